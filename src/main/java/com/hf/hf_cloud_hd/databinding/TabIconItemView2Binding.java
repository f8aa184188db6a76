/*
 * Binds the tab_icon_item_view2 layout: a ConstraintLayout root holding an image view and a text
 * view. inflate inflates the layout, adds it to the parent only when asked, and delegates to bind.
 * bind checks item_image_view and then item_text_view, throwing for the first one not found. The
 * root is reused as layoutMenu, so a successful bind yields three fields backed by only two
 * lookups.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class TabIconItemView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemImageView;

  @NonNull
  public final AppCompatTextView itemTextView;

  @NonNull
  public final ConstraintLayout layoutMenu;

  private TabIconItemView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemImageView, @NonNull AppCompatTextView itemTextView,
      @NonNull ConstraintLayout layoutMenu) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.itemTextView = itemTextView;
    this.layoutMenu = layoutMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIconItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIconItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. Attaching is done separately so that the root handed
    // to bind is the inflated layout itself in both cases.
    View root = inflater.inflate(R.layout.tab_icon_item_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIconItemView2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      // The image view is checked first, so a layout missing both children reports item_image_view
      // rather than item_text_view.
      id = R.id.item_image_view;
      AppCompatImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.item_text_view;
      AppCompatTextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      // layoutMenu is the root cast to ConstraintLayout. It needs no null check, but a root of
      // another class throws ClassCastException here.
      ConstraintLayout layoutMenu = (ConstraintLayout) rootView;

      return new TabIconItemView2Binding((ConstraintLayout) rootView, itemImageView, itemTextView,
          layoutMenu);
    }
    // id still holds whichever of the two ids broke out. For example, with the image present and
    // the text view absent, the message names item_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
