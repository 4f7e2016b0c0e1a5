package com.pelbevik.android.kisahmuslim.activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbevik.android.kisahmuslim.adapter.BlogPageListAdapter;
import com.pelbevik.android.kisahmuslim.api.model.BlogPost;
import com.pelbevik.android.kisahmuslim.databinding.MainFragmentBinding;
import com.pelbevik.android.kisahmuslim.utils.NetworkState;

/**
 * Wires a fragment_main layout to a paged list of posts, as MainFragment does for the latest
 * posts: the status row follows the network state and pull-to-refresh reloads from page 1.
 */
final class PostListScreen {
  private PostListScreen() {
  }

  static void bind(LifecycleOwner owner, MainFragmentBinding binding, BlogPageListAdapter adapter,
      LiveData<PagedList<BlogPost>> posts, LiveData<NetworkState> networkState,
      LiveData<? extends DataSource<?, ?>> dataSource) {
    binding.listBlogPost.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
    binding.listBlogPost.setAdapter(adapter);
    posts.observe(owner, list -> {
      adapter.submitList(list);
      binding.swipeRefresh.setRefreshing(false);
    });
    networkState.observe(owner, adapter::setNetworkState);
    binding.swipeRefresh.setOnRefreshListener(() -> {
      if (dataSource.getValue() != null) {
        dataSource.getValue().invalidate();
      } else {
        binding.swipeRefresh.setRefreshing(false);
      }
    });
  }
}
