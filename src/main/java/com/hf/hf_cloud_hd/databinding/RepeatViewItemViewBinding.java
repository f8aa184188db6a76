/*
 * Binds a layout with a check image, a time text and one further view named view1, all inside a
 * ConstraintLayout root. The inflate overloads build the tree and delegate to bind, which looks up
 * the three children in order. On success it returns a binding holding all of them together with
 * the root. If one is missing, the search stops there and a NullPointerException carries that id's
 * resource name.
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

public final class RepeatViewItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkImageView;

  @NonNull
  public final AppCompatTextView timeTextCheckView;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View view1;

  private RepeatViewItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkImageView, @NonNull AppCompatTextView timeTextCheckView,
      @NonNull View view1) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.timeTextCheckView = timeTextCheckView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatViewItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatViewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself. Attaching happens only on request, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.repeat_view_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatViewItemViewBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the shared error below.
    int id;
    missingId: {
      id = R.id.check_image_view;
      // Each lookup assigns to a typed local, so a view with the right id but the wrong class
      // fails with ClassCastException instead of taking the missing-view path.
      AppCompatImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.time_text_check_view;
      AppCompatTextView timeTextCheckView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextCheckView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root must also be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new RepeatViewItemViewBinding((ConstraintLayout) rootView, checkImageView,
          timeTextCheckView, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
