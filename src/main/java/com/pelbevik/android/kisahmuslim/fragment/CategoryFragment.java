/*
 * Lists categories in a divided vertical list with pull-to-refresh. It takes CategoryListViewModel
 * from the activity scope and observes two streams: the category list, which replaces the list's
 * adapter on each update, and the network state, which drives the refresh spinner. A swipe asks
 * the view model to refresh, and the new state and data come back through those same observers.
 */
package com.pelbevik.android.kisahmuslim.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbevik.android.kisahmuslim.R;
import com.pelbevik.android.kisahmuslim.adapter.CategoryAdapter;
import com.pelbevik.android.kisahmuslim.api.model.Category;
import com.pelbevik.android.kisahmuslim.databinding.CategoryFragmentBinding;
import com.pelbevik.android.kisahmuslim.utils.NetworkState;
import com.pelbevik.android.kisahmuslim.viewmodel.CategoryListViewModel;

import java.util.List;

public class CategoryFragment extends Fragment {
    CategoryFragmentBinding binding;
    private CategoryListViewModel categoryListViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        View view = binding.getRoot();

        // Activity scope means the categories survive this view being rebuilt and are shared with
        // anything else in the activity using this view model.
        categoryListViewModel = ViewModelProviders.of(requireActivity()).get(CategoryListViewModel.class);

        binding.listCategories.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listCategories.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        // Every new list builds a new CategoryAdapter rather than updating the existing one.
        categoryListViewModel.getCategories().observe(requireActivity(), categories -> displayCategories(categories));
        categoryListViewModel.getNetworkState().observe(requireActivity(), networkState -> {
            // The spinner shows only while the status is RUNNING; any other status hides it, so a
            // finished load stops a user-started refresh.
            binding.swipeRefresh.setRefreshing(networkState.getStatus() == NetworkState.Status.RUNNING);
        });
        // The swipe only triggers the refresh; the spinner is turned off by the network-state
        // observer, not here.
        binding.swipeRefresh.setOnRefreshListener(() -> categoryListViewModel.refresh());

        return view;
    }

    private void displayCategories(List<Category> categories){
        binding.listCategories.setAdapter(new CategoryAdapter(categories));
    }
}
