/*
 * Gives typed, non-null access to the views of the fragment_detail_unit_item layout. That layout
 * has a ConstraintLayout root holding bar and line charts, a Mapbox MapView, a MapContainer, image
 * views, nested layouts and many text views. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or call bind on a view tree they already hold.
 * bind looks up every required child by resource id in a fixed order and passes all of them to the
 * private constructor, which only stores them in public final fields. If any id is absent, the
 * first missing one is reported by name through a NullPointerException, so a binding never exists
 * with a null field.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.util.MapContainer;
import com.mapbox.maps.MapView;

/**
 * Instances only hold references: every field is final and set once, and the only way to obtain
 * one is bind, called directly or through inflate.
 */
public final class FragmentDetailUnitItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same object for unitItemLayout,
   * so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, set from a lookup in bind that must have succeeded, so it is
   * never null while the binding exists; the reference cannot be replaced, so a re-inflated layout
   * needs a new binding.
   */
  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final LinearLayoutCompat centerLayout1;

  @NonNull
  public final LinearLayoutCompat centerLayout2;

  @NonNull
  public final LinearLayoutCompat centerLayout3;

  /**
   * Bar chart from the MPAndroidChart library; this class only locates it, and its data, axes and
   * styling are set by whatever code uses the binding.
   */
  @NonNull
  public final BarChart chartAlarmData;

  @NonNull
  public final BarChart chartAlarmNum;

  /**
   * A LineChart rather than a BarChart; the field type must match the class the layout declares
   * for this id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LineChart chartHistoryData;

  @NonNull
  public final BarChart chartHistoryNum;

  @NonNull
  public final LineChart chartRealTimeData;

  @NonNull
  public final BarChart chartTodayAlarmData;

  @NonNull
  public final AppCompatImageView imag1;

  @NonNull
  public final AppCompatImageView imag2;

  @NonNull
  public final AppCompatImageView imgAlarmFull;

  @NonNull
  public final AppCompatImageView imgHistoryFull;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final LinearLayoutCompat line1;

  @NonNull
  public final ConstraintLayout llTodayAlarmChart;

  /**
   * Bound as the project's MapContainer type from the util package, so the layout must declare
   * that class, or a subclass, under this id.
   */
  @NonNull
  public final MapContainer mapContainer;

  /**
   * Mapbox map view found through R.id.mapView, the one id here written in camel case; renaming it
   * in the layout means changing that reference in bind.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayoutCompat topLayout1;

  @NonNull
  public final LinearLayoutCompat topLayout2;

  @NonNull
  public final LinearLayoutCompat topLayout3;

  /**
   * Text views from here on are all typed as AppCompatTextView and hold no text of their own in
   * this class; content is set by the code using the binding.
   */
  @NonNull
  public final AppCompatTextView tvAlarmNums;

  @NonNull
  public final AppCompatTextView tvAlarmPpm;

  @NonNull
  public final AppCompatTextView tvAlarmRangeTime;

  @NonNull
  public final AppCompatTextView tvAlarmRangeValue;

  @NonNull
  public final AppCompatTextView tvAlarmResult;

  @NonNull
  public final AppCompatTextView tvAlarmTime;

  @NonNull
  public final AppCompatTextView tvContinueMonitored;

  @NonNull
  public final AppCompatTextView tvGasType;

  @NonNull
  public final AppCompatTextView tvHistoryAlarm;

  @NonNull
  public final AppCompatTextView tvHistoryNums;

  @NonNull
  public final AppCompatTextView tvHistoryPpm;

  @NonNull
  public final AppCompatTextView tvHistoryRangeTime;

  @NonNull
  public final AppCompatTextView tvHistoryTime;

  @NonNull
  public final AppCompatTextView tvLevel1Alarm;

  @NonNull
  public final AppCompatTextView tvLevel1Value;

  @NonNull
  public final AppCompatTextView tvLevel2Alarm;

  @NonNull
  public final AppCompatTextView tvLevel2Value;

  @NonNull
  public final AppCompatTextView tvLevel3Alarm;

  @NonNull
  public final AppCompatTextView tvLevel4Alarm;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvMin;

  @NonNull
  public final AppCompatTextView tvNoAlarmTime;

  @NonNull
  public final AppCompatTextView tvOnlineTodayNum;

  @NonNull
  public final AppCompatTextView tvOrigin;

  @NonNull
  public final AppCompatTextView tvPpm;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvTodayAlarmBack;

  @NonNull
  public final AppCompatTextView tvTodayAlarmValue;

  @NonNull
  public final AppCompatTextView tvTodayFirstlyAlarmValue;

  @NonNull
  public final AppCompatTextView tvTodayFirstlyStatus;

  @NonNull
  public final AppCompatTextView tvTodayLatelyAlarmStatus;

  @NonNull
  public final AppCompatTextView tvTodayLatelyAlarmValue;

  @NonNull
  public final AppCompatTextView tvTodayLevel1AlarmValue;

  @NonNull
  public final AppCompatTextView tvTodayLevel2AlarmValue;

  @NonNull
  public final AppCompatTextView tvTodayMaxAlarmStatus;

  @NonNull
  public final AppCompatTextView tvTodayMaxAlarmValue;

  @NonNull
  public final AppCompatTextView tvTodayYesterdayPercent;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvUnit1;

  @NonNull
  public final AppCompatTextView tvUnit2;

  @NonNull
  public final AppCompatTextView tvUnit3;

  @NonNull
  public final LinearLayoutCompat unitBottomLayout1;

  @NonNull
  public final LinearLayoutCompat unitBottomLayout2;

  /**
   * Not a separate child: bind assigns the root itself here, so this is the same object as
   * rootView and as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout unitItemLayout;

  @NonNull
  public final AppCompatImageView upView;

  /**
   * Typed only as View, so callers get no class-specific methods, and the layout may use any view
   * class under these ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind, which has already checked every view; parameters
   * arrive in the same order as the fields are declared.
   */
  private FragmentDetailUnitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull LinearLayoutCompat centerLayout1,
      @NonNull LinearLayoutCompat centerLayout2, @NonNull LinearLayoutCompat centerLayout3,
      @NonNull BarChart chartAlarmData, @NonNull BarChart chartAlarmNum,
      @NonNull LineChart chartHistoryData, @NonNull BarChart chartHistoryNum,
      @NonNull LineChart chartRealTimeData, @NonNull BarChart chartTodayAlarmData,
      @NonNull AppCompatImageView imag1, @NonNull AppCompatImageView imag2,
      @NonNull AppCompatImageView imgAlarmFull, @NonNull AppCompatImageView imgHistoryFull,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3, @NonNull ConstraintLayout leftLayout,
      @NonNull LinearLayoutCompat line1, @NonNull ConstraintLayout llTodayAlarmChart,
      @NonNull MapContainer mapContainer, @NonNull MapView mapView,
      @NonNull LinearLayoutCompat topLayout1, @NonNull LinearLayoutCompat topLayout2,
      @NonNull LinearLayoutCompat topLayout3, @NonNull AppCompatTextView tvAlarmNums,
      @NonNull AppCompatTextView tvAlarmPpm, @NonNull AppCompatTextView tvAlarmRangeTime,
      @NonNull AppCompatTextView tvAlarmRangeValue, @NonNull AppCompatTextView tvAlarmResult,
      @NonNull AppCompatTextView tvAlarmTime, @NonNull AppCompatTextView tvContinueMonitored,
      @NonNull AppCompatTextView tvGasType, @NonNull AppCompatTextView tvHistoryAlarm,
      @NonNull AppCompatTextView tvHistoryNums, @NonNull AppCompatTextView tvHistoryPpm,
      @NonNull AppCompatTextView tvHistoryRangeTime, @NonNull AppCompatTextView tvHistoryTime,
      @NonNull AppCompatTextView tvLevel1Alarm, @NonNull AppCompatTextView tvLevel1Value,
      @NonNull AppCompatTextView tvLevel2Alarm, @NonNull AppCompatTextView tvLevel2Value,
      @NonNull AppCompatTextView tvLevel3Alarm, @NonNull AppCompatTextView tvLevel4Alarm,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvMax,
      @NonNull AppCompatTextView tvMin, @NonNull AppCompatTextView tvNoAlarmTime,
      @NonNull AppCompatTextView tvOnlineTodayNum, @NonNull AppCompatTextView tvOrigin,
      @NonNull AppCompatTextView tvPpm, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvTodayAlarmBack, @NonNull AppCompatTextView tvTodayAlarmValue,
      @NonNull AppCompatTextView tvTodayFirstlyAlarmValue,
      @NonNull AppCompatTextView tvTodayFirstlyStatus,
      @NonNull AppCompatTextView tvTodayLatelyAlarmStatus,
      @NonNull AppCompatTextView tvTodayLatelyAlarmValue,
      @NonNull AppCompatTextView tvTodayLevel1AlarmValue,
      @NonNull AppCompatTextView tvTodayLevel2AlarmValue,
      @NonNull AppCompatTextView tvTodayMaxAlarmStatus,
      @NonNull AppCompatTextView tvTodayMaxAlarmValue,
      @NonNull AppCompatTextView tvTodayYesterdayPercent, @NonNull AppCompatTextView tvUnit,
      @NonNull AppCompatTextView tvUnit1, @NonNull AppCompatTextView tvUnit2,
      @NonNull AppCompatTextView tvUnit3, @NonNull LinearLayoutCompat unitBottomLayout1,
      @NonNull LinearLayoutCompat unitBottomLayout2, @NonNull ConstraintLayout unitItemLayout,
      @NonNull AppCompatImageView upView, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view5) {
    // Plain reference copies with no checks; the non-null guarantee comes from bind. Many
    // parameters share a type, so swapping two same-typed arguments in the call from bind would
    // still compile but leave fields pointing at the wrong views.
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.centerLayout1 = centerLayout1;
    this.centerLayout2 = centerLayout2;
    this.centerLayout3 = centerLayout3;
    this.chartAlarmData = chartAlarmData;
    this.chartAlarmNum = chartAlarmNum;
    this.chartHistoryData = chartHistoryData;
    this.chartHistoryNum = chartHistoryNum;
    this.chartRealTimeData = chartRealTimeData;
    this.chartTodayAlarmData = chartTodayAlarmData;
    this.imag1 = imag1;
    this.imag2 = imag2;
    this.imgAlarmFull = imgAlarmFull;
    this.imgHistoryFull = imgHistoryFull;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.leftLayout = leftLayout;
    this.line1 = line1;
    this.llTodayAlarmChart = llTodayAlarmChart;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.topLayout1 = topLayout1;
    this.topLayout2 = topLayout2;
    this.topLayout3 = topLayout3;
    this.tvAlarmNums = tvAlarmNums;
    this.tvAlarmPpm = tvAlarmPpm;
    this.tvAlarmRangeTime = tvAlarmRangeTime;
    this.tvAlarmRangeValue = tvAlarmRangeValue;
    this.tvAlarmResult = tvAlarmResult;
    this.tvAlarmTime = tvAlarmTime;
    this.tvContinueMonitored = tvContinueMonitored;
    this.tvGasType = tvGasType;
    this.tvHistoryAlarm = tvHistoryAlarm;
    this.tvHistoryNums = tvHistoryNums;
    this.tvHistoryPpm = tvHistoryPpm;
    this.tvHistoryRangeTime = tvHistoryRangeTime;
    this.tvHistoryTime = tvHistoryTime;
    this.tvLevel1Alarm = tvLevel1Alarm;
    this.tvLevel1Value = tvLevel1Value;
    this.tvLevel2Alarm = tvLevel2Alarm;
    this.tvLevel2Value = tvLevel2Value;
    this.tvLevel3Alarm = tvLevel3Alarm;
    this.tvLevel4Alarm = tvLevel4Alarm;
    this.tvLocation = tvLocation;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvNoAlarmTime = tvNoAlarmTime;
    this.tvOnlineTodayNum = tvOnlineTodayNum;
    this.tvOrigin = tvOrigin;
    this.tvPpm = tvPpm;
    this.tvResult = tvResult;
    this.tvTodayAlarmBack = tvTodayAlarmBack;
    this.tvTodayAlarmValue = tvTodayAlarmValue;
    this.tvTodayFirstlyAlarmValue = tvTodayFirstlyAlarmValue;
    this.tvTodayFirstlyStatus = tvTodayFirstlyStatus;
    this.tvTodayLatelyAlarmStatus = tvTodayLatelyAlarmStatus;
    this.tvTodayLatelyAlarmValue = tvTodayLatelyAlarmValue;
    this.tvTodayLevel1AlarmValue = tvTodayLevel1AlarmValue;
    this.tvTodayLevel2AlarmValue = tvTodayLevel2AlarmValue;
    this.tvTodayMaxAlarmStatus = tvTodayMaxAlarmStatus;
    this.tvTodayMaxAlarmValue = tvTodayMaxAlarmValue;
    this.tvTodayYesterdayPercent = tvTodayYesterdayPercent;
    this.tvUnit = tvUnit;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.unitBottomLayout1 = unitBottomLayout1;
    this.unitBottomLayout2 = unitBottomLayout2;
    this.unitItemLayout = unitItemLayout;
    this.upView = upView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant override of ViewBinding.getRoot: returning ConstraintLayout instead of View lets
    // callers use layout-specific methods without a cast.
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not turned into
   * LayoutParams; the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentDetailUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that is valid
    // without a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentDetailUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent, while the parent, when given, is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_detail_unit_item, parent, false);
    // Adding the view by hand after inflation keeps root pointing at the new layout, which is the
    // view bind needs; with attachToParent false, attaching is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as a NullPointerException from bind, possibly after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout and contain every id looked up below; otherwise
   * bind throws instead of returning a partial binding.
   */
  @NonNull
  public static FragmentDetailUnitItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup and is set before each search, so after a break it names
    // exactly the view that was not found.
    int id;
    // Labelled block used as a single exit: any failed lookup breaks out past the return to the
    // exception at the end, and only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.back_image_view;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself, and returns null for a non-ViewGroup root, in which case this first
      // lookup already fails. Its result is cast to the variable's type on assignment, so a view
      // of another class under this id throws ClassCastException rather than the missing-view
      // exception.
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null: if back_image_view were absent, id would stay
      // R.id.back_image_view and none of the later views would be checked.
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.center_layout1;
      LinearLayoutCompat centerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout1 == null) {
        break missingId;
      }

      id = R.id.center_layout2;
      LinearLayoutCompat centerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout2 == null) {
        break missingId;
      }

      id = R.id.center_layout3;
      LinearLayoutCompat centerLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout3 == null) {
        break missingId;
      }

      // Each chart id must map to the exact chart class of its variable, BarChart or LineChart,
      // for the assignment to succeed.
      id = R.id.chart_alarm_data;
      BarChart chartAlarmData = ViewBindings.findChildViewById(rootView, id);
      if (chartAlarmData == null) {
        break missingId;
      }

      id = R.id.chart_alarm_num;
      BarChart chartAlarmNum = ViewBindings.findChildViewById(rootView, id);
      if (chartAlarmNum == null) {
        break missingId;
      }

      id = R.id.chart_history_data;
      LineChart chartHistoryData = ViewBindings.findChildViewById(rootView, id);
      if (chartHistoryData == null) {
        break missingId;
      }

      id = R.id.chart_history_num;
      BarChart chartHistoryNum = ViewBindings.findChildViewById(rootView, id);
      if (chartHistoryNum == null) {
        break missingId;
      }

      id = R.id.chart_real_time_data;
      LineChart chartRealTimeData = ViewBindings.findChildViewById(rootView, id);
      if (chartRealTimeData == null) {
        break missingId;
      }

      id = R.id.chart_today_alarm_data;
      BarChart chartTodayAlarmData = ViewBindings.findChildViewById(rootView, id);
      if (chartTodayAlarmData == null) {
        break missingId;
      }

      id = R.id.imag1;
      AppCompatImageView imag1 = ViewBindings.findChildViewById(rootView, id);
      if (imag1 == null) {
        break missingId;
      }

      id = R.id.imag2;
      AppCompatImageView imag2 = ViewBindings.findChildViewById(rootView, id);
      if (imag2 == null) {
        break missingId;
      }

      id = R.id.img_alarm_full;
      AppCompatImageView imgAlarmFull = ViewBindings.findChildViewById(rootView, id);
      if (imgAlarmFull == null) {
        break missingId;
      }

      id = R.id.img_history_full;
      AppCompatImageView imgHistoryFull = ViewBindings.findChildViewById(rootView, id);
      if (imgHistoryFull == null) {
        break missingId;
      }

      // layout1 to layout3 and left_layout are ConstraintLayouts, while the center, top and bottom
      // groups are LinearLayoutCompat; changing a container type in the layout requires the
      // matching type here and in the field.
      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.left_layout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayoutCompat line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_today_alarm_chart;
      ConstraintLayout llTodayAlarmChart = ViewBindings.findChildViewById(rootView, id);
      if (llTodayAlarmChart == null) {
        break missingId;
      }

      // The map container and the map view are separate required lookups, so a layout that drops
      // either id cannot be bound by this class.
      id = R.id.map_container;
      MapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.top_layout1;
      LinearLayoutCompat topLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout1 == null) {
        break missingId;
      }

      id = R.id.top_layout2;
      LinearLayoutCompat topLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout2 == null) {
        break missingId;
      }

      id = R.id.top_layout3;
      LinearLayoutCompat topLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout3 == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the field names, and that order decides which id
      // is reported when several are absent.
      id = R.id.tv_alarm_nums;
      AppCompatTextView tvAlarmNums = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmNums == null) {
        break missingId;
      }

      id = R.id.tv_alarm_ppm;
      AppCompatTextView tvAlarmPpm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmPpm == null) {
        break missingId;
      }

      id = R.id.tv_alarm_range_time;
      AppCompatTextView tvAlarmRangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmRangeTime == null) {
        break missingId;
      }

      id = R.id.tv_alarm_range_value;
      AppCompatTextView tvAlarmRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmRangeValue == null) {
        break missingId;
      }

      id = R.id.tv_alarm_result;
      AppCompatTextView tvAlarmResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmResult == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      AppCompatTextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_continue_monitored;
      AppCompatTextView tvContinueMonitored = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueMonitored == null) {
        break missingId;
      }

      id = R.id.tv_gas_type;
      AppCompatTextView tvGasType = ViewBindings.findChildViewById(rootView, id);
      if (tvGasType == null) {
        break missingId;
      }

      id = R.id.tv_history_alarm;
      AppCompatTextView tvHistoryAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryAlarm == null) {
        break missingId;
      }

      id = R.id.tv_history_nums;
      AppCompatTextView tvHistoryNums = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryNums == null) {
        break missingId;
      }

      id = R.id.tv_history_ppm;
      AppCompatTextView tvHistoryPpm = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPpm == null) {
        break missingId;
      }

      id = R.id.tv_history_range_time;
      AppCompatTextView tvHistoryRangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryRangeTime == null) {
        break missingId;
      }

      id = R.id.tv_history_time;
      AppCompatTextView tvHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTime == null) {
        break missingId;
      }

      id = R.id.tv_level1_alarm;
      AppCompatTextView tvLevel1Alarm = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1Alarm == null) {
        break missingId;
      }

      id = R.id.tv_level1_value;
      AppCompatTextView tvLevel1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1Value == null) {
        break missingId;
      }

      id = R.id.tv_level2_alarm;
      AppCompatTextView tvLevel2Alarm = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2Alarm == null) {
        break missingId;
      }

      id = R.id.tv_level2_value;
      AppCompatTextView tvLevel2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2Value == null) {
        break missingId;
      }

      id = R.id.tv_level3_alarm;
      AppCompatTextView tvLevel3Alarm = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3Alarm == null) {
        break missingId;
      }

      id = R.id.tv_level4_alarm;
      AppCompatTextView tvLevel4Alarm = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel4Alarm == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_max;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      // Example: if tv_min and tv_ppm were both absent, the break here leaves id as R.id.tv_min,
      // so only tv_min appears in the message and tv_ppm is never searched for.
      id = R.id.tv_min;
      AppCompatTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_no_alarm_time;
      AppCompatTextView tvNoAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_online_today_num;
      AppCompatTextView tvOnlineTodayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTodayNum == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      AppCompatTextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_ppm;
      AppCompatTextView tvPpm = ViewBindings.findChildViewById(rootView, id);
      if (tvPpm == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_today_alarm_back;
      AppCompatTextView tvTodayAlarmBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAlarmBack == null) {
        break missingId;
      }

      id = R.id.tv_today_alarm_value;
      AppCompatTextView tvTodayAlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAlarmValue == null) {
        break missingId;
      }

      // Renaming any of these ids in the layout removes its R.id constant and so breaks
      // compilation here, instead of failing at run time.
      id = R.id.tv_today_firstly_alarm_value;
      AppCompatTextView tvTodayFirstlyAlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFirstlyAlarmValue == null) {
        break missingId;
      }

      id = R.id.tv_today_firstly_status;
      AppCompatTextView tvTodayFirstlyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFirstlyStatus == null) {
        break missingId;
      }

      id = R.id.tv_today_lately_alarm_status;
      AppCompatTextView tvTodayLatelyAlarmStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLatelyAlarmStatus == null) {
        break missingId;
      }

      id = R.id.tv_today_lately_alarm_value;
      AppCompatTextView tvTodayLatelyAlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLatelyAlarmValue == null) {
        break missingId;
      }

      id = R.id.tv_today_level1_alarm_value;
      AppCompatTextView tvTodayLevel1AlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLevel1AlarmValue == null) {
        break missingId;
      }

      id = R.id.tv_today_level2_alarm_value;
      AppCompatTextView tvTodayLevel2AlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLevel2AlarmValue == null) {
        break missingId;
      }

      id = R.id.tv_today_max_alarm_status;
      AppCompatTextView tvTodayMaxAlarmStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMaxAlarmStatus == null) {
        break missingId;
      }

      id = R.id.tv_today_max_alarm_value;
      AppCompatTextView tvTodayMaxAlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMaxAlarmValue == null) {
        break missingId;
      }

      id = R.id.tv_today_yesterday_percent;
      AppCompatTextView tvTodayYesterdayPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayYesterdayPercent == null) {
        break missingId;
      }

      // tv_unit and tv_unit1 to tv_unit3 are four distinct required ids, each checked on its own.
      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit1;
      AppCompatTextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_unit2;
      AppCompatTextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_unit3;
      AppCompatTextView tvUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit3 == null) {
        break missingId;
      }

      id = R.id.unit_bottom_layout1;
      LinearLayoutCompat unitBottomLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (unitBottomLayout1 == null) {
        break missingId;
      }

      id = R.id.unit_bottom_layout2;
      LinearLayoutCompat unitBottomLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (unitBottomLayout2 == null) {
        break missingId;
      }

      // The root is taken by a cast, not a search, because findChildViewById never returns
      // rootView itself; the cast throws ClassCastException if rootView is not a ConstraintLayout,
      // even when every earlier lookup succeeded.
      ConstraintLayout unitItemLayout = (ConstraintLayout) rootView;

      // Lookups resume after the root assignment, with the same missing-id check for up_view and
      // the plain views.
      id = R.id.up_view;
      AppCompatImageView upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      // Found as plain View, so any view class is accepted under view1 to view5 and no
      // ClassCastException can come from these lookups.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the first parameter,
      // so one object fills both rootView and unitItemLayout, and the argument order must mirror
      // the constructor's parameter list exactly.
      return new FragmentDetailUnitItemBinding((ConstraintLayout) rootView, backImageView,
          centerLayout1, centerLayout2, centerLayout3, chartAlarmData, chartAlarmNum,
          chartHistoryData, chartHistoryNum, chartRealTimeData, chartTodayAlarmData, imag1, imag2,
          imgAlarmFull, imgHistoryFull, layout1, layout2, layout3, leftLayout, line1,
          llTodayAlarmChart, mapContainer, mapView, topLayout1, topLayout2, topLayout3, tvAlarmNums,
          tvAlarmPpm, tvAlarmRangeTime, tvAlarmRangeValue, tvAlarmResult, tvAlarmTime,
          tvContinueMonitored, tvGasType, tvHistoryAlarm, tvHistoryNums, tvHistoryPpm,
          tvHistoryRangeTime, tvHistoryTime, tvLevel1Alarm, tvLevel1Value, tvLevel2Alarm,
          tvLevel2Value, tvLevel3Alarm, tvLevel4Alarm, tvLocation, tvMax, tvMin, tvNoAlarmTime,
          tvOnlineTodayNum, tvOrigin, tvPpm, tvResult, tvTodayAlarmBack, tvTodayAlarmValue,
          tvTodayFirstlyAlarmValue, tvTodayFirstlyStatus, tvTodayLatelyAlarmStatus,
          tvTodayLatelyAlarmValue, tvTodayLevel1AlarmValue, tvTodayLevel2AlarmValue,
          tvTodayMaxAlarmStatus, tvTodayMaxAlarmValue, tvTodayYesterdayPercent, tvUnit, tvUnit1,
          tvUnit2, tvUnit3, unitBottomLayout1, unitBottomLayout2, unitItemLayout, upView, view1,
          view2, view3, view5);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, such as one ending in id/tv_gas_type, so the message names the view
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind or inflate are not forced to handle
    // it, and a layout missing a required view fails at the moment of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
