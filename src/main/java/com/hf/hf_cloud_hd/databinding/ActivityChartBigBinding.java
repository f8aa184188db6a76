/*
 * Binds the activity_chart_big layout to typed references. inflate builds the view tree, and bind
 * looks up fifteen child views by id in a fixed order, then hands them to a private constructor
 * that stores each in a final field. Callers reach the root through getRoot and the children
 * through public fields that never change after construction. One child, titleView, is wrapped in
 * an ItemTableBinding instead of being kept as a plain View. A child that cannot be found makes
 * bind throw, so any binding it returns has every field set.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.AutoPollRecyclerView;
import com.hf.hf_cloud_hd.view.WaveView;
import com.mapbox.maps.MapView;

public final class ActivityChartBigBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final WaveView homeWaveView;

  @NonNull
  public final HorizontalBarChart horizontalChart;

  @NonNull
  public final View lineView1;

  @NonNull
  public final LineChart mLineChartView;

  @NonNull
  public final PieChart mPieChartView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView numTextView;

  @NonNull
  public final LinearLayoutCompat planeLayout;

  @NonNull
  public final AppCompatTextView slaveNumTextView;

  @NonNull
  public final LinearLayoutCompat tableLayout;

  @NonNull
  public final AutoPollRecyclerView tableView;

  /**
   * Wraps the view found under R.id.titleView, so its own children are reached through that
   * binding's fields rather than through a bare View.
   */
  @NonNull
  public final ItemTableBinding titleView;

  @NonNull
  public final AppCompatTextView typeTextView;

  @NonNull
  public final AppCompatTextView unitTextView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the arguments are
   * non-null here even though the constructor checks nothing.
   */
  private ActivityChartBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull WaveView homeWaveView,
      @NonNull HorizontalBarChart horizontalChart, @NonNull View lineView1,
      @NonNull LineChart mLineChartView, @NonNull PieChart mPieChartView,
      @NonNull MapView mapView, @NonNull AppCompatTextView numTextView,
      @NonNull LinearLayoutCompat planeLayout, @NonNull AppCompatTextView slaveNumTextView,
      @NonNull LinearLayoutCompat tableLayout, @NonNull AutoPollRecyclerView tableView,
      @NonNull ItemTableBinding titleView, @NonNull AppCompatTextView typeTextView,
      @NonNull AppCompatTextView unitTextView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.homeWaveView = homeWaveView;
    this.horizontalChart = horizontalChart;
    this.lineView1 = lineView1;
    this.mLineChartView = mLineChartView;
    this.mPieChartView = mPieChartView;
    this.mapView = mapView;
    this.numTextView = numTextView;
    this.planeLayout = planeLayout;
    this.slaveNumTextView = slaveNumTextView;
    this.tableLayout = tableLayout;
    this.tableView = tableView;
    this.titleView = titleView;
    this.typeTextView = typeTextView;
    this.unitTextView = unitTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater cannot turn the
   * root's XML layout_ attributes into LayoutParams until a caller adds the root to a container.
   */
  @NonNull
  public static ActivityChartBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so bind receives the layout's own root
    // rather than the parent it would otherwise be attached to.
    View root = inflater.inflate(R.layout.activity_chart_big, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, so it can also bind a root that was
   * inflated elsewhere. The root itself must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityChartBigBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run top to bottom, so if several views are absent only the first is reported.
    // For example, with both close_image and map_view missing, close_image is named.
    missingId: {
      id = R.id.close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.home_wave_view;
      WaveView homeWaveView = ViewBindings.findChildViewById(rootView, id);
      if (homeWaveView == null) {
        break missingId;
      }

      id = R.id.horizontal_chart;
      HorizontalBarChart horizontalChart = ViewBindings.findChildViewById(rootView, id);
      if (horizontalChart == null) {
        break missingId;
      }

      id = R.id.line_view1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.m_line_chart_view;
      LineChart mLineChartView = ViewBindings.findChildViewById(rootView, id);
      if (mLineChartView == null) {
        break missingId;
      }

      id = R.id.m_pie_chart_view;
      PieChart mPieChartView = ViewBindings.findChildViewById(rootView, id);
      if (mPieChartView == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.num_text_view;
      AppCompatTextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      id = R.id.plane_layout;
      LinearLayoutCompat planeLayout = ViewBindings.findChildViewById(rootView, id);
      if (planeLayout == null) {
        break missingId;
      }

      id = R.id.slave_num_text_view;
      AppCompatTextView slaveNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (slaveNumTextView == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      LinearLayoutCompat tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.table_view;
      AutoPollRecyclerView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // This runs before type_text_view and unit_text_view are looked up, so if
      // ItemTableBinding.bind throws, those later lookups never happen.
      ItemTableBinding binding_titleView = ItemTableBinding.bind(titleView);

      id = R.id.type_text_view;
      AppCompatTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.unit_text_view;
      AppCompatTextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching the type getRoot returns.
      return new ActivityChartBigBinding((ConstraintLayout) rootView, closeImage, homeWaveView,
          horizontalChart, lineView1, mLineChartView, mPieChartView, mapView, numTextView,
          planeLayout, slaveNumTextView, tableLayout, tableView, binding_titleView, typeTextView,
          unitTextView);
    }
    // Turns the numeric id of the first absent view into its full resource name in
    // package:type/entry form. For example, a missing map_view yields a name ending in
    // ":id/map_view", which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
