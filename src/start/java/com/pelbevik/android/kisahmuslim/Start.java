/*
 * Drives the launcher activity by hand inside a Robolectric JUnit run, so the real layouts, looper
 * and shadows can be used without a device. main runs Session through JUnitCore. Session keeps a
 * stack of activity controllers whose head is the screen in view. Each command acts on that head,
 * then runs the main looper until it goes quiet, then opens any activity the command started.
 * After each step, show walks the view tree and prints what is visible.
 */
package com.pelbevik.android.kisahmuslim;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbevik.android.kisahmuslim.activity.MainActivity;
import com.pelbevik.android.kisahmuslim.api.RetrofitClient;
import com.pelbevik.android.kisahmuslim.database.AppDatabase;

import org.jsoup.Jsoup;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host here: the launcher activity against the blog at the
 * base-URL setting (-Dkisahmuslim.baseUrl). It prints what the screen shows, saves a PNG of it to
 * target/screen.png, then reads commands from standard input, one a line, and shows the screen
 * after each: tap TEXT, menu TITLE, choose TEXT (in a dialog), type QUERY, scroll, refresh,
 * back, restart, png FILE, wait SECONDS, quit. Not a test: surefire does not run it.
 */
public class Start {
  /**
   * Robolectric only sets up its Android environment under its own runner, so the session runs as
   * a JUnit test; the exit status is 0 when it ends without failure and 1 otherwise.
   */
  public static void main(String[] args) {
    Result result = new JUnitCore().run(Session.class);
    for (Failure failure : result.getFailures()) {
      System.out.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /**
   * 360 by 640 dp at xhdpi (scale 2) is 720 by 1280 pixels, the same size png draws at; native
   * graphics mode makes the Canvas really paint pixels into the Bitmap.
   */
  @RunWith(RobolectricTestRunner.class)
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class Session {
    /**
     * Stack of open screens, head on top: open pushes, back pops all but the last, restart empties
     * and refills it; top() needs at least one entry.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
      // The launcher must be on the stack before show or png, since both read the top screen.
      open(Robolectric.buildActivity(MainActivity.class));
      show();
      // LinkageError is caught too, so a failure to link the native drawing code costs only the
      // screenshot, not the session.
      try {
        png("target/screen.png");
      } catch (Exception | LinkageError e) {
        System.out.println("(no screenshot: " + e + ")");
      }
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      // Ends at end of input or at a line that is just "quit"; blank lines are skipped without
      // reprinting the screen.
      for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
        line = line.trim();
        if (line.isEmpty()) {
          continue;
        }
        System.out.println("> " + line);
        // The command word is the text before the first space and the rest is the trimmed
        // remainder, e.g. "tap  Latest posts" gives word "tap" and rest "Latest posts".
        String word = line.split(" ")[0];
        String rest = line.substring(word.length()).trim();
        // Only runtime exceptions are reported and survive; checked ones, such as a file png
        // cannot write or an unknown activity class, end the run as a failure.
        try {
          command(word, rest);
        } catch (RuntimeException e) {
          System.out.println("! " + e);
        }
        show();
      }
    }

    private Activity top() {
      return screens.peek().get();
    }

    /**
     * setup creates, starts and resumes the activity, and visible attaches its window so views
     * measure and draw; settle then lets posted work and loads finish.
     */
    private void open(ActivityController<? extends Activity> controller) {
      screens.push(controller);
      controller.setup().visible();
      settle();
    }

    private void command(String word, String rest) throws Exception {
      switch (word) {
        case "tap":
          // Matches whole text or content description, ignoring case; the hit is often a label
          // inside a row, so the click goes to the nearest clickable ancestor, or to the root if
          // none is.
          View view = find(top().getWindow().getDecorView(), rest);
          if (view == null) {
            throw new IllegalArgumentException("nothing shows \"" + rest + "\"");
          }
          while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
          }
          view.performClick();
          break;
        case "menu":
          // Uses the first visible Toolbar; each item whose title matches is handed straight to
          // the activity's onOptionsItemSelected, and no match does nothing.
          Menu menu = ((Toolbar) findType(top().getWindow().getDecorView(), Toolbar.class)).getMenu();
          for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (rest.equalsIgnoreCase(String.valueOf(item.getTitle()))) {
              top().onOptionsItemSelected(item);
            }
          }
          break;
        case "choose":
          // The latest dialog is taken to be an AppCompat AlertDialog; each list item whose string
          // form matches is clicked with a new row view, with position and id both i.
          ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
          for (int i = 0; i < list.getCount(); i++) {
            if (rest.equalsIgnoreCase(String.valueOf(list.getItemAtPosition(i)))) {
              list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
          }
          break;
        case "type":
          ((SearchView) findType(top().getWindow().getDecorView(), SearchView.class)).setQuery(rest, true);
          break;
        case "scroll":
          RecyclerView recycler = (RecyclerView) findType(top().getWindow().getDecorView(), RecyclerView.class);
          // Jumps to the last adapter position, which brings the end of the list into view.
          recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
          break;
        case "refresh":
          SwipeRefreshLayout swipe = (SwipeRefreshLayout) findType(top().getWindow().getDecorView(), SwipeRefreshLayout.class);
          // The refresh listener is only held in the private field mListener, so it is read by
          // reflection; setRefreshing(true) shows the spinner as a swipe would but does not call
          // the listener itself.
          Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
          listener.setAccessible(true);
          swipe.setRefreshing(true);
          ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
          break;
        case "back":
          // The first screen is never popped, so back on it does nothing; otherwise the top is
          // torn down and the one below resumed.
          if (screens.size() > 1) {
            screens.pop().pause().stop().destroy();
            screens.peek().resume();
          }
          break;
        case "restart":
          // As a new process would: no night mode set yet, no database or client open.
          while (!screens.isEmpty()) {
            screens.pop().pause().stop().destroy();
          }
          AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
          AppDatabase.destroyInstance();
          RetrofitClient.reset();
          // Runs the same application object's onCreate again, so its start-up work repeats
          // against the reset singletons before the launcher opens.
          RuntimeEnvironment.getApplication().onCreate();
          open(Robolectric.buildActivity(MainActivity.class));
          break;
        case "png":
          png(rest);
          break;
        case "wait":
          // Seconds may be fractional: "wait 1.5" sleeps 1500 ms; the looper does not run during
          // the sleep, only in the settle that follows.
          Thread.sleep((long) (Double.parseDouble(rest) * 1000));
          break;
        default:
          throw new IllegalArgumentException("no such command: " + word);
      }
      // getNextStartedActivity removes the intent it returns, so each started activity is handled
      // once; one with a component is built with that intent and pushed, while an implicit one,
      // such as a view link, is only printed.
      settle();
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        open(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
      } else if (next != null) {
        System.out.println("(view intent: " + next.getAction() + " " + next.getData() + ")");
      }
    }

    /**
     * Runs the main looper until the screen has had two quiet seconds, or ten have passed.
     */
    private void settle() {
      // quietSince moves forward each time the looper has work pending; the loop ends two seconds
      // after the last busy check or at ten seconds, so work arriving every second ends it only at
      // the ten-second cap.
      long end = System.currentTimeMillis() + 10000;
      long quietSince = System.currentTimeMillis();
      while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 2000) {
        if (!shadowOf(android.os.Looper.getMainLooper()).isIdle()) {
          quietSince = System.currentTimeMillis();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        try {
          Thread.sleep(50);
        } catch (InterruptedException e) {
          return;
        }
      }
    }

    private void show() {
      Activity activity = top();
      // Night mode is read from the night bits of the current configuration's uiMode.
      boolean night = (activity.getResources().getConfiguration().uiMode
          & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
      System.out.println("== " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\""
          + (night ? " (night mode)" : " (day mode)"));
      print(activity.getWindow().getDecorView(), "  ");
      // The latest dialog stays the latest even after dismissal, so it is printed only while still
      // showing.
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing()) {
        System.out.println("  [dialog]");
        print(dialog.getWindow().getDecorView(), "    ");
      }
    }

    private void print(View view, String indent) {
      // Invisible and gone views are skipped along with their whole subtree.
      if (view.getVisibility() != View.VISIBLE) {
        return;
      }
      // Non-empty text comes first, then adapter items, then the content description of a leaf; a
      // ViewGroup's own description is not printed.
      if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
        System.out.println(indent + ((TextView) view).getText().toString().replace('\n', ' '));
      } else if (view instanceof AdapterView) {
        AdapterView<?> list = (AdapterView<?>) view;
        for (int i = 0; i < list.getCount(); i++) {
          System.out.println(indent + "- " + list.getItemAtPosition(i));
        }
      } else if (view.getContentDescription() != null && !(view instanceof ViewGroup)) {
        System.out.println(indent + "[" + view.getContentDescription() + "]");
      }
      if (view instanceof WebView) {
        // Prints the text of the last HTML loaded with loadDataWithBaseURL, tags stripped by
        // Jsoup; a WebView with nothing loaded prints empty.
        String html = shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null
            ? shadowOf((WebView) view).getLastLoadDataWithBaseURL().data : "";
        System.out.println(indent + "(page: " + Jsoup.parse(html).text() + ")");
      }
      if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
        System.out.println(indent + "(list: " + ((RecyclerView) view).getAdapter().getItemCount() + " rows)");
      }
      // AdapterView children are not walked, since their items were printed from the adapter;
      // RecyclerView children get a "| " prefix, which marks them as rows.
      if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
          print(((ViewGroup) view).getChildAt(i), view instanceof RecyclerView ? indent + "| " : indent);
        }
      }
    }

    private View find(View view, String text) {
      return find(view, v -> (v instanceof TextView && text.equalsIgnoreCase(((TextView) v).getText().toString()))
          || (v.getContentDescription() != null && text.equalsIgnoreCase(v.getContentDescription().toString())));
    }

    private View findType(View view, Class<?> type) {
      return find(view, type::isInstance);
    }

    /**
     * The first view in the tree, depth first, that the test accepts; hidden branches are skipped.
     */
    private View find(View view, Predicate<View> test) {
      // Hidden branches are pruned here too, so tap, menu, type, scroll and refresh never act on a
      // view the screen is not showing.
      if (view.getVisibility() != View.VISIBLE) {
        return null;
      }
      if (test.test(view)) {
        return view;
      }
      if (view instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
          View found = find(((ViewGroup) view).getChildAt(i), test);
          if (found != null) {
            return found;
          }
        }
      }
      return null;
    }

    private void png(String file) throws Exception {
      View root = top().getWindow().getDecorView();
      // The root is measured and laid out at exactly 720 by 1280 before drawing, so the picture
      // fills the bitmap whatever the window size was; PNG ignores the quality value 100.
      root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 720, 1280);
      Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream(file)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("(screenshot: " + file + ")");
    }
  }
}
