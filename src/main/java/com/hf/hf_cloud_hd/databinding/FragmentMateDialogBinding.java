/*
 * Holds typed references to the views of the fragment_mate_dialog layout, so callers reach them
 * without their own id lookups. An inflate overload builds the view hierarchy and passes it to
 * bind, or a caller hands an already inflated view to bind directly. bind looks up nine child
 * views by id in a fixed order and builds the binding only when all of them are present; otherwise
 * it throws. All fields are final and set once in the private constructor, so a binding never
 * changes which views it points to.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.zw.mvpbase.util.EditTextField;

public final class FragmentMateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final ConstraintLayout dotConstrain;

  @NonNull
  public final EditTextField etDeviceCode;

  @NonNull
  public final EditTextField etDotId;

  @NonNull
  public final ConstraintLayout popLayout;

  @NonNull
  public final ConstraintLayout popWindowView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private FragmentMateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull ConstraintLayout dotConstrain,
      @NonNull EditTextField etDeviceCode, @NonNull EditTextField etDotId,
      @NonNull ConstraintLayout popLayout, @NonNull ConstraintLayout popWindowView,
      @NonNull TextView text2, @NonNull LinearLayoutCompat titleLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.dotConstrain = dotConstrain;
    this.etDeviceCode = etDeviceCode;
    this.etDotId = etDotId;
    this.popLayout = popLayout;
    this.popWindowView = popWindowView;
    this.text2 = text2;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root rather than parent, while
    // parent still supplies layout params; attaching is done by hand below. If attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMateDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, and the first missing id stops the search: if both
      // et_device_code and tv_submit are absent, only et_device_code is reported.
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Throws ClassCastException here, before the remaining lookups, if the root is not a
      // ConstraintLayout.
      ConstraintLayout dotConstrain = (ConstraintLayout) rootView;

      id = R.id.et_device_code;
      EditTextField etDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceCode == null) {
        break missingId;
      }

      id = R.id.et_dot_id;
      EditTextField etDotId = ViewBindings.findChildViewById(rootView, id);
      if (etDotId == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      ConstraintLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.pop_window_view;
      ConstraintLayout popWindowView = ViewBindings.findChildViewById(rootView, id);
      if (popWindowView == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentMateDialogBinding((ConstraintLayout) rootView, bottomLayout, dotConstrain,
          etDeviceCode, etDotId, popLayout, popWindowView, text2, titleLayout, titleText, tvSubmit);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_submit is reported
    // with a name ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate are not forced to declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
