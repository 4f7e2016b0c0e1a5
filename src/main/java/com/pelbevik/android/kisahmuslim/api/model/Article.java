package com.pelbevik.android.kisahmuslim.api.model;

import pl.droidsonroids.jspoon.annotation.Selector;

/**
 * A post's own page; its content area (the article and its comments), cleaned by ArticleConverter, is the content shown.
 */
public class Article {
  @Selector(value = "#content", converter = ArticleConverter.class)
  String content;

  public String getContent() {
    return content;
  }
}
