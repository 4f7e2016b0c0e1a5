/*
 * Gives the blog page a paged list of posts and a loading state. The factory creates data sources
 * and publishes the current one; that LiveData is switch-mapped to the source's network state, so
 * the state follows whichever source is current after an invalidation. Pages are fetched on one
 * background thread that the model owns and shuts down when it is cleared.
 */
package com.pelbevik.android.kisahmuslim.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.pelbevik.android.kisahmuslim.api.model.BlogPost;
import com.pelbevik.android.kisahmuslim.datasource.factory.BlogPageDataFactory;
import com.pelbevik.android.kisahmuslim.utils.NetworkState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BlogPageViewModel extends ViewModel
{
    private ExecutorService executor;

    private LiveData<NetworkState> networkState;

    private LiveData<PagedList<BlogPost>> blogPostLiveData;

    private BlogPageDataFactory blogPageDataFactory;

    private void init()
    {
        executor = Executors.newSingleThreadExecutor();
        blogPageDataFactory = new BlogPageDataFactory();

        networkState = Transformations.switchMap(
                blogPageDataFactory.getMutableLiveData(), dataSource -> dataSource.getNetworkState()
        );

        // Without placeholders the list grows only as pages arrive; the first load asks for 10
        // items and each later load asks for 20.
        PagedList.Config config = (new PagedList.Config.Builder())
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(20)
                .build();

        // The returned LiveData creates a data source through the factory once it becomes active,
        // and it runs fetches on this model's single thread.
        blogPostLiveData = (new LivePagedListBuilder<>(blogPageDataFactory, config))
                .setFetchExecutor(executor)
                .build();

    }

    public BlogPageViewModel()
    {
        init();
    }

    public LiveData<NetworkState> getNetworkState()
    {
        return networkState;
    }

    public LiveData<PagedList<BlogPost>> getBlogPostLiveData()
    {
        return blogPostLiveData;
    }

    public BlogPageDataFactory getBlogPageDataFactory() {
        return blogPageDataFactory;
    }

    @Override
    protected void onCleared()
    {
        // The fetch thread belongs to this model, so it ends with it. The list is detached first,
        // so a page that arrives later schedules no further fetch on it.
        if (blogPostLiveData.getValue() != null)
            blogPostLiveData.getValue().detach();
        executor.shutdown();
    }

    public void retry()
    {
        // Acts on whichever data source the factory holds at that moment; that source decides what
        // is requested again.
        blogPageDataFactory.getBlogPageDataSource().retryPagination();
    }
}
