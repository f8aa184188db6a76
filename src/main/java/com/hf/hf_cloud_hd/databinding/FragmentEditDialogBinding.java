/*
 * Binds the fragment_edit_dialog layout, a ConstraintLayout root holding an included title section
 * and an EditTextField; the title section is exposed as a nested DialogTitleBinding. bind finds
 * the title view and binds its children through DialogTitleBinding.bind, then finds the edit
 * field. If an ID is not found, it throws a NullPointerException with that ID's resource name.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.zw.mvpbase.util.EditTextField;

public final class FragmentEditDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included title view, not the view itself.
   */
  @NonNull
  public final DialogTitleBinding editDialogTitle;

  @NonNull
  public final EditTextField nameEditTextView;

  private FragmentEditDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogTitleBinding editDialogTitle, @NonNull EditTextField nameEditTextView) {
    this.rootView = rootView;
    this.editDialogTitle = editDialogTitle;
    this.nameEditTextView = nameEditTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for the root's layout params. Adding the root to it happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edit_dialog_title;
      View editDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (editDialogTitle == null) {
        break missingId;
      }
      // Runs before the edit field lookup, so a missing child inside the title section surfaces
      // first, thrown from DialogTitleBinding.
      DialogTitleBinding binding_editDialogTitle = DialogTitleBinding.bind(editDialogTitle);

      id = R.id.name_edit_text_view;
      EditTextField nameEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameEditTextView == null) {
        break missingId;
      }

      return new FragmentEditDialogBinding((ConstraintLayout) rootView, binding_editDialogTitle,
          nameEditTextView);
    }
    // Only reached through a break, with id set to whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
