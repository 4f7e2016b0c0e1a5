/*
 * Opens the theme chooser from MainActivity's menu and picks the second choice, Dark. It checks
 * that the choice is stored in the default shared preferences under App.PREF_THEME and applied as
 * AppCompat's night mode. It then clears the night mode and reruns the app's onCreate to check
 * that the stored choice is applied again.
 */
package com.pelbevik.android.kisahmuslim;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.pelbevik.android.kisahmuslim.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

public class ThemeTest extends BlogTestCase {
  @Test
  public void pickingDarkStoresAndAppliesItAndAFreshStartAppliesItAgain() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.onOptionsItemSelected(new RoboMenuItem(R.id.action_theme));
    Dialog dialog = ShadowDialog.getLatestDialog();
    ListView choices = ((AlertDialog) dialog).getListView();
    assertEquals("Dark", choices.getItemAtPosition(1));
    // Passes the row view, position 1 and id 1, as the dialog's list would, so its item-click
    // handler runs.
    choices.performItemClick(choices.getChildAt(1), 1, 1);
    waitFor(() -> !dialog.isShowing());

    App app = (App) RuntimeEnvironment.getApplication();
    assertEquals("dark", PreferenceManager.getDefaultSharedPreferences(app).getString(App.PREF_THEME, null));
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

    // A new process starts with no night mode set; the app applies the stored one.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    app.onCreate();
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    // Night mode is static, process-wide state, so it is reset here to keep it out of other tests.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
  }
}
