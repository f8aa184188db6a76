/*
 * Binds R.layout.fragment_detail_unit to final fields: a ViewPager2, a TabLayout and a
 * ConstraintLayout found below the root, and the root itself stored a second time as
 * unitContainer. inflate creates the layout and passes its root to bind. bind looks up three child
 * ids and throws, naming the first missing one, otherwise it builds the binding. getRoot and
 * unitContainer therefore return the same object.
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

public final class FragmentDetailUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 eqGestureViewPager;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final TabLayout tabLayoutView;

  @NonNull
  public final ConstraintLayout unitContainer;

  /**
   * bind passes the same ConstraintLayout as both rootView and unitContainer, so the two fields
   * refer to one view.
   */
  private FragmentDetailUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 eqGestureViewPager, @NonNull ConstraintLayout leftLayout,
      @NonNull TabLayout tabLayoutView, @NonNull ConstraintLayout unitContainer) {
    this.rootView = rootView;
    this.eqGestureViewPager = eqGestureViewPager;
    this.leftLayout = leftLayout;
    this.tabLayoutView = tabLayoutView;
    this.unitContainer = unitContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result given to bind. A true attachToParent then adds
    // it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailUnitBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if eq_gesture_view_pager exists but left_layout does not, id holds
      // R.id.left_layout when the block is left, and tab_layout_view is never searched.
      id = R.id.eq_gesture_view_pager;
      ViewPager2 eqGestureViewPager = ViewBindings.findChildViewById(rootView, id);
      if (eqGestureViewPager == null) {
        break missingId;
      }

      id = R.id.left_layout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_view;
      TabLayout tabLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutView == null) {
        break missingId;
      }

      // unitContainer is the root itself rather than a descendant, so it needs no lookup and no
      // null check. A root of another type passes the three lookups and then throws
      // ClassCastException here.
      ConstraintLayout unitContainer = (ConstraintLayout) rootView;

      return new FragmentDetailUnitBinding((ConstraintLayout) rootView, eqGestureViewPager,
          leftLayout, tabLayoutView, unitContainer);
    }
    // The message carries the full package:id/entry name, for example one ending in id/left_layout
    // in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
