package com.danielstone.materialaboutlibrary.items;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the about-screen library (not served here): one row of a card, with an icon, a
 * text, an optional second line and the action a tap runs.
 */
public abstract class MaterialAboutItem {
  int textRes;
  int subTextRes;
  CharSequence subText;
  int iconRes;
  MaterialAboutItemOnClickAction onClickAction;

  abstract boolean isTitle();

  /**
   * What the builders of both kinds of item share; B is the builder itself, I the item it builds.
   */
  @SuppressWarnings("unchecked")
  abstract static class Builder<B extends Builder<B, I>, I extends MaterialAboutItem> {
    final I item;

    Builder(I item) {
      this.item = item;
    }

    /**
     * Only a string resource id is kept for the text here, while the library's item builders also
     * take the text as a CharSequence.
     */
    public B text(int textRes) {
      item.textRes = textRes;
      return (B) this;
    }

    public B icon(int iconRes) {
      item.iconRes = iconRes;
      return (B) this;
    }

    public B setOnClickAction(MaterialAboutItemOnClickAction action) {
      item.onClickAction = action;
      return (B) this;
    }

    public I build() {
      return item;
    }
  }

  public View createView(Context context) {
    float density = context.getResources().getDisplayMetrics().density;
    int padding = (int) (16 * density);
    LinearLayout row = new LinearLayout(context);
    row.setGravity(Gravity.CENTER_VERTICAL);
    row.setPadding(padding, padding / 2, padding, padding / 2);
    if (iconRes != 0) {
      ImageView icon = new ImageView(context);
      icon.setImageResource(iconRes);
      int size = (int) ((isTitle() ? 48 : 24) * density);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
      params.rightMargin = padding;
      row.addView(icon, params);
    }
    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(LinearLayout.VERTICAL);
    TextView text = new TextView(context);
    text.setText(textRes);
    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, isTitle() ? 20 : 16);
    if (isTitle()) {
      text.setTypeface(Typeface.DEFAULT_BOLD);
    }
    texts.addView(text);
    if (subText != null || subTextRes != 0) {
      TextView second = new TextView(context);
      second.setText(subText != null ? subText : context.getText(subTextRes));
      texts.addView(second);
    }
    row.addView(texts);
    if (onClickAction != null) {
      row.setClickable(true);
      row.setOnClickListener(view -> onClickAction.onClick());
    }
    return row;
  }
}
