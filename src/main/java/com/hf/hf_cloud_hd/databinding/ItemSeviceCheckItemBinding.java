/*
 * Wraps the item_sevice_check_item layout, exposing its ConstraintLayout root both through getRoot
 * and as constraint1, plus one image view and two text views found by id. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the three children in order and
 * throws a NullPointerException naming the first missing id.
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

public final class ItemSeviceCheckItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to it instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final AppCompatImageView itemImageView;

  @NonNull
  public final AppCompatTextView itemTextViewS;

  @NonNull
  public final AppCompatTextView itemViewText;

  private ItemSeviceCheckItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull AppCompatImageView itemImageView,
      @NonNull AppCompatTextView itemTextViewS, @NonNull AppCompatTextView itemViewText) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.itemImageView = itemImageView;
    this.itemTextViewS = itemTextViewS;
    this.itemViewText = itemViewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeviceCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeviceCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here, and attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sevice_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeviceCheckItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to the id that
    // failed.
    missingId: {
      // This is a cast, not a lookup, so it cannot be missing; a root of another type throws
      // ClassCastException here before any id is checked.
      ConstraintLayout constraint1 = (ConstraintLayout) rootView;

      id = R.id.item_image_view;
      AppCompatImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.item_text_view_s;
      AppCompatTextView itemTextViewS = ViewBindings.findChildViewById(rootView, id);
      if (itemTextViewS == null) {
        break missingId;
      }

      id = R.id.item_view_text;
      AppCompatTextView itemViewText = ViewBindings.findChildViewById(rootView, id);
      if (itemViewText == null) {
        break missingId;
      }

      return new ItemSeviceCheckItemBinding((ConstraintLayout) rootView, constraint1, itemImageView,
          itemTextViewS, itemViewText);
    }
    // For example, if item_text_view_s is absent, id holds R.id.item_text_view_s at the break, and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
