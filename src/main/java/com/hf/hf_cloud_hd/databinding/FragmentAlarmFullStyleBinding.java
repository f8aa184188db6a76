/*
 * Holds typed references into one inflated fragment_alarm_full_style view tree: its
 * ConstraintLayout root, two BarChart views from the imported charting library, and text, image
 * and layout views, seventeen public fields in all. inflate builds the tree from the layout
 * resource and passes its root to bind, and bind can also take a tree inflated elsewhere. bind
 * resolves sixteen fields by id and takes containerLayoutView from the root itself. It then either
 * returns a binding whose fields never change or throws a NullPointerException naming the first
 * missing id.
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
import com.hf.hf_cloud_hd.R;

public final class FragmentAlarmFullStyleBinding implements ViewBinding {
  /**
   * The view passed to bind. containerLayoutView refers to the same object, so changes made
   * through either field affect one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout alarmLayoutView;

  /**
   * Declared as BarChart, and findChildViewById returns the declared type, so a view of another
   * class under this id fails in bind with ClassCastException instead of coming back null.
   */
  @NonNull
  public final BarChart chartAlarmData3;

  @NonNull
  public final BarChart chartAlarmNum3;

  /**
   * Not searched for by id: bind assigns the root here, so it is always present and is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerLayoutView;

  @NonNull
  public final AppCompatImageView imag4;

  @NonNull
  public final AppCompatImageView imgAlarmFull2;

  @NonNull
  public final LinearLayout outLayoutView;

  @NonNull
  public final ConstraintLayout rightLayout;

  /**
   * The only AppCompatTextView among the text fields; the rest are declared as plain TextView, and
   * bind looks each one up with its declared type.
   */
  @NonNull
  public final AppCompatTextView tvAlarmRangeTim4;

  @NonNull
  public final TextView tvHistoryAlarm5;

  @NonNull
  public final TextView tvHistoryAlarm7;

  @NonNull
  public final TextView tvHistoryNums4;

  @NonNull
  public final TextView tvHistoryPpm4;

  @NonNull
  public final TextView tvHistoryTime5;

  @NonNull
  public final TextView tvNextWeek3;

  @NonNull
  public final TextView tvPreviousWeek3;

  @NonNull
  public final LinearLayoutCompat unitBottomLayout3;

  /**
   * Private and reached only from bind after every lookup succeeds. rootView and
   * containerLayoutView arrive as the same object.
   */
  private FragmentAlarmFullStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout alarmLayoutView, @NonNull BarChart chartAlarmData3,
      @NonNull BarChart chartAlarmNum3, @NonNull ConstraintLayout containerLayoutView,
      @NonNull AppCompatImageView imag4, @NonNull AppCompatImageView imgAlarmFull2,
      @NonNull LinearLayout outLayoutView, @NonNull ConstraintLayout rightLayout,
      @NonNull AppCompatTextView tvAlarmRangeTim4, @NonNull TextView tvHistoryAlarm5,
      @NonNull TextView tvHistoryAlarm7, @NonNull TextView tvHistoryNums4,
      @NonNull TextView tvHistoryPpm4, @NonNull TextView tvHistoryTime5,
      @NonNull TextView tvNextWeek3, @NonNull TextView tvPreviousWeek3,
      @NonNull LinearLayoutCompat unitBottomLayout3) {
    this.rootView = rootView;
    this.alarmLayoutView = alarmLayoutView;
    this.chartAlarmData3 = chartAlarmData3;
    this.chartAlarmNum3 = chartAlarmNum3;
    this.containerLayoutView = containerLayoutView;
    this.imag4 = imag4;
    this.imgAlarmFull2 = imgAlarmFull2;
    this.outLayoutView = outLayoutView;
    this.rightLayout = rightLayout;
    this.tvAlarmRangeTim4 = tvAlarmRangeTim4;
    this.tvHistoryAlarm5 = tvHistoryAlarm5;
    this.tvHistoryAlarm7 = tvHistoryAlarm7;
    this.tvHistoryNums4 = tvHistoryNums4;
    this.tvHistoryPpm4 = tvHistoryPpm4;
    this.tvHistoryTime5 = tvHistoryTime5;
    this.tvNextWeek3 = tvNextWeek3;
    this.tvPreviousWeek3 = tvPreviousWeek3;
    this.unitBottomLayout3 = unitBottomLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmFullStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams are built for the root and it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmFullStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not parent, comes back for bind. It is
    // attached afterwards only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alarm_full_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmFullStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Views are looked up in this fixed order, and the first gap ends the block. For example, if
    // tv_history_ppm4 is absent, eleven lookups have already succeeded and id holds
    // R.id.tv_history_ppm4 when control leaves.
    missingId: {
      id = R.id.alarm_layout_view;
      LinearLayout alarmLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (alarmLayoutView == null) {
        break missingId;
      }

      id = R.id.chart_alarm_data3;
      BarChart chartAlarmData3 = ViewBindings.findChildViewById(rootView, id);
      if (chartAlarmData3 == null) {
        break missingId;
      }

      id = R.id.chart_alarm_num3;
      BarChart chartAlarmNum3 = ViewBindings.findChildViewById(rootView, id);
      if (chartAlarmNum3 == null) {
        break missingId;
      }

      // The cast runs here, after only three lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException unless alarm_layout_view, chart_alarm_data3 or
      // chart_alarm_num3 is missing first.
      ConstraintLayout containerLayoutView = (ConstraintLayout) rootView;

      id = R.id.imag4;
      AppCompatImageView imag4 = ViewBindings.findChildViewById(rootView, id);
      if (imag4 == null) {
        break missingId;
      }

      id = R.id.img_alarm_full2;
      AppCompatImageView imgAlarmFull2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAlarmFull2 == null) {
        break missingId;
      }

      id = R.id.out_layout_view;
      LinearLayout outLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (outLayoutView == null) {
        break missingId;
      }

      id = R.id.right_layout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_alarm_range_tim4;
      AppCompatTextView tvAlarmRangeTim4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmRangeTim4 == null) {
        break missingId;
      }

      id = R.id.tv_history_alarm5;
      TextView tvHistoryAlarm5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryAlarm5 == null) {
        break missingId;
      }

      id = R.id.tv_history_alarm7;
      TextView tvHistoryAlarm7 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryAlarm7 == null) {
        break missingId;
      }

      id = R.id.tv_history_nums4;
      TextView tvHistoryNums4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryNums4 == null) {
        break missingId;
      }

      id = R.id.tv_history_ppm4;
      TextView tvHistoryPpm4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPpm4 == null) {
        break missingId;
      }

      id = R.id.tv_history_time5;
      TextView tvHistoryTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTime5 == null) {
        break missingId;
      }

      id = R.id.tv_next_week3;
      TextView tvNextWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNextWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_previous_week3;
      TextView tvPreviousWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousWeek3 == null) {
        break missingId;
      }

      id = R.id.unit_bottom_layout3;
      LinearLayoutCompat unitBottomLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (unitBottomLayout3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The root goes in twice, once as
      // rootView and once as containerLayoutView.
      return new FragmentAlarmFullStyleBinding((ConstraintLayout) rootView, alarmLayoutView,
          chartAlarmData3, chartAlarmNum3, containerLayoutView, imag4, imgAlarmFull2,
          outLayoutView, rightLayout, tvAlarmRangeTim4, tvHistoryAlarm5, tvHistoryAlarm7,
          tvHistoryNums4, tvHistoryPpm4, tvHistoryTime5, tvNextWeek3, tvPreviousWeek3,
          unitBottomLayout3);
    }
    // getResourceName expands the stored id to its full name, which ends in id/tv_history_ppm4 in
    // that example, and the exception carries it. A half-filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
