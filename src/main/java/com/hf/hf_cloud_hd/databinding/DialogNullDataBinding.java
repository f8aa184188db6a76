/*
 * Binds the layout R.layout.dialog_null_data, a ConstraintLayout holding two AppCompatTextView
 * fields, to typed fields. inflate and bind both end in bind, which requires both text views to
 * exist before the private constructor runs.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class DialogNullDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView sureTextView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogNullDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView sureTextView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.sureTextView = sureTextView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNullDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNullDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and attached by hand only if requested, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_null_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNullDataBinding bind(@NonNull View rootView) {
    int id;
    // If sure_text_view is missing, the block exits before tv_title is checked, so only the first
    // missing id is reported.
    missingId: {
      id = R.id.sure_text_view;
      AppCompatTextView sureTextView = ViewBindings.findChildViewById(rootView, id);
      if (sureTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is checked last, so a non-ConstraintLayout root throws ClassCastException
      // here.
      return new DialogNullDataBinding((ConstraintLayout) rootView, sureTextView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
