/*
 * Robolectric tests of the latest-posts list, served by the test base class: pages holds what each
 * path answers, failing lists the paths that should fail, and requests records the paths fetched,
 * in order. Most tests start MainActivity, then poll with waitFor until the paged adapter or the
 * rows on screen reach the expected state. One test checks the adapter's status-row notifications
 * on its own, and another uses the data source without any view. The refresh test holds back what
 * background threads post to the main thread, so that the pull happens before the first list is
 * shown.
 */
package com.pelbevik.android.kisahmuslim;

import android.view.View;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbevik.android.kisahmuslim.activity.MainActivity;
import com.pelbevik.android.kisahmuslim.adapter.BlogPageListAdapter;
import com.pelbevik.android.kisahmuslim.api.model.BlogPost;
import com.pelbevik.android.kisahmuslim.datasource.BlogPageDataSource;
import com.pelbevik.android.kisahmuslim.utils.NetworkState;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.paging.PageKeyedDataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LatestPostsTest extends BlogTestCase {
  /**
   * Builds MainActivity through create, start, resume and visible, so the list is laid out and its
   * rows can be found by position; returns the posts RecyclerView.
   */
  private RecyclerView start() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    return activity.findViewById(R.id.list_blog_post);
  }

  @Test
  public void listsThePagesInOrderAndEndsAfterTheLast() {
    // Page 1 is built with true and page 2 with false, and the assertion on requests expects
    // exactly these two fetches, so nothing beyond page 2 is asked for.
    pages.put("/page/1", listing(true, 11, "First Post", 10, "Second Post"));
    pages.put("/page/2", listing(false, 9, "Third Post"));
    RecyclerView list = start();

    BlogPageListAdapter adapter = (BlogPageListAdapter) list.getAdapter();
    // Three posts and no status row: the list ends after page 2.
    waitFor(() -> adapter.getCurrentList() != null && adapter.getCurrentList().size() == 3
        && adapter.getItemCount() == 3);
    assertEquals(Arrays.asList("/page/1", "/page/2"), requests);
    List<BlogPost> posts = adapter.getCurrentList();
    assertEquals(11, posts.get(0).getId());
    assertEquals("Second Post", posts.get(1).getTitle());
    assertEquals(url("second-post"), posts.get(1).getUrl());
    assertEquals("About Second Post", posts.get(1).getExcerpt());
    // The image is expected as a full URL on the test server, built from the post's id 10, not as
    // a bare path.
    assertEquals(server.url("/img/10.png").toString(), posts.get(1).getImageUrl());
    assertEquals("Third Post", posts.get(2).getTitle());
    // Reads the first bound row on screen, so the view binding is checked and not only the
    // adapter's list.
    assertEquals("First Post", texts(list).get(0));
  }

  @Test
  public void aFailedPageShowsTheErrorRowAndRetryLoadsIt() {
    pages.put("/page/1", listing(true, 11, "First Post"));
    pages.put("/page/2", listing(false, 9, "Third Post"));
    // Only page 2 fails, so the first load succeeds and the next-page load ends in the error
    // state.
    failing.add("/page/2");
    RecyclerView list = start();

    waitFor(() -> texts(list).contains("Retry"));
    // One post plus the status row at position 1, holding the error.
    assertEquals(2, list.getAdapter().getItemCount());
    View row = list.getLayoutManager().findViewByPosition(1);
    assertEquals(View.VISIBLE, row.findViewById(R.id.error_container).getVisibility());
    assertEquals(View.GONE, row.findViewById(R.id.progress_bar).getVisibility());
    assertTrue(texts(row).get(0).length() > 0);

    // Clearing the failure before the click lets the retried request succeed, so the request log
    // shows page 2 fetched twice.
    failing.clear();
    row.findViewById(R.id.retry_button).performClick();
    waitFor(() -> texts(list).contains("Third Post"));
    assertEquals(Arrays.asList("/page/1", "/page/2", "/page/2"), requests);
    // Still two items after the retry: the status row is gone and Third Post takes position 1.
    assertEquals(2, list.getAdapter().getItemCount());
  }

  @Test
  public void theStatusRowComesAndGoesAtTheLastPosition() {
    // The retry callback does nothing, since only the adapter's notifications to the observer are
    // checked.
    BlogPageListAdapter adapter = new BlogPageListAdapter(() -> { });
    List<String> changes = new ArrayList<>();
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeInserted(int positionStart, int itemCount) {
        changes.add("inserted " + positionStart);
      }

      @Override
      public void onItemRangeRemoved(int positionStart, int itemCount) {
        changes.add("removed " + positionStart);
      }
    });
    // With no posts, LOADING inserts a status row at position 0, the position after the last post,
    // and LOADED removes it from that same position.
    adapter.setNetworkState(NetworkState.LOADING);
    adapter.setNetworkState(NetworkState.LOADED);
    assertEquals(Arrays.asList("inserted 0", "removed 0"), changes);
  }

  @Test
  public void pullingToRefreshBeforeTheFirstListArrivesWaitsForIt() throws Exception {
    pages.put("/page/1", listing(false, 11, "First Post"));
    // What the background threads post to the main thread is held back, so the first data source
    // has not reached the screen when the user pulls.
    List<Runnable> held = Collections.synchronizedList(new ArrayList<>());
    // LiveData.postValue goes through this delegate, so with this override every post is only
    // collected and never runs until released below.
    ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
      @Override
      public void postToMainThread(Runnable runnable) {
        held.add(runnable);
      }
    });
    RecyclerView list;
    SwipeRefreshLayout swipe;
    try {
      list = start();
      swipe = (SwipeRefreshLayout) list.getParent();
      // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
      // called directly. setRefreshing(true) shows the spinner first, as a pull would, because it
      // does not call the listener itself.
      Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
      listener.setAccessible(true);
      swipe.setRefreshing(true);
      ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    } finally {
      // Setting the delegate back to null restores the default executor, in finally, so later
      // tests get their main-thread posts even if the setup above throws.
      ArchTaskExecutor.getInstance().setDelegate(null);
    }
    // The held posts run only after the refresh was triggered. The list is copied first, since
    // running them may add more runnables to it.
    new ArrayList<>(held).forEach(Runnable::run);
    waitFor(() -> texts(list).contains("First Post"));
    // The spinner must stop once the first list arrives, even though the refresh began before any
    // list was shown.
    assertFalse(swipe.isRefreshing());
  }

  @Test
  public void aPageTheBlogDoesNotHaveEndsTheList() throws Exception {
    pages.put("/page/1", listing(true, 11, "First Post"));
    BlogPageDataSource source = new BlogPageDataSource();
    // Starts at -1 so that the null check below proves onResult really set the key.
    AtomicReference<Long> next = new AtomicReference<>(-1L);
    AtomicReference<List<BlogPost>> loaded = new AtomicReference<>();
    // Asks for page 2, which pages does not hold; the source must answer with an empty list and a
    // null next key, which ends paging.
    source.loadAfter(new PageKeyedDataSource.LoadParams<>(2L, 20), new PageKeyedDataSource.LoadCallback<Long, BlogPost>() {
      @Override
      public void onResult(List<BlogPost> data, Long adjacentPageKey) {
        loaded.set(data);
        next.set(adjacentPageKey);
      }
    });
    // LOADED marks the end of the load, so the results are read only after it.
    waitFor(() -> source.getNetworkState().getValue() == NetworkState.LOADED);
    assertTrue(loaded.get().isEmpty());
    assertNull(next.get());
  }
}
