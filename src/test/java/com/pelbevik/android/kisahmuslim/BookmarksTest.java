/*
 * Tests bookmarks. Two stored posts are listed newest first, the top one opens from its stored
 * content with the server down, and removing it through the repository updates the list. A second
 * test checks that a bookmark survives the round trip through its server item string, and that its
 * deleted form keeps the title but drops the content.
 */
package com.pelbevik.android.kisahmuslim;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.android.kisahmuslim.activity.ArticleActivity;
import com.pelbevik.android.kisahmuslim.activity.MainActivity;
import com.pelbevik.android.kisahmuslim.database.AppDatabase;
import com.pelbevik.android.kisahmuslim.database.SinglePost;
import com.pelbevik.android.kisahmuslim.services.GDriveItem;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BookmarksTest extends BlogTestCase {
  /**
   * Builds a post with creation and update time both set to the given value, a kisahmuslim.com URL
   * from the title's slug, and content that marks it as the stored copy.
   */
  private static SinglePost post(int id, String title, long updateAt) {
    SinglePost post = new SinglePost();
    post.setId(id);
    post.setTitle(title);
    post.setUrl("https://kisahmuslim.com/" + slug(title) + "/");
    post.setContent("<p>Stored " + title + "</p>");
    post.setCreateAt(updateAt);
    post.setUpdateAt(updateAt);
    return post;
  }

  @Test
  public void listsTheSavedPostsOpensOneOfflineAndDropsARemovedOne() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    App app = (App) main.getApplication();
    SinglePost older = post(3, "Older Story", 1000);
    SinglePost newer = post(4, "Newer Story", 2000);
    // Inserted off the main thread, since Room does not allow it on the main thread.
    offMain(() -> {
      AppDatabase.getInstance(app).bookmarksDao().insertBookmarks(older, newer);
      return null;
    });
    main.findViewById(R.id.navigation_bookmarks).performClick();
    waitFor(() -> main.findViewById(R.id.list_bookmark) != null
        && texts(main.findViewById(R.id.list_bookmark)).contains("Older Story"));
    RecyclerView list = main.findViewById(R.id.list_bookmark);
    // Newer Story (time 2000) is expected above Older Story (time 1000).
    assertTrue(texts(list).indexOf("Newer Story") < texts(list).indexOf("Older Story"));

    // With the server down, the article can only show the stored content.
    server.shutdown();
    list.getLayoutManager().findViewByPosition(0).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
    WebView webView = article.findViewById(R.id.web_view);
    assertNotNull(shadowOf(webView).getLastLoadDataWithBaseURL());
    // The WebView gets the stored content unchanged, which shows no fetch or cleaning happened.
    assertEquals("<p>Stored Newer Story</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
    // A condition that is already true runs the main looper exactly once, letting queued work
    // finish before the error button is checked.
    waitFor(() -> true);
    assertEquals(View.GONE, article.findViewById(R.id.error_button).getVisibility());

    app.getRepository().removeBookmark(newer);
    // The bookmark list observes storage, so a removal made through the repository shrinks it from
    // 2 rows to 1.
    waitFor(() -> list.getAdapter().getItemCount() == 1);
    assertFalse(texts(list).contains("Newer Story"));
  }

  @Test
  public void aBookmarkTurnsIntoItsServerItemAndBack() throws Exception {
    SinglePost post = post(5, "Saved Story", 1234);
    post.setImageUrl("https://kisahmuslim.com/5.png");
    GDriveItem item = new GDriveItem(post);
    // Serialising with toString and parsing back must keep every field, including both times.
    SinglePost back = new GDriveItem(item.toString()).generatePost();
    assertEquals(5, back.getId());
    assertEquals("Saved Story", back.getTitle());
    assertEquals(post.getUrl(), back.getUrl());
    assertEquals(post.getImageUrl(), back.getImageUrl());
    assertEquals(post.getContent(), back.getContent());
    assertEquals(1234, back.getCreateAt());
    assertEquals(1234, back.getUpdateAt());

    // The deleted form is a new item: it is marked deleted and has no content, while the original
    // stays unchanged.
    GDriveItem deleted = item.generateDeletedItem();
    assertTrue(deleted.isDeleted());
    assertFalse(deleted.has(GDriveItem.JSON_KEY_CONTENT));
    assertFalse(item.isDeleted());
    assertEquals("Saved Story", deleted.getTitle());
  }
}
