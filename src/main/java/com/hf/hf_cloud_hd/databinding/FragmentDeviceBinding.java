/*
 * Binds the fragment_device layout to typed view references. inflate builds the view tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each required
 * descendant by id and returns a binding whose final fields hold them all. If any is absent it
 * throws a NullPointerException naming the first missing id, so callers never get a partly filled
 * binding.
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

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 eqGestureViewPager;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and rootView refer to
   * the same ConstraintLayout.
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

  private FragmentDeviceBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent, when given, only supplies layout parameters
    // for the root. Attaching would make inflate return the parent instead, so attachment is done
    // by hand below and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report the resource name.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view's id. Falling through to the return means all six descendants were found.
    missingId: {
      id = R.id.eq_gesture_view_pager;
      // The search starts below the root. If a view with this id exists but is not a ViewPager2,
      // the assignment throws ClassCastException before the null check is reached.
      ViewPager2 eqGestureViewPager = ViewBindings.findChildViewById(rootView, id);
      if (eqGestureViewPager == null) {
        break missingId;
      }

      // This cast runs after the first lookup. A root that is not a ConstraintLayout therefore
      // fails here with ClassCastException, unless the view pager was already missing.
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

      return new FragmentDeviceBinding((ConstraintLayout) rootView, eqGestureViewPager,
          fragmentContainer, groupCheckFail, leftLayout, onClickRefresh, tabLayoutView, textFail);
    }
    // For example, if group_check_fail is absent, id still holds R.id.group_check_fail and the
    // message ends with the package-qualified name id/group_check_fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
