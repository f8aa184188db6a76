/*
 * Gives typed access to the views of R.layout.fragment_customer: five text views, one image view
 * and an inner ConstraintLayout, all found below a ConstraintLayout root. inflate builds the
 * layout and forwards its root to bind. bind looks up seven ids in a fixed order and returns a new
 * binding only if each lookup finds a view; otherwise it throws, naming the first id that failed.
 * The fields never change after construction.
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

public final class FragmentCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressTextView;

  @NonNull
  public final AppCompatTextView emailTextView;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatTextView iphoneTextView;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final AppCompatTextView qqTextView;

  @NonNull
  public final AppCompatTextView text1;

  /**
   * Private and used only by bind, so every instance holds seven views that bind has found, plus
   * the root.
   */
  private FragmentCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressTextView, @NonNull AppCompatTextView emailTextView,
      @NonNull AppCompatImageView image1, @NonNull AppCompatTextView iphoneTextView,
      @NonNull ConstraintLayout layout3, @NonNull AppCompatTextView qqTextView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.emailTextView = emailTextView;
    this.image1 = image1;
    this.iphoneTextView = iphoneTextView;
    this.layout3 = layout3;
    this.qqTextView = qqTextView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so placing getRoot() into a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value handed to bind. A non-null parent still
    // shapes its layout parameters, and the manual addView below requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With only address_text_view and email_text_view present, the third lookup fails and the
      // thrown message names image1, even if later views are also absent.
      id = R.id.address_text_view;
      AppCompatTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.email_text_view;
      AppCompatTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iphone_text_view;
      AppCompatTextView iphoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (iphoneTextView == null) {
        break missingId;
      }

      id = R.id.layout3;
      // layout3 is looked up below the root like the other views, rather than being taken from
      // rootView.
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.qq_text_view;
      AppCompatTextView qqTextView = ViewBindings.findChildViewById(rootView, id);
      if (qqTextView == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned views. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException instead of the missing-view exception.
      return new FragmentCustomerBinding((ConstraintLayout) rootView, addressTextView,
          emailTextView, image1, iphoneTextView, layout3, qqTextView, text1);
    }
    // Converts the stored id to its package:id/entry name so the exception states which view was
    // absent, for example one ending in id/image1 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
