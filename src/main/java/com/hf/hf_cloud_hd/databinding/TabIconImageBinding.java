/*
 * Binds the tab_icon_image layout, a ConstraintLayout root holding one image view with id
 * item_image_view. inflate builds the view, optionally adds it to a parent, and hands it to bind.
 * bind looks up the image view, throws if it is absent, and otherwise returns a binding whose
 * layoutMenu and root fields are the same view object.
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

public final class TabIconImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemImageView;

  @NonNull
  public final ConstraintLayout layoutMenu;

  private TabIconImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemImageView, @NonNull ConstraintLayout layoutMenu) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.layoutMenu = layoutMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIconImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIconImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root LayoutParams for that
    // parent without adding it. Adding it is left to the next step.
    View root = inflater.inflate(R.layout.tab_icon_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIconImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.item_image_view;
      AppCompatImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      // layoutMenu is the root itself, not a child lookup, so it cannot be missing. The cast
      // throws ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout layoutMenu = (ConstraintLayout) rootView;

      return new TabIconImageBinding((ConstraintLayout) rootView, itemImageView, layoutMenu);
    }
    // item_image_view is the only id checked, so whenever this line runs the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
