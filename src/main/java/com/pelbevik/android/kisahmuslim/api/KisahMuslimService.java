/*
 * Retrofit endpoints resolved against the configured base URL. Each returns a Call that the caller
 * executes or enqueues. getBlogPosts and search use the same path, and search only adds the query
 * parameter s.
 */
package com.pelbevik.android.kisahmuslim.api;

import com.pelbevik.android.kisahmuslim.api.model.Article;
import com.pelbevik.android.kisahmuslim.api.model.BlogPage;
import com.pelbevik.android.kisahmuslim.api.model.CategoryList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface KisahMuslimService {
  @GET("page/{page}")
  Call<BlogPage> getBlogPosts(@Path("page") long page);

  @GET("category/{category}/page/{page}")
  Call<BlogPage> getCategoryPosts(@Path("category") String category, @Path("page") long page);

  @GET("page/{page}")
  Call<BlogPage> search(@Path("page") long page, @Query("s") String query);

  /**
   * "." resolves to the base URL itself, so the category list is parsed from the root page.
   */
  @GET(".")
  Call<CategoryList> getCategories();

  @GET("{slug}")
  Call<Article> getArticle(@Path("slug") String slug);

}
