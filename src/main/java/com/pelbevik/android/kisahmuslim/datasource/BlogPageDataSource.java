/*
 * Builds the Retrofit call for one page number from the shared client; the base class runs it,
 * reports the network state and picks the next key.
 */
package com.pelbevik.android.kisahmuslim.datasource;

import com.pelbevik.android.kisahmuslim.api.RetrofitClient;
import com.pelbevik.android.kisahmuslim.api.model.BlogPage;

import retrofit2.Call;

/**
 * The blog's latest posts, page after page.
 */
public class BlogPageDataSource extends PostPageDataSource {
  @Override
  protected Call<BlogPage> getPage(long page) {
    return RetrofitClient.getInstance().getKisahMuslimService().getBlogPosts(page);
  }
}
