/*
 * Binds the item_msg_right_view layout to typed fields. inflate creates the tree and passes its
 * root to bind. bind resolves nine children by ID in a fixed order and then builds the binding
 * through the private constructor. The root ConstraintLayout appears twice, as the private root
 * and as the public constraint1. The first missing child ends binding with a NullPointerException
 * that names its ID, so a returned binding has every field set.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class ItemMsgRightViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root by cast rather than by ID.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final LinearLayoutCompat layout1;

  /**
   * Typed as plain View, so any widget with this ID is accepted. view1 works the same way.
   */
  @NonNull
  public final View leftView;

  /**
   * A ConstraintLayout nested inside the root and found by ID, separate from constraint1.
   */
  @NonNull
  public final ConstraintLayout msgLayout;

  @NonNull
  public final AppCompatTextView msgTextView;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView unitTextView;

  @NonNull
  public final AppCompatTextView valueTextView;

  @NonNull
  public final View view1;

  private ItemMsgRightViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull LinearLayoutCompat layout1,
      @NonNull View leftView, @NonNull ConstraintLayout msgLayout,
      @NonNull AppCompatTextView msgTextView, @NonNull AppCompatTextView timeTextView,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView unitTextView,
      @NonNull AppCompatTextView valueTextView, @NonNull View view1) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.layout1 = layout1;
    this.leftView = leftView;
    this.msgLayout = msgLayout;
    this.msgTextView = msgTextView;
    this.timeTextView = timeTextView;
    this.title1 = title1;
    this.unitTextView = unitTextView;
    this.valueTextView = valueTextView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root and the XML layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Attaching happens through addView, so bind
    // gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_msg_right_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgRightViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in order. The first null breaks out with id naming that view, and no later view
    // is checked.
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any ID check.
      ConstraintLayout constraint1 = (ConstraintLayout) rootView;

      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      // The result is cast on assignment. A view with this ID that is not a ConstraintLayout
      // throws ClassCastException instead of failing the null check.
      ConstraintLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msg_text_view;
      AppCompatTextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.unit_text_view;
      AppCompatTextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      id = R.id.value_text_view;
      AppCompatTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView and constraint1 are the same reference, so both fields point to one view.
      return new ItemMsgRightViewBinding((ConstraintLayout) rootView, constraint1, layout1,
          leftView, msgLayout, msgTextView, timeTextView, title1, unitTextView, valueTextView,
          view1);
    }
    // Only a break reaches this line, so id is the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
