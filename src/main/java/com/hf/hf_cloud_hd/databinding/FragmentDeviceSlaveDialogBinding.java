/*
 * Binds the thirteen required views of the fragment_device_slave_dialog layout, including two
 * RecyclerViews and a NestedScrollView, to final fields of one object. inflate builds the layout
 * and delegates to bind; bind can also wrap a tree that already exists. bind looks up ids in a
 * fixed order, breaks out of a labelled block at the first lookup that returns null, and turns
 * that id into a resource name for the thrown exception. On success the private constructor stores
 * every view once, and getRoot returns the root, which must be a ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class FragmentDeviceSlaveDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  /**
   * device_add_recycler_view and device_item_recycler_view are separate ids, so each RecyclerView
   * field refers to a different view in the tree.
   */
  @NonNull
  public final RecyclerView deviceAddRecyclerView;

  @NonNull
  public final RecyclerView deviceItemRecyclerView;

  @NonNull
  public final AppCompatTextView oneTagText;

  @NonNull
  public final ConstraintLayout popLayout;

  @NonNull
  public final ConstraintLayout popWindowView;

  /**
   * The NestedScrollView found at R.id.scrol; the field keeps that id's name.
   */
  @NonNull
  public final NestedScrollView scrol;

  @NonNull
  public final AppCompatTextView textOpen;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView titleViewText;

  @NonNull
  public final AppCompatTextView topTextView;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Private so a binding can only come out of bind with all thirteen views present and non-null.
   */
  private FragmentDeviceSlaveDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull RecyclerView deviceAddRecyclerView,
      @NonNull RecyclerView deviceItemRecyclerView, @NonNull AppCompatTextView oneTagText,
      @NonNull ConstraintLayout popLayout, @NonNull ConstraintLayout popWindowView,
      @NonNull NestedScrollView scrol, @NonNull AppCompatTextView textOpen,
      @NonNull LinearLayoutCompat titleLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView titleViewText, @NonNull AppCompatTextView topTextView,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.deviceAddRecyclerView = deviceAddRecyclerView;
    this.deviceItemRecyclerView = deviceItemRecyclerView;
    this.oneTagText = oneTagText;
    this.popLayout = popLayout;
    this.popWindowView = popWindowView;
    this.scrol = scrol;
    this.textOpen = textOpen;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.titleViewText = titleViewText;
    this.topTextView = topTextView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSlaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSlaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, not the layout root, so false is
    // always used and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_device_slave_dialog, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSlaveDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first null, so when several views are
    // missing only the earliest is reported; for example, with both RecyclerViews absent the error
    // names device_add_recycler_view.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.device_add_recycler_view;
      RecyclerView deviceAddRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddRecyclerView == null) {
        break missingId;
      }

      id = R.id.device_item_recycler_view;
      RecyclerView deviceItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.one_tag_text;
      AppCompatTextView oneTagText = ViewBindings.findChildViewById(rootView, id);
      if (oneTagText == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      ConstraintLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.pop_window_view;
      ConstraintLayout popWindowView = ViewBindings.findChildViewById(rootView, id);
      if (popWindowView == null) {
        break missingId;
      }

      id = R.id.scrol;
      // Like every lookup here, a view with this id that is of another class fails with
      // ClassCastException at the assignment rather than breaking out.
      NestedScrollView scrol = ViewBindings.findChildViewById(rootView, id);
      if (scrol == null) {
        break missingId;
      }

      id = R.id.text_open;
      AppCompatTextView textOpen = ViewBindings.findChildViewById(rootView, id);
      if (textOpen == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_view_text;
      AppCompatTextView titleViewText = ViewBindings.findChildViewById(rootView, id);
      if (titleViewText == null) {
        break missingId;
      }

      id = R.id.top_text_view;
      AppCompatTextView topTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new FragmentDeviceSlaveDialogBinding((ConstraintLayout) rootView, bottomLayout,
          deviceAddRecyclerView, deviceItemRecyclerView, oneTagText, popLayout, popWindowView, scrol,
          textOpen, titleLayout, titleText, titleViewText, topTextView, tvSubmit);
    }
    // id still holds the value from the failing lookup, and getResourceName maps it to the name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
