/*
 * Room access to the bookmarks table. Reads are always sorted by title and come as a paging
 * source, an observable LiveData list, or an offset and limit page. Writes take any number of
 * posts at once.
 */
package com.pelbevik.android.kisahmuslim.database;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BookmarksDao {
  @Query("SELECT * FROM bookmarks ORDER BY title")
  DataSource.Factory<Integer, SinglePost> getAllPaged();

  @Query("SELECT * FROM bookmarks ORDER BY title")
  LiveData<List<SinglePost>> getAll();

  /**
   * Example: offset 20 and limit 10 return the 21st to 30th bookmarks by title.
   */
  @Query("SELECT * FROM bookmarks ORDER BY title LIMIT :limit OFFSET :offset")
  List<SinglePost> loadBookmars(int offset, int limit);

  /**
   * Returns an empty list when no row has that id.
   */
  @Query("SELECT * FROM bookmarks WHERE id = :postId")
  List<SinglePost> loadBookmark(String postId);

  /**
   * ABORT makes inserting an existing primary key fail with an exception instead of replacing the
   * row.
   */
  @Insert(onConflict = OnConflictStrategy.ABORT)
  void insertBookmarks(SinglePost... posts);

  @Update
  void updateBookmarks(SinglePost... posts);

  @Delete
  void deleteBookmarks(SinglePost... posts);
}
