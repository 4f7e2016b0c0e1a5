/*
 * Gives typed access to the post list and the pull-to-refresh root of fragment_main, and to the
 * ways of getting them: inflate builds a new tree from that layout, and bind wraps a tree already
 * inflated from it. The overloads without a component look up the default component and forward to
 * the deprecated ones, which pass R.layout.fragment_main to ViewDataBinding.
 */
package com.pelbevik.android.kisahmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbevik.android.kisahmuslim.R;

/**
 * Binding for fragment_main. The pull-to-refresh root holds the list of posts.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped view array, where it is found by its id.
   */
  @NonNull
  public final RecyclerView listBlogPost;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listBlogPost, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBlogPost = listBlogPost;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching: the returned root is not added anywhere, so the caller must
    // place it.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from fragment_main.
    return (MainFragmentBinding)bind(component, view, R.layout.fragment_main);
  }
}
