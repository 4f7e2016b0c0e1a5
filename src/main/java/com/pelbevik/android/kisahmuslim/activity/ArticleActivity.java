/*
 * Drives the single-post screen. onCreate reads the post extra, follows the bookmark list, and
 * either renders the content the post carries or calls loadArticle. loadArticle, showContent and
 * showError switch the progress bar, error button and web view between loading, shown and failed,
 * and the error button reruns loadArticle. The bookmarked flag, kept current by the observer,
 * decides whether a tap on the bookmark button adds or removes.
 */
package com.pelbevik.android.kisahmuslim.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pelbevik.android.kisahmuslim.App;
import com.pelbevik.android.kisahmuslim.R;
import com.pelbevik.android.kisahmuslim.api.RetrofitClient;
import com.pelbevik.android.kisahmuslim.api.model.Article;
import com.pelbevik.android.kisahmuslim.database.DataRepository;
import com.pelbevik.android.kisahmuslim.database.SinglePost;
import com.pelbevik.android.kisahmuslim.databinding.ArticleActivityBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one post. A post that comes with its content (a bookmark) is shown from it; any other is
 * loaded from the blog by the slug of its url. The bookmark button stores the post with its
 * content, or removes the stored one.
 */
public class ArticleActivity extends AppCompatActivity {
  public static final String EXTRA_POST = "ArticleActivity.post";

  private ArticleActivityBinding binding;
  private DataRepository repository;
  private SinglePost post;
  private boolean bookmarked;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_article);
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // The starting intent must put a SinglePost under EXTRA_POST, because the next line uses it at
    // once.
    post = (SinglePost) getIntent().getSerializableExtra(EXTRA_POST);
    setTitle(post.getTitle());

    repository = ((App) getApplication()).getRepository();
    repository.getBookmarks().observe(this, bookmarks -> {
      // The flag is recomputed from scratch on each emission, so removing the bookmark clears it.
      // With bookmarks of ids 5 and 9 and this post's id 9, the loop ends with true.
      bookmarked = false;
      for (SinglePost bookmark : bookmarks) {
        bookmarked |= bookmark.getId() == post.getId();
      }
      showBookmarkState();
    });
    binding.bookmarkButton.setOnClickListener(view -> {
      if (bookmarked) {
        repository.removeBookmark(post);
      } else {
        repository.addBookmark(post);
      }
    });
    binding.errorButton.setOnClickListener(view -> loadArticle());

    if (post.getContent() != null) {
      showContent();
    } else {
      loadArticle();
    }
  }

  private void loadArticle() {
    binding.errorButton.setVisibility(View.GONE);
    binding.progressBar.setVisibility(View.VISIBLE);
    // A url ending in "/kisah-abc" gives the slug "kisah-abc".
    String slug = Uri.parse(post.getUrl()).getLastPathSegment();
    RetrofitClient.getInstance().getKisahMuslimService().getArticle(slug).enqueue(new Callback<Article>() {
      @Override
      public void onResponse(Call<Article> call, Response<Article> response) {
        if (response.body() != null && response.body().getContent() != null) {
          // The content is stored on the post itself, so a bookmark added afterwards carries it
          // and the stored copy opens without a download.
          post.setContent(response.body().getContent());
          showContent();
        } else {
          showError();
        }
      }

      @Override
      public void onFailure(Call<Article> call, Throwable t) {
        showError();
      }
    });
  }

  private void showContent() {
    binding.progressBar.setVisibility(View.GONE);
    // Using the post's url as the base lets relative links and images in the content resolve
    // against the post's own page.
    binding.webView.loadDataWithBaseURL(post.getUrl(), post.getContent(), "text/html", "UTF-8", null);
    // Only a post with its content can be stored, so the button shows from here on.
    binding.bookmarkButton.setVisibility(View.VISIBLE);
  }

  private void showError() {
    binding.progressBar.setVisibility(View.GONE);
    binding.errorButton.setVisibility(View.VISIBLE);
  }

  private void showBookmarkState() {
    binding.bookmarkButton.setImageResource(bookmarked ? R.drawable.ic_bookmark : R.drawable.ic_bookmark_border);
    binding.bookmarkButton.setContentDescription(getString(bookmarked ? R.string.bookmark_remove : R.string.bookmark_add));
  }

  @Override
  public boolean onSupportNavigateUp() {
    finish();
    return true;
  }
}
