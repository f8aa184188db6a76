/*
 * Gives typed access to the views of the line_chart_view layout, among them an MPAndroidChart
 * LineChart and a WaveView from the app's view package. Callers get an instance from either
 * inflate overload, both of which end in bind, or by calling bind on a root inflated elsewhere.
 * bind looks up ten children by ID one after another and stops at the first missing one with a
 * NullPointerException naming it. The eleventh field comes from the root itself, so a finished
 * binding holds only non-null views.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.WaveView;

/**
 * ViewBinding 类，用于访问视图
 */
public final class LineChartViewBinding implements ViewBinding {
  
  private final ConstraintLayout rootView;

  
  public final AppCompatImageView ampImageView;

  
  public final WaveView homeWaveView;

  
  public final View lineView1;

  
  public final LineChart mLineChartView;

  
  public final AppCompatTextView numTextView;

  
  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  public final ConstraintLayout pieConstraintLayout;

  
  public final LinearLayoutCompat planeLayout;

  
  public final AppCompatTextView slaveNumTextView;

  
  public final AppCompatTextView typeTextView;

  
  public final AppCompatTextView unitTextView;

  
  public final ConstraintLayout waveLayout;

  private LineChartViewBinding(ConstraintLayout rootView, AppCompatImageView ampImageView,
      WaveView homeWaveView, View lineView1, LineChart mLineChartView,
      AppCompatTextView numTextView, ConstraintLayout pieConstraintLayout,
      LinearLayoutCompat planeLayout, AppCompatTextView slaveNumTextView,
      AppCompatTextView typeTextView, AppCompatTextView unitTextView,
      ConstraintLayout waveLayout) {
    this.rootView = rootView;
    this.ampImageView = ampImageView;
    this.homeWaveView = homeWaveView;
    this.lineView1 = lineView1;
    this.mLineChartView = mLineChartView;
    this.numTextView = numTextView;
    this.pieConstraintLayout = pieConstraintLayout;
    this.planeLayout = planeLayout;
    this.slaveNumTextView = slaveNumTextView;
    this.typeTextView = typeTextView;
    this.unitTextView = unitTextView;
    this.waveLayout = waveLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  
  public static LineChartViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static LineChartViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root and not parent, then
    // adds it only on request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.line_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static LineChartViewBinding bind(View rootView) {
    
    int id;
    // id is updated before each lookup, so a break leaves it on the first absent ID. For example,
    // if amp_image_view and home_wave_view are found but line_view1 is not, the exception names
    // line_view1 and no later lookup runs.
    missingId: {
      id = R.id.amp_image_view;
      AppCompatImageView ampImageView = ViewBindings.findChildViewById(rootView, id);
      if (ampImageView == null) {
        break missingId;
      }

      id = R.id.home_wave_view;
      WaveView homeWaveView = ViewBindings.findChildViewById(rootView, id);
      if (homeWaveView == null) {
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

      id = R.id.num_text_view;
      AppCompatTextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      // No lookup here, so this step cannot fail; id still holds R.id.num_text_view until
      // plane_layout is tried.
      ConstraintLayout pieConstraintLayout = (ConstraintLayout) rootView;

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

      id = R.id.waveLayout;
      ConstraintLayout waveLayout = ViewBindings.findChildViewById(rootView, id);
      if (waveLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LineChartViewBinding((ConstraintLayout) rootView, ampImageView, homeWaveView,
          lineView1, mLineChartView, numTextView, pieConstraintLayout, planeLayout,
          slaveNumTextView, typeTextView, unitTextView, waveLayout);
    }
    // Converts the recorded ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
