/*
 * Exposes the views of R.layout.fragment_create_group_dialog, including an EditTextField and a
 * tv_submit text view, as final typed fields on one object. Callers obtain it through inflate,
 * which inflates the layout and forwards its root to bind, or through bind on an existing view.
 * bind resolves nine child ids one after another, keeping the current id in a local so a failed
 * lookup can be reported by name. It builds the object only when none of them is null, and getRoot
 * then returns the ConstraintLayout under which they were found.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.zw.mvpbase.util.EditTextField;

public final class FragmentCreateGroupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final EditTextField editTextView;

  @NonNull
  public final AppCompatTextView oneTagText;

  @NonNull
  public final ConstraintLayout popLayout;

  @NonNull
  public final ConstraintLayout popWindowView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Receives views that bind has already checked, which is why every parameter and field is marked
   * non-null. The constructor itself checks nothing.
   */
  private FragmentCreateGroupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull EditTextField editTextView,
      @NonNull AppCompatTextView oneTagText, @NonNull ConstraintLayout popLayout,
      @NonNull ConstraintLayout popWindowView, @NonNull LinearLayoutCompat titleLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.editTextView = editTextView;
    this.oneTagText = oneTagText;
    this.popLayout = popLayout;
    this.popWindowView = popWindowView;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.titleTextView = titleTextView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed more narrowly than the View the interface
    // requires.
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root gets no layout parameters
    // from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the new root instead of parent. The optional attach below
    // keeps that result when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_view;
      // EditTextField is resolved the same way as the platform widgets. If the view with this id
      // is of another class, the cast on assignment throws ClassCastException rather than taking
      // the missing-view path.
      EditTextField editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.one_tag_text;
      AppCompatTextView oneTagText = ViewBindings.findChildViewById(rootView, id);
      if (oneTagText == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      ConstraintLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.pop_window_view;
      ConstraintLayout popWindowView = ViewBindings.findChildViewById(rootView, id);
      if (popWindowView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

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

      // Only reached once all nine views are non-null. The root cast happens last, so a root that
      // is not a ConstraintLayout surfaces as ClassCastException after the lookups.
      return new FragmentCreateGroupDialogBinding((ConstraintLayout) rootView, bottomLayout,
          editTextView, oneTagText, popLayout, popWindowView, titleLayout, titleText, titleTextView,
          tvSubmit);
    }
    // The full resource name of the failed id becomes part of the exception message. For example,
    // it ends in id/pop_layout when bottom_layout, edit_text_view and one_tag_text exist and
    // pop_layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
