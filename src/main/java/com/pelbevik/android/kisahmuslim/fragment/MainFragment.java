package com.pelbevik.android.kisahmuslim.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.android.kisahmuslim.R;
import com.pelbevik.android.kisahmuslim.adapter.BlogPageListAdapter;
import com.pelbevik.android.kisahmuslim.databinding.MainFragmentBinding;
import com.pelbevik.android.kisahmuslim.viewmodel.BlogPageViewModel;

/**
 * Shows blog posts as a paged list with pull-to-refresh. The adapter calls back here when the user
 * asks to retry.
 */
public class MainFragment extends Fragment implements BlogPageListAdapter.Callback {
    private MainFragmentBinding binding;
    private BlogPageViewModel blogPageViewModel;
    private BlogPageListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so the paged list and network state are shared within the
        // activity.
        blogPageViewModel = ViewModelProviders.of(requireActivity()).get(BlogPageViewModel.class);

        binding.listBlogPost.setLayoutManager(new LinearLayoutManager(requireContext()));

        adapter = new BlogPageListAdapter(this);
        // Registered before any list is submitted, so the insertion at position 0 from the first
        // list is also seen.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (positionStart == 0) {
                    // if the first item has been added, then scroll to the top, this applies on pull refresh
                    binding.listBlogPost.scrollToPosition(0);
                }
            }
        });

        blogPageViewModel.getBlogPostLiveData().observe(requireActivity(), blogPages -> {
            adapter.submitList(blogPages);

            // stop the refresh indicator once a list arrives
            binding.swipeRefresh.setRefreshing(false);
        });

        blogPageViewModel.getNetworkState().observe(requireActivity(), networkState -> {
            // Every network state goes to the adapter. onRetryClicked below is the adapter's way
            // back to the view model.
            adapter.setNetworkState(networkState);
        });

        binding.listBlogPost.setAdapter(adapter);

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // Invalidating the current source makes the factory create a new one. That produces a
            // fresh PagedList, which reaches the observer above. getValue() is null until create()
            // has posted its first source; that first list then stops the indicator.
            if (blogPageViewModel.getBlogPageDataFactory().getMutableLiveData().getValue() != null)
                blogPageViewModel.getBlogPageDataFactory().getMutableLiveData().getValue().invalidate();
        });
    }

    @Override
    public void onRetryClicked() {
        // Called by the adapter through BlogPageListAdapter.Callback.
        blogPageViewModel.retry();
    }
}
