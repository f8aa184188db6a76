/*
 * Turns the equip_dot_list_item_view2 layout into typed references to eleven child views. Inflate
 * builds the tree and passes the root ConstraintLayout to bind. Bind searches for each child by id
 * in a fixed order and either returns a binding holding them all with the root, or throws a
 * NullPointerException naming the first id it missed. The field set and order match
 * EquipDotListItemView1Binding; only the layout resource passed to the inflater differs.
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

public final class EquipDotListItemView2Binding implements ViewBinding {
  /**
   * Top of the item layout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Obtained through a child lookup, so it is a descendant of rootView rather than the root
   * itself.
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
   * Declared as plain View, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; bind is its only caller and has already rejected any null view.
   */
  private EquipDotListItemView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deviceDotIdText, @NonNull RoundImageView deviceIconImageView,
      @NonNull AppCompatTextView deviceNameTextView, @NonNull AppCompatTextView deviceNumTextView,
      @NonNull AppCompatTextView equipTypeText, @NonNull ConstraintLayout itemConstraintLayout,
      @NonNull AppCompatImageView itemDelImageView, @NonNull LinearLayoutCompat layoutView,
      @NonNull AppCompatTextView text1, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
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
  public static EquipDotListItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipDotListItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only shapes the layout params, and the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.equip_dot_list_item_view2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipDotListItemView2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each search, so a break leaves it holding the missing view's
    // id. For example, if device_num_text_view is absent, the first three lookups succeed, id is
    // R.id.device_num_text_view, and equip_type_text and the views after it are never searched.
    missingId: {
      id = R.id.device_dot_id_text;
      AppCompatTextView deviceDotIdText = ViewBindings.findChildViewById(rootView, id);
      if (deviceDotIdText == null) {
        break missingId;
      }

      id = R.id.device_icon_image_view;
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
      // Only a missing id can fail this step; the View type accepts any widget.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casting requires the item root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new EquipDotListItemView2Binding((ConstraintLayout) rootView, deviceDotIdText,
          deviceIconImageView, deviceNameTextView, deviceNumTextView, equipTypeText,
          itemConstraintLayout, itemDelImageView, layoutView, text1, view1, view2);
    }
    // Looks up the resource name of the id that failed, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
