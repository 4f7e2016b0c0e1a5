package com.pelbevik.android.kisahmuslim.database;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The one way to the stored bookmarks. Reads come as LiveData that Room refreshes when the table
 * changes; writes run on a background thread.
 */
public class DataRepository {
  private static DataRepository instance;

  private final AppDatabase database;
  private final Executor diskIo = Executors.newSingleThreadExecutor();

  private DataRepository(AppDatabase database) {
    this.database = database;
  }

  public static synchronized DataRepository getInstance(AppDatabase database) {
    if (instance == null || instance.database != database) {
      instance = new DataRepository(database);
    }
    return instance;
  }

  /**
   * All bookmarks, newest update first.
   */
  public LiveData<List<SinglePost>> getBookmarks() {
    return database.bookmarksDao().getAll();
  }

  /**
   * Stores the post with its content; a post stored before is replaced.
   */
  public void addBookmark(SinglePost post) {
    long now = System.currentTimeMillis();
    post.setCreateAt(now);
    post.setUpdateAt(now);
    diskIo.execute(() -> database.bookmarksDao().insertBookmarks(post));
  }

  public void removeBookmark(SinglePost post) {
    diskIo.execute(() -> database.bookmarksDao().deleteBookmarks(post));
  }
}
