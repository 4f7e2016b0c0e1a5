/*
 * Gives typed references to the article screen's views from R.layout.activity_article: bookmark
 * button, coordinator, error button, progress bar, toolbar, web view and ad view. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that one layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields from the views it
 * has located, so the fields are usable as soon as a factory method returns.
 */
package com.pelbevik.android.kisahmuslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelbevik.android.kisahmuslim.R;

import org.pelbevik.store.ads.PelbevikAdView;

public abstract class ArticleActivityBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton bookmarkButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final PelbevikAdView pelbevikAdView;

  /**
   * Receives views that the subclass has already located and cast. The view fields are final, so
   * the same view objects stay in place for the whole life of the binding.
   */
  protected ArticleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton bookmarkButton, CoordinatorLayout coordinator, Button errorButton,
      ProgressBar progressBar, Toolbar toolbar, WebView webView, PelbevikAdView pelbevikAdView) {
    // _localFieldCount is the number of observable fields the parent tracks for this layout, and
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkButton = bookmarkButton;
    this.coordinator = coordinator;
    this.errorButton = errorButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
    this.pelbevikAdView = pelbevikAdView;
  }

  /**
   * Passes the default component to the four-argument overload, so callers who never set a
   * component still get a binding.
   */
  @NonNull
  public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleActivityBinding>inflateInternal(inflater, R.layout.activity_article, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is attached nowhere and
   * the caller must place it.
   */
  @NonNull
  public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleActivityBinding>inflateInternal(inflater, R.layout.activity_article, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.activity_article instead of inflating a
   * new one. The result is cast to this type.
   */
  public static ArticleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleActivityBinding)bind(component, view, R.layout.activity_article);
  }
}
