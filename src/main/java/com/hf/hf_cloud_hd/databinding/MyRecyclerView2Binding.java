/*
 * Binds a list-item layout whose root ConstraintLayout holds a rounded icon and a title text. The
 * inflate overloads create the tree and pass it to bind, which checks the icon and then the title
 * by id. The first of these that is not found decides which resource name appears in the
 * NullPointerException. The root is exposed twice, through getRoot and as themeItemView, and both
 * refer to the same object.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.william.widget.RoundImageView;

public final class MyRecyclerView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iconImageView;

  @NonNull
  public final ConstraintLayout themeItemView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private MyRecyclerView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iconImageView, @NonNull ConstraintLayout themeItemView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.themeItemView = themeItemView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRecyclerView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRecyclerView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.my_recycler_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRecyclerView2Binding bind(@NonNull View rootView) {
    // Any missing view jumps to the shared error below.
    int id;
    missingId: {
      id = R.id.icon_image_view;
      RoundImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // themeItemView is the root cast, not a looked-up child, because findChildViewById searches
      // only below the root. It therefore can never be missing. It is set between the two lookups,
      // so a missing title still aborts the bind.
      ConstraintLayout themeItemView = (ConstraintLayout) rootView;

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new MyRecyclerView2Binding((ConstraintLayout) rootView, iconImageView, themeItemView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
