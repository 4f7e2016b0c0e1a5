package com.pelbevik.android.kisahmuslim.api.model;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.jspoon.annotation.Selector;

/**
 * A WordPress listing page: its posts (none on a page without articles) and the link to the page
 * of older posts, if there is one.
 */
public class BlogPage {
  @Selector("article")
  List<BlogPost> posts = new ArrayList<>();

  @Selector(value = ".nav-previous a", attr = "href")
  String olderPostsUrl;

  public List<BlogPost> getPosts() {
    return posts;
  }

  public boolean hasOlderPosts() {
    return olderPostsUrl != null;
  }
}
