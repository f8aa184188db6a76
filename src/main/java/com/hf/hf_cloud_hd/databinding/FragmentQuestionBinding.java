/*
 * Gives typed access to the fragment_question layout: an ExpandableListView, an EditTextField from
 * com.zw.mvpbase.util and a LinearLayoutCompat under a ConstraintLayout root. inflate builds the
 * tree and defers to bind. bind stops at the first missing id and throws a NullPointerException
 * that names it.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.zw.mvpbase.util.EditTextField;

public final class FragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView helpListView;

  @NonNull
  public final EditTextField searchHelpEditText;

  /**
   * Despite its name, this field is a LinearLayoutCompat child found at R.id.view, not the root.
   * The root is returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat view;

  private FragmentQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView helpListView, @NonNull EditTextField searchHelpEditText,
      @NonNull LinearLayoutCompat view) {
    this.rootView = rootView;
    this.helpListView = helpListView;
    this.searchHelpEditText = searchHelpEditText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for building layout parameters. Attaching is done by hand so that
    // bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id kept for the error message.
    int id;
    // The three lookups run in this order. For example, if both search_help_edit_text and view
    // were absent, only search_help_edit_text would be named.
    missingId: {
      id = R.id.help_list_view;
      ExpandableListView helpListView = ViewBindings.findChildViewById(rootView, id);
      if (helpListView == null) {
        break missingId;
      }

      id = R.id.search_help_edit_text;
      EditTextField searchHelpEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchHelpEditText == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayoutCompat view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new FragmentQuestionBinding((ConstraintLayout) rootView, helpListView,
          searchHelpEditText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
