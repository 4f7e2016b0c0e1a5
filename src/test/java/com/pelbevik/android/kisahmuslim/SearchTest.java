/*
 * Drives the search screen. The first test opens SearchActivity from MainActivity's menu with the
 * intent that MainActivity started. It submits queries to the SearchView and checks that the list
 * shows only the latest query's posts and that a blank query fetches nothing. The second test
 * serves the blog's no-results page and checks that the view model ends in success with an empty
 * list.
 */
package com.pelbevik.android.kisahmuslim;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.android.kisahmuslim.activity.MainActivity;
import com.pelbevik.android.kisahmuslim.activity.SearchActivity;
import com.pelbevik.android.kisahmuslim.utils.NetworkState;
import com.pelbevik.android.kisahmuslim.viewmodel.SearchPageViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends BlogTestCase {
  @Test
  public void aQueryListsItsPostsAndANewQueryReplacesThem() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
    // Replays the intent MainActivity started, so the search screen gets whatever extras the menu
    // action put in it.
    SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity())
        .setup().visible().get();
    pages.put("/page/1?s=sabar", listing(false, 5, "Sabar Story"));
    pages.put("/page/1?s=sumur", listing(false, 6, "Sumur Story", 4, "Sumur Again"));
    SearchView searchView = search.findViewById(R.id.search_view);
    // Drops the fetches made while the screens started, so only the searches' requests are
    // compared at the end.
    requests.clear();

    // A query of only spaces is submitted first; the final requests list shows that it fetched
    // nothing.
    searchView.setQuery("  ", true);
    searchView.setQuery("sabar", true);
    RecyclerView list = search.findViewById(R.id.list_blog_post);
    waitFor(() -> texts(list).contains("Sabar Story"));
    assertEquals(1, list.getAdapter().getItemCount());

    searchView.setQuery("sumur", true);
    waitFor(() -> texts(list).contains("Sumur Again"));
    assertEquals(2, list.getAdapter().getItemCount());
    // The new query replaces the list rather than adding to it: the first query's post is gone.
    assertTrue(!texts(list).contains("Sabar Story"));
    assertEquals(Arrays.asList("/page/1?s=sabar", "/page/1?s=sumur"), requests);
  }

  @Test
  public void aQueryThatMatchesNothingGivesAnEmptyListAndNoError() {
    SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
    // As the blog answers it: a no-results block that is an article but no post.
    pages.put("/page/1?s=qwertyuiop", "<html><body><div id=\"content\"><article class=\"no-results not-found\">"
        + "<h1>Nothing Found</h1></article></div></body></html>");
    ((SearchView) search.findViewById(R.id.search_view)).setQuery("qwertyuiop", true);
    // Gives the instance stored for this activity, creating it if none exists yet.
    SearchPageViewModel viewModel = ViewModelProviders.of(search).get(SearchPageViewModel.class);

    // Waits for any state other than running, then requires success, so an error answer fails the
    // test instead of hanging it.
    waitFor(() -> viewModel.getNetworkState().getValue() != null
        && viewModel.getNetworkState().getValue().getStatus() != NetworkState.Status.RUNNING);
    assertEquals(NetworkState.Status.SUCCESS, viewModel.getNetworkState().getValue().getStatus());
    RecyclerView list = search.findViewById(R.id.list_blog_post);
    assertEquals(0, list.getAdapter().getItemCount());
  }
}
