package com.danielstone.materialaboutlibrary.model;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.danielstone.materialaboutlibrary.items.MaterialAboutItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the about-screen library (not served here): a card with an optional title and its
 * items in the order they were added.
 */
public class MaterialAboutCard {
  private int titleRes;
  private final List<MaterialAboutItem> items = new ArrayList<>();

  View createView(Context context) {
    int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    column.setPadding(0, padding / 2, 0, padding / 2);
    if (titleRes != 0) {
      TextView title = new TextView(context);
      title.setText(titleRes);
      title.setTypeface(Typeface.DEFAULT_BOLD);
      title.setPadding(padding, padding / 2, padding, 0);
      column.addView(title);
    }
    for (MaterialAboutItem item : items) {
      column.addView(item.createView(context));
    }
    CardView card = new CardView(context);
    card.addView(column);
    return card;
  }

  public static class Builder {
    private final MaterialAboutCard card = new MaterialAboutCard();

    /**
     * Only a resource id can be the title here, while the library's card builder also takes a
     * CharSequence title.
     */
    public Builder title(int titleRes) {
      card.titleRes = titleRes;
      return this;
    }

    public Builder addItem(MaterialAboutItem item) {
      card.items.add(item);
      return this;
    }

    public MaterialAboutCard build() {
      return card;
    }
  }
}
