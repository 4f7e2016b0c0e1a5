/*
 * Shows the saved bookmarks in a vertical list. The view and an empty adapter are created in
 * onCreateView. Once the activity exists, an activity-scoped BookmarkViewModel is observed and
 * each emitted list is handed to that adapter, so the adapter must exist before the observer
 * fires.
 */
package com.pelbevik.android.kisahmuslim.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbevik.android.kisahmuslim.R;
import com.pelbevik.android.kisahmuslim.adapter.BookmarkAdapter;
import com.pelbevik.android.kisahmuslim.databinding.BookmarkFragmentBinding;
import com.pelbevik.android.kisahmuslim.viewmodel.BookmarkViewModel;

public class BookmarkFragment extends Fragment {
    private BookmarkFragmentBinding binding;
    private BookmarkViewModel bookmarkViewModel;
    private BookmarkAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmark, container, false);

        // The adapter starts empty; the observer set up in onActivityCreated fills it.
        adapter = new BookmarkAdapter();
        binding.listBookmark.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listBookmark.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so every fragment fetching BookmarkViewModel from the same
        // activity gets the same instance and bookmark data.
        bookmarkViewModel = ViewModelProviders.of(requireActivity()).get(BookmarkViewModel.class);
        bookmarkViewModel.getBookmarks().observe(requireActivity(), bookmarks -> {
            // A null emission is skipped, so the list keeps showing its previous contents.
            if (bookmarks != null) {
                adapter.setBookmarks(bookmarks);
            }
        });
    }
}
