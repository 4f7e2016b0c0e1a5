/*
 * Runs a blog search. The list is wired only when the first non-empty query arrives, because the
 * view model is built with a query; later submits go to viewModel.search.
 */
package com.pelbevik.android.kisahmuslim.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;

import com.pelbevik.android.kisahmuslim.R;
import com.pelbevik.android.kisahmuslim.adapter.BlogPageListAdapter;
import com.pelbevik.android.kisahmuslim.databinding.MainFragmentBinding;
import com.pelbevik.android.kisahmuslim.viewmodel.SearchPageViewModel;

/**
 * Searches the blog: each submitted query replaces the results; an empty one is not sent.
 */
public class SearchActivity extends AppCompatActivity implements BlogPageListAdapter.Callback {
  private MainFragmentBinding binding;
  private SearchPageViewModel viewModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // The view with id swipe_refresh must carry the fragment_main tag, because the mapper checks
    // that tag before building the binding.
    binding = MainFragmentBinding.bind(findViewById(R.id.swipe_refresh));
    // Pull-to-refresh stays off until a query has created a data source it can invalidate.
    binding.swipeRefresh.setEnabled(false);

    SearchView searchView = findViewById(R.id.search_view);
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        // The query is trimmed first, so "   " counts as empty and search drops it.
        search(query.trim());
        searchView.clearFocus();
        return true;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        return false;
      }
    });
  }

  private void search(String query) {
    if (query.isEmpty()) {
      return;
    }
    if (viewModel == null) {
      viewModel = ViewModelProviders.of(this, new SearchPageViewModel.SearchPageViewModelFactory(query))
          .get(SearchPageViewModel.class);
      binding.swipeRefresh.setEnabled(true);
      PostListScreen.bind(this, binding, new BlogPageListAdapter(this), viewModel.getBlogPostLiveData(),
          viewModel.getNetworkState(), viewModel.getSearchPageDataFactory().getMutableLiveData());
    } else {
      viewModel.search(query);
    }
  }

  @Override
  public void onRetryClicked() {
    // The adapter that calls back here is created in search, after viewModel is set, so viewModel
    // is not null here.
    viewModel.retry();
  }

  @Override
  public boolean onSupportNavigateUp() {
    finish();
    return true;
  }
}
