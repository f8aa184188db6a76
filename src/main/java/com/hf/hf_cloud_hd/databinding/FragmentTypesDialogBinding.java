/*
 * Binds the fragment_types_dialog layout, exposing its ConstraintLayout root and four text views
 * as final fields. inflate builds the layout and delegates to bind. bind looks the four views up
 * by id in the order cancel, close, open, pulse and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent one.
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

public final class FragmentTypesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView closeText;

  @NonNull
  public final AppCompatTextView openText;

  @NonNull
  public final AppCompatTextView pulseText;

  /**
   * Private, so instances only come from bind once every view is known to exist.
   */
  private FragmentTypesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView closeText,
      @NonNull AppCompatTextView openText, @NonNull AppCompatTextView pulseText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.closeText = closeText;
    this.openText = openText;
    this.pulseText = pulseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root, not the parent, is returned; attachToParent true
    // then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_types_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypesDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before looking it up, so a break leaves id on the missing view; if
    // close_text is absent, the message names close_text and open_text and pulse_text are never
    // searched.
    missingId: {
      id = R.id.cancel_text;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.close_text;
      AppCompatTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.open_text;
      AppCompatTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.pulse_text;
      AppCompatTextView pulseText = ViewBindings.findChildViewById(rootView, id);
      if (pulseText == null) {
        break missingId;
      }

      return new FragmentTypesDialogBinding((ConstraintLayout) rootView, cancelText, closeText,
          openText, pulseText);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
