/*
 * Binds the views of the monitor screen layout into final typed fields: a device list
 * RecyclerView, a search field, image views, the failure group with its text and refresh view, and
 * several constraint layouts. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves each required child by id and returns a binding only when all are present, and
 * otherwise throws naming the first missing id. portableConstraint is not looked up but taken from
 * the root. The instance holds only these references after construction.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.zw.mvpbase.util.EditTextField;

public final class FragmentMonitorBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; returned by getRoot and used as the
   * container for every lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteImageView;

  @NonNull
  public final RecyclerView deviceListRecycler;

  @NonNull
  public final EditTextField editSearchText;

  @NonNull
  public final LinearLayout groupCheckFail;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final TextView onClickRefresh;

  @NonNull
  public final AppCompatImageView paiImageView;

  /**
   * Assigned the root view in bind, so this field and rootView always refer to the same object; it
   * is never looked up and cannot be missing.
   */
  @NonNull
  public final ConstraintLayout portableConstraint;

  @NonNull
  public final AppCompatTextView textFail;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so bind is the only source of instances and has null-checked every argument first;
   * argument order must match the call there.
   */
  private FragmentMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteImageView, @NonNull RecyclerView deviceListRecycler,
      @NonNull EditTextField editSearchText, @NonNull LinearLayout groupCheckFail,
      @NonNull ConstraintLayout leftLayout, @NonNull TextView onClickRefresh,
      @NonNull AppCompatImageView paiImageView, @NonNull ConstraintLayout portableConstraint,
      @NonNull AppCompatTextView textFail, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.deleteImageView = deleteImageView;
    this.deviceListRecycler = deviceListRecycler;
    this.editSearchText = editSearchText;
    this.groupCheckFail = groupCheckFail;
    this.leftLayout = leftLayout;
    this.onClickRefresh = onClickRefresh;
    this.paiImageView = paiImageView;
    this.portableConstraint = portableConstraint;
    this.textFail = textFail;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the inflated root, which bind
    // needs. parent still supplies layout params. With attachToParent true, parent must be
    // non-null since addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so after a break id holds the first missing view's id;
    // checks follow field order, so only that first one is reported.
    missingId: {
      id = R.id.delete_image_view;
      AppCompatImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.device_list_recycler;
      RecyclerView deviceListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deviceListRecycler == null) {
        break missingId;
      }

      id = R.id.edit_search_text;
      EditTextField editSearchText = ViewBindings.findChildViewById(rootView, id);
      if (editSearchText == null) {
        break missingId;
      }

      id = R.id.group_check_fail;
      LinearLayout groupCheckFail = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckFail == null) {
        break missingId;
      }

      id = R.id.left_layout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.on_click_refresh;
      TextView onClickRefresh = ViewBindings.findChildViewById(rootView, id);
      if (onClickRefresh == null) {
        break missingId;
      }

      id = R.id.pai_image_view;
      AppCompatImageView paiImageView = ViewBindings.findChildViewById(rootView, id);
      if (paiImageView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is not updated and no null check is made. The
      // cast throws ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout portableConstraint = (ConstraintLayout) rootView;

      id = R.id.text_fail;
      AppCompatTextView textFail = ViewBindings.findChildViewById(rootView, id);
      if (textFail == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView and portableConstraint are given the
      // same root object.
      return new FragmentMonitorBinding((ConstraintLayout) rootView, deleteImageView,
          deviceListRecycler, editSearchText, groupCheckFail, leftLayout, onClickRefresh,
          paiImageView, portableConstraint, textFail, topLayout);
    }
    // Runs only after a break; getResourceName turns the int id into its package:type/name form,
    // for example one ending in id/device_list_recycler, and the NullPointerException carries that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
