/*
 * Shows one category's posts. The title and category slug come from the intent extras, the view
 * model pages that category, and PostListScreen wires the list, status row and refresh to it.
 */
package com.pelbevik.android.kisahmuslim.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.pelbevik.android.kisahmuslim.adapter.BlogPageListAdapter;
import com.pelbevik.android.kisahmuslim.databinding.MainFragmentBinding;
import com.pelbevik.android.kisahmuslim.viewmodel.CategoryPageViewModel;

/**
 * The posts of one category, page after page, under the category's name.
 */
public class CategoryPostsActivity extends AppCompatActivity implements BlogPageListAdapter.Callback {
  public static final String EXTRA_TITLE = "CategoryPostsActivity.title";
  public static final String EXTRA_CATEGORY = "CategoryPostsActivity.category";

  private CategoryPageViewModel viewModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MainFragmentBinding binding = MainFragmentBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setTitle(getIntent().getStringExtra(EXTRA_TITLE));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // The factory passes the slug into the view model. ViewModelProviders returns the same
    // instance after a rotation, so paging does not start over.
    viewModel = ViewModelProviders.of(this,
        new CategoryPageViewModel.CategoryPageViewModelFactory(getIntent().getStringExtra(EXTRA_CATEGORY)))
        .get(CategoryPageViewModel.class);
    PostListScreen.bind(this, binding, new BlogPageListAdapter(this), viewModel.getBlogPostLiveData(),
        viewModel.getNetworkState(), viewModel.getCategoryPageDataFactory().getMutableLiveData());
  }

  @Override
  public void onRetryClicked() {
    // Called from the adapter's retry row and passed straight to the view model, which owns the
    // paging.
    viewModel.retry();
  }

  @Override
  public boolean onSupportNavigateUp() {
    finish();
    return true;
  }
}
