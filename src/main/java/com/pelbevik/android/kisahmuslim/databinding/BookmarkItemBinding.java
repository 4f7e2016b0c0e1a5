/*
 * Declares the views and bindable variables for one saved-bookmark card from
 * R.layout.item_bookmark: title, excerpt, image and the CardView root. The card is driven by a
 * SinglePost and a BookmarkHandlers. Their setters are abstract so that the subclass can flag the
 * affected views and schedule a rebind. Each getter returns the last value given to its setter, or
 * null if none was given. The inflate and bind overloads always resolve to item_bookmark, and the
 * forms without a component supply the default one.
 */
package com.pelbevik.android.kisahmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbevik.android.kisahmuslim.R;
import com.pelbevik.android.kisahmuslim.database.SinglePost;
import com.pelbevik.android.kisahmuslim.handlers.BookmarkHandlers;

public abstract class BookmarkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemExcerpt;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  /**
   * The CardView that is the layout's root; the subclass attaches the card's click listener to it.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Change this only through setBookmark, so that a rebind is also scheduled. Assigning the field
   * directly leaves the views stale.
   */
  @Bindable
  protected SinglePost mBookmark;

  /**
   * Read when the card is clicked, not when it is bound, so the most recent handler receives the
   * click.
   */
  @Bindable
  protected BookmarkHandlers mHandler;

  protected BookmarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemExcerpt, ImageView itemImage, TextView itemTitle, CardView rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemExcerpt = itemExcerpt;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.rootView = rootView;
  }

  /**
   * Implementations store the value and request a rebind. null is accepted, and the views are then
   * given null values.
   */
  public abstract void setBookmark(@Nullable SinglePost bookmark);

  @Nullable
  public SinglePost getBookmark() {
    return mBookmark;
  }

  /**
   * Replacing the handler redraws nothing, but it takes effect on the next click.
   */
  public abstract void setHandler(@Nullable BookmarkHandlers handler);

  @Nullable
  public BookmarkHandlers getHandler() {
    return mHandler;
  }

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookmarkItemBinding>inflateInternal(inflater, R.layout.item_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates item_bookmark with no parent and attachToRoot false, so the caller must add the
    // returned root to a container.
    return ViewDataBinding.<BookmarkItemBinding>inflateInternal(inflater, R.layout.item_bookmark, null, false, component);
  }

  /**
   * The view must come from item_bookmark. It is wrapped, not re-inflated.
   */
  public static BookmarkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookmarkItemBinding)bind(component, view, R.layout.item_bookmark);
  }
}
