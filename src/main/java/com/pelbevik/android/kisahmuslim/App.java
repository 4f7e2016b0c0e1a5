package com.pelbevik.android.kisahmuslim;

import android.app.Application;
import android.preference.PreferenceManager;

import com.pelbevik.android.kisahmuslim.database.AppDatabase;
import com.pelbevik.android.kisahmuslim.database.DataRepository;
import com.pelbevik.android.kisahmuslim.utils.ThemeHelper;

/**
 * The application: applies the stored theme at start and hands out the bookmarks repository.
 */
public class App extends Application {
  /**
   * Key of the theme setting in the default shared preferences; its values are ThemeHelper's.
   */
  public static final String PREF_THEME = "theme";

  @Override
  public void onCreate() {
    super.onCreate();
    ThemeHelper.applyTheme(PreferenceManager.getDefaultSharedPreferences(this)
        .getString(PREF_THEME, ThemeHelper.DEFAULT_MODE));
  }

  public DataRepository getRepository() {
    return DataRepository.getInstance(AppDatabase.getInstance(this));
  }
}
