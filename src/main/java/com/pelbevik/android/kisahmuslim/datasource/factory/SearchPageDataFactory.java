/*
 * Creates SearchPageDataSource instances for the current query. It remembers the latest source in
 * a field and posts it to LiveData, so callers can reach the live source to invalidate or inspect
 * it.
 */
package com.pelbevik.android.kisahmuslim.datasource.factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.pelbevik.android.kisahmuslim.datasource.SearchPageDataSource;

public class SearchPageDataFactory extends DataSource.Factory {
    private String query;
    private MutableLiveData<SearchPageDataSource> mutableLiveData;
    private SearchPageDataSource searchPageDataSource;

    public SearchPageDataFactory(String query) {
        this.query = query;
        this.mutableLiveData = new MutableLiveData<SearchPageDataSource>();
    }

    @Override
    public DataSource create() {
        searchPageDataSource = new SearchPageDataSource(query);
        mutableLiveData.postValue(searchPageDataSource);
        return searchPageDataSource;
    }

    /**
     * This only stores the text. The existing source keeps the query it was built with, and the
     * new query takes effect when create() next runs, which happens after the current source is
     * invalidated.
     */
    public void search(String query){
        this.query = query;
    }

    public MutableLiveData<SearchPageDataSource> getMutableLiveData() {
        return mutableLiveData;
    }

    public SearchPageDataSource getSearchPageDataSource() {
        return searchPageDataSource;
    }
}
