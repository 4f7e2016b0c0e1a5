/*
 * Declares the views and bindable variables for one blog-post card from R.layout.item_blog_post:
 * title, excerpt, image and the CardView root. The card is driven by a BlogPost and a
 * BlogPostHandlers. Their setters are abstract so that the subclass can mark the affected views
 * dirty and schedule a rebind. Each getter returns the last value given to its setter, or null if
 * none was given. The inflate and bind overloads mirror those of the other bindings, always for
 * item_blog_post.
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
import com.pelbevik.android.kisahmuslim.api.model.BlogPost;
import com.pelbevik.android.kisahmuslim.handlers.BlogPostHandlers;

public abstract class BlogPostItemBinding extends ViewDataBinding {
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
   * Change this only through setBlogPost, so that a rebind is also scheduled. Writing the field
   * directly would leave the views showing the previous post.
   */
  @Bindable
  protected BlogPost mBlogPost;

  /**
   * Read when the card is clicked rather than when it is bound, so the most recently set handler
   * receives the click.
   */
  @Bindable
  protected BlogPostHandlers mHandler;

  protected BlogPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public abstract void setBlogPost(@Nullable BlogPost blogPost);

  @Nullable
  public BlogPost getBlogPost() {
    return mBlogPost;
  }

  /**
   * Replacing the handler does not redraw anything, yet it still takes effect on the next click.
   */
  public abstract void setHandler(@Nullable BlogPostHandlers handler);

  @Nullable
  public BlogPostHandlers getHandler() {
    return mHandler;
  }

  @NonNull
  public static BlogPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlogPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlogPostItemBinding>inflateInternal(inflater, R.layout.item_blog_post, root, attachToRoot, component);
  }

  @NonNull
  public static BlogPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlogPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates item_blog_post with no parent and attachToRoot false, so the caller must add the
    // returned root to a container.
    return ViewDataBinding.<BlogPostItemBinding>inflateInternal(inflater, R.layout.item_blog_post, null, false, component);
  }

  /**
   * The view must come from item_blog_post. It is wrapped, not re-inflated, and the result is cast
   * to this type.
   */
  public static BlogPostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlogPostItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlogPostItemBinding)bind(component, view, R.layout.item_blog_post);
  }
}
