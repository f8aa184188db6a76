/*
 * Gives typed access to the views of the fragment_message layout, including a ViewPager2 and a
 * TabLayout. inflate builds the hierarchy and hands it to bind, which finds six child views by id
 * in a fixed order and constructs the binding only if every one is present, throwing otherwise.
 * Fields are final and assigned once in the private constructor, so a binding always refers to the
 * views it was built with.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hf.hf_cloud_hd.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 eqGestureViewPager;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final LinearLayout groupCheckFail;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final TextView onClickRefresh;

  @NonNull
  public final TabLayout tabLayoutView;

  @NonNull
  public final AppCompatTextView textFail;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 eqGestureViewPager, @NonNull ConstraintLayout fragmentContainer,
      @NonNull LinearLayout groupCheckFail, @NonNull ConstraintLayout leftLayout,
      @NonNull TextView onClickRefresh, @NonNull TabLayout tabLayoutView,
      @NonNull AppCompatTextView textFail) {
    this.rootView = rootView;
    this.eqGestureViewPager = eqGestureViewPager;
    this.fragmentContainer = fragmentContainer;
    this.groupCheckFail = groupCheckFail;
    this.leftLayout = leftLayout;
    this.onClickRefresh = onClickRefresh;
    this.tabLayoutView = tabLayoutView;
    this.textFail = textFail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view comes back detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // First lookup in the sequence; whichever id is missing first is the one named in the
      // exception, so a missing eq_gesture_view_pager hides any later gaps.
      id = R.id.eq_gesture_view_pager;
      ViewPager2 eqGestureViewPager = ViewBindings.findChildViewById(rootView, id);
      if (eqGestureViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, before the later
      // ids are checked.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      id = R.id.group_check_fail;
      LinearLayout groupCheckFail = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckFail == null) {
        break missingId;
      }

      id = R.id.left_layout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.on_click_refresh;
      TextView onClickRefresh = ViewBindings.findChildViewById(rootView, id);
      if (onClickRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout_view;
      TabLayout tabLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutView == null) {
        break missingId;
      }

      id = R.id.text_fail;
      AppCompatTextView textFail = ViewBindings.findChildViewById(rootView, id);
      if (textFail == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every view passed in is non-null.
      return new FragmentMessageBinding((ConstraintLayout) rootView, eqGestureViewPager,
          fragmentContainer, groupCheckFail, leftLayout, onClickRefresh, tabLayoutView, textFail);
    }
    // Resolves the int id back to its resource name so the message is readable; the
    // NullPointerException below is unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
