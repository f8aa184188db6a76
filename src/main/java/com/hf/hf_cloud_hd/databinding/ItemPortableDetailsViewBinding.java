/*
 * Holds direct references to the twelve child views of the item_portable_details_view layout and
 * its ConstraintLayout root, so callers can use them without repeated id lookups. Both inflate
 * overloads inflate that layout and pass the new root to bind. bind is also the entry point for a
 * view that already exists: it resolves each child id in a fixed order and builds the holder
 * through the private constructor. If any id is absent, bind throws a NullPointerException naming
 * that id, so a holder is only built when every field is set.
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

public final class ItemPortableDetailsViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; callers reach it through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemConImage;

  /**
   * Looked up by its own id among the root's descendants in bind, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final AppCompatTextView itemCurrentText;

  @NonNull
  public final AppCompatTextView itemGasName;

  @NonNull
  public final AppCompatTextView itemNetherText;

  @NonNull
  public final AppCompatTextView itemUnitTextView;

  @NonNull
  public final AppCompatTextView itemUpperText;

  @NonNull
  public final AppCompatImageView itemWrongImage;

  @NonNull
  public final AppCompatTextView modeItemText;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final LinearLayoutCompat view1;

  /**
   * Private, so bind is the only way to create a holder, and every argument has already passed its
   * null check there.
   */
  private ItemPortableDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemConImage, @NonNull ConstraintLayout itemConstraintLayout,
      @NonNull AppCompatTextView itemCurrentText, @NonNull AppCompatTextView itemGasName,
      @NonNull AppCompatTextView itemNetherText, @NonNull AppCompatTextView itemUnitTextView,
      @NonNull AppCompatTextView itemUpperText, @NonNull AppCompatImageView itemWrongImage,
      @NonNull AppCompatTextView modeItemText, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull LinearLayoutCompat view1) {
    this.rootView = rootView;
    this.itemConImage = itemConImage;
    this.itemConstraintLayout = itemConstraintLayout;
    this.itemCurrentText = itemCurrentText;
    this.itemGasName = itemGasName;
    this.itemNetherText = itemNetherText;
    this.itemUnitTextView = itemUnitTextView;
    this.itemUpperText = itemUpperText;
    this.itemWrongImage = itemWrongImage;
    this.modeItemText = modeItemText;
    this.text1 = text1;
    this.text2 = text2;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortableDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static ItemPortableDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params that
    // suit parent while leaving attachment to the next step, so root is the inflated layout itself
    // and not parent.
    View root = inflater.inflate(R.layout.item_portable_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, or the cast before the return throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ItemPortableDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw; lookups run top to bottom, so the first missing id is reported.
    missingId: {
      id = R.id.item_con_image;
      CircleImageView itemConImage = ViewBindings.findChildViewById(rootView, id);
      if (itemConImage == null) {
        break missingId;
      }

      id = R.id.item_constraint_layout;
      ConstraintLayout itemConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemConstraintLayout == null) {
        break missingId;
      }

      id = R.id.item_current_text;
      AppCompatTextView itemCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentText == null) {
        break missingId;
      }

      id = R.id.item_gas_name;
      AppCompatTextView itemGasName = ViewBindings.findChildViewById(rootView, id);
      if (itemGasName == null) {
        break missingId;
      }

      id = R.id.item_nether_text;
      AppCompatTextView itemNetherText = ViewBindings.findChildViewById(rootView, id);
      if (itemNetherText == null) {
        break missingId;
      }

      id = R.id.item_unit_text_view;
      AppCompatTextView itemUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitTextView == null) {
        break missingId;
      }

      id = R.id.item_upper_text;
      AppCompatTextView itemUpperText = ViewBindings.findChildViewById(rootView, id);
      if (itemUpperText == null) {
        break missingId;
      }

      id = R.id.item_wrong_image;
      AppCompatImageView itemWrongImage = ViewBindings.findChildViewById(rootView, id);
      if (itemWrongImage == null) {
        break missingId;
      }

      id = R.id.mode_item_text;
      AppCompatTextView modeItemText = ViewBindings.findChildViewById(rootView, id);
      if (modeItemText == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayoutCompat view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemPortableDetailsViewBinding((ConstraintLayout) rootView, itemConImage,
          itemConstraintLayout, itemCurrentText, itemGasName, itemNetherText, itemUnitTextView,
          itemUpperText, itemWrongImage, modeItemText, text1, text2, view1);
    }
    // id still holds the failed id here; for example, if item_gas_name is absent, three lookups
    // succeed, the fourth breaks, and the message ends with the resource name of item_gas_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
