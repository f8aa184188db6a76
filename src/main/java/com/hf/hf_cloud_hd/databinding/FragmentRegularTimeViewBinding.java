/*
 * Holds typed references to the ten child views of the fragment_regular_time_view layout plus its
 * root. An instance comes either from inflate, which builds the layout and hands the result to
 * bind, or from bind on a view tree that already exists. bind looks the children up by id in a
 * fixed order and constructs the binding only when every one is found. The first missing child
 * aborts with a NullPointerException that names its resource. All fields are final and set once by
 * the private constructor.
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

public final class FragmentRegularTimeViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addImageView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final AppCompatImageView deleteImageView;

  @NonNull
  public final RecyclerView deviceListRecycler;

  @NonNull
  public final LinearLayout groupCheckFail;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final TextView onClickRefresh;

  @NonNull
  public final AppCompatTextView tabTextView;

  @NonNull
  public final AppCompatTextView textFail;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private so that instances only come from bind, after every lookup has returned non-null.
   */
  private FragmentRegularTimeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addImageView, @NonNull AppCompatImageView backImageView,
      @NonNull AppCompatImageView deleteImageView, @NonNull RecyclerView deviceListRecycler,
      @NonNull LinearLayout groupCheckFail, @NonNull ConstraintLayout leftLayout,
      @NonNull TextView onClickRefresh, @NonNull AppCompatTextView tabTextView,
      @NonNull AppCompatTextView textFail, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.backImageView = backImageView;
    this.deleteImageView = deleteImageView;
    this.deviceListRecycler = deviceListRecycler;
    this.groupCheckFail = groupCheckFail;
    this.leftLayout = leftLayout;
    this.onClickRefresh = onClickRefresh;
    this.tabTextView = tabTextView;
    this.textFail = textFail;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegularTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegularTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from the parent
    // while still returning the inflated root instead of the parent; attaching, when asked for, is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_regular_time_view, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegularTimeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id it is about to look up before looking it up, so a break leaves id
    // naming the missing view and skips every later lookup. For example, if add_image_view is
    // found but back_image_view is not, id equals R.id.back_image_view at the break and that name
    // appears in the exception.
    missingId: {
      id = R.id.add_image_view;
      AppCompatImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.back_image_view;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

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

      id = R.id.tab_text_view;
      AppCompatTextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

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

      return new FragmentRegularTimeViewBinding((ConstraintLayout) rootView, addImageView,
          backImageView, deleteImageView, deviceListRecycler, groupCheckFail, leftLayout,
          onClickRefresh, tabTextView, textFail, topLayout);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
