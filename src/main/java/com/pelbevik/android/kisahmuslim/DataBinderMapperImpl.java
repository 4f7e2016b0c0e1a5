/*
 * Turns an inflated root view plus its layout resource id into the matching generated binding.
 * getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to
 * 8. It then accepts the view only if its tag equals that layout's "layout/<name>_0" string.
 * getLayoutId goes the other way, from such a tag back to the resource id, and convertBrIdToString
 * turns a BR number into its variable name. collectDependencies names the base-adapters mapper as
 * its one dependency.
 */
package com.pelbevik.android.kisahmuslim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbevik.android.kisahmuslim.databinding.ArticleActivityBindingImpl;
import com.pelbevik.android.kisahmuslim.databinding.BookmarkFragmentBindingImpl;
import com.pelbevik.android.kisahmuslim.databinding.BookmarkItemBindingImpl;
import com.pelbevik.android.kisahmuslim.databinding.BlogPostItemBindingImpl;
import com.pelbevik.android.kisahmuslim.databinding.CategoryFragmentBindingImpl;
import com.pelbevik.android.kisahmuslim.databinding.CategoryItemBindingImpl;
import com.pelbevik.android.kisahmuslim.databinding.MainFragmentBindingImpl;
import com.pelbevik.android.kisahmuslim.databinding.NetworkItemBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each layout that has a binding class to its Impl, after checking the root's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYARTICLE = 1;

  private static final int LAYOUT_FRAGMENTBOOKMARK = 2;

  private static final int LAYOUT_FRAGMENTCATEGORY = 3;

  private static final int LAYOUT_FRAGMENTMAIN = 4;

  private static final int LAYOUT_ITEMBLOGPOST = 5;

  private static final int LAYOUT_ITEMBOOKMARK = 6;

  private static final int LAYOUT_ITEMCATEGORY = 7;

  private static final int LAYOUT_ITEMNETWORKSTATE = 8;

  /**
   * Maps a resource id to a local number. SparseIntArray.get returns 0 for a key it lacks, so the
   * local numbers start at 1 and 0 means the layout is not one of these eight.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevik.android.kisahmuslim.R.layout.activity_article, LAYOUT_ACTIVITYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevik.android.kisahmuslim.R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevik.android.kisahmuslim.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevik.android.kisahmuslim.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevik.android.kisahmuslim.R.layout.item_blog_post, LAYOUT_ITEMBLOGPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevik.android.kisahmuslim.R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevik.android.kisahmuslim.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevik.android.kisahmuslim.R.layout.item_network_state, LAYOUT_ITEMNETWORKSTATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout this table lacks gives 0. The method then skips the tag checks and returns null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a root without one fails for every layout here
      // before any name is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTICLE: {
          // equals is called on the constant, so a tag that is not a String simply fails the
          // match. It then reaches the IllegalArgumentException, whose message shows the tag
          // received.
          if ("layout/activity_article_0".equals(tag)) {
            return new ArticleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARK: {
          if ("layout/fragment_bookmark_0".equals(tag)) {
            return new BookmarkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new CategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOGPOST: {
          if ("layout/item_blog_post_0".equals(tag)) {
            return new BlogPostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blog_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARK: {
          if ("layout/item_bookmark_0".equals(tag)) {
            return new BookmarkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new CategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETWORKSTATE: {
          if ("layout/item_network_state_0".equals(tag)) {
            return new NetworkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_network_state is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup. Each known layout either returns its binding
    // above or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root, so none is bound from several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // These are the same strings getDataBinder checks. A tag not in the table gives null here and
    // 0 below, the same answer as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Without it, an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 are the BR constants; SparseArray.get gives null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency is the data-binding library's own base-adapters mapper, and a new list
    // is built on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each table sits in its own nested class, so the JVM fills it only when that class is first
   * used. InnerBrLookup is filled on the first convertBrIdToString call, InnerLayoutIdLookup on
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bookmark");
      sKeys.put(2, "handler");
      sKeys.put(3, "category");
      sKeys.put(4, "blogPost");
    }
  }

  /**
   * Maps a tag string to a resource id, the reverse of the tag checks in getDataBinder. For
   * example, "layout/item_bookmark_0" gives R.layout.item_bookmark, which
   * INTERNAL_LAYOUT_ID_LOOKUP maps to 6, LAYOUT_ITEMBOOKMARK.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_article_0", com.pelbevik.android.kisahmuslim.R.layout.activity_article);
      sKeys.put("layout/fragment_bookmark_0", com.pelbevik.android.kisahmuslim.R.layout.fragment_bookmark);
      sKeys.put("layout/fragment_category_0", com.pelbevik.android.kisahmuslim.R.layout.fragment_category);
      sKeys.put("layout/fragment_main_0", com.pelbevik.android.kisahmuslim.R.layout.fragment_main);
      sKeys.put("layout/item_blog_post_0", com.pelbevik.android.kisahmuslim.R.layout.item_blog_post);
      sKeys.put("layout/item_bookmark_0", com.pelbevik.android.kisahmuslim.R.layout.item_bookmark);
      sKeys.put("layout/item_category_0", com.pelbevik.android.kisahmuslim.R.layout.item_category);
      sKeys.put("layout/item_network_state_0", com.pelbevik.android.kisahmuslim.R.layout.item_network_state);
    }
  }
}
