/*
 * Gives typed access to the four views of the network status row: the progress bar, the error
 * container with its message, and the retry button. There are no bindable variables, so the
 * binding itself sets nothing on these views; any visibility, text or click handling must be set
 * on these fields from outside. inflate builds a new row from item_network_state, and bind wraps a
 * row inflated earlier. Each overload without a component fetches the default component and
 * forwards to the deprecated one that takes it.
 */
package com.pelbevik.android.kisahmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbevik.android.kisahmuslim.R;

/**
 * Binding for item_network_state. The status row at the end of a paged list: progress, or an error with retry.
 */
public abstract class NetworkItemBinding extends ViewDataBinding {
  /**
   * Comes from slot 2 of the mapped view array, found by its id; its place in the constructor's
   * argument list does not decide this.
   */
  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  protected NetworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorContainer, TextView errorMsg, ProgressBar progressBar, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @NonNull
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetworkItemBinding>inflateInternal(inflater, R.layout.item_network_state, root, attachToRoot, component);
  }

  @NonNull
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching, so a row inflated this way has no parent layout parameters.
    return ViewDataBinding.<NetworkItemBinding>inflateInternal(inflater, R.layout.item_network_state, null, false, component);
  }

  public static NetworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from item_network_state.
    return (NetworkItemBinding)bind(component, view, R.layout.item_network_state);
  }
}
