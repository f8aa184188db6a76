/*
 * Binds the item_poi_address_view layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind finds two text views and an image view by ID and reuses the root
 * ConstraintLayout as constraint1. The first missing child makes bind throw a NullPointerException
 * that names the child's ID.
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

public final class ItemPoiAddressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root to get it rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final AppCompatTextView poiAddressDetailsText;

  @NonNull
  public final AppCompatTextView poiAddressNameText;

  @NonNull
  public final AppCompatImageView poiImageView;

  private ItemPoiAddressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint1,
      @NonNull AppCompatTextView poiAddressDetailsText,
      @NonNull AppCompatTextView poiAddressNameText, @NonNull AppCompatImageView poiImageView) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.poiAddressDetailsText = poiAddressDetailsText;
    this.poiAddressNameText = poiAddressNameText;
    this.poiImageView = poiImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses it only for layout params. addView attaches later, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.item_poi_address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiAddressViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks here with id set to its ID. Later lookups are
    // skipped.
    missingId: {
      // A root of another type throws ClassCastException here, before any ID is checked.
      ConstraintLayout constraint1 = (ConstraintLayout) rootView;

      id = R.id.poi_address_details_text;
      AppCompatTextView poiAddressDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (poiAddressDetailsText == null) {
        break missingId;
      }

      id = R.id.poi_address_name_text;
      AppCompatTextView poiAddressNameText = ViewBindings.findChildViewById(rootView, id);
      if (poiAddressNameText == null) {
        break missingId;
      }

      id = R.id.poi_image_view;
      AppCompatImageView poiImageView = ViewBindings.findChildViewById(rootView, id);
      if (poiImageView == null) {
        break missingId;
      }

      // rootView and constraint1 receive the same reference.
      return new ItemPoiAddressViewBinding((ConstraintLayout) rootView, constraint1,
          poiAddressDetailsText, poiAddressNameText, poiImageView);
    }
    // getResourceName turns the int ID into its package:type/name form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
