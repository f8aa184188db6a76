/*
 * Binds the fragment_monitor_item_view layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by ID, reuses the root itself as
 * monitorView, and only then calls the private constructor. Once an instance exists, every public
 * field is non-null, because any missing child makes bind throw instead of returning a partial
 * binding.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.MyFrameLayout;

public final class FragmentMonitorItemViewBinding implements ViewBinding {
  /**
   * Same object as monitorView; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 chatViewPager;

  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final MyFrameLayout leftLayout;

  @NonNull
  public final LinearLayoutCompat lookLinear;

  /**
   * Not a child lookup: bind assigns the root view itself here, so it has no ID check.
   */
  @NonNull
  public final ConstraintLayout monitorView;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TabLayout tabLayoutView;

  @NonNull
  public final LinearLayoutCompat tvSubmit;

  /**
   * Private so that bind is the only caller; it stores what bind found without checking it again.
   */
  private FragmentMonitorItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 chatViewPager, @NonNull FrameLayout itemView,
      @NonNull LinearLayoutCompat layout4, @NonNull MyFrameLayout leftLayout,
      @NonNull LinearLayoutCompat lookLinear, @NonNull ConstraintLayout monitorView,
      @NonNull ConstraintLayout rightLayout, @NonNull TabLayout tabLayoutView,
      @NonNull LinearLayoutCompat tvSubmit) {
    this.rootView = rootView;
    this.chatViewPager = chatViewPager;
    this.itemView = itemView;
    this.layout4 = layout4;
    this.leftLayout = leftLayout;
    this.lookLinear = lookLinear;
    this.monitorView = monitorView;
    this.rightLayout = rightLayout;
    this.tabLayoutView = tabLayoutView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from the parent
    // without attaching it, and attaching happens below only when asked. If attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_monitor_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorItemViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so the error can name it.
    int id;
    // Lookups run in a fixed order, so when several children are missing, the first in this order
    // is the one reported. For example, with both look_linear and tab_layout_view gone, the
    // message names look_linear.
    missingId: {
      id = R.id.chat_view_pager;
      ViewPager2 chatViewPager = ViewBindings.findChildViewById(rootView, id);
      if (chatViewPager == null) {
        break missingId;
      }

      id = R.id.item_view;
      FrameLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayoutCompat layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.left_layout;
      MyFrameLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.look_linear;
      LinearLayoutCompat lookLinear = ViewBindings.findChildViewById(rootView, id);
      if (lookLinear == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException rather than the
      // missing-view error.
      ConstraintLayout monitorView = (ConstraintLayout) rootView;

      id = R.id.right_layout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_view;
      TabLayout tabLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      LinearLayoutCompat tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentMonitorItemViewBinding((ConstraintLayout) rootView, chatViewPager,
          itemView, layout4, leftLayout, lookLinear, monitorView, rightLayout, tabLayoutView,
          tvSubmit);
    }
    // id still holds the ID of the failed lookup, because each step assigns it before searching.
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
