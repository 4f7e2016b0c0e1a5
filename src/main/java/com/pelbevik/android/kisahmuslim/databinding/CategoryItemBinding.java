/*
 * Declares the typed binding for one category row: the name TextView plus two bindable variables,
 * the Category to show and the click handler. Callers inflate or bind a row, then call setCategory
 * and setHandler. The setters are abstract so the implementing class can mark the matching part
 * dirty and schedule a rebind, while the getters here just return the stored field. Every inflate
 * and bind overload resolves to R.layout.item_category.
 */
package com.pelbevik.android.kisahmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbevik.android.kisahmuslim.R;
import com.pelbevik.android.kisahmuslim.api.model.Category;
import com.pelbevik.android.kisahmuslim.handlers.CategoryHandlers;

/**
 * Binding for item_category: the category's name, the Category shown and the handler used for
 * clicks. Both variables may be null.
 */
public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  /**
   * Written only through setCategory. Reading it gives the last value set, which may not be on
   * screen until the pending rebind runs.
   */
  @Bindable
  protected Category mCategory;

  @Bindable
  protected CategoryHandlers mHandler;

  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
  }

  /**
   * A new category refreshes the name text on the next binding pass; passing null leaves the name
   * empty.
   */
  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  /**
   * The handler is read when a click happens, not while binding.
   */
  public abstract void setHandler(@Nullable CategoryHandlers handler);

  @Nullable
  public CategoryHandlers getHandler() {
    return mHandler;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row root gets no layout parameters until the list adds it.
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  public static CategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from item_category.
    return (CategoryItemBinding)bind(component, view, R.layout.item_category);
  }
}
