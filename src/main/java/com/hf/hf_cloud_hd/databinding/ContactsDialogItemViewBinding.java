/*
 * Gives typed access to the child views of the contacts dialog item layout. Both inflate overloads
 * inflate R.layout.contacts_dialog_item_view and hand the root to bind. bind looks up each
 * required child by id and builds the binding only when all are found, so a constructed instance
 * never holds a null view. All fields are final and set once, at bind time.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class ContactsDialogItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkImageView;

  @NonNull
  public final LinearLayoutCompat itemViewLayout;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final AppCompatTextView shrEmail;

  @NonNull
  public final AppCompatTextView shrName;

  @NonNull
  public final AppCompatTextView shrPhone;

  private ContactsDialogItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkImageView, @NonNull LinearLayoutCompat itemViewLayout,
      @NonNull ConstraintLayout layoutMenu, @NonNull AppCompatTextView shrEmail,
      @NonNull AppCompatTextView shrName, @NonNull AppCompatTextView shrPhone) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.itemViewLayout = itemViewLayout;
    this.layoutMenu = layoutMenu;
    this.shrEmail = shrEmail;
    this.shrName = shrName;
    this.shrPhone = shrPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsDialogItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsDialogItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params for the
    // root. Attaching happens below by hand, which means attachToParent true needs a non-null
    // parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.contacts_dialog_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsDialogItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A null result breaks out of this labelled
    // block, so the error below names the first missing view in this order. A view found under the
    // id but of another type fails with a ClassCastException at its assignment instead.
    missingId: {
      id = R.id.check_image_view;
      AppCompatCheckBox checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.item_view_layout;
      LinearLayoutCompat itemViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemViewLayout == null) {
        break missingId;
      }

      ConstraintLayout layoutMenu = (ConstraintLayout) rootView;

      id = R.id.shrEmail;
      AppCompatTextView shrEmail = ViewBindings.findChildViewById(rootView, id);
      if (shrEmail == null) {
        break missingId;
      }

      id = R.id.shrName;
      AppCompatTextView shrName = ViewBindings.findChildViewById(rootView, id);
      if (shrName == null) {
        break missingId;
      }

      id = R.id.shrPhone;
      AppCompatTextView shrPhone = ViewBindings.findChildViewById(rootView, id);
      if (shrPhone == null) {
        break missingId;
      }

      // Reached only after every child is found. A root that is not a ConstraintLayout still
      // throws ClassCastException at this cast.
      return new ContactsDialogItemViewBinding((ConstraintLayout) rootView, checkImageView,
          itemViewLayout, layoutMenu, shrEmail, shrName, shrPhone);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // absent view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
