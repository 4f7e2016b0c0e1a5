/*
 * Stores, deletes, edits and reads SinglePost rows in the bookmarks table through a Room database.
 * Three statement adapters, built once in the constructor, turn a SinglePost into bound SQL
 * parameters, and each write method runs its adapter over all given posts inside one transaction.
 * Every read copies cursor rows into new SinglePost objects found by column name. Every read
 * except the lookup by id orders by updateAt, newest first. getAll returns LiveData that reruns
 * when the bookmarks table changes, getAllPaged gives paging a factory of limit/offset sources,
 * and the two load methods query at once on the calling thread.
 */
package com.pelbevik.android.kisahmuslim.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class BookmarksDao_Impl implements BookmarksDao {
  /**
   * The database that every statement, query and transaction here goes through; the three adapters
   * are bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Because the statement is INSERT OR REPLACE, inserting a post whose id already has a row
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<SinglePost> __insertionAdapterOfSinglePost;

  /**
   * Matches rows by id alone, so the other fields of the passed post play no part in what gets
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<SinglePost> __deletionAdapterOfSinglePost;

  /**
   * Rewrites every column of the row whose id equals the post's id.
   */
  private final EntityDeletionOrUpdateAdapter<SinglePost> __updateAdapterOfSinglePost;

  public BookmarksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSinglePost = new EntityInsertionAdapter<SinglePost>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the parameter order: id is 1, title 2, url 3, image_url 4, excerpt
        // 5, content 6, createAt 7, updateAt 8; bind must follow the same numbering.
        return "INSERT OR REPLACE INTO `bookmarks` (`id`,`title`,`url`,`image_url`,`excerpt`,`content`,`createAt`,`updateAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SinglePost value) {
        // id, createAt and updateAt are bound without a null check, while each text field is
        // checked and stored as SQL NULL when it is null.
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageUrl);
        }
        if (value.excerpt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.excerpt);
        }
        if (value.content == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.content);
        }
        stmt.bindLong(7, value.createAt);
        stmt.bindLong(8, value.updateAt);
      }
    };
    this.__deletionAdapterOfSinglePost = new EntityDeletionOrUpdateAdapter<SinglePost>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bookmarks` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SinglePost value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfSinglePost = new EntityDeletionOrUpdateAdapter<SinglePost>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint error, and the transaction in
        // updateBookmarks then ends unsuccessful. A post whose id has no row matches nothing and
        // changes nothing.
        return "UPDATE OR ABORT `bookmarks` SET `id` = ?,`title` = ?,`url` = ?,`image_url` = ?,`excerpt` = ?,`content` = ?,`createAt` = ?,`updateAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SinglePost value) {
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageUrl);
        }
        if (value.excerpt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.excerpt);
        }
        if (value.content == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.content);
        }
        stmt.bindLong(7, value.createAt);
        stmt.bindLong(8, value.updateAt);
        // The ninth parameter is the WHERE id, so id is bound twice: once as the value to set and
        // once to find the row.
        stmt.bindLong(9, value.id);
      }
    };
  }

  @Override
  public void insertBookmarks(final SinglePost... articles) {
    // Guards against being called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All posts go in under one transaction, so if one insert throws, setTransactionSuccessful
      // is skipped and the inserts already made in this call are rolled back.
      __insertionAdapterOfSinglePost.insert(articles);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction always closes; it commits only if it was marked
      // successful above.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBookmarks(final SinglePost... articles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per post; a post with no matching id deletes nothing and raises no
      // error.
      __deletionAdapterOfSinglePost.handleMultiple(articles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBookmarks(final SinglePost... articles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per post under the same all-or-nothing transaction as the insert and
      // delete paths.
      __updateAdapterOfSinglePost.handleMultiple(articles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SinglePost>> getAll() {
    final String _sql = "SELECT * FROM bookmarks ORDER BY `updateAt` DESC";
    // Built with zero arguments and kept for the whole life of the LiveData, because the callable
    // reuses it on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the query is not wrapped in a transaction; the callable runs again
    // whenever the bookmarks table is marked changed while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmarks"}, false, new Callable<List<SinglePost>>() {
      @Override
      public List<SinglePost> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name on each run, so the order of columns from SELECT * does
          // not matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<SinglePost> _result = new ArrayList<SinglePost>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SinglePost _item;
            _item = new SinglePost();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            // Text columns that hold NULL come back as null, the reverse of how the adapters bind
            // null fields.
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.url = _cursor.getString(_cursorIndexOfUrl);
            _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item.excerpt = _cursor.getString(_cursorIndexOfExcerpt);
            _item.content = _cursor.getString(_cursorIndexOfContent);
            _item.createAt = _cursor.getLong(_cursorIndexOfCreateAt);
            _item.updateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays alive for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is freed only when this callable is finalized, since each invalidation
        // reruns it.
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, SinglePost> getAllPaged() {
    final String _sql = "SELECT * FROM bookmarks ORDER BY `updateAt` DESC";
    // One statement is shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, SinglePost>() {
      @Override
      public LimitOffsetDataSource<SinglePost> create() {
        // Each source reads the bookmarks query one page at a time with a limit and an offset, and
        // becomes invalid when the bookmarks table changes, so the paged list reloads.
        return new LimitOffsetDataSource<SinglePost>(__db, _statement, false, "bookmarks") {
          @Override
          protected List<SinglePost> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
            final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(cursor, "excerpt");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(cursor, "updateAt");
            final List<SinglePost> _result = new ArrayList<SinglePost>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SinglePost _item;
              _item = new SinglePost();
              _item.id = cursor.getInt(_cursorIndexOfId);
              _item.title = cursor.getString(_cursorIndexOfTitle);
              _item.url = cursor.getString(_cursorIndexOfUrl);
              _item.imageUrl = cursor.getString(_cursorIndexOfImageUrl);
              _item.excerpt = cursor.getString(_cursorIndexOfExcerpt);
              _item.content = cursor.getString(_cursorIndexOfContent);
              _item.createAt = cursor.getLong(_cursorIndexOfCreateAt);
              _item.updateAt = cursor.getLong(_cursorIndexOfUpdateAt);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<SinglePost> loadBookmars(int offset, int limit) {
    // In SQLite's LIMIT a,b form, the first value is the number of rows to skip and the second is
    // the count. For example, offset 20 and limit 10 return the 21st to 30th newest bookmarks.
    final String _sql = "SELECT * FROM bookmarks ORDER BY `updateAt` DESC LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // offset fills the first placeholder and limit the second, which matches the LIMIT
    // offset,count order above.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // Queries at once on the calling thread with no observation, so the result is a snapshot.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final List<SinglePost> _result = new ArrayList<SinglePost>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SinglePost _item;
        _item = new SinglePost();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.excerpt = _cursor.getString(_cursorIndexOfExcerpt);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.createAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _item.updateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, whether mapping succeeded or threw.
      _statement.release();
    }
  }

  @Override
  public List<SinglePost> loadBookmark(String id) {
    // Unlike the other reads, this query has no ORDER BY.
    final String _sql = "SELECT * FROM bookmarks WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      // A null id binds SQL NULL, and id=NULL is never true in SQL, so the result is then an empty
      // list.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      // The list is empty when no row matches the id.
      final List<SinglePost> _result = new ArrayList<SinglePost>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SinglePost _item;
        _item = new SinglePost();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.excerpt = _cursor.getString(_cursorIndexOfExcerpt);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.createAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _item.updateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
