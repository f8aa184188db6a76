/*
 * Binds the item_location_service_view layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by ID and hands them all to the
 * private constructor. The root must be a ConstraintLayout. If a child is missing, bind throws a
 * NullPointerException that names its ID, so every field of a returned binding is set.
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

public final class ItemLocationServiceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemAddressTextView;

  @NonNull
  public final AppCompatTextView itemNameTextView;

  @NonNull
  public final AppCompatImageView itemRoundedImageView;

  @NonNull
  public final LinearLayoutCompat linear;

  private ItemLocationServiceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemAddressTextView,
      @NonNull AppCompatTextView itemNameTextView,
      @NonNull AppCompatImageView itemRoundedImageView,
      @NonNull LinearLayoutCompat linear) {
    this.rootView = rootView;
    this.itemAddressTextView = itemAddressTextView;
    this.itemNameTextView = itemNameTextView;
    this.itemRoundedImageView = itemRoundedImageView;
    this.linear = linear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build layout params.
    // Attaching is done by addView below, so bind always receives the layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_location_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationServiceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order. The first null breaks out with id still set to that view's ID,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.item_address_text_view;
      AppCompatTextView itemAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTextView == null) {
        break missingId;
      }

      id = R.id.item_name_text_view;
      AppCompatTextView itemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTextView == null) {
        break missingId;
      }

      id = R.id.item_rounded_image_view;
      AppCompatImageView itemRoundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRoundedImageView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemLocationServiceViewBinding((ConstraintLayout) rootView, itemAddressTextView,
          itemNameTextView, itemRoundedImageView, linear);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
