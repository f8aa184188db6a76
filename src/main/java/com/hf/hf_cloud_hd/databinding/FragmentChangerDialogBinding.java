/*
 * Holds typed references to the views of the fragment_changer_dialog layout, so callers read them
 * as fields instead of looking each one up. A caller either uses inflate, which builds the view
 * tree from the layout resource and passes its root to bind, or calls bind on a tree it already
 * inflated. bind looks up each required ID in a fixed order and stops at the first one it cannot
 * find, throwing with that ID's resource name. Only when every lookup succeeds does it call the
 * private constructor, so every public field of a built instance is non-null. The embedded title
 * section is exposed as its own DialogTitleBinding rather than as a plain view.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.weigan.loopview.LoopView;
import com.zw.mvpbase.util.EditTextField;

/**
 * Instances come only from bind, because the constructor is private; an instance keeps nothing
 * beyond the final view references captured at that moment.
 */
public final class FragmentChangerDialogBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. bind passes the same ConstraintLayout both here and to
   * the public rootView field, so the two names refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatTextView accountWxTextView;

  @NonNull
  public final AppCompatTextView commonTextView;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final EditTextField editTextView;

  @NonNull
  public final LinearLayoutCompat forgetPwdLayout;

  @NonNull
  public final AppCompatTextView hourTime;

  @NonNull
  public final AppCompatEditText hourTimeEditText;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layoutNum;

  /**
   * The view with ID mine_dialog_title, wrapped in its own binding. The title's inner views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final DialogTitleBinding mineDialogTitle;

  @NonNull
  public final LinearLayoutCompat mineScanLayout;

  @NonNull
  public final AppCompatTextView minuteTime;

  @NonNull
  public final AppCompatEditText minuteTimeEditText;

  @NonNull
  public final EditTextField numCountTextView;

  @NonNull
  public final AppCompatTextView openOrCloseView;

  @NonNull
  public final LinearLayoutCompat plusLayout;

  @NonNull
  public final View plusTopLine;

  @NonNull
  public final EditTextField pulseEditView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView seniorTextView;

  @NonNull
  public final LinearLayoutCompat setPayPassLayout;

  @NonNull
  public final AppCompatTextView timeOpenTextView;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final LoopView wheelviewAmpm;

  @NonNull
  public final LoopView wheelviewHour;

  @NonNull
  public final LoopView wheelviewMinute;

  /**
   * Only stores its arguments; every null check has already happened in bind before this runs.
   */
  private FragmentChangerDialogBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatTextView accountWxTextView, @NonNull AppCompatTextView commonTextView,
      @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout constraint2,
      @NonNull EditTextField editTextView, @NonNull LinearLayoutCompat forgetPwdLayout,
      @NonNull AppCompatTextView hourTime, @NonNull AppCompatEditText hourTimeEditText,
      @NonNull LinearLayoutCompat layout1, @NonNull LinearLayoutCompat layout2,
      @NonNull LinearLayoutCompat layoutNum, @NonNull DialogTitleBinding mineDialogTitle,
      @NonNull LinearLayoutCompat mineScanLayout, @NonNull AppCompatTextView minuteTime,
      @NonNull AppCompatEditText minuteTimeEditText, @NonNull EditTextField numCountTextView,
      @NonNull AppCompatTextView openOrCloseView, @NonNull LinearLayoutCompat plusLayout,
      @NonNull View plusTopLine, @NonNull EditTextField pulseEditView,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView seniorTextView,
      @NonNull LinearLayoutCompat setPayPassLayout, @NonNull AppCompatTextView timeOpenTextView,
      @NonNull View viewLine1, @NonNull LoopView wheelviewAmpm, @NonNull LoopView wheelviewHour,
      @NonNull LoopView wheelviewMinute) {
    this.rootView_ = rootView_;
    this.accountWxTextView = accountWxTextView;
    this.commonTextView = commonTextView;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.editTextView = editTextView;
    this.forgetPwdLayout = forgetPwdLayout;
    this.hourTime = hourTime;
    this.hourTimeEditText = hourTimeEditText;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutNum = layoutNum;
    this.mineDialogTitle = mineDialogTitle;
    this.mineScanLayout = mineScanLayout;
    this.minuteTime = minuteTime;
    this.minuteTimeEditText = minuteTimeEditText;
    this.numCountTextView = numCountTextView;
    this.openOrCloseView = openOrCloseView;
    this.plusLayout = plusLayout;
    this.plusTopLine = plusTopLine;
    this.pulseEditView = pulseEditView;
    this.rootView = rootView;
    this.seniorTextView = seniorTextView;
    this.setPayPassLayout = setPayPassLayout;
    this.timeOpenTextView = timeOpenTextView;
    this.viewLine1 = viewLine1;
    this.wheelviewAmpm = wheelviewAmpm;
    this.wheelviewHour = wheelviewHour;
    this.wheelviewMinute = wheelviewMinute;
  }

  /**
   * Required by ViewBinding; returns the same object as the public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static FragmentChangerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater itself never attaches the root. The parent is still
    // passed so the root's layout params are built from it. When attachToParent is true the root
    // is added afterward, and a null parent then throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_changer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangerDialogBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still names the view that was absent, which
    // the message below reports.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning, so all failures
    // share the one throw path after it.
    missingId: {
      id = R.id.account_wx_text_view;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when nothing carries the ID. A view of another class under the ID fails the
      // typed assignment with ClassCastException.
      AppCompatTextView accountWxTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountWxTextView == null) {
        break missingId;
      }

      id = R.id.common_text_view;
      AppCompatTextView commonTextView = ViewBindings.findChildViewById(rootView, id);
      if (commonTextView == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.edit_text_view;
      EditTextField editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.forget_pwd_layout;
      LinearLayoutCompat forgetPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdLayout == null) {
        break missingId;
      }

      id = R.id.hour_time;
      AppCompatTextView hourTime = ViewBindings.findChildViewById(rootView, id);
      if (hourTime == null) {
        break missingId;
      }

      id = R.id.hour_time_edit_text;
      AppCompatEditText hourTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (hourTimeEditText == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_num;
      LinearLayoutCompat layoutNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutNum == null) {
        break missingId;
      }

      id = R.id.mine_dialog_title;
      View mineDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineDialogTitle == null) {
        break missingId;
      }
      // The found view is wrapped right away, so the constructor receives a DialogTitleBinding
      // rather than a bare View.
      DialogTitleBinding binding_mineDialogTitle = DialogTitleBinding.bind(mineDialogTitle);

      id = R.id.mine_scan_layout;
      LinearLayoutCompat mineScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineScanLayout == null) {
        break missingId;
      }

      id = R.id.minute_time;
      AppCompatTextView minuteTime = ViewBindings.findChildViewById(rootView, id);
      if (minuteTime == null) {
        break missingId;
      }

      id = R.id.minute_time_edit_text;
      AppCompatEditText minuteTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (minuteTimeEditText == null) {
        break missingId;
      }

      id = R.id.num_count_text_view;
      EditTextField numCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (numCountTextView == null) {
        break missingId;
      }

      id = R.id.open_or_close_view;
      AppCompatTextView openOrCloseView = ViewBindings.findChildViewById(rootView, id);
      if (openOrCloseView == null) {
        break missingId;
      }

      id = R.id.plus_layout;
      LinearLayoutCompat plusLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusLayout == null) {
        break missingId;
      }

      id = R.id.plus_top_line;
      View plusTopLine = ViewBindings.findChildViewById(rootView, id);
      if (plusTopLine == null) {
        break missingId;
      }

      id = R.id.pulse_edit_view;
      EditTextField pulseEditView = ViewBindings.findChildViewById(rootView, id);
      if (pulseEditView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the lookup helper skips the root itself. A
      // root that is not a ConstraintLayout throws ClassCastException here, after the
      // pulse_edit_view lookup and before senior_text_view is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.senior_text_view;
      AppCompatTextView seniorTextView = ViewBindings.findChildViewById(rootView, id);
      if (seniorTextView == null) {
        break missingId;
      }

      id = R.id.set_pay_pass_layout;
      LinearLayoutCompat setPayPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPayPassLayout == null) {
        break missingId;
      }

      id = R.id.time_open_text_view;
      AppCompatTextView timeOpenTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeOpenTextView == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.wheelview_ampm;
      LoopView wheelviewAmpm = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewAmpm == null) {
        break missingId;
      }

      id = R.id.wheelview_hour;
      LoopView wheelviewHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewHour == null) {
        break missingId;
      }

      id = R.id.wheelview_minute;
      LoopView wheelviewMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewMinute == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The first argument and rootView_ both come from
      // casting the same rootView, so getRoot and the public rootView field return one object.
      return new FragmentChangerDialogBinding((ConstraintLayout) rootView, accountWxTextView,
          commonTextView, constraint1, constraint2, editTextView, forgetPwdLayout, hourTime,
          hourTimeEditText, layout1, layout2, layoutNum, binding_mineDialogTitle, mineScanLayout,
          minuteTime, minuteTimeEditText, numCountTextView, openOrCloseView, plusLayout, plusTopLine,
          pulseEditView, rootView_, seniorTextView, setPayPassLayout, timeOpenTextView, viewLine1,
          wheelviewAmpm, wheelviewHour, wheelviewMinute);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if only
    // hour_time is absent, the six lookups before it succeed and id is still R.id.hour_time. The
    // message then ends with the package name followed by :id/hour_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
