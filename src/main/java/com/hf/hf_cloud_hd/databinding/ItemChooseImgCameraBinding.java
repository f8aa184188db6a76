/*
 * Wraps the item_choose_img_camera layout, whose root is a MyFrameLayout2 with no child views
 * bound, so the binding carries only that root. The inflate overloads create the layout and hand
 * it to bind, which checks for null and casts.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.MyFrameLayout2;

public final class ItemChooseImgCameraBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  private ItemChooseImgCameraBinding(@NonNull MyFrameLayout2 rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseImgCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseImgCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_img_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseImgCameraBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException with the parameter name, because the @NonNull
    // annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a MyFrameLayout2; any other view type throws ClassCastException
    // here.
    return new ItemChooseImgCameraBinding((MyFrameLayout2) rootView);
  }
}
