/*
 * Turns the dialog_title layout into typed view references. The root ConstraintLayout serves both
 * as the root and as the conTop bar. Inflate builds the tree and passes the root to bind. Bind
 * finds the cancel, title and submit text views by id and reuses the root itself as conTop instead
 * of searching for it. If any of the three text views is missing, it throws a NullPointerException
 * naming that id.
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

public final class DialogTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelTextView;

  /**
   * Points to the same object as rootView, so conTop and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private DialogTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelTextView, @NonNull ConstraintLayout conTop,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.conTop = conTop;
    this.titleTextView = titleTextView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params; addView then runs only
    // when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancel_text_view;
      AppCompatTextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      // conTop comes straight from the root, with no lookup and no null check, so it can never be
      // the reported missing id. The cast fails with ClassCastException if the layout root is not
      // a ConstraintLayout.
      ConstraintLayout conTop = (ConstraintLayout) rootView;

      // At this point id still holds R.id.cancel_text_view from the previous step; it is
      // overwritten here before the title lookup.
      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root argument and conTop are the same object, passed twice, so getRoot and conTop stay
      // interchangeable.
      return new DialogTitleBinding((ConstraintLayout) rootView, cancelTextView, conTop,
          titleTextView, tvSubmit);
    }
    // Resolves the id of whichever lookup broke out of the block into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
