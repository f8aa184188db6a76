/*
 * Binds the item_device_group_view layout. Its ConstraintLayout root holds one RoundImageView, and
 * the root itself is exposed again as tabLayout. The inflate overloads build the tree and pass it
 * to bind. bind resolves the image by id and returns the binding, or throws naming the image id if
 * it is absent.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.william.widget.RoundImageView;

public final class ItemDeviceGroupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView itemRoundedImageView;

  @NonNull
  public final ConstraintLayout tabLayout;

  private ItemDeviceGroupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView itemRoundedImageView, @NonNull ConstraintLayout tabLayout) {
    this.rootView = rootView;
    this.itemRoundedImageView = itemRoundedImageView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned for bind. It is attached
    // through addView only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_device_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceGroupViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is the only child looked up, so it is the only id the missing-view message can
      // ever name.
      id = R.id.item_rounded_image_view;
      RoundImageView itemRoundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRoundedImageView == null) {
        break missingId;
      }

      // tabLayout is the root cast to ConstraintLayout rather than found by id, because
      // findChildViewById does not match rootView itself. It therefore refers to the same object
      // as getRoot().
      ConstraintLayout tabLayout = (ConstraintLayout) rootView;

      return new ItemDeviceGroupViewBinding((ConstraintLayout) rootView, itemRoundedImageView,
          tabLayout);
    }
    // Reached only when the image lookup returns null; getResourceName gives its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
