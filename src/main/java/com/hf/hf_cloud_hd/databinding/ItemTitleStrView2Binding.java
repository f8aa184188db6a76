/*
 * Wraps the item_title_str_view2 layout: an image view and a text view found by id under a
 * LinearLayoutCompat root. It exposes the same two ids as ItemTitleStrViewBinding, but the root
 * type differs. bind resolves both views in order and throws a NullPointerException naming the
 * first one missing. The inflate overloads inflate the layout and pass it to bind.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class ItemTitleStrView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView titleImg;

  @NonNull
  public final AppCompatTextView titleStrText;

  private ItemTitleStrView2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView titleImg, @NonNull AppCompatTextView titleStrText) {
    this.rootView = rootView;
    this.titleImg = titleImg;
    this.titleStrText = titleStrText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleStrView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleStrView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_title_str_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleStrView2Binding bind(@NonNull View rootView) {
    int id;
    // title_img is checked before title_str_text, so if both are missing the message names
    // title_img.
    missingId: {
      id = R.id.title_img;
      AppCompatImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_str_text;
      AppCompatTextView titleStrText = ViewBindings.findChildViewById(rootView, id);
      if (titleStrText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; an item_title_str_view root of type
      // ConstraintLayout would fail this cast with ClassCastException.
      return new ItemTitleStrView2Binding((LinearLayoutCompat) rootView, titleImg, titleStrText);
    }
    // id still holds the id whose lookup returned null, turned here into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
