package com.danielstone.materialaboutlibrary.model;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the about-screen library (not served here): the cards of an about screen, in order.
 */
public class MaterialAboutList {
  private final List<MaterialAboutCard> cards = new ArrayList<>();

  /**
   * Builds every card at once into a plain vertical LinearLayout, whereas the library's fragment
   * shows the cards through a RecyclerView.
   */
  public View createView(Context context) {
    int margin = (int) (8 * context.getResources().getDisplayMetrics().density);
    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    for (MaterialAboutCard card : cards) {
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      params.setMargins(margin, margin, margin, 0);
      column.addView(card.createView(context), params);
    }
    return column;
  }

  public static class Builder {
    private final MaterialAboutList list = new MaterialAboutList();

    public Builder addCard(MaterialAboutCard card) {
      list.cards.add(card);
      return this;
    }

    public MaterialAboutList build() {
      return list;
    }
  }
}
