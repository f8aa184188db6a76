/*
 * Binds the tab_icon_item_view layout: a ConstraintLayout root with one required text view,
 * item_text_view. The inflate overloads build the view tree and pass its root to bind. bind looks
 * up the text view, throws when it is absent, and sets layoutMenu to the same object as the root.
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

public final class TabIconItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemTextView;

  @NonNull
  public final ConstraintLayout layoutMenu;

  private TabIconItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemTextView, @NonNull ConstraintLayout layoutMenu) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
    this.layoutMenu = layoutMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIconItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIconItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that its LayoutParams apply. attachToRoot is false so the inflater
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.tab_icon_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIconItemViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.item_text_view;
      AppCompatTextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      // This field aliases the root, so it needs no id lookup and has no null case.
      ConstraintLayout layoutMenu = (ConstraintLayout) rootView;

      return new TabIconItemViewBinding((ConstraintLayout) rootView, itemTextView, layoutMenu);
    }
    // The single lookup above is the only way to break out, so the name reported is always
    // item_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
