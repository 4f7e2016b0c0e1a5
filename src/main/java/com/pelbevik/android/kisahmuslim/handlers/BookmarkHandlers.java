/*
 * Opens the article screen for a saved bookmark and passes the stored SinglePost unchanged under
 * the key the article screen reads.
 */
package com.pelbevik.android.kisahmuslim.handlers;

import android.content.Intent;
import android.view.View;

import com.pelbevik.android.kisahmuslim.activity.ArticleActivity;
import com.pelbevik.android.kisahmuslim.database.SinglePost;

public class BookmarkHandlers
{
    public void openArticle(View view, SinglePost singlePost)
    {
        Intent intent = new Intent(view.getContext(), ArticleActivity.class);
        intent.putExtra("ArticleActivity.post", singlePost);
        view.getContext().startActivity(intent);
    }
}
