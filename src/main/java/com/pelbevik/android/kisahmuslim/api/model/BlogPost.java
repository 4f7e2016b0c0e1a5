/*
 * Holds one post of a listing page, filled by jspoon from HTML selectors. DIFF_CALLBACK tells the
 * paged adapter when two items are the same post and when the fields it shows have changed.
 */
package com.pelbevik.android.kisahmuslim.api.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import pl.droidsonroids.jspoon.annotation.Selector;

/**
 * One post of a listing page, read from its WordPress article element (id "post-N").
 */
public class BlogPost {
  public static final DiffUtil.ItemCallback<BlogPost> DIFF_CALLBACK = new DiffUtil.ItemCallback<BlogPost>() {
    @Override
    public boolean areItemsTheSame(@NonNull BlogPost oldItem, @NonNull BlogPost newItem) {
      // Identity is the numeric id alone, so a post whose title changes is updated in place rather
      // than removed and inserted again.
      return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(@NonNull BlogPost oldItem, @NonNull BlogPost newItem) {
      // Compares the four fields a list row shows, null-safe through Objects.equals.
      return Objects.equals(oldItem.title, newItem.title)
          && Objects.equals(oldItem.url, newItem.url)
          && Objects.equals(oldItem.excerpt, newItem.excerpt)
          && Objects.equals(oldItem.imageUrl, newItem.imageUrl);
    }
  };

  /**
   * The regex keeps only the digits: an id of "post-123" gives 123.
   */
  @Selector(value = "article", attr = "id", regex = "post-(\\d+)")
  int id;

  @Selector(".entry-title a")
  String title;

  @Selector(value = ".entry-title a", attr = "href")
  String url;

  @Selector(".entry-summary")
  String excerpt;

  @Selector(value = "img", converter = LinkConverter.class)
  String imageUrl;

  public int getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getUrl() {
    return url;
  }

  public String getExcerpt() {
    return excerpt;
  }

  public String getImageUrl() {
    return imageUrl;
  }
}
