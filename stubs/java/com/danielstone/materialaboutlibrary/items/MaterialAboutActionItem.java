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

  public static class Builder {
    private final MaterialAboutActionItem item = new MaterialAboutActionItem();

    public Builder text(int textRes) {
      item.textRes = textRes;
      return this;
    }

    public Builder subText(int subTextRes) {
      item.subTextRes = subTextRes;
      return this;
    }

    public Builder subText(CharSequence subText) {
      item.subText = subText;
      return this;
    }

    public Builder icon(int iconRes) {
      item.iconRes = iconRes;
      return this;
    }

    public Builder setOnClickAction(MaterialAboutItemOnClickAction action) {
      item.onClickAction = action;
      return this;
    }

    public MaterialAboutActionItem build() {
      return item;
    }
  }
}
