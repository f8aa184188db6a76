/*
 * Binds the views of the fragment_history_full_style layout to final fields, among them a line
 * chart and a bar chart from the MPAndroidChart library. inflate builds the layout and passes the
 * root to bind, which looks up fifteen child views by ID in a fixed order. bind throws on the
 * first absent view and names its resource. containerLayoutView is not looked up but is the root
 * itself, so it and getRoot return the same object. The constructor only stores references;
 * nothing here configures the charts or the text.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.hf.hf_cloud_hd.R;

public final class FragmentHistoryFullStyleBinding implements ViewBinding {
  /**
   * Root of the layout; containerLayoutView refers to this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The chart types come from the charting library; this binding only holds the charts, so data
   * and styling must be set by the caller.
   */
  @NonNull
  public final LineChart chartHistoryData2;

  @NonNull
  public final BarChart chartHistoryNum2;

  /**
   * Alias of the root, assigned in bind with no ID lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayoutView;

  @NonNull
  public final AppCompatImageView imag3;

  @NonNull
  public final AppCompatImageView imgHistoryFull2;

  @NonNull
  public final LinearLayout lineView1;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView tvHistoryAlarm4;

  @NonNull
  public final TextView tvHistoryAlarm6;

  @NonNull
  public final TextView tvHistoryNums3;

  @NonNull
  public final TextView tvHistoryPpm3;

  @NonNull
  public final AppCompatTextView tvHistoryRangeTime2;

  @NonNull
  public final TextView tvHistoryTime4;

  @NonNull
  public final TextView tvNextWeek;

  @NonNull
  public final TextView tvPreviousWeek;

  @NonNull
  public final LinearLayoutCompat unitBottomLayout4;

  /**
   * The parameter order must match the call in bind, because several arguments share a type:
   * swapping two TextView arguments would still compile but bind the wrong views.
   */
  private FragmentHistoryFullStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartHistoryData2, @NonNull BarChart chartHistoryNum2,
      @NonNull ConstraintLayout containerLayoutView, @NonNull AppCompatImageView imag3,
      @NonNull AppCompatImageView imgHistoryFull2, @NonNull LinearLayout lineView1,
      @NonNull ConstraintLayout rightLayout, @NonNull TextView tvHistoryAlarm4,
      @NonNull TextView tvHistoryAlarm6, @NonNull TextView tvHistoryNums3,
      @NonNull TextView tvHistoryPpm3, @NonNull AppCompatTextView tvHistoryRangeTime2,
      @NonNull TextView tvHistoryTime4, @NonNull TextView tvNextWeek,
      @NonNull TextView tvPreviousWeek, @NonNull LinearLayoutCompat unitBottomLayout4) {
    this.rootView = rootView;
    this.chartHistoryData2 = chartHistoryData2;
    this.chartHistoryNum2 = chartHistoryNum2;
    this.containerLayoutView = containerLayoutView;
    this.imag3 = imag3;
    this.imgHistoryFull2 = imgHistoryFull2;
    this.lineView1 = lineView1;
    this.rightLayout = rightLayout;
    this.tvHistoryAlarm4 = tvHistoryAlarm4;
    this.tvHistoryAlarm6 = tvHistoryAlarm6;
    this.tvHistoryNums3 = tvHistoryNums3;
    this.tvHistoryPpm3 = tvHistoryPpm3;
    this.tvHistoryRangeTime2 = tvHistoryRangeTime2;
    this.tvHistoryTime4 = tvHistoryTime4;
    this.tvNextWeek = tvNextWeek;
    this.tvPreviousWeek = tvPreviousWeek;
    this.unitBottomLayout4 = unitBottomLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentHistoryFullStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryFullStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root instead of the parent; the parent only supplies
    // layout params, and it must be non-null when attachToParent is true because addView is called
    // on it next.
    View root = inflater.inflate(R.layout.fragment_history_full_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryFullStyleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Lookups run in this order and the first null wins: if both imag3 and tv_next_week are
    // absent, the message names imag3 and tv_next_week is never searched.
    missingId: {
      id = R.id.chart_history_data2;
      LineChart chartHistoryData2 = ViewBindings.findChildViewById(rootView, id);
      if (chartHistoryData2 == null) {
        break missingId;
      }

      id = R.id.chart_history_num2;
      BarChart chartHistoryNum2 = ViewBindings.findChildViewById(rootView, id);
      if (chartHistoryNum2 == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it adds no ID check; a root that is
      // not a ConstraintLayout throws ClassCastException here, before the imag3 lookup.
      ConstraintLayout containerLayoutView = (ConstraintLayout) rootView;

      id = R.id.imag3;
      AppCompatImageView imag3 = ViewBindings.findChildViewById(rootView, id);
      if (imag3 == null) {
        break missingId;
      }

      id = R.id.img_history_full2;
      AppCompatImageView imgHistoryFull2 = ViewBindings.findChildViewById(rootView, id);
      if (imgHistoryFull2 == null) {
        break missingId;
      }

      id = R.id.line_view1;
      LinearLayout lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.right_layout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_history_alarm4;
      TextView tvHistoryAlarm4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryAlarm4 == null) {
        break missingId;
      }

      id = R.id.tv_history_alarm6;
      TextView tvHistoryAlarm6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryAlarm6 == null) {
        break missingId;
      }

      id = R.id.tv_history_nums3;
      TextView tvHistoryNums3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryNums3 == null) {
        break missingId;
      }

      id = R.id.tv_history_ppm3;
      TextView tvHistoryPpm3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPpm3 == null) {
        break missingId;
      }

      id = R.id.tv_history_range_time2;
      AppCompatTextView tvHistoryRangeTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryRangeTime2 == null) {
        break missingId;
      }

      id = R.id.tv_history_time4;
      TextView tvHistoryTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTime4 == null) {
        break missingId;
      }

      id = R.id.tv_next_week;
      TextView tvNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvNextWeek == null) {
        break missingId;
      }

      id = R.id.tv_previous_week;
      TextView tvPreviousWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousWeek == null) {
        break missingId;
      }

      id = R.id.unit_bottom_layout4;
      LinearLayoutCompat unitBottomLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (unitBottomLayout4 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups found a view, so every field is non-null; the
      // argument order mirrors the constructor's parameters.
      return new FragmentHistoryFullStyleBinding((ConstraintLayout) rootView, chartHistoryData2,
          chartHistoryNum2, containerLayoutView, imag3, imgHistoryFull2, lineView1, rightLayout,
          tvHistoryAlarm4, tvHistoryAlarm6, tvHistoryNums3, tvHistoryPpm3, tvHistoryRangeTime2,
          tvHistoryTime4, tvNextWeek, tvPreviousWeek, unitBottomLayout4);
    }
    // getResourceName gives the full package, type and entry name of the ID that broke out, and
    // that name is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind before any binding object exists, so a failed bind never returns a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
