/*
 * Holds the category slug for the life of the source and sends it with every page request; the
 * base class runs each call and chooses the next page.
 */
package com.pelbevik.android.kisahmuslim.datasource;

import com.pelbevik.android.kisahmuslim.api.RetrofitClient;
import com.pelbevik.android.kisahmuslim.api.model.BlogPage;

import retrofit2.Call;

/**
 * The posts of one category, by its slug, page after page.
 */
public class CategoryPageDataSource extends PostPageDataSource {
  private final String category;

  public CategoryPageDataSource(String category) {
    this.category = category;
  }

  @Override
  protected Call<BlogPage> getPage(long page) {
    return RetrofitClient.getInstance().getKisahMuslimService().getCategoryPosts(category, page);
  }
}
