/*
 * Wraps the fragment_dialog_user_auth_pic layout, whose ConstraintLayout root holds three
 * AppCompatTextViews and one AppCompatImageView. The inflate overloads build the tree and pass it
 * to bind. bind looks up the four children by ID in field order and either returns a binding with
 * all of them set or throws a NullPointerException naming the first missing ID.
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

public final class FragmentDialogUserAuthPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView albumTextView;

  @NonNull
  public final AppCompatTextView cancelTextView;

  @NonNull
  public final AppCompatTextView photoTextView;

  @NonNull
  public final AppCompatImageView viewIconImage;

  /**
   * Private; bind is the only caller, and it has already rejected any null view.
   */
  private FragmentDialogUserAuthPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView albumTextView, @NonNull AppCompatTextView cancelTextView,
      @NonNull AppCompatTextView photoTextView, @NonNull AppCompatImageView viewIconImage) {
    this.rootView = rootView;
    this.albumTextView = albumTextView;
    this.cancelTextView = cancelTextView;
    this.photoTextView = photoTextView;
    this.viewIconImage = viewIconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogUserAuthPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached: equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogUserAuthPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true, so parent only supplies
    // layout params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_user_auth_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogUserAuthPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so a break leaves it pointing at the view that was
    // not found.
    missingId: {
      id = R.id.album_text_view;
      AppCompatTextView albumTextView = ViewBindings.findChildViewById(rootView, id);
      if (albumTextView == null) {
        break missingId;
      }

      id = R.id.cancel_text_view;
      AppCompatTextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.photo_text_view;
      AppCompatTextView photoTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoTextView == null) {
        break missingId;
      }

      id = R.id.view_icon_image;
      AppCompatImageView viewIconImage = ViewBindings.findChildViewById(rootView, id);
      if (viewIconImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentDialogUserAuthPicBinding((ConstraintLayout) rootView, albumTextView,
          cancelTextView, photoTextView, viewIconImage);
    }
    // Reached only through a break. The message names only the first missing view: if
    // album_text_view and photo_text_view are both absent, only album_text_view appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
