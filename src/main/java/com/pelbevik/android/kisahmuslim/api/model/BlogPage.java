package com.pelbevik.android.kisahmuslim.api.model;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.jspoon.annotation.Selector;

/**
 * A WordPress listing page: its posts and the link to the page of older posts, if there is one.
 * Only articles with a post id are posts; a no-results block (no id, or "post-0") lists none.
 */
public class BlogPage {
  @Selector("article[id^=post-]:not(#post-0)")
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
