/*
 * Tests the article screen against the mock blog. A post is opened from the first row of the
 * latest posts, and the check is on the HTML put into the WebView: body kept, link made absolute,
 * share box, meta footer and comments removed. A cut-off load shows the error button, which
 * retries, and the bookmark button stores the post with its content and removes it again.
 */
package com.pelbevik.android.kisahmuslim;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pelbevik.android.kisahmuslim.activity.ArticleActivity;
import com.pelbevik.android.kisahmuslim.activity.MainActivity;
import com.pelbevik.android.kisahmuslim.database.AppDatabase;
import com.pelbevik.android.kisahmuslim.database.BookmarksDao;
import com.pelbevik.android.kisahmuslim.database.SinglePost;
import com.pelbevik.android.kisahmuslim.databinding.ArticleActivityBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ArticleTest extends BlogTestCase {
  /**
   * Holds what should stay (the body paragraph and a relative link) and what should go (the share
   * box, the footer meta and the comments area); id post-7 gives the post id 7 used by the
   * bookmark test.
   */
  private static final String ARTICLE = "<html><body><div id=\"content\"><article id=\"post-7\">"
      + "<h1 class=\"entry-title\">Patience</h1><div class=\"entry-content\"><p>The story of patience.</p>"
      + "<a href=\"/other-story/\">More</a><div class=\"mashsb-box\">Share it</div></div>"
      + "<footer class=\"entry-meta\">Posted in Stories</footer></article>"
      + "<div id=\"comments\" class=\"comments-area\">Two comments</div></div></body></html>";

  /** Taps the first post of the latest posts and opens the article screen it starts. */
  private ArticleActivityBinding openFromList() {
    // Page 1 of the latest posts lists one post, id 7 titled Patience, whose link ends in the slug
    // "patience".
    pages.put("/page/1", listing(false, 7, "Patience"));
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    RecyclerView list = main.findViewById(R.id.list_blog_post);
    waitFor(() -> texts(list).contains("Patience"));
    // The row at position 0 starts the article activity; the test builds that activity itself from
    // the recorded intent, since Robolectric does not launch it.
    list.getLayoutManager().findViewByPosition(0).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    return open(intent);
  }

  private ArticleActivityBinding open(Intent intent) {
    ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().visible().get();
    // The layout is inflated with data binding as the first child of the content view, so its
    // binding is recovered from that child.
    return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
  }

  /**
   * Null until the activity has called loadDataWithBaseURL, which is what the tests wait on.
   */
  private static String page(WebView webView) {
    return shadowOf(webView).getLastLoadDataWithBaseURL() == null ? null
        : shadowOf(webView).getLastLoadDataWithBaseURL().data;
  }

  @Test
  public void openingAPostShowsItsCleanedArticle() {
    pages.put("/patience", ARTICLE);
    ArticleActivityBinding binding = openFromList();
    waitFor(() -> page(binding.webView) != null);

    assertTrue(requests.contains("/patience"));
    String html = page(binding.webView);
    assertTrue(html.contains("The story of patience."));
    assertTrue(html.contains("href=\"https://kisahmuslim.com/other-story/\""));
    // None of the share box, footer or comments text may survive the cleaning.
    assertFalse(html.contains("Share it") || html.contains("Posted in") || html.contains("Two comments"));
    assertEquals(View.GONE, binding.progressBar.getVisibility());
    assertEquals(View.VISIBLE, binding.bookmarkButton.getVisibility());
  }

  @Test
  public void aFailedLoadShowsTheErrorButtonWhichRetries() {
    pages.put("/patience", ARTICLE);
    // The server now breaks off the body for this path, so the load fails and nothing reaches the
    // WebView.
    failing.add("/patience");
    ArticleActivityBinding binding = openFromList();
    waitFor(() -> binding.errorButton.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, binding.progressBar.getVisibility());
    assertNull(page(binding.webView));

    // With the failure cleared, the retry through the error button gets the full page.
    failing.clear();
    binding.errorButton.performClick();
    waitFor(() -> page(binding.webView) != null);
    assertTrue(page(binding.webView).contains("The story of patience."));
    assertEquals(View.GONE, binding.errorButton.getVisibility());
  }

  @Test
  public void theBookmarkButtonStoresAndRemovesThePostWithItsContent() throws Exception {
    pages.put("/patience", ARTICLE);
    ArticleActivityBinding binding = openFromList();
    waitFor(() -> page(binding.webView) != null);
    BookmarksDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).bookmarksDao();
    // The content description carries the state: "Bookmark" while the post is not stored, "Remove
    // bookmark" once it is.
    assertEquals("Bookmark", binding.bookmarkButton.getContentDescription());

    binding.bookmarkButton.performClick();
    waitFor(() -> "Remove bookmark".contentEquals(binding.bookmarkButton.getContentDescription()));
    // Room refuses queries on the main thread, so the lookup by id "7" runs on another thread.
    List<SinglePost> stored = offMain(() -> dao.loadBookmark("7"));
    assertEquals("Patience", stored.get(0).getTitle());
    assertTrue(stored.get(0).getContent().contains("The story of patience."));

    // Opened again, the screen knows the post is bookmarked.
    ArticleActivityBinding again = open(new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
        .putExtra("ArticleActivity.post", stored.get(0)));
    waitFor(() -> "Remove bookmark".contentEquals(again.bookmarkButton.getContentDescription()));

    again.bookmarkButton.performClick();
    waitFor(() -> "Bookmark".contentEquals(again.bookmarkButton.getContentDescription()));
    assertTrue(offMain(() -> dao.loadBookmark("7")).isEmpty());
  }
}
