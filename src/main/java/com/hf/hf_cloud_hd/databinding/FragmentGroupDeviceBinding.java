/*
 * Holds typed references to the views of the fragment_group_device layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up twelve child views by ID in a fixed order, fails at the first one that is
 * absent, and hands them all to the private constructor. Every field is final and set once, so the
 * binding keeps the view tree as it stood when bind ran.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zw.mvpbase.util.EditTextField;

public final class FragmentGroupDeviceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object is also exposed as
   * equipConstraint.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addImageView;

  @NonNull
  public final AppCompatImageView deleteImageView;

  @NonNull
  public final RecyclerView deviceListRecycler;

  @NonNull
  public final EditTextField editSearchText;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout equipConstraint;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayout groupCheckFail;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final TextView onClickRefresh;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final AppCompatTextView textFail;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so instances come only from bind, which checks each argument for null first; that is
   * what lets every field keep its non-null annotation.
   */
  private FragmentGroupDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addImageView, @NonNull AppCompatImageView deleteImageView,
      @NonNull RecyclerView deviceListRecycler, @NonNull EditTextField editSearchText,
      @NonNull ConstraintLayout equipConstraint, @NonNull ClassicsFooter footer,
      @NonNull LinearLayout groupCheckFail, @NonNull ClassicsHeader header,
      @NonNull ConstraintLayout leftLayout, @NonNull TextView onClickRefresh,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull AppCompatTextView textFail,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.deleteImageView = deleteImageView;
    this.deviceListRecycler = deviceListRecycler;
    this.editSearchText = editSearchText;
    this.equipConstraint = equipConstraint;
    this.footer = footer;
    this.groupCheckFail = groupCheckFail;
    this.header = header;
    this.leftLayout = leftLayout;
    this.onClickRefresh = onClickRefresh;
    this.smartRefresh = smartRefresh;
    this.textFail = textFail;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: with no parent, the root gets no layout params from a container
   * and is attached nowhere.
   */
  @NonNull
  public static FragmentGroupDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the inflater
    // returns the root rather than the parent; the root is added by hand below, and bind then runs
    // on the root itself.
    View root = inflater.inflate(R.layout.fragment_group_device, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, but the root must be a ConstraintLayout or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentGroupDeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Labeled block: each failed lookup jumps past the return, and id is left holding the resource
    // ID of the view that was not found.
    missingId: {
      id = R.id.add_image_view;
      AppCompatImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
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

      id = R.id.edit_search_text;
      EditTextField editSearchText = ViewBindings.findChildViewById(rootView, id);
      if (editSearchText == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step can never break out; id still holds the
      // previous ID, but the next assignment overwrites it before any check.
      ConstraintLayout equipConstraint = (ConstraintLayout) rootView;

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.group_check_fail;
      LinearLayout groupCheckFail = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckFail == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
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

      // Reached only when all twelve lookups succeeded; the root is cast again here for the
      // rootView field.
      return new FragmentGroupDeviceBinding((ConstraintLayout) rootView, addImageView,
          deleteImageView, deviceListRecycler, editSearchText, equipConstraint, footer,
          groupCheckFail, header, leftLayout, onClickRefresh, smartRefresh, textFail, topLayout);
    }
    // Turns the numeric ID into its full package, type and entry name, so a missing footer is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException from bind, so a missing view fails at bind time instead of
    // later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
