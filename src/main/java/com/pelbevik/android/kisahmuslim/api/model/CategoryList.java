package com.pelbevik.android.kisahmuslim.api.model;

import java.util.List;

import pl.droidsonroids.jspoon.annotation.Selector;

/**
 * The categories widget of the blog's home page.
 */
public class CategoryList {
  @Selector(".widget_categories li.cat-item")
  List<Category> categories;

  public List<Category> getCategories() {
    return categories;
  }
}
