/*
 * Exposes the RecyclerView of the bookmark screen, inflated from R.layout.fragment_bookmark, as
 * the final listBookmark field. The inflate overloads inflate that layout and wrap it, while bind
 * wraps a view already inflated from it. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so this class holds
 * only the view reference.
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

import com.pelbevik.android.kisahmuslim.R;

public abstract class BookmarkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listBookmark;

  /**
   * Receives the list view that the subclass located in slot 1 of its bindings array.
   */
  protected BookmarkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listBookmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBookmark = listBookmark;
  }

  /**
   * Inflates fragment_bookmark under root and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookmarkFragmentBinding>inflateInternal(inflater, R.layout.fragment_bookmark, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookmarkFragmentBinding>inflateInternal(inflater, R.layout.fragment_bookmark, null, false, component);
  }

  /**
   * The view must come from fragment_bookmark, and the result is cast to this type.
   */
  public static BookmarkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookmarkFragmentBinding)bind(component, view, R.layout.fragment_bookmark);
  }
}
