/*
 * Starts the post list for a tapped category. The category's display name goes in as the screen
 * title and its slug as the category key.
 */
package com.pelbevik.android.kisahmuslim.handlers;

import android.content.Intent;
import android.view.View;

import com.pelbevik.android.kisahmuslim.activity.CategoryPostsActivity;
import com.pelbevik.android.kisahmuslim.api.model.Category;

public class CategoryHandlers
{
    public void openCategoryPosts(View view, Category category)
    {
        Intent intent = new Intent(view.getContext(), CategoryPostsActivity.class);
        intent.putExtra("CategoryPostsActivity.title", category.getCategoryName());
        intent.putExtra("CategoryPostsActivity.category", category.getCategorySlug());
        view.getContext().startActivity(intent);
    }
}
