/*
 * Holds typed references into one inflated fragment_add_dialog view tree: its ConstraintLayout
 * root and ten views beneath it, each found once by id. Callers get an instance through inflate,
 * which builds the tree from the layout resource and passes its root to bind, or through bind on a
 * tree inflated elsewhere. bind either finds every view and returns a binding whose final fields
 * never change, or throws a NullPointerException naming the first id it could not find.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class FragmentAddDialogBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind. It is cast to ConstraintLayout only after all ten
   * lookups succeed, so a wrongly typed root that also lacks a child is reported as the missing
   * child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final LinearLayout linkInputLayout;

  @NonNull
  public final LinearLayout linkScanLayout;

  /**
   * Searched for by id beneath the root like the other fields, so it is a separate view from
   * rootView although both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout popWindowView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final AppCompatTextView titleText1;

  @NonNull
  public final AppCompatTextView titleText2;

  @NonNull
  public final AppCompatTextView titleText3;

  @NonNull
  public final AppCompatTextView titleText4;

  @NonNull
  public final AppCompatTextView titleText5;

  /**
   * Private and called only from bind once every lookup has returned a view, so no field is ever
   * null.
   */
  private FragmentAddDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull LinearLayout linkInputLayout,
      @NonNull LinearLayout linkScanLayout, @NonNull ConstraintLayout popWindowView,
      @NonNull LinearLayoutCompat titleLayout, @NonNull AppCompatTextView titleText1,
      @NonNull AppCompatTextView titleText2, @NonNull AppCompatTextView titleText3,
      @NonNull AppCompatTextView titleText4, @NonNull AppCompatTextView titleText5) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.linkInputLayout = linkInputLayout;
    this.linkScanLayout = linkScanLayout;
    this.popWindowView = popWindowView;
    this.titleLayout = titleLayout;
    this.titleText1 = titleText1;
    this.titleText2 = titleText2;
    this.titleText3 = titleText3;
    this.titleText4 = titleText4;
    this.titleText5 = titleText5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams for the root,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams, while
    // attachToRoot stays false. Attaching separately keeps the inflated root, not the parent, as
    // the view handed to bind. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step assigns id before searching, so any break leaves id naming the failed view. For
    // example, with link_scan_layout absent, the block exits after bottom_layout and
    // link_input_layout were found, holding R.id.link_scan_layout.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.link_input_layout;
      LinearLayout linkInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkInputLayout == null) {
        break missingId;
      }

      id = R.id.link_scan_layout;
      LinearLayout linkScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkScanLayout == null) {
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

      id = R.id.title_text_1;
      AppCompatTextView titleText1 = ViewBindings.findChildViewById(rootView, id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.title_text_2;
      AppCompatTextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.title_text_3;
      AppCompatTextView titleText3 = ViewBindings.findChildViewById(rootView, id);
      if (titleText3 == null) {
        break missingId;
      }

      id = R.id.title_text_4;
      AppCompatTextView titleText4 = ViewBindings.findChildViewById(rootView, id);
      if (titleText4 == null) {
        break missingId;
      }

      id = R.id.title_text_5;
      AppCompatTextView titleText5 = ViewBindings.findChildViewById(rootView, id);
      if (titleText5 == null) {
        break missingId;
      }

      return new FragmentAddDialogBinding((ConstraintLayout) rootView, bottomLayout, linkInputLayout,
          linkScanLayout, popWindowView, titleLayout, titleText1, titleText2, titleText3,
          titleText4, titleText5);
    }
    // getResourceName expands the numeric id to its full resource name, which ends in
    // id/link_scan_layout in that example and is appended to the message. The lookups stop at the
    // first gap, so only one missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
