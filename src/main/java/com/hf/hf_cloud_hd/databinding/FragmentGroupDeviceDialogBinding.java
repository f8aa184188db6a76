/*
 * Binds the two views of the fragment_group_device_dialog layout, a RecyclerView and a submit text
 * view, to final fields. The inflate overloads build the layout and delegate to bind, which checks
 * both IDs in order and throws with the name of the first one that is absent.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class FragmentGroupDeviceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private FragmentGroupDeviceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView groupRecyclerView, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.groupRecyclerView = groupRecyclerView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params and the inflater returns the root
    // itself; the attach happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group_device_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupDeviceDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // If group_recycler_view is missing, tv_submit is never looked up and the error names
    // group_recycler_view.
    missingId: {
      id = R.id.group_recycler_view;
      RecyclerView groupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new FragmentGroupDeviceDialogBinding((ConstraintLayout) rootView, groupRecyclerView,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
