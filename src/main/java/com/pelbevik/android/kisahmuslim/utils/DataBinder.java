/*
 * Provides data-binding adapters for layouts: an imageUrl attribute loads a picture into an
 * ImageView through Glide, and an excerpt attribute shows HTML as plain text.
 */
package com.pelbevik.android.kisahmuslim.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelbevik.android.kisahmuslim.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class DataBinder
{
    @BindingAdapter({"imageUrl"})
    public static void setImageUrl(ImageView imageView, String imageUrl)
    {
        final Context context = imageView.getContext();
        // When the load fails the app logo is shown, and the image is cropped to fill the view.
        RequestOptions requestOption = new RequestOptions()
                .error(R.drawable.logo_km)
                .transforms(new CenterCrop());

        // Using the application context ties the request to the app's lifetime rather than to the
        // screen's.
        Glide.with(context.getApplicationContext())
                .load(imageUrl)
                .apply(requestOption)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @BindingAdapter({"excerpt"})
    public static void setExcerpt(TextView textView, String excerpt)
    {
        // Jsoup strips tags and decodes entities, so "<p>A &amp; B</p>" shows as "A & B".
        Document document = Jsoup.parse(excerpt);
        textView.setText(document.text());
    }
}
