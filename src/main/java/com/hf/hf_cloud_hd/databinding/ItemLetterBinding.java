/*
 * Wraps the item_letter layout, whose root is a single AppCompatTextView, so the binding holds
 * only that view. getRoot returns it typed as AppCompatTextView. inflate and bind follow the same
 * inflate-then-bind path as the other bindings, with no id lookups.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hf.hf_cloud_hd.R;

public final class ItemLetterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemLetterBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so this check is what keeps rootView non-null. A view of
    // any other class fails instead with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLetterBinding((AppCompatTextView) rootView);
  }
}
