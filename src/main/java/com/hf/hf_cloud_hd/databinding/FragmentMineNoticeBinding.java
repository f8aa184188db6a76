/*
 * Binds the views of the notice screen layout into final typed fields, so callers reach two image
 * views, two constraint layouts, the included title and two switch buttons without repeated
 * lookups. Both inflate overloads build the view tree and then hand its root to bind, which can
 * also be called on a tree inflated elsewhere. bind either returns a binding whose every field is
 * non-null or throws, naming the first view it could not find. After construction the instance
 * only holds these references and has no other state.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.zw.mvpbase.util.SwitchButton;

public final class FragmentMineNoticeBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; callers get it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image4;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout4;

  /**
   * A nested binding rather than a view; its own root is the child with id notice_title, and its
   * children are reached through it.
   */
  @NonNull
  public final ViewFragmentTitleBinding noticeTitle;

  @NonNull
  public final SwitchButton toggleDeviceAlarm;

  @NonNull
  public final SwitchButton toggleSystemMessage;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentMineNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image4,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout4,
      @NonNull ViewFragmentTitleBinding noticeTitle, @NonNull SwitchButton toggleDeviceAlarm,
      @NonNull SwitchButton toggleSystemMessage) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image4 = image4;
    this.layout1 = layout1;
    this.layout4 = layout4;
    this.noticeTitle = noticeTitle;
    this.toggleDeviceAlarm = toggleDeviceAlarm;
    this.toggleSystemMessage = toggleSystemMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // while still returning the inflated root itself, which bind needs; attaching is done
    // separately below. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_mine_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineNoticeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so with several views absent only the first one's id is
    // reported. The block always ends in a return, so the lines after it run only after a break.
    missingId: {
      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image4;
      AppCompatImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout4;
      ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.notice_title;
      // Fetched as a plain View because the next step wraps it in the title layout's own binding.
      View noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }
      ViewFragmentTitleBinding binding_noticeTitle = ViewFragmentTitleBinding.bind(noticeTitle);

      id = R.id.toggle_device_alarm;
      SwitchButton toggleDeviceAlarm = ViewBindings.findChildViewById(rootView, id);
      if (toggleDeviceAlarm == null) {
        break missingId;
      }

      id = R.id.toggle_system_message;
      SwitchButton toggleSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (toggleSystemMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, so bind
      // accepts only a root that matches this layout.
      return new FragmentMineNoticeBinding((ConstraintLayout) rootView, image1, image4, layout1,
          layout4, binding_noticeTitle, toggleDeviceAlarm, toggleSystemMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example one ending
    // in id/notice_title, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
