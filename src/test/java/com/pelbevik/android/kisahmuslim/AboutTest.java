/*
 * Checks the about page: after the about tab is tapped, its texts appear in the expected order.
 * Tapping the Twitter row starts a view intent for the configured URL, and tapping the licences
 * row starts the open source licences screen.
 */
package com.pelbevik.android.kisahmuslim;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.pelbevik.android.kisahmuslim.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AboutTest extends BlogTestCase {
  @Test
  public void showsTheThreeCardsWithTheVersionAndItsItemsStartTheirIntents() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    main.findViewById(R.id.navigation_about).performClick();
    View container = main.findViewById(R.id.container);
    waitFor(() -> texts(container).contains("Version"));

    List<String> texts = texts(container);
    // Compared pairwise by index; indexOf gives -1 for a missing text, so any entry after the
    // first that is absent fails the check.
    String[] inOrder = {"Kisah Muslim", "Version", "1.0", "Open source licences", "Contact", "Website",
        "YouTube", "Google Play", "Rate this app", "More apps by Pelbevik"};
    for (int i = 1; i < inOrder.length; i++) {
      assertTrue(inOrder[i], texts.indexOf(inOrder[i - 1]) < texts.indexOf(inOrder[i]));
    }

    clickRowOf(container, "Twitter");
    // Robolectric records started activities instead of launching them, so the intent is read back
    // from the shadow.
    Intent link = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, link.getAction());
    assertEquals(Uri.parse(main.getString(R.string.about_twitter_url)), link.getData());

    clickRowOf(container, "Open source licences");
    assertEquals(OssLicensesMenuActivity.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * findViewsWithText with FIND_VIEWS_WITH_TEXT matches a substring, ignoring case, and the first
   * hit is used; it throws when there is no hit. The climb to a clickable ancestor reaches the
   * row, since the label itself is not clickable.
   */
  private static void clickRowOf(View root, String text) {
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    View view = found.get(0);
    while (!view.isClickable()) {
      view = (View) view.getParent();
    }
    view.performClick();
  }
}
