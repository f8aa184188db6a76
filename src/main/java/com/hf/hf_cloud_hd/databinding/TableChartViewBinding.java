/*
 * Binds the table_chart_view layout: a ConstraintLayout root, an image view, an
 * AutoPollRecyclerView and an included layout wrapped as an ItemTableBinding. inflate builds the
 * view tree and passes it to bind. bind checks amp_image_view, then tab_recycler_view, then
 * titleView, and throws for the first one not found. The root is exposed twice, as getRoot and as
 * pieConstraintLayout.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.AutoPollRecyclerView;

public final class TableChartViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ampImageView;

  @NonNull
  public final ConstraintLayout pieConstraintLayout;

  /**
   * The view under tab_recycler_view is assigned without a cast, so it must be an
   * AutoPollRecyclerView or bind fails with ClassCastException.
   */
  @NonNull
  public final AutoPollRecyclerView tabRecyclerView;

  /**
   * This field holds a nested binding for the included layout, not the included View itself.
   */
  @NonNull
  public final ItemTableBinding titleView;

  private TableChartViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ampImageView, @NonNull ConstraintLayout pieConstraintLayout,
      @NonNull AutoPollRecyclerView tabRecyclerView, @NonNull ItemTableBinding titleView) {
    this.rootView = rootView;
    this.ampImageView = ampImageView;
    this.pieConstraintLayout = pieConstraintLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.table_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableChartViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.amp_image_view;
      AppCompatImageView ampImageView = ViewBindings.findChildViewById(rootView, id);
      if (ampImageView == null) {
        break missingId;
      }

      // pieConstraintLayout is the root itself, so only the cast can fail here. That happens with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout pieConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tab_recycler_view;
      AutoPollRecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The included view is fetched as a plain View and only null-checked here.
      // ItemTableBinding.bind on the next line then wraps it for typed access to its children.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      ItemTableBinding binding_titleView = ItemTableBinding.bind(titleView);

      return new TableChartViewBinding((ConstraintLayout) rootView, ampImageView,
          pieConstraintLayout, tabRecyclerView, binding_titleView);
    }
    // id holds the last id tried. For example, with the image view present and tab_recycler_view
    // absent, the message names tab_recycler_view and titleView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
