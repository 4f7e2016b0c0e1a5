package com.pelbevik.android.kisahmuslim.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.pelbevik.android.kisahmuslim.api.model.BlogPage;
import com.pelbevik.android.kisahmuslim.api.model.BlogPost;
import com.pelbevik.android.kisahmuslim.utils.NetworkState;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Pages of posts keyed by page number, from 1 on. Loads run on the paging fetch thread; the list
 * ends after a page with no link to older posts, or at a page the blog does not have (404). A
 * failed load is kept so that retryPagination runs exactly that load again.
 */
public abstract class PostPageDataSource extends PageKeyedDataSource<Long, BlogPost> {
  private static final Executor RETRY_EXECUTOR = Executors.newSingleThreadExecutor();

  private final MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
  private volatile Runnable retry;

  protected abstract Call<BlogPage> getPage(long page);

  public MutableLiveData<NetworkState> getNetworkState() {
    return networkState;
  }

  public void retryPagination() {
    Runnable failedLoad = retry;
    retry = null;
    if (failedLoad != null) {
      RETRY_EXECUTOR.execute(failedLoad);
    }
  }

  @Override
  public void loadInitial(@NonNull LoadInitialParams<Long> params, @NonNull LoadInitialCallback<Long, BlogPost> callback) {
    BlogPage page = load(1, () -> loadInitial(params, callback));
    if (page != null) {
      callback.onResult(page.getPosts(), null, page.hasOlderPosts() ? 2L : null);
    }
  }

  @Override
  public void loadBefore(@NonNull LoadParams<Long> params, @NonNull LoadCallback<Long, BlogPost> callback) {
    // Page 1 is the newest page, so nothing comes before it.
  }

  @Override
  public void loadAfter(@NonNull LoadParams<Long> params, @NonNull LoadCallback<Long, BlogPost> callback) {
    BlogPage page = load(params.key, () -> loadAfter(params, callback));
    if (page != null) {
      callback.onResult(page.getPosts(), page.hasOlderPosts() ? params.key + 1 : null);
    }
  }

  /**
   * Returns the page (an empty one for a page the blog does not have), or null after posting
   * FAILED and keeping the load for retryPagination.
   */
  private BlogPage load(long page, Runnable again) {
    networkState.postValue(NetworkState.LOADING);
    String error;
    try {
      Response<BlogPage> response = getPage(page).execute();
      BlogPage body = response.body();
      if (response.code() == 404 || (response.isSuccessful() && body != null)) {
        networkState.postValue(NetworkState.LOADED);
        return body != null ? body : new BlogPage();
      }
      error = "HTTP " + response.code() + " " + response.message();
    } catch (IOException | RuntimeException e) {
      error = e.getMessage() != null ? e.getMessage() : e.toString();
    }
    retry = again;
    networkState.postValue(new NetworkState(NetworkState.Status.FAILED, error));
    return null;
  }
}
