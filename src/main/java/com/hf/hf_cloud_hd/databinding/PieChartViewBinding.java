/*
 * Binds a layout that holds an image and a pie chart inside a ConstraintLayout root. Callers get
 * an instance through inflate, which builds the tree and delegates, or through bind on an existing
 * tree. bind requires both children to be present and reports the first missing one in a
 * NullPointerException. The root is handed out both by getRoot and as pieConstraintLayout, so the
 * two refer to the same view.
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

import com.github.mikephil.charting.charts.PieChart;
import com.hf.hf_cloud_hd.R;

public final class PieChartViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ampImageView;

  @NonNull
  public final PieChart mPieChartView;

  @NonNull
  public final ConstraintLayout pieConstraintLayout;

  private PieChartViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ampImageView, @NonNull PieChart mPieChartView,
      @NonNull ConstraintLayout pieConstraintLayout) {
    this.rootView = rootView;
    this.ampImageView = ampImageView;
    this.mPieChartView = mPieChartView;
    this.pieConstraintLayout = pieConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PieChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of the parent, so bind receives
    // the right view. A non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.pie_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PieChartViewBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the shared error below.
    int id;
    missingId: {
      id = R.id.amp_image_view;
      AppCompatImageView ampImageView = ViewBindings.findChildViewById(rootView, id);
      if (ampImageView == null) {
        break missingId;
      }

      id = R.id.m_pie_chart_view;
      PieChart mPieChartView = ViewBindings.findChildViewById(rootView, id);
      if (mPieChartView == null) {
        break missingId;
      }

      // No lookup is needed here because this field is the root itself. It is set only after both
      // children are found, and it cannot fail.
      ConstraintLayout pieConstraintLayout = (ConstraintLayout) rootView;

      return new PieChartViewBinding((ConstraintLayout) rootView, ampImageView, mPieChartView,
          pieConstraintLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
