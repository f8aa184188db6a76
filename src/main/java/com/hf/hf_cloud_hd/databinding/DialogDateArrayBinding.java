/*
 * Binds the date array dialog layout, whose root is a LinearLayout, to typed fields. There are
 * three LoopView fields named for year, month and day, and three AppCompatTextView fields. Callers
 * get an instance from inflate or bind. bind verifies all six children exist before the private
 * constructor stores them, and getRoot returns the root for use as the dialog's content view.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.weigan.loopview.LoopView;

public final class DialogDateArrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogFalseView;

  @NonNull
  public final AppCompatTextView dialogTrueView;

  /**
   * LoopView is a third-party wheel widget. bind only checks that a view with this id exists and
   * can be cast to this type.
   */
  @NonNull
  public final LoopView loopDayView;

  @NonNull
  public final LoopView loopMonthView;

  @NonNull
  public final LoopView loopYearView;

  @NonNull
  public final AppCompatTextView titleViewText;

  private DialogDateArrayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogFalseView, @NonNull AppCompatTextView dialogTrueView,
      @NonNull LoopView loopDayView, @NonNull LoopView loopMonthView,
      @NonNull LoopView loopYearView, @NonNull AppCompatTextView titleViewText) {
    this.rootView = rootView;
    this.dialogFalseView = dialogFalseView;
    this.dialogTrueView = dialogTrueView;
    this.loopDayView = loopDayView;
    this.loopMonthView = loopMonthView;
    this.loopYearView = loopYearView;
    this.titleViewText = titleViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateArrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for the root's layout params. Attaching is a separate
    // addView call, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_date_array, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateArrayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, with id left holding that view's id for the message. For
    // example, a missing loop_month_view is reported even if loop_year_view is also missing,
    // because the year lookup never runs.
    missingId: {
      id = R.id.dialog_false_view;
      AppCompatTextView dialogFalseView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFalseView == null) {
        break missingId;
      }

      id = R.id.dialog_true_view;
      AppCompatTextView dialogTrueView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrueView == null) {
        break missingId;
      }

      id = R.id.loop_day_view;
      LoopView loopDayView = ViewBindings.findChildViewById(rootView, id);
      if (loopDayView == null) {
        break missingId;
      }

      id = R.id.loop_month_view;
      LoopView loopMonthView = ViewBindings.findChildViewById(rootView, id);
      if (loopMonthView == null) {
        break missingId;
      }

      id = R.id.loop_year_view;
      LoopView loopYearView = ViewBindings.findChildViewById(rootView, id);
      if (loopYearView == null) {
        break missingId;
      }

      id = R.id.title_view_text;
      AppCompatTextView titleViewText = ViewBindings.findChildViewById(rootView, id);
      if (titleViewText == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after the children are found, so a root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new DialogDateArrayBinding((LinearLayout) rootView, dialogFalseView, dialogTrueView,
          loopDayView, loopMonthView, loopYearView, titleViewText);
    }
    // The resource name is resolved from the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
