/*
 * Binds the views of the fragment_icon_shape_dialog layout. inflate builds the view tree, and bind
 * checks each required child id in turn, throwing with the resource name of the first id that is
 * absent. popupWindow is not looked up at all: bind takes the root itself, cast to
 * ConstraintLayout, so popupWindow and getRoot refer to the same object.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class FragmentIconShapeDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout popWindowView;

  /**
   * The same object as rootView, not a separate child, so changes made through either field affect
   * one view.
   */
  public final ConstraintLayout popupWindow;

  public final AppCompatTextView textView1;

  public final AppCompatImageView view1;

  public final AppCompatTextView view2;

  public final AppCompatImageView view3;

  public final AppCompatImageView view4;

  public final AppCompatImageView view5;

  public final AppCompatTextView view6;

  public final AppCompatTextView view7;

  /**
   * Private. The only caller is bind, which supplies the root twice, once as rootView and once as
   * popupWindow.
   */
  private FragmentIconShapeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout popWindowView, @NonNull ConstraintLayout popupWindow,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatImageView view1,
      @NonNull AppCompatTextView view2, @NonNull AppCompatImageView view3,
      @NonNull AppCompatImageView view4, @NonNull AppCompatImageView view5,
      @NonNull AppCompatTextView view6, @NonNull AppCompatTextView view7) {
    this.rootView = rootView;
    this.popWindowView = popWindowView;
    this.popupWindow = popupWindow;
    this.textView1 = textView1;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconShapeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIconShapeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind gets the layout's
    // own root rather than the parent; a true flag with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_icon_shape_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconShapeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_window_view;
      ConstraintLayout popWindowView = ViewBindings.findChildViewById(rootView, id);
      if (popWindowView == null) {
        break missingId;
      }

      // No id lookup here: the root itself is used, and the cast runs at this point, before
      // text_view1 and the rest are checked. A root of another class therefore throws
      // ClassCastException even if a later child is also missing.
      ConstraintLayout popupWindow = (ConstraintLayout) rootView;

      id = R.id.text_view1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.view1;
      AppCompatImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // view2 is bound as a text view, while view1, view3 and view5 are image views. The local's
      // type decides the cast, so each id must match its declared class.
      id = R.id.view2;
      AppCompatTextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      AppCompatImageView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      AppCompatImageView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      AppCompatImageView view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      AppCompatTextView view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      AppCompatTextView view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new FragmentIconShapeDialogBinding((ConstraintLayout) rootView, popWindowView,
          popupWindow, textView1, view1, view2, view3, view4, view5, view6, view7);
    }
    // id still holds the last id tried, which is the one that was missing. Because popupWindow has
    // no lookup, only child ids can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
