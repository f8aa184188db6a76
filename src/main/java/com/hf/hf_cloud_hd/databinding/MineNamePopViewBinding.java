/*
 * Wraps an inflated layout that holds a single required text-entry field, and exposes both the
 * root ConstraintLayout and that field. Either inflate overload builds the view tree and passes it
 * to bind, which can also be called on a view inflated elsewhere. bind finds the field by id, or
 * throws a NullPointerException that names the id when the field is absent.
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

public final class MineNamePopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextField nameEditTextView;

  private MineNamePopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextField nameEditTextView) {
    this.rootView = rootView;
    this.nameEditTextView = nameEditTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNamePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNamePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind needs. The parent, if given, still supplies layout params. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.mine_name_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNamePopViewBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the shared error below.
    int id;
    missingId: {
      id = R.id.name_edit_text_view;
      EditTextField nameEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameEditTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MineNamePopViewBinding((ConstraintLayout) rootView, nameEditTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
