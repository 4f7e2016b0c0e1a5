/*
 * Gives one category's page a paged list of posts and a loading state. The factory creates data
 * sources and publishes the current one; that LiveData is switch-mapped to each source's network
 * state, so the state follows the newest source after an invalidation. Pages are fetched on one
 * background thread owned by the model. The category is fixed when the model is built, and a
 * custom provider factory passes it in.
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
import com.pelbevik.android.kisahmuslim.datasource.factory.CategoryPageDataFactory;
import com.pelbevik.android.kisahmuslim.utils.NetworkState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CategoryPageViewModel extends ViewModel
{
    private ExecutorService executor;

    private LiveData<NetworkState> networkState;

    private LiveData<PagedList<BlogPost>> blogPostLiveData;

    private CategoryPageDataFactory categoryPageDataFactory;

    /**
     * This factory is needed because the model takes a category argument, which the default
     * factory cannot supply; ViewModelProvider keeps the created model for its owner, so create
     * runs only when no model is stored yet.
     */
    public static class CategoryPageViewModelFactory extends ViewModelProvider.NewInstanceFactory
    {
        private String category;

        public CategoryPageViewModelFactory(final String category)
        {
            this.category = category;
        }

        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass)
        {
            // It ignores modelClass and always builds a CategoryPageViewModel, so asking it for
            // any other class fails with ClassCastException at the caller.
            return (T) new CategoryPageViewModel(category);
        }
    }

    private void init(String category)
    {
        executor = Executors.newSingleThreadExecutor();
        // Nothing changes the category later, so showing another category takes a new model and
        // factory.
        categoryPageDataFactory = new CategoryPageDataFactory(category);

        networkState = Transformations.switchMap(
                categoryPageDataFactory.getMutableLiveData(), dataSource -> dataSource.getNetworkState()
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
        blogPostLiveData = (new LivePagedListBuilder<>(categoryPageDataFactory, config))
                .setFetchExecutor(executor)
                .build();

    }

    public CategoryPageViewModel(String category)
    {
        init(category);
    }

    public LiveData<NetworkState> getNetworkState()
    {
        return networkState;
    }

    public LiveData<PagedList<BlogPost>> getBlogPostLiveData()
    {
        return blogPostLiveData;
    }

    public CategoryPageDataFactory getCategoryPageDataFactory() {
        return categoryPageDataFactory;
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
        categoryPageDataFactory.getCategoryPageDataSource().retryPagination();
    }
}
