/*
 * Tests the categories tab against the mock blog. Categories are read from the category widget on
 * the home page, and tapping one opens a screen titled with its name that lists that category's
 * posts. A cut-off or 404 home page leaves the view model in the FAILED state with the spinner
 * stopped, and refresh recovers once the page is served.
 */
package com.pelbevik.android.kisahmuslim;

import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbevik.android.kisahmuslim.activity.CategoryPostsActivity;
import com.pelbevik.android.kisahmuslim.activity.MainActivity;
import com.pelbevik.android.kisahmuslim.utils.NetworkState;
import com.pelbevik.android.kisahmuslim.viewmodel.CategoryListViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CategoriesTest extends BlogTestCase {
  /**
   * A home page that holds only a categories widget with two cat-item links, in the order the list
   * must show.
   */
  private static final String HOME = "<html><body><aside class=\"widget widget_categories\"><ul>"
      + "<li class=\"cat-item\"><a href=\"https://kisahmuslim.com/category/kisah-nabi/\">Kisah Nabi</a></li>"
      + "<li class=\"cat-item\"><a href=\"https://kisahmuslim.com/category/tokoh/\">Tokoh</a></li>"
      + "</ul></aside></body></html>";

  private MainActivity openCategories() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    main.findViewById(R.id.navigation_categories).performClick();
    // The categories list exists only after the tab's content has been swapped in, so its presence
    // is awaited before it is used.
    waitFor(() -> main.findViewById(R.id.list_categories) != null);
    return main;
  }

  @Test
  public void listsTheCategoriesAndOpensOneWithItsOwnPosts() {
    pages.put("/", HOME);
    // The Tokoh category's first page is served at /category/tokoh/page/1, with two posts.
    pages.put("/category/tokoh/page/1", listing(false, 21, "A Scholar", 20, "Another Scholar"));
    MainActivity main = openCategories();
    RecyclerView list = main.findViewById(R.id.list_categories);
    // Exact equality checks both the names and their order, and that no other text shows.
    waitFor(() -> texts(list).equals(Arrays.asList("Kisah Nabi", "Tokoh")));

    // Position 1 is Tokoh, the second link in the widget.
    list.getLayoutManager().findViewByPosition(1).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    CategoryPostsActivity activity = Robolectric.buildActivity(CategoryPostsActivity.class, intent).setup().visible().get();
    RecyclerView posts = activity.findViewById(R.id.list_blog_post);
    waitFor(() -> texts(posts).contains("Another Scholar"));
    assertEquals("Tokoh", activity.getTitle().toString());
    assertEquals(2, posts.getAdapter().getItemCount());
    assertTrue(requests.contains("/category/tokoh/page/1"));
  }

  @Test
  public void aFailedListPostsFailedAndRefreshRecovers() {
    // Cutting off the home page makes the category load fail.
    failing.add("/");
    MainActivity main = openCategories();
    CategoryListViewModel viewModel = ViewModelProviders.of(main).get(CategoryListViewModel.class);
    waitFor(() -> viewModel.getNetworkState().getValue().getStatus() == NetworkState.Status.FAILED);

    failing.clear();
    pages.put("/", HOME);
    // The page is served again before refresh, so the reload succeeds.
    viewModel.refresh();
    RecyclerView list = main.findViewById(R.id.list_categories);
    waitFor(() -> texts(list).contains("Tokoh"));
    // NetworkState does not override equals, so this passes only when the posted state is the
    // LOADED constant itself.
    assertEquals(NetworkState.LOADED, viewModel.getNetworkState().getValue());
  }

  @Test
  public void anErrorAnswerPostsFailedAndStopsTheSpinner() {
    // The blog answers the home page with 404, as it does for any page it has not got.
    MainActivity main = openCategories();
    CategoryListViewModel viewModel = ViewModelProviders.of(main).get(CategoryListViewModel.class);
    waitFor(() -> viewModel.getNetworkState().getValue().getStatus() == NetworkState.Status.FAILED);
    // A failed load must also turn off the swipe-refresh spinner, not just post FAILED.
    assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.swipe_refresh)).isRefreshing());
  }
}
