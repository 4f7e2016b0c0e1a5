package com.pelbevik.android.kisahmuslim.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.pelbevik.android.kisahmuslim.api.model.BlogPost;

import java.io.Serializable;

/**
 * A post as the article screen opens it and as a bookmark stores it (table bookmarks). It travels
 * between screens as a Serializable intent extra.
 */
@Entity(tableName = "bookmarks")
public class SinglePost implements Serializable {
  @PrimaryKey
  public int id;

  public String title;

  public String url;

  @ColumnInfo(name = "image_url")
  public String imageUrl;

  public String excerpt;

  public String content;

  public long createAt;

  public long updateAt;

  public SinglePost() {
  }

  /**
   * A post from a listing page; content is null until the article has been loaded.
   */
  @Ignore
  public SinglePost(BlogPost blogPost, String content) {
    this.id = blogPost.getId();
    this.title = blogPost.getTitle();
    this.url = blogPost.getUrl();
    this.imageUrl = blogPost.getImageUrl();
    this.excerpt = blogPost.getExcerpt();
    this.content = content;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getExcerpt() {
    return excerpt;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public long getCreateAt() {
    return createAt;
  }

  public void setCreateAt(long createAt) {
    this.createAt = createAt;
  }

  public long getUpdateAt() {
    return updateAt;
  }

  public void setUpdateAt(long updateAt) {
    this.updateAt = updateAt;
  }
}
