package com.pelbevik.android.kisahmuslim;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbevik.android.kisahmuslim.api.RetrofitClient;
import com.pelbevik.android.kisahmuslim.database.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a blog on MockWebServer that serves the pages put into {@link #pages}
 * (path to WordPress-style HTML; other paths answer 404) and breaks off the answer to the paths
 * in {@link #failing}, as a blog that goes down does. The app's base-URL setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BlogTestCase {
  protected final MockWebServer server = new MockWebServer();
  protected final Map<String, String> pages = new ConcurrentHashMap<>();
  protected final List<String> failing = Collections.synchronizedList(new ArrayList<>());
  /** The paths asked for, in order, images left out. */
  protected final List<String> requests = Collections.synchronizedList(new ArrayList<>());

  @Before
  public void startBlog() throws Exception {
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        if (path.startsWith("/img/")) {
          return new MockResponse().setResponseCode(404);
        }
        requests.add(path);
        if (failing.contains(path)) {
          return new MockResponse().setBody("<html><body>cut off</body></html>")
              .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY);
        }
        String page = pages.get(path);
        return page == null ? new MockResponse().setResponseCode(404).setBody("<html></html>")
            : new MockResponse().setHeader("Content-Type", "text/html; charset=UTF-8").setBody(page);
      }
    });
    server.start();
    System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.url("/").toString());
    RetrofitClient.reset();
  }

  @After
  public void stopBlog() throws Exception {
    server.shutdown();
    AppDatabase.destroyInstance();
  }

  protected String url(String slug) {
    return server.url("/" + slug + "/").toString();
  }

  /** A listing page of posts given as id and title, with a link to older posts or not. */
  protected String listing(boolean older, Object... idsAndTitles) {
    StringBuilder html = new StringBuilder("<html><body><div id=\"content\">");
    for (int i = 0; i < idsAndTitles.length; i += 2) {
      String title = (String) idsAndTitles[i + 1];
      html.append("<article id=\"post-").append(idsAndTitles[i]).append("\" class=\"post\">")
          .append("<h2 class=\"entry-title\"><a href=\"").append(url(slug(title))).append("\">")
          .append(title).append("</a></h2><div class=\"entry-summary\"><img src=\"/img/")
          .append(idsAndTitles[i]).append(".png\"><p>About ").append(title).append("</p></div></article>");
    }
    if (older) {
      html.append("<div class=\"nav-previous\"><a href=\"/page/9/\">Older posts</a></div>");
    }
    return html.append("</div></body></html>").toString();
  }

  protected static String slug(String title) {
    return title.toLowerCase().replace(' ', '-');
  }

  /** Runs the main looper until the condition holds, for ten seconds at most. */
  protected static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting");
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Runs the call off the main thread, where Room allows queries, and returns its result. */
  protected static <T> T offMain(Callable<T> call) throws Exception {
    return Executors.newSingleThreadExecutor().submit(call).get();
  }

  /** The texts of the visible text views under the view, in layout order. */
  protected static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    if (view.getVisibility() == View.VISIBLE) {
      if (view instanceof TextView) {
        texts.add(((TextView) view).getText().toString());
      }
      if (view instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
          texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
      }
    }
    return texts;
  }
}
