package com.danielstone.materialaboutlibrary.items;

/**
 * Stand-in for the about-screen library (not served here): the app's name, a description and its
 * icon, shown large at the top of a card.
 */
public class MaterialAboutTitleItem extends MaterialAboutItem {
  @Override
  boolean isTitle() {
    return true;
  }

  public static class Builder extends MaterialAboutItem.Builder<Builder, MaterialAboutTitleItem> {
    public Builder() {
      super(new MaterialAboutTitleItem());
    }

    public Builder desc(int descRes) {
      item.subTextRes = descRes;
      return this;
    }
  }
}
