/*
 * Binds the item_alarm_device_view layout and exposes ten public view fields. Nine are resolved by
 * id under a ConstraintLayout root: an image, several text views, a nested message layout and a
 * plain View. constraint1 is the root itself. The inflate overloads create the tree and defer to
 * bind, which either returns a fully populated binding or throws a NullPointerException naming the
 * first child it could not find. Callers reach the views only through these fields and getRoot().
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
import com.william.widget.RoundImageView;

public final class ItemAlarmDeviceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final RoundImageView deviceImageView;

  @NonNull
  public final AppCompatTextView deviceNumTextView;

  @NonNull
  public final AppCompatTextView deviceUnitTextView;

  @NonNull
  public final View leftView;

  @NonNull
  public final ConstraintLayout msgLayout;

  @NonNull
  public final AppCompatTextView msgTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView title1;

  private ItemAlarmDeviceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull RoundImageView deviceImageView,
      @NonNull AppCompatTextView deviceNumTextView, @NonNull AppCompatTextView deviceUnitTextView,
      @NonNull View leftView, @NonNull ConstraintLayout msgLayout,
      @NonNull AppCompatTextView msgTextView, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatTextView timeTextView, @NonNull AppCompatTextView title1) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.deviceImageView = deviceImageView;
    this.deviceNumTextView = deviceNumTextView;
    this.deviceUnitTextView = deviceUnitTextView;
    this.leftView = leftView;
    this.msgLayout = msgLayout;
    this.msgTextView = msgTextView;
    this.nameTextView = nameTextView;
    this.timeTextView = timeTextView;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmDeviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the item is neither attached nor given layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmDeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself, which bind
    // expects. addView then attaches it only on request, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_alarm_device_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmDeviceViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps to the error path below with id holding the failed id. Because id is
    // reassigned before each lookup, the message always names the first missing view in the order
    // written here.
    missingId: {
      // The root cast comes before any lookup. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException before any missing id is reported. findChildViewById also
      // never matches the root itself, which is why this field is not looked up.
      ConstraintLayout constraint1 = (ConstraintLayout) rootView;

      id = R.id.device_image_view;
      RoundImageView deviceImageView = ViewBindings.findChildViewById(rootView, id);
      if (deviceImageView == null) {
        break missingId;
      }

      id = R.id.device_num_text_view;
      AppCompatTextView deviceNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNumTextView == null) {
        break missingId;
      }

      id = R.id.device_unit_text_view;
      AppCompatTextView deviceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceUnitTextView == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      // findChildViewById has a generic return, which is assigned to ConstraintLayout here. A view
      // with this id of another type throws ClassCastException at this assignment rather than
      // taking the missing-id path.
      ConstraintLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msg_text_view;
      AppCompatTextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, so every field of the new
      // binding is non-null.
      return new ItemAlarmDeviceViewBinding((ConstraintLayout) rootView, constraint1, deviceImageView, deviceNumTextView, deviceUnitTextView, leftView, msgLayout, msgTextView, nameTextView, timeTextView, title1);
    }
    // The numeric id is converted to its resource name so the exception identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
