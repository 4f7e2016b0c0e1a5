/*
 * Starts MainActivity and checks that it opens on the latest-posts screen with the app title. It
 * then taps each bottom-navigation tab in turn and waits until the fragment in the container is
 * that tab's screen and is shown. The tab ids and the expected fragment classes are parallel
 * arrays matched by index, and home comes last, so going back to the first screen is checked too.
 */
package com.pelbevik.android.kisahmuslim;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelbevik.android.kisahmuslim.activity.MainActivity;
import com.pelbevik.android.kisahmuslim.fragment.AboutFragment;
import com.pelbevik.android.kisahmuslim.fragment.BookmarkFragment;
import com.pelbevik.android.kisahmuslim.fragment.CategoryFragment;
import com.pelbevik.android.kisahmuslim.fragment.MainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends BlogTestCase {
  @Test
  public void startsOnLatestPostsAndEachTabShowsItsScreen() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    waitFor(() -> current(activity) != null);
    assertTrue(current(activity) instanceof MainFragment);
    assertEquals("Kisah Muslim", activity.getSupportActionBar().getTitle().toString());

    BottomNavigationView navigation = activity.findViewById(R.id.navigation);
    int[] tabs = {R.id.navigation_categories, R.id.navigation_bookmarks, R.id.navigation_about, R.id.navigation_home};
    Class<?>[] screens = {CategoryFragment.class, BookmarkFragment.class, AboutFragment.class, MainFragment.class};
    for (int i = 0; i < tabs.length; i++) {
      View tab = navigation.findViewById(tabs[i]);
      tab.performClick();
      Class<?> screen = screens[i];
      waitFor(() -> screen.isInstance(current(activity)));
      assertTrue(current(activity).getView().isShown());
    }
  }

  /**
   * The fragment now in the container view, or null before the first one is added.
   */
  private static Fragment current(MainActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.container);
  }
}
