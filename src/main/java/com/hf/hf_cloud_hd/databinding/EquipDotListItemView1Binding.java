/*
 * Turns the equip_dot_list_item_view1 layout into typed references to its eleven child views. The
 * inflate methods build the tree and pass the root ConstraintLayout to bind. Bind searches for
 * each child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. When all eleven are found, it returns a binding holding them
 * plus the root. The class has the same fields and lookup order as EquipDotListItemView2Binding
 * but inflates a different layout resource.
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

public final class EquipDotListItemView1Binding implements ViewBinding {
  /**
   * Top of the item layout, returned by getRoot; all other fields are found beneath it.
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
   * Found by id among the root's descendants, so unlike conTop in DialogTitleBinding, this is a
   * separate view from rootView.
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
   * Typed as plain View, so any widget with this id satisfies the lookup and no narrower type is
   * checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; the only caller is bind, which passes the views in the same order it found them.
   */
  private EquipDotListItemView1Binding(@NonNull ConstraintLayout rootView,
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
  public static EquipDotListItemView1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipDotListItemView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout params; attaching is left to the
    // branch below so that bind gets the item root.
    View root = inflater.inflate(R.layout.equip_dot_list_item_view1, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipDotListItemView1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each stores its id first, so the earliest missing view is the
    // one reported. For example, if only text1 is absent, the eight lookups before it succeed, id
    // is left as R.id.text1, and the exception names text1; view1 and view2 are never searched.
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
      // No cast is checked beyond View, so only a missing id can fail here.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a ConstraintLayout; otherwise
      // ClassCastException is thrown before construction.
      return new EquipDotListItemView1Binding((ConstraintLayout) rootView, deviceDotIdText,
          deviceIconImageView, deviceNameTextView, deviceNumTextView, equipTypeText,
          itemConstraintLayout, itemDelImageView, layoutView, text1, view1, view2);
    }
    // Converts the id of the failed lookup into its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
