/*
 * Room database holding the bookmarks table, with one lazily built instance per process. The first
 * getInstance call builds it from the application context. It uses destructive migration, so a
 * version change drops existing data. It then checks whether the database file already exists and,
 * if so, posts true to a LiveData.
 */
package com.pelbevik.android.kisahmuslim.database;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {SinglePost.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
  private static final String DATABASE_NAME = "km-database";
  private static AppDatabase instance;
  // Only ever set to true; it stays without a value if the file did not exist when the instance
  // was built.
  private final MutableLiveData<Boolean> isDatabaseCreated = new MutableLiveData<>();

  public static AppDatabase getInstance(final Context context){
    if (instance == null) {
      instance = Room
          .databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
          .fallbackToDestructiveMigration()
          .build();
      // Room opens and creates the file on first access, not at build(), so on a fresh install
      // this check finds no file.
      instance.updateDatabaseCreated(context.getApplicationContext());
    }
    return instance;
  }

  public static void destroyInstance() {
    // The next getInstance call builds a new instance; the old one is not closed here.
    instance = null;
  }

  public abstract BookmarksDao bookmarksDao();

  private void updateDatabaseCreated(Context context) {
    if (context.getDatabasePath(DATABASE_NAME).exists()) {
      setDatabaseCreated();
    }
  }

  private void setDatabaseCreated(){
    // postValue may be called from any thread and delivers the value later on the main thread.
    isDatabaseCreated.postValue(true);
  }

  public LiveData<Boolean> getDatabaseCreated() {
    return isDatabaseCreated;
  }
}
