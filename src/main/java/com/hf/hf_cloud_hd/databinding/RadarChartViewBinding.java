/*
 * Binds a layout with an image, a horizontal bar chart and a CornerLineView inside a
 * ConstraintLayout root. The inflate methods build the tree and pass it to bind. bind resolves the
 * three children by id in declaration order and returns them together with the root. A missing
 * child stops the search at once, and its id is turned into a resource name for the
 * NullPointerException message.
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

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.CornerLineView;

public final class RadarChartViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ampImageView;

  /**
   * Typed as HorizontalBarChart, so the view with id chart1 must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalBarChart chart1;

  @NonNull
  public final CornerLineView lineView;

  private RadarChartViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ampImageView, @NonNull HorizontalBarChart chart1,
      @NonNull CornerLineView lineView) {
    this.rootView = rootView;
    this.ampImageView = ampImageView;
    this.chart1 = chart1;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, while the parent, if given, still
    // supplies layout params. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.radar_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarChartViewBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the shared error below.
    int id;
    missingId: {
      id = R.id.amp_image_view;
      AppCompatImageView ampImageView = ViewBindings.findChildViewById(rootView, id);
      if (ampImageView == null) {
        break missingId;
      }

      id = R.id.chart1;
      HorizontalBarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.line_view;
      CornerLineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new RadarChartViewBinding((ConstraintLayout) rootView, ampImageView, chart1,
          lineView);
    }
    // For example, if only line_view is missing, the two earlier checks pass. id is left at the
    // line_view id, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
