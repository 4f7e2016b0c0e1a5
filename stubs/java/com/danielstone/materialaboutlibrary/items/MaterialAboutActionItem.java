package com.danielstone.materialaboutlibrary.items;

/**
 * Stand-in for the about-screen library (not served here): a row with an icon, a text and an
 * optional sub-text, running its action when tapped.
 */
public class MaterialAboutActionItem extends MaterialAboutItem {
  @Override
  boolean isTitle() {
    return false;
  }

  public static class Builder extends MaterialAboutItem.Builder<Builder, MaterialAboutActionItem> {
    public Builder() {
      super(new MaterialAboutActionItem());
    }

    public Builder subText(int subTextRes) {
      item.subTextRes = subTextRes;
      return this;
    }

    public Builder subText(CharSequence subText) {
      item.subText = subText;
      return this;
    }
  }
}
