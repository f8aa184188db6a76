/*
 * Binds the item_mine_trust_device layout to typed fields. inflate builds the tree and passes its
 * root to bind, which resolves three text views and an image view by ID. The root ConstraintLayout
 * is exposed twice, as the private root returned by getRoot and as the public constraint1. A
 * missing child stops binding with a NullPointerException that names the child's ID.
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

public final class ItemMineTrustDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final AppCompatTextView deleteTextClick;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatTextView iphoneTimeText;

  @NonNull
  public final AppCompatTextView iphoneTypeText;

  private ItemMineTrustDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull AppCompatTextView deleteTextClick,
      @NonNull AppCompatImageView image1, @NonNull AppCompatTextView iphoneTimeText,
      @NonNull AppCompatTextView iphoneTypeText) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.deleteTextClick = deleteTextClick;
    this.image1 = image1;
    this.iphoneTimeText = iphoneTimeText;
    this.iphoneTypeText = iphoneTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTrustDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTrustDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. addView attaches afterwards, so bind
    // still gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_mine_trust_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTrustDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // On the first null lookup, break skips the constructor with id still holding the failing ID.
    // Later views are not checked.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any ID is checked.
      ConstraintLayout constraint1 = (ConstraintLayout) rootView;

      id = R.id.delete_text_click;
      AppCompatTextView deleteTextClick = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextClick == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iphone_time_text;
      AppCompatTextView iphoneTimeText = ViewBindings.findChildViewById(rootView, id);
      if (iphoneTimeText == null) {
        break missingId;
      }

      id = R.id.iphone_type_text;
      AppCompatTextView iphoneTypeText = ViewBindings.findChildViewById(rootView, id);
      if (iphoneTypeText == null) {
        break missingId;
      }

      // rootView and constraint1 are passed as the same reference, so both fields point to one
      // view.
      return new ItemMineTrustDeviceBinding((ConstraintLayout) rootView, constraint1,
          deleteTextClick, image1, iphoneTimeText, iphoneTypeText);
    }
    // The int ID is turned into a readable resource name, so the exception names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
