/*
 * Maps a stored theme setting to AppCompat's app-wide night mode.
 */
package com.pelbevik.android.kisahmuslim.utils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.BuildCompat;

public class ThemeHelper {

  // Values for the application theme settings
  public static final String LIGHT_MODE = "light";
  public static final String DARK_MODE = "dark";

  public static final String DEFAULT_MODE = "default";

  public static void applyTheme(String config) {
    // A null config throws NullPointerException from the string switch.
    switch (config) {
      case LIGHT_MODE:
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        break;
      case DARK_MODE:
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        break;
      // Any other value, DEFAULT_MODE included, follows the system dark theme on Android 10 and
      // later and battery saver on older releases.
      default:
        if (BuildCompat.isAtLeastQ()) {
          AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else {
          AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
        }
    }
  }
}
