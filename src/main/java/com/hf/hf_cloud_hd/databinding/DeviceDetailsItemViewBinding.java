/*
 * Holds typed references to the views of the device details item layout and creates them in one
 * step. Both inflate overloads inflate R.layout.device_details_item_view and pass the result to
 * bind. bind resolves ten child views by id and throws if any is missing, so every public field of
 * a constructed binding is non-null. The root is kept private and exposed as a ConstraintLayout
 * through getRoot.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DeviceDetailsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants by its own id, so it is a separate object from the root
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CircleImageView deviceItemImageView;

  @NonNull
  public final AppCompatImageView itemDelImageView;

  @NonNull
  public final AppCompatTextView itemMaxTextView;

  @NonNull
  public final AppCompatTextView itemMinTextView;

  @NonNull
  public final AppCompatTextView itemNameTextView;

  @NonNull
  public final AppCompatTextView itemTypeTextView;

  @NonNull
  public final AppCompatTextView itemUnitTextView;

  @NonNull
  public final AppCompatTextView itemValueTextView;

  @NonNull
  public final LinearLayoutCompat layout1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private DeviceDetailsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull CircleImageView deviceItemImageView,
      @NonNull AppCompatImageView itemDelImageView, @NonNull AppCompatTextView itemMaxTextView,
      @NonNull AppCompatTextView itemMinTextView, @NonNull AppCompatTextView itemNameTextView,
      @NonNull AppCompatTextView itemTypeTextView, @NonNull AppCompatTextView itemUnitTextView,
      @NonNull AppCompatTextView itemValueTextView, @NonNull LinearLayoutCompat layout1) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.deviceItemImageView = deviceItemImageView;
    this.itemDelImageView = itemDelImageView;
    this.itemMaxTextView = itemMaxTextView;
    this.itemMinTextView = itemMinTextView;
    this.itemNameTextView = itemNameTextView;
    this.itemTypeTextView = itemTypeTextView;
    this.itemUnitTextView = itemUnitTextView;
    this.itemValueTextView = itemValueTextView;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the parent only shapes the root's layout
    // params. addView below does the attaching, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.device_details_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailsItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, and the first one that returns null leaves the block
    // with id still holding that view's id. For example, if item_min_text_view is absent, the
    // first four lookups succeed and the exception reports item_min_text_view. A later missing
    // view would not be reported in that case.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.device_item_image_view;
      CircleImageView deviceItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemImageView == null) {
        break missingId;
      }

      id = R.id.item_del_image_view;
      AppCompatImageView itemDelImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDelImageView == null) {
        break missingId;
      }

      id = R.id.item_max_text_view;
      AppCompatTextView itemMaxTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMaxTextView == null) {
        break missingId;
      }

      id = R.id.item_min_text_view;
      AppCompatTextView itemMinTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMinTextView == null) {
        break missingId;
      }

      id = R.id.item_name_text_view;
      AppCompatTextView itemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTextView == null) {
        break missingId;
      }

      id = R.id.item_type_text_view;
      AppCompatTextView itemTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeTextView == null) {
        break missingId;
      }

      id = R.id.item_unit_text_view;
      AppCompatTextView itemUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitTextView == null) {
        break missingId;
      }

      id = R.id.item_value_text_view;
      AppCompatTextView itemValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemValueTextView == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // Runs only once all ten views are non-null. The root cast can still throw
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DeviceDetailsItemViewBinding((ConstraintLayout) rootView, constraint,
          deviceItemImageView, itemDelImageView, itemMaxTextView, itemMinTextView, itemNameTextView,
          itemTypeTextView, itemUnitTextView, itemValueTextView, layout1);
    }
    // Converts the failing id to its resource name, so the message identifies the view by name
    // rather than by raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
