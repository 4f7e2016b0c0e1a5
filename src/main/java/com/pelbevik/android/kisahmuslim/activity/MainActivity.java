/*
 * Hosts the start screen's four sections in R.id.container, plus the theme picker.
 * Bottom-navigation taps and the first launch both go through showScreen, which swaps in a new
 * fragment. The options menu opens SearchActivity or the theme dialog, which writes
 * App.PREF_THEME, the same preference App reads at start.
 */
package com.pelbevik.android.kisahmuslim.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelbevik.android.kisahmuslim.App;
import com.pelbevik.android.kisahmuslim.R;
import com.pelbevik.android.kisahmuslim.fragment.AboutFragment;
import com.pelbevik.android.kisahmuslim.fragment.BookmarkFragment;
import com.pelbevik.android.kisahmuslim.fragment.CategoryFragment;
import com.pelbevik.android.kisahmuslim.fragment.MainFragment;
import com.pelbevik.android.kisahmuslim.utils.ThemeHelper;

import java.util.Arrays;

/**
 * The start screen: latest posts, categories, bookmarks and about, one at a time through the
 * bottom navigation, with Search and Theme in the toolbar's menu.
 */
public class MainActivity extends AppCompatActivity {
  /**
   * The order must match R.array.theme_entries. The dialog's index picks the value here, and
   * indexOf of the stored value picks the entry shown as checked.
   */
  private static final String[] THEME_VALUES =
      {ThemeHelper.LIGHT_MODE, ThemeHelper.DARK_MODE, ThemeHelper.DEFAULT_MODE};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    setSupportActionBar(findViewById(R.id.toolbar));

    BottomNavigationView navigation = findViewById(R.id.navigation);
    navigation.setOnNavigationItemSelectedListener(item -> {
      showScreen(item.getItemId());
      return true;
    });
    // After a recreation (a theme change, say) the fragment manager restores the screen.
    if (savedInstanceState == null) {
      showScreen(R.id.navigation_home);
    }
  }

  /**
   * Any id not matched below, navigation_home included, falls through to MainFragment.
   */
  private void showScreen(int itemId) {
    Fragment fragment;
    if (itemId == R.id.navigation_categories) {
      fragment = new CategoryFragment();
    } else if (itemId == R.id.navigation_bookmarks) {
      fragment = new BookmarkFragment();
    } else if (itemId == R.id.navigation_about) {
      fragment = new AboutFragment();
    } else {
      fragment = new MainFragment();
    }
    // replace drops the previous section's fragment. With no addToBackStack, switching sections
    // leaves no back history.
    getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.main, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_search) {
      startActivity(new Intent(this, SearchActivity.class));
      return true;
    } else if (item.getItemId() == R.id.action_theme) {
      showThemeDialog();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Light, dark or the system's default: the choice is stored and applied at once.
   */
  private void showThemeDialog() {
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
    String current = preferences.getString(App.PREF_THEME, ThemeHelper.DEFAULT_MODE);
    new AlertDialog.Builder(this)
        .setTitle(R.string.action_theme)
        .setSingleChoiceItems(R.array.theme_entries, Arrays.asList(THEME_VALUES).indexOf(current), (dialog, which) -> {
          // The choice is saved before it is applied, so App applies it again at the next start;
          // apply writes in the background.
          preferences.edit().putString(App.PREF_THEME, THEME_VALUES[which]).apply();
          dialog.dismiss();
          ThemeHelper.applyTheme(THEME_VALUES[which]);
        })
        .show();
  }
}
