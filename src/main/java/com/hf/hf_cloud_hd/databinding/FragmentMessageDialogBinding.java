/*
 * Binds the fragment_message_dialog layout: one text view plus an included title section wrapped
 * in its own DialogTitleBinding. bind finds both by id in order, passes the title section to
 * DialogTitleBinding.bind, and throws naming the first id it could not find.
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

public final class FragmentMessageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentTextView;

  /**
   * A nested binding, not a View; the title section's views are reached through it.
   */
  @NonNull
  public final DialogTitleBinding editDialogTitle;

  private FragmentMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentTextView, @NonNull DialogTitleBinding editDialogTitle) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.editDialogTitle = editDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content_text_view;
      AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.edit_dialog_title;
      // Looked up as a plain View and then passed to DialogTitleBinding.bind, which builds the
      // nested binding from it.
      View editDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (editDialogTitle == null) {
        break missingId;
      }
      // Anything DialogTitleBinding.bind throws is not caught here and leaves this method
      // directly, skipping the message below.
      DialogTitleBinding binding_editDialogTitle = DialogTitleBinding.bind(editDialogTitle);

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentMessageDialogBinding((ConstraintLayout) rootView, contentTextView,
          binding_editDialogTitle);
    }
    // Only two ids can reach this point: content_text_view or edit_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
