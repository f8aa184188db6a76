/*
 * Binds the home_top_view_layout, a LinearLayoutCompat root with three counter text views for
 * alarms, devices and online devices. bind takes the root itself as topView and then requires the
 * three text views in order. It returns a binding only when each of them is found.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class HomeTopViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the root, assigned in bind by a cast rather than an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat topView;

  @NonNull
  public final AppCompatTextView tvAlarmNum;

  @NonNull
  public final AppCompatTextView tvDeviceNum;

  @NonNull
  public final AppCompatTextView tvOnlineNum;

  private HomeTopViewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat topView, @NonNull AppCompatTextView tvAlarmNum,
      @NonNull AppCompatTextView tvDeviceNum, @NonNull AppCompatTextView tvOnlineNum) {
    this.rootView = rootView;
    this.topView = topView;
    this.tvAlarmNum = tvAlarmNum;
    this.tvDeviceNum = tvDeviceNum;
    this.tvOnlineNum = tvOnlineNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to parent separately and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_top_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned. If it throws, the ClassCastException escapes and
      // id is never read.
      LinearLayoutCompat topView = (LinearLayoutCompat) rootView;

      id = R.id.tv_alarm_num;
      AppCompatTextView tvAlarmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmNum == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      AppCompatTextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      AppCompatTextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      return new HomeTopViewLayoutBinding((LinearLayoutCompat) rootView, topView, tvAlarmNum,
          tvDeviceNum, tvOnlineNum);
    }
    // Only a failed text view lookup reaches here, so the name is one of tv_alarm_num,
    // tv_device_num or tv_online_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
