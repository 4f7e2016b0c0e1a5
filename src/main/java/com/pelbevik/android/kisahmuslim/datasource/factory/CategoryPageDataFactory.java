/*
 * Builds CategoryPageDataSource instances for the one category given at construction. Each
 * create() call makes a new source, keeps it as the current one and posts it to a LiveData.
 * Observers use that LiveData to reach the latest source.
 */
package com.pelbevik.android.kisahmuslim.datasource.factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.pelbevik.android.kisahmuslim.datasource.CategoryPageDataSource;

public class CategoryPageDataFactory extends DataSource.Factory {
    private String category;
    private MutableLiveData<CategoryPageDataSource> mutableLiveData;
    private CategoryPageDataSource categoryPageDataSource;

    public CategoryPageDataFactory(String category) {
        this.category = category;
        this.mutableLiveData = new MutableLiveData<CategoryPageDataSource>();
    }

    @Override
    public DataSource create() {
        categoryPageDataSource = new CategoryPageDataSource(category);
        // The value is posted, not set, so getValue() can still return the previous source, or
        // null on the first call, right after create() returns.
        mutableLiveData.postValue(categoryPageDataSource);
        return categoryPageDataSource;
    }

    public MutableLiveData<CategoryPageDataSource> getMutableLiveData() {
        return mutableLiveData;
    }

    public CategoryPageDataSource getCategoryPageDataSource() {
        return categoryPageDataSource;
    }
}
