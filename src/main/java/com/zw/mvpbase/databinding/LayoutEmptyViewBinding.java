/*
 * Holds typed references to the views of the empty-state layout: an image, a title and an action
 * text under a RelativeLayout root. inflate builds the layout and passes it to bind, which finds
 * the three children by id in order and throws naming the first one missing. llEmptyRoot is the
 * root itself, so it and getRoot() return the same view.
 */
package com.zw.mvpbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zw.mvpbase.R;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyImage;

  /**
   * Same object as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final RelativeLayout llEmptyRoot;

  @NonNull
  public final TextView tvEmptyAction;

  @NonNull
  public final TextView tvEmptyTitle;

  private LayoutEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmptyImage,
      @NonNull RelativeLayout llEmptyRoot, @NonNull TextView tvEmptyAction,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.ivEmptyImage = ivEmptyImage;
    this.llEmptyRoot = llEmptyRoot;
    this.tvEmptyAction = tvEmptyAction;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below so that bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding that view's id, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      // No lookup happens here, so id is unchanged. This step fails only through the cast, when
      // the root is not a RelativeLayout.
      RelativeLayout llEmptyRoot = (RelativeLayout) rootView;

      id = R.id.tv_empty_action;
      TextView tvEmptyAction = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAction == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new LayoutEmptyViewBinding((RelativeLayout) rootView, ivEmptyImage, llEmptyRoot,
          tvEmptyAction, tvEmptyTitle);
    }
    // For example, if tv_empty_action is absent, the message ends with that entry's resource name
    // and tv_empty_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
