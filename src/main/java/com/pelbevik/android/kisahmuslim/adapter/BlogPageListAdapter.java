/*
 * Shows a paged list of blog posts, plus one optional trailing row that reflects the loading
 * state. PagedListAdapter diffs the posts with BlogPost.DIFF_CALLBACK. setNetworkState controls
 * the extra row: while the state is non-null and not LOADED, getItemCount adds one and
 * getItemViewType reports the last position as a progress row. That row shows a spinner while
 * RUNNING, or an error message and retry button while FAILED. The button calls the Callback given
 * at construction.
 */
package com.pelbevik.android.kisahmuslim.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.android.kisahmuslim.api.model.BlogPost;
import com.pelbevik.android.kisahmuslim.databinding.BlogPostItemBinding;
import com.pelbevik.android.kisahmuslim.databinding.NetworkItemBinding;
import com.pelbevik.android.kisahmuslim.handlers.BlogPostHandlers;
import com.pelbevik.android.kisahmuslim.utils.NetworkState;

public class BlogPageListAdapter extends PagedListAdapter<BlogPost, RecyclerView.ViewHolder> {
  private static final int TYPE_PROGRESS = 0;
  private static final int TYPE_ITEM = 1;

  /**
   * Shared by every network-state holder through the outer instance, so retry always reaches the
   * same listener.
   */
  private final Callback callback;
  /**
   * Stays null until the first setNetworkState; null and LOADED both mean there is no extra row.
   */
  private NetworkState networkState;

  public BlogPageListAdapter(Callback callback) {
    super(BlogPost.DIFF_CALLBACK);
    this.callback = callback;
  }

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if (viewType == TYPE_PROGRESS) {
      NetworkItemBinding binding = NetworkItemBinding.inflate(inflater, parent, false);
      return new NetworkStateItemViewHolder(binding);
    } else {
      BlogPostItemBinding binding = BlogPostItemBinding.inflate(inflater, parent, false);
      return new BlogPostItemViewHolder(binding);
    }
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof BlogPostItemViewHolder) {
      ((BlogPostItemViewHolder) holder).bindTo(getItem(position));
    } else {
      ((NetworkStateItemViewHolder) holder).bindView(networkState);
    }
  }

  @Override public int getItemViewType(int position) {
    // Example: 20 posts and state RUNNING give a count of 21, so position 20 is the progress row
    // and positions 0 to 19 are posts.
    if (hasExtraRow() && position == getItemCount() - 1) {
      return TYPE_PROGRESS;
    } else {
      return TYPE_ITEM;
    }
  }

  @Override public int getItemCount() {
    if (hasExtraRow()) {
      return super.getItemCount() + 1;
    } else {
      return super.getItemCount();
    }
  }

  private boolean hasExtraRow() {
    return networkState != null && networkState != NetworkState.LOADED;
  }

  public void setNetworkState(NetworkState newNetworkState) {
    // The old state and old row flag must be read before the assignment, because hasExtraRow reads
    // the field.
    NetworkState previousState = this.networkState;
    boolean previousExtraRow = hasExtraRow();
    this.networkState = newNetworkState;
    boolean newExtraRow = hasExtraRow();
    if (previousExtraRow != newExtraRow) {
      if (previousExtraRow) {
        // The count no longer includes the row, so it equals the row's old index: with 20 posts
        // the row was at 20 and the count is now 20.
        notifyItemRemoved(getItemCount());
      } else {
        // Now the count includes the row, which is the last one.
        notifyItemInserted(getItemCount() - 1);
      }
    } else if (newExtraRow && previousState != newNetworkState) {
      // The row stays but its state changed, for example RUNNING to FAILED, so it is rebound to
      // hide the spinner and show the error.
      notifyItemChanged(getItemCount() - 1);
    }
  }

  public interface Callback {
    void onRetryClicked();
  }

  public class BlogPostItemViewHolder extends RecyclerView.ViewHolder {
    private BlogPostItemBinding binding;

    public BlogPostItemViewHolder(BlogPostItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bindTo(BlogPost blogPost) {
      binding.setBlogPost(blogPost);
      binding.setHandler(new BlogPostHandlers());
    }
  }

  public class NetworkStateItemViewHolder extends RecyclerView.ViewHolder {
    private NetworkItemBinding binding;

    public NetworkStateItemViewHolder(NetworkItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bindView(NetworkState networkState) {
      // A null state shows neither the spinner nor the error container.
      if (networkState != null && networkState.getStatus() == NetworkState.Status.RUNNING) {
        binding.progressBar.setVisibility(View.VISIBLE);
      } else {
        binding.progressBar.setVisibility(View.GONE);
      }
      if (networkState != null && networkState.getStatus() == NetworkState.Status.FAILED) {
        binding.errorContainer.setVisibility(View.VISIBLE);
        binding.errorMsg.setText(networkState.getMsg());
        // The listener is set again on every bind while the state is FAILED.
        binding.retryButton.setOnClickListener(view -> callback.onRetryClicked());
      } else {
        binding.errorContainer.setVisibility(View.GONE);
      }
    }
  }
}
