/*
 * Holds typed references to the progress dialog layout's views: the LinearLayout root, a
 * ProgressBar and a tip text. inflate builds the layout and passes it to bind, which looks up the
 * two children by id and throws naming the first one missing. dialogView is the root itself, so it
 * and getRoot() give the same view.
 */
package com.zw.mvpbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zw.mvpbase.R;

public final class ViewProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final ProgressBar img;

  @NonNull
  public final TextView tipTextView;

  private ViewProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull ProgressBar img, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.img = img;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the returned binding wraps the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any id is set, so a wrong root type throws ClassCastException rather
      // than the missing-view error.
      LinearLayout dialogView = (LinearLayout) rootView;

      id = R.id.img;
      ProgressBar img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      return new ViewProgressDialogBinding((LinearLayout) rootView, dialogView, img, tipTextView);
    }
    // Reached only through a break, with id naming whichever lookup failed, the ProgressBar or the
    // tip text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
