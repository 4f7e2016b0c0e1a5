package com.pelbevik.android.kisahmuslim.api.model;

import pl.droidsonroids.jspoon.annotation.Selector;

/**
 * One entry of the categories widget; the slug is taken from its link, ".../category/SLUG/".
 */
public class Category {
  @Selector("a")
  String categoryName;

  @Selector(value = "a", attr = "href", regex = "/category/([^/?#]+)")
  String categorySlug;

  public String getCategoryName() {
    return categoryName;
  }

  public String getCategorySlug() {
    return categorySlug;
  }
}
