/*
 * Wraps the item_sevice_match_view layout: a ConstraintLayout root, exposed both through getRoot
 * and as constraint1, plus one text view found by id. bind builds the holder from an existing
 * view, and both inflate overloads route through it.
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

public final class ItemSeviceMatchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final AppCompatTextView itemViewText;

  private ItemSeviceMatchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull AppCompatTextView itemViewText) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.itemViewText = itemViewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeviceMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeviceMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sevice_match_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeviceMatchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast rather than a lookup, so constraint1 and rootView refer to one object; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout constraint1 = (ConstraintLayout) rootView;

      id = R.id.item_view_text;
      AppCompatTextView itemViewText = ViewBindings.findChildViewById(rootView, id);
      if (itemViewText == null) {
        break missingId;
      }

      return new ItemSeviceMatchViewBinding((ConstraintLayout) rootView, constraint1, itemViewText);
    }
    // Only item_view_text can be missing here, so the message always ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
