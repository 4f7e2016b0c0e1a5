/*
 * Opens the article screen for a tapped blog post. The network post is wrapped in a SinglePost so
 * that the screen gets the same extra type that bookmark taps send.
 */
package com.pelbevik.android.kisahmuslim.handlers;

import android.content.Intent;
import android.view.View;

import com.pelbevik.android.kisahmuslim.activity.ArticleActivity;
import com.pelbevik.android.kisahmuslim.api.model.BlogPost;
import com.pelbevik.android.kisahmuslim.database.SinglePost;

public class BlogPostHandlers
{
    public void openArticle(View view, BlogPost blogPost)
    {
        Intent intent = new Intent(view.getContext(), ArticleActivity.class);
        // The wrapper goes under the same extra key that the bookmark handler uses.
        SinglePost post = new SinglePost(blogPost, null);
        intent.putExtra("ArticleActivity.post", post);
        view.getContext().startActivity(intent);
    }
}
