package org.pelbevik.store.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the maker's ad view (ads are not rebuilt here): an empty view that takes no room
 * and shows nothing, so that the article layout inflates.
 */
public class PelbevikAdView extends FrameLayout {
  public PelbevikAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
