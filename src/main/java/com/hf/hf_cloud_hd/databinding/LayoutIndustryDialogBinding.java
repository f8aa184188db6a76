/*
 * Wraps the views of the layout_industry_dialog layout in typed final fields so callers need no
 * lookups of their own. Both inflate overloads end in bind, which finds each required child by ID
 * in a fixed order. It builds the object through the private constructor only when every lookup
 * succeeds, so a returned binding never has a null field.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.weigan.loopview.LoopView;

/**
 * ViewBinding 类，用于访问视图
 */
public final class LayoutIndustryDialogBinding implements ViewBinding {
  
  private final ConstraintLayout rootView;

  
  public final ConstraintLayout container;

  
  public final AppCompatTextView dialogFalseView;

  
  public final AppCompatTextView dialogTrueView;

  
  
  public final LoopView loopView;

  
  public final AppCompatTextView titleViewText;

  
  public final View view;

  private LayoutIndustryDialogBinding(ConstraintLayout rootView, ConstraintLayout container,
      AppCompatTextView dialogFalseView, AppCompatTextView dialogTrueView, LoopView loopView,
      AppCompatTextView titleViewText, View view) {
    this.rootView = rootView;
    this.container = container;
    this.dialogFalseView = dialogFalseView;
    this.dialogTrueView = dialogTrueView;
    this.loopView = loopView;
    this.titleViewText = titleViewText;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  
  public static LayoutIndustryDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static LayoutIndustryDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so root is the
    // layout's own root and not parent, which is what bind casts; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_industry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static LayoutIndustryDialogBinding bind(View rootView) {
    
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is set
    // before each lookup, so after a break it holds the ID that was not found: with container and
    // dialog_false_view present but dialog_true_view absent, id is R.id.dialog_true_view.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dialog_false_view;
      AppCompatTextView dialogFalseView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFalseView == null) {
        break missingId;
      }

      id = R.id.dialog_true_view;
      AppCompatTextView dialogTrueView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrueView == null) {
        break missingId;
      }

      id = R.id.loopView;
      LoopView loopView = ViewBindings.findChildViewById(rootView, id);
      if (loopView == null) {
        break missingId;
      }

      id = R.id.title_view_text;
      AppCompatTextView titleViewText = ViewBindings.findChildViewById(rootView, id);
      if (titleViewText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast needs the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown instead.
      return new LayoutIndustryDialogBinding((ConstraintLayout) rootView, container, dialogFalseView,
          dialogTrueView, loopView, titleViewText, view);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
