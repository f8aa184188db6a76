/*
 * Holds typed references to the views of the item_device_pop layout, so callers skip repeated
 * findViewById calls. An instance comes either from inflate, which builds R.layout.item_device_pop
 * and hands the root to bind, or from bind on a view that is already inflated. The private
 * constructor only stores what bind found. getRoot returns the outer ConstraintLayout, and the
 * constraint1 field refers to that same object.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class ItemDevicePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final AppCompatTextView deviceNumText;

  @NonNull
  public final AppCompatImageView image;

  private ItemDevicePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull AppCompatTextView deviceNumText,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.deviceNumText = deviceNumText;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for that container. Attachment is
    // still false here, so the addView below is the only attach step, and calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_device_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicePopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      ConstraintLayout constraint1 = (ConstraintLayout) rootView;

      id = R.id.device_num_text;
      AppCompatTextView deviceNumText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNumText == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemDevicePopBinding((ConstraintLayout) rootView, constraint1, deviceNumText,
          image);
    }
    // Because of the break, id still holds the last id that was tried, so getResourceName gives
    // the readable package:type/entry name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
