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

  public static class Builder {
    private final MaterialAboutTitleItem item = new MaterialAboutTitleItem();

    public Builder text(int textRes) {
      item.textRes = textRes;
      return this;
    }

    public Builder desc(int descRes) {
      item.subTextRes = descRes;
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

    public MaterialAboutTitleItem build() {
      return item;
    }
  }
}
