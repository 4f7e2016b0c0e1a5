/*
 * Keeps the query fixed for the life of the source. The service's search call takes the page
 * number before the query, unlike the category call.
 */
package com.pelbevik.android.kisahmuslim.datasource;

import com.pelbevik.android.kisahmuslim.api.RetrofitClient;
import com.pelbevik.android.kisahmuslim.api.model.BlogPage;

import retrofit2.Call;

/**
 * The posts that match a search query, page after page.
 */
public class SearchPageDataSource extends PostPageDataSource {
  private final String query;

  public SearchPageDataSource(String query) {
    this.query = query;
  }

  @Override
  protected Call<BlogPage> getPage(long page) {
    return RetrofitClient.getInstance().getKisahMuslimService().search(page, query);
  }
}
