/*
 * Binds the fragment_theme layout, whose FrameLayout root holds a single RecyclerView exposed as
 * themeRecyclerView. inflate builds the layout and delegates to bind, which looks up that one
 * child and throws a NullPointerException naming it if it is missing.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class FragmentThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView themeRecyclerView;

  private FragmentThemeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView themeRecyclerView) {
    this.rootView = rootView;
    this.themeRecyclerView = themeRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root itself is returned; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block; a missing view throws at once.
    int id = R.id.theme_recycler_view;
    RecyclerView themeRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (themeRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting requires the root to be a FrameLayout, otherwise a ClassCastException is thrown.
    return new FragmentThemeBinding((FrameLayout) rootView, themeRecyclerView);
  }
}
