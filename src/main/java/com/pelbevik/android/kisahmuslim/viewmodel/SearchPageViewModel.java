/*
 * Gives the search page a paged list of matching posts and a loading state. The factory creates
 * data sources and publishes the current one; that LiveData is switch-mapped to each source's
 * network state, so the state follows the newest source after an invalidation. A new query goes to
 * the factory and then invalidates the current source, so the paging library builds a fresh list.
 * Pages are fetched on one background thread owned by the model.
 */
package com.pelbevik.android.kisahmuslim.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.pelbevik.android.kisahmuslim.api.model.BlogPost;
import com.pelbevik.android.kisahmuslim.datasource.factory.SearchPageDataFactory;
import com.pelbevik.android.kisahmuslim.utils.NetworkState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SearchPageViewModel extends ViewModel
{
    private ExecutorService executor;

    private LiveData<NetworkState> networkState;

    private LiveData<PagedList<BlogPost>> blogPostLiveData;

    private SearchPageDataFactory searchPageDataFactory;

    /**
     * This factory is needed because the model takes an initial query, which the default factory
     * cannot supply; ViewModelProvider keeps the created model for its owner, so create runs only
     * when no model is stored yet.
     */
    public static class SearchPageViewModelFactory extends ViewModelProvider.NewInstanceFactory
    {
        private String query;

        public SearchPageViewModelFactory(final String query)
        {
            this.query = query;
        }

        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass)
        {
            // It ignores modelClass and always builds a SearchPageViewModel, so asking it for any
            // other class fails with ClassCastException at the caller.
            return (T) new SearchPageViewModel(query);
        }
    }

    private void init(String query)
    {
        executor = Executors.newSingleThreadExecutor();
        searchPageDataFactory = new SearchPageDataFactory(query);

        networkState = Transformations.switchMap(
                searchPageDataFactory.getMutableLiveData(), dataSource -> dataSource.getNetworkState()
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
        blogPostLiveData = (new LivePagedListBuilder<>(searchPageDataFactory, config))
                .setFetchExecutor(executor)
                .build();

    }

    public SearchPageViewModel(String query)
    {
        init(query);
    }

    public LiveData<NetworkState> getNetworkState()
    {
        return networkState;
    }

    public LiveData<PagedList<BlogPost>> getBlogPostLiveData()
    {
        return blogPostLiveData;
    }

    public SearchPageDataFactory getSearchPageDataFactory() {
        return searchPageDataFactory;
    }

    /**
     * The factory must get the query before invalidation. Invalidating makes LivePagedListBuilder
     * ask the factory for a new source, and that new source's PagedList replaces the old results.
     * If no source exists yet, only the factory is updated.
     */
    public void search(String query) {
        searchPageDataFactory.search(query);
        if(searchPageDataFactory.getMutableLiveData().getValue() != null)
            searchPageDataFactory.getMutableLiveData().getValue().invalidate();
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
        searchPageDataFactory.getSearchPageDataSource().retryPagination();
    }
}
