package com.danielstone.materialaboutlibrary;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.danielstone.materialaboutlibrary.model.MaterialAboutList;

/**
 * Stand-in for the about-screen library (not served here): a fragment that shows the list its
 * subclass builds, scrolling, in the subclass's theme.
 */
public abstract class MaterialAboutFragment extends Fragment {
  protected abstract MaterialAboutList getMaterialAboutList(Context context);

  protected int getTheme() {
    return 0;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = getTheme() != 0 ? new ContextThemeWrapper(requireContext(), getTheme()) : requireContext();
    ScrollView scrollView = new ScrollView(context);
    scrollView.addView(getMaterialAboutList(context).createView(context));
    return scrollView;
  }
}
