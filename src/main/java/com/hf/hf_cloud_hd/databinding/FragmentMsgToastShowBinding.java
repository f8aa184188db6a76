/*
 * Gives typed, non-null access to the views in the fragment_msg_toast_show layout, so callers
 * avoid repeated id lookups and casts. Control enters through one of the two inflate methods,
 * which build the view tree and hand its root to bind, or directly through bind when the tree
 * already exists. bind looks each id up in a fixed order and stops at the first absent view,
 * throwing an exception that names it. Otherwise it passes every found view to the private
 * constructor, which stores them in final fields. The title area is bound separately through
 * DialogTitleBinding, so its inner views are reached through titleView rather than directly here.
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

import com.hf.hf_cloud_hd.R;

/**
 * Implements ViewBinding so generic code can take the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentMsgToastShowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its static type is ConstraintLayout because bind
   * casts the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor. bind builds an instance only
   * after every lookup returned non-null, so callers can use these fields without null checks.
   */
  @NonNull
  public final AppCompatTextView addressTextView;

  @NonNull
  public final AppCompatTextView alarmOneText;

  @NonNull
  public final AppCompatTextView alarmTwoText;

  /**
   * layout1 and layout2 are ConstraintLayout containers, while layout3 to layout6 are
   * LinearLayoutCompat. If a container's class changes in the layout XML but not here, the
   * assignment after its lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final LinearLayoutCompat layout5;

  @NonNull
  public final LinearLayoutCompat layout6;

  /**
   * Field names follow the ids used in bind, with underscores dropped and camel case applied. For
   * example, time_1 and unit_1 become time1 and unit1, while tv_alarm_range_value becomes
   * tvAlarmRangeValue.
   */
  @NonNull
  public final AppCompatTextView time1;

  @NonNull
  public final AppCompatTextView time2;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  /**
   * Unlike the other fields, this is a nested binding, not a view. The title's own children are
   * reached through its fields, and its top view through its getRoot.
   */
  @NonNull
  public final DialogTitleBinding titleView;

  @NonNull
  public final AppCompatTextView tvAlarmRangeValue;

  @NonNull
  public final AppCompatTextView tvGasType;

  @NonNull
  public final AppCompatTextView tvLevel1Alarm;

  @NonNull
  public final AppCompatTextView tvLevel1Value;

  @NonNull
  public final AppCompatTextView tvLevel2Alarm;

  @NonNull
  public final AppCompatTextView tvLevel2Value;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvPpm;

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
  public final AppCompatTextView tvUnit1;

  @NonNull
  public final AppCompatTextView tvUnit2;

  @NonNull
  public final AppCompatTextView tvUnit3;

  @NonNull
  public final AppCompatTextView unit1;

  @NonNull
  public final AppCompatTextView unit1Str;

  @NonNull
  public final AppCompatTextView unit1Str1;

  @NonNull
  public final AppCompatTextView unit2;

  @NonNull
  public final AppCompatTextView unit3;

  /**
   * The only AppCompatImageView among the bound references.
   */
  @NonNull
  public final AppCompatImageView upView;

  /**
   * Not callable from outside; bind is the only constructor call. Parameters follow the field
   * declaration order, matching the argument list built at the end of bind. Adding a view
   * therefore means editing the field list, this signature, the assignments and that call
   * together.
   */
  private FragmentMsgToastShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressTextView, @NonNull AppCompatTextView alarmOneText,
      @NonNull AppCompatTextView alarmTwoText, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull LinearLayoutCompat layout3,
      @NonNull LinearLayoutCompat layout4, @NonNull LinearLayoutCompat layout5,
      @NonNull LinearLayoutCompat layout6, @NonNull AppCompatTextView time1,
      @NonNull AppCompatTextView time2, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView title2, @NonNull DialogTitleBinding titleView,
      @NonNull AppCompatTextView tvAlarmRangeValue, @NonNull AppCompatTextView tvGasType,
      @NonNull AppCompatTextView tvLevel1Alarm, @NonNull AppCompatTextView tvLevel1Value,
      @NonNull AppCompatTextView tvLevel2Alarm, @NonNull AppCompatTextView tvLevel2Value,
      @NonNull AppCompatTextView tvMax, @NonNull AppCompatTextView tvPpm,
      @NonNull AppCompatTextView tvTodayAlarmValue,
      @NonNull AppCompatTextView tvTodayFirstlyAlarmValue,
      @NonNull AppCompatTextView tvTodayFirstlyStatus,
      @NonNull AppCompatTextView tvTodayLatelyAlarmStatus,
      @NonNull AppCompatTextView tvTodayLatelyAlarmValue,
      @NonNull AppCompatTextView tvTodayLevel1AlarmValue,
      @NonNull AppCompatTextView tvTodayLevel2AlarmValue,
      @NonNull AppCompatTextView tvTodayMaxAlarmStatus,
      @NonNull AppCompatTextView tvTodayMaxAlarmValue,
      @NonNull AppCompatTextView tvTodayYesterdayPercent, @NonNull AppCompatTextView tvUnit1,
      @NonNull AppCompatTextView tvUnit2, @NonNull AppCompatTextView tvUnit3,
      @NonNull AppCompatTextView unit1, @NonNull AppCompatTextView unit1Str,
      @NonNull AppCompatTextView unit1Str1, @NonNull AppCompatTextView unit2,
      @NonNull AppCompatTextView unit3, @NonNull AppCompatImageView upView) {
    // Plain reference assignments; no view is copied, re-parented or modified here.
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.alarmOneText = alarmOneText;
    this.alarmTwoText = alarmTwoText;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.time1 = time1;
    this.time2 = time2;
    this.title1 = title1;
    this.title2 = title2;
    this.titleView = titleView;
    this.tvAlarmRangeValue = tvAlarmRangeValue;
    this.tvGasType = tvGasType;
    this.tvLevel1Alarm = tvLevel1Alarm;
    this.tvLevel1Value = tvLevel1Value;
    this.tvLevel2Alarm = tvLevel2Alarm;
    this.tvLevel2Value = tvLevel2Value;
    this.tvMax = tvMax;
    this.tvPpm = tvPpm;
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
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.unit1 = unit1;
    this.unit1Str = unit1Str;
    this.unit1Str1 = unit1Str1;
    this.unit2 = unit2;
    this.unit3 = unit3;
    this.upView = upView;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, narrower than the View declared by the
   * ViewBinding interface. This is the top of the bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree. It passes no parent and no attach request, so the root's
   * layout_ attributes get no container to produce layout parameters from.
   */
  @NonNull
  public static FragmentMsgToastShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgToastShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's own root instead of
    // the parent. Passing parent still lets it build layout parameters for that container type
    // from the root's XML attributes.
    View root = inflater.inflate(R.layout.fragment_msg_toast_show, parent, false);
    // Attaching happens here, by hand and only when asked, after inflation. The same root object
    // then both joins the parent and goes to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the exception thrown by bind, which runs after the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree. rootView must be the layout's ConstraintLayout root, since
   * it is cast to that type when the instance is built.
   */
  @NonNull
  public static FragmentMsgToastShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return. Control reaches the
    // code after the block only when some view was absent.
    missingId: {
      // Lookups run in this fixed order, and the first null ends them. If tv_ppm and up_view were
      // both absent, only tv_ppm would be reported, because up_view is never searched.
      id = R.id.address_text_view;
      AppCompatTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.alarm_one_text;
      AppCompatTextView alarmOneText = ViewBindings.findChildViewById(rootView, id);
      if (alarmOneText == null) {
        break missingId;
      }

      id = R.id.alarm_two_text;
      AppCompatTextView alarmTwoText = ViewBindings.findChildViewById(rootView, id);
      if (alarmTwoText == null) {
        break missingId;
      }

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
      LinearLayoutCompat layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayoutCompat layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayoutCompat layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      LinearLayoutCompat layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.time_1;
      AppCompatTextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time_2;
      AppCompatTextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.title_1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Looked up as a plain View because it is handed to DialogTitleBinding.bind rather than
      // stored directly.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The nested title is bound before the remaining lookups. Any failure inside
      // DialogTitleBinding.bind therefore occurs before the later ids here are checked.
      DialogTitleBinding binding_titleView = DialogTitleBinding.bind(titleView);

      id = R.id.tv_alarm_range_value;
      AppCompatTextView tvAlarmRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmRangeValue == null) {
        break missingId;
      }

      id = R.id.tv_gas_type;
      AppCompatTextView tvGasType = ViewBindings.findChildViewById(rootView, id);
      if (tvGasType == null) {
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

      id = R.id.tv_max;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_ppm;
      AppCompatTextView tvPpm = ViewBindings.findChildViewById(rootView, id);
      if (tvPpm == null) {
        break missingId;
      }

      id = R.id.tv_today_alarm_value;
      AppCompatTextView tvTodayAlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAlarmValue == null) {
        break missingId;
      }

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

      id = R.id.unit_1;
      AppCompatTextView unit1 = ViewBindings.findChildViewById(rootView, id);
      if (unit1 == null) {
        break missingId;
      }

      id = R.id.unit1_str;
      AppCompatTextView unit1Str = ViewBindings.findChildViewById(rootView, id);
      if (unit1Str == null) {
        break missingId;
      }

      id = R.id.unit1_str1;
      AppCompatTextView unit1Str1 = ViewBindings.findChildViewById(rootView, id);
      if (unit1Str1 == null) {
        break missingId;
      }

      id = R.id.unit_2;
      AppCompatTextView unit2 = ViewBindings.findChildViewById(rootView, id);
      if (unit2 == null) {
        break missingId;
      }

      id = R.id.unit_3;
      AppCompatTextView unit3 = ViewBindings.findChildViewById(rootView, id);
      if (unit3 == null) {
        break missingId;
      }

      id = R.id.up_view;
      AppCompatImageView upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout. Argument order must match the constructor parameters exactly:
      // many share the type AppCompatTextView, so a swap would compile yet store views in the
      // wrong fields.
      return new FragmentMsgToastShowBinding((ConstraintLayout) rootView, addressTextView,
          alarmOneText, alarmTwoText, layout1, layout2, layout3, layout4, layout5, layout6, time1,
          time2, title1, title2, binding_titleView, tvAlarmRangeValue, tvGasType, tvLevel1Alarm,
          tvLevel1Value, tvLevel2Alarm, tvLevel2Value, tvMax, tvPpm, tvTodayAlarmValue,
          tvTodayFirstlyAlarmValue, tvTodayFirstlyStatus, tvTodayLatelyAlarmStatus,
          tvTodayLatelyAlarmValue, tvTodayLevel1AlarmValue, tvTodayLevel2AlarmValue,
          tvTodayMaxAlarmStatus, tvTodayMaxAlarmValue, tvTodayYesterdayPercent, tvUnit1, tvUnit2,
          tvUnit3, unit1, unit1Str, unit1Str1, unit2, unit3, upView);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into the
    // resource's full name in package:type/entry form, for example ending in id/tv_ppm.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
