/*
 * Holds typed references to the six children of the fragment_empty_device layout under its
 * ConstraintLayout root: an image view, four text views and a MaterialCheckBox. An instance exists
 * only after bind has found every child by ID, so callers can use the fields without null checks.
 * The inflate overloads create the tree from the layout resource, optionally add it to a parent,
 * and then delegate to bind. bind can also be used on a tree inflated elsewhere, provided its root
 * is a ConstraintLayout.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.hf.hf_cloud_hd.R;

public final class FragmentEmptyDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the only field not looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView delImageView;

  @NonNull
  public final AppCompatTextView noTextView;

  @NonNull
  public final MaterialCheckBox selectCheckBox;

  @NonNull
  public final AppCompatTextView submitTextView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private; reached only from bind after all six lookups succeed.
   */
  private FragmentEmptyDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView delImageView, @NonNull AppCompatTextView noTextView,
      @NonNull MaterialCheckBox selectCheckBox, @NonNull AppCompatTextView submitTextView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.delImageView = delImageView;
    this.noTextView = noTextView;
    this.selectCheckBox = selectCheckBox;
    this.submitTextView = submitTextView;
    this.textView = textView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout_* attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true, the root is added below
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_empty_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is created after any addView, so a missing-ID exception leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, and a null result breaks out with id naming that view. The six
    // checks run in field order, from del_image_view to title_text.
    missingId: {
      id = R.id.del_image_view;
      AppCompatImageView delImageView = ViewBindings.findChildViewById(rootView, id);
      if (delImageView == null) {
        break missingId;
      }

      id = R.id.no_text_view;
      AppCompatTextView noTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTextView == null) {
        break missingId;
      }

      id = R.id.select_check_box;
      MaterialCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.submit_text_view;
      AppCompatTextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new FragmentEmptyDeviceBinding((ConstraintLayout) rootView, delImageView, noTextView,
          selectCheckBox, submitTextView, textView, titleText);
    }
    // Turns the numeric ID into its resource name for the message. For example, if
    // select_check_box and text_view are both missing, only select_check_box is reported, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
