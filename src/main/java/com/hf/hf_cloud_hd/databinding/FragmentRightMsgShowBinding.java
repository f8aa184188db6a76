/*
 * Binds the fragment_right_msg_show layout, whose ConstraintLayout root holds a ViewPager2 and a
 * TabLayout, and exposes both as final fields. inflate builds the layout and delegates to bind.
 * bind checks the pager before the tab layout and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hf.hf_cloud_hd.R;

public final class FragmentRightMsgShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 eqGestureViewPager;

  @NonNull
  public final TabLayout tabLayoutView;

  private FragmentRightMsgShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 eqGestureViewPager, @NonNull TabLayout tabLayoutView) {
    this.rootView = rootView;
    this.eqGestureViewPager = eqGestureViewPager;
    this.tabLayoutView = tabLayoutView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRightMsgShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRightMsgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflated root, not the parent, is returned; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_right_msg_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRightMsgShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the last id tried, so after a break it identifies the view that
    // findChildViewById could not locate; when the pager is missing, the tab layout is never
    // looked up.
    missingId: {
      id = R.id.eq_gesture_view_pager;
      ViewPager2 eqGestureViewPager = ViewBindings.findChildViewById(rootView, id);
      if (eqGestureViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout_view;
      TabLayout tabLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutView == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast to ConstraintLayout, so another root type fails
      // here with a ClassCastException.
      return new FragmentRightMsgShowBinding((ConstraintLayout) rootView, eqGestureViewPager,
          tabLayoutView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
