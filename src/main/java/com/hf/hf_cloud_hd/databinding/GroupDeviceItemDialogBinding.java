/*
 * Holds the views of one group_device_item_dialog item under a ConstraintLayout root: a check
 * image, several device text fields, a round icon, a delete image, and layout and divider views.
 * inflate builds a fresh tree on each call and passes its root to bind. bind resolves twelve child
 * ids in a fixed order and throws on the first absent one, so a binding is never built over a
 * partial set of views.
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
import com.william.widget.RoundImageView;

public final class GroupDeviceItemDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkImageView;

  @NonNull
  public final AppCompatTextView deviceDotIdText;

  @NonNull
  public final RoundImageView deviceIconImageView;

  @NonNull
  public final AppCompatTextView deviceNameTextView;

  @NonNull
  public final AppCompatTextView deviceNumTextView;

  @NonNull
  public final AppCompatTextView equipTypeText;

  /**
   * Found by id among the root's descendants, so it is a separate view from the ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final AppCompatImageView itemDelImageView;

  @NonNull
  public final LinearLayoutCompat layoutView;

  @NonNull
  public final AppCompatTextView text1;

  /**
   * Typed as plain View, like view2, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private GroupDeviceItemDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkImageView, @NonNull AppCompatTextView deviceDotIdText,
      @NonNull RoundImageView deviceIconImageView, @NonNull AppCompatTextView deviceNameTextView,
      @NonNull AppCompatTextView deviceNumTextView, @NonNull AppCompatTextView equipTypeText,
      @NonNull ConstraintLayout itemConstraintLayout,
      @NonNull AppCompatImageView itemDelImageView,
      @NonNull LinearLayoutCompat layoutView, @NonNull AppCompatTextView text1, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.deviceDotIdText = deviceDotIdText;
    this.deviceIconImageView = deviceIconImageView;
    this.deviceNameTextView = deviceNameTextView;
    this.deviceNumTextView = deviceNumTextView;
    this.equipTypeText = equipTypeText;
    this.itemConstraintLayout = itemConstraintLayout;
    this.itemDelImageView = itemDelImageView;
    this.layoutView = layoutView;
    this.text1 = text1;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDeviceItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDeviceItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params; addView runs when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.group_device_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDeviceItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. A layout missing only view2 passes eleven checks and then
    // breaks with id equal to R.id.view2, so the message names view2.
    missingId: {
      id = R.id.check_image_view;
      AppCompatImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.device_dot_id_text;
      AppCompatTextView deviceDotIdText = ViewBindings.findChildViewById(rootView, id);
      if (deviceDotIdText == null) {
        break missingId;
      }

      id = R.id.device_icon_image_view;
      // findChildViewById is generic, so the cast to RoundImageView happens at this assignment. A
      // view with this id but of another type fails with ClassCastException, not the missing-id
      // message.
      RoundImageView deviceIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIconImageView == null) {
        break missingId;
      }

      id = R.id.device_name_text_view;
      AppCompatTextView deviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTextView == null) {
        break missingId;
      }

      id = R.id.device_num_text_view;
      AppCompatTextView deviceNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNumTextView == null) {
        break missingId;
      }

      id = R.id.equip_type_text;
      AppCompatTextView equipTypeText = ViewBindings.findChildViewById(rootView, id);
      if (equipTypeText == null) {
        break missingId;
      }

      id = R.id.item_constraint_layout;
      ConstraintLayout itemConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemConstraintLayout == null) {
        break missingId;
      }

      id = R.id.item_del_image_view;
      AppCompatImageView itemDelImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDelImageView == null) {
        break missingId;
      }

      id = R.id.layout_view;
      LinearLayoutCompat layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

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

      // All twelve lookups have succeeded; the cast of the root to ConstraintLayout is the only
      // step left that can fail.
      return new GroupDeviceItemDialogBinding((ConstraintLayout) rootView, checkImageView,
          deviceDotIdText, deviceIconImageView, deviceNameTextView, deviceNumTextView,
          equipTypeText, itemConstraintLayout, itemDelImageView, layoutView, text1, view1, view2);
    }
    // Reached only after a break; the numeric id is turned into its resource name so the message
    // identifies the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
