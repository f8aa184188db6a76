/*
 * Gives typed access to the ten required views of the fragment_device_name_dialog layout, among
 * them an EditTextField, a submit text view and the title and layout containers. inflate creates
 * the tree and passes its root to bind, and bind may also be called on a tree that is already
 * inflated. bind checks each id in a fixed order and builds the binding only if all are present;
 * the first id that is missing is reported through a NullPointerException carrying its resource
 * name.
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

public final class FragmentDeviceNameDialogBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; it is the bind argument cast to
   * ConstraintLayout.
   */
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
  public final AppCompatTextView topTextView;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentDeviceNameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull EditTextField editTextView,
      @NonNull AppCompatTextView oneTagText, @NonNull ConstraintLayout popLayout,
      @NonNull ConstraintLayout popWindowView, @NonNull LinearLayoutCompat titleLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatTextView topTextView, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.editTextView = editTextView;
    this.oneTagText = oneTagText;
    this.popLayout = popLayout;
    this.popWindowView = popWindowView;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.titleTextView = titleTextView;
    this.topTextView = topTextView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout's own root; attaching, when asked for,
    // happens next through addView.
    View root = inflater.inflate(R.layout.fragment_device_name_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceNameDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Because id is set before every lookup, a break leaves it pointing at the failing view; if
    // edit_text_view is the first one missing, the error names that id even when later views are
    // missing too.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_view;
      // The lookup is typed by its target; a view with this id that is not an EditTextField causes
      // a ClassCastException at this assignment rather than a break.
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

      id = R.id.top_text_view;
      AppCompatTextView topTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Only reachable once all ten views are found; a root that is not a ConstraintLayout fails
      // this cast.
      return new FragmentDeviceNameDialogBinding((ConstraintLayout) rootView, bottomLayout,
          editTextView, oneTagText, popLayout, popWindowView, titleLayout, titleText, titleTextView,
          topTextView, tvSubmit);
    }
    // Converts the failing id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
