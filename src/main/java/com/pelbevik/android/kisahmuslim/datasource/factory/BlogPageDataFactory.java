/*
 * Hands the paging library a new BlogPageDataSource on each create() call. It keeps the latest one
 * in a field and posts it to LiveData, so other code can reach the current source, for example to
 * invalidate it on pull-to-refresh.
 */
package com.pelbevik.android.kisahmuslim.datasource.factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.pelbevik.android.kisahmuslim.datasource.BlogPageDataSource;

public class BlogPageDataFactory extends DataSource.Factory {
    private MutableLiveData<BlogPageDataSource> mutableLiveData;
    private BlogPageDataSource blogPageDataSource;

    public BlogPageDataFactory() {
        this.mutableLiveData = new MutableLiveData<BlogPageDataSource>();
    }

    @Override
    public DataSource create() {
        blogPageDataSource = new BlogPageDataSource();
        // postValue may be called from any thread, but observers and getValue() see the new source
        // only after the main thread handles the post.
        mutableLiveData.postValue(blogPageDataSource);
        return blogPageDataSource;
    }

    public MutableLiveData<BlogPageDataSource> getMutableLiveData() {
        return mutableLiveData;
    }

    public BlogPageDataSource getBlogPageDataSource() {
        return blogPageDataSource;
    }
}
