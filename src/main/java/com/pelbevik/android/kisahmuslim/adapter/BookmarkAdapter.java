/*
 * Shows bookmarked posts and swaps the whole list in setBookmarks. The first call sets the list
 * and announces a range insert from position 0. Later calls diff the old and new lists
 * synchronously on the calling thread, then replace the list and dispatch the moves, inserts,
 * removals and changes. Items match by id, and each row's stable id is its post id.
 */
package com.pelbevik.android.kisahmuslim.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.android.kisahmuslim.R;
import com.pelbevik.android.kisahmuslim.database.SinglePost;
import com.pelbevik.android.kisahmuslim.databinding.BookmarkItemBinding;
import com.pelbevik.android.kisahmuslim.handlers.BookmarkHandlers;

import java.util.List;
import java.util.Objects;

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkItemViewHolder> {
  /**
   * Null until the first setBookmarks, so getItemCount reports 0 before then.
   */
  List<? extends SinglePost> singlePosts;

  public BookmarkAdapter() {
    // Must run before an observer attaches. getItemId supplies the ids, which are the post ids.
    setHasStableIds(true);
  }

  public void setBookmarks(final List<? extends SinglePost> posts) {
    if (singlePosts == null) {
      singlePosts = posts;
      // Example: a first list of 3 posts announces inserts at positions 0, 1 and 2.
      notifyItemRangeInserted(0, posts.size());
    } else {
      // The callback reads both singlePosts (old) and posts (new), so the field must not be
      // replaced until the diff is computed.
      DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
        @Override
        public int getOldListSize() {
          return singlePosts.size();
        }

        @Override
        public int getNewListSize() {
          return posts.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
          return singlePosts.get(oldItemPosition).getId() == posts.get(newItemPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
          // Same id plus equal title, content, url, excerpt and image url means no rebind;
          // Objects.equals lets null fields compare equal.
          SinglePost changedPost = posts.get(newItemPosition);
          SinglePost existingPost = singlePosts.get(oldItemPosition);
          return changedPost.getId() == existingPost.getId()
              && Objects.equals(changedPost.getTitle(), existingPost.getTitle())
              && Objects.equals(changedPost.getContent(), existingPost.getContent())
              && Objects.equals(changedPost.getUrl(), existingPost.getUrl())
              && Objects.equals(changedPost.getExcerpt(), existingPost.getExcerpt())
              && Objects.equals(changedPost.getImageUrl(), existingPost.getImageUrl());
        }
      });
      // The field is replaced before dispatch so that binds triggered by the notifications read
      // the new list.
      singlePosts = posts;
      result.dispatchUpdatesTo(this);
    }
  }

  @NonNull @Override public BookmarkItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    BookmarkItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.item_bookmark, parent, false);
    return new BookmarkItemViewHolder(itemBinding);
  }

  @Override public void onBindViewHolder(@NonNull BookmarkItemViewHolder holder, int position) {
    SinglePost post = singlePosts.get(position);
    holder.bindTo(post);
  }

  @Override public int getItemCount() {
    return singlePosts == null ?  0 : singlePosts.size();
  }

  @Override public long getItemId(int position) {
    return singlePosts.get(position).getId();
  }

  class BookmarkItemViewHolder extends RecyclerView.ViewHolder {
    BookmarkItemBinding binding;

    public BookmarkItemViewHolder(BookmarkItemBinding itemBinding) {
      super(itemBinding.getRoot());
      binding = itemBinding;
    }

    public void bindTo(SinglePost singlePost) {
      binding.setBookmark(singlePost);
      binding.setHandler(new BookmarkHandlers());
    }
  }
}
