package com.pelbevik.android.kisahmuslim.api.model;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.jspoon.annotation.Selector;

/**
 * The categories widget of the blog's home page; a page without one gives an empty list.
 */
public class CategoryList {
  @Selector(".widget_categories li.cat-item")
  List<Category> categories = new ArrayList<>();

  public List<Category> getCategories() {
    return categories;
  }
}
