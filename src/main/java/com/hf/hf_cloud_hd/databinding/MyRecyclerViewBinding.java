/*
 * Binds a layout with an icon, a title text and one more view named view3, all inside a
 * ConstraintLayout root. Inflation and direct binding both go through bind, which looks up the
 * three children in a fixed order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it failed to find.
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

public final class MyRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Declared as a plain View, so a view of any class carrying this id passes the lookup.
   */
  @NonNull
  public final View view3;

  private MyRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatTextView titleTextView,
      @NonNull View view3) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root itself; attaching is then done by
    // hand below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.my_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRecyclerViewBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the shared error below.
    int id;
    missingId: {
      id = R.id.icon_image_view;
      // The lookup is generic and its result goes into a typed local. A view with this id but of
      // another class therefore throws ClassCastException here rather than reaching the
      // missing-view error.
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new MyRecyclerViewBinding((ConstraintLayout) rootView, iconImageView, titleTextView,
          view3);
    }
    // For example, if both title_text_view and view3 are missing, the search stops at the title.
    // id still holds the title id, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
