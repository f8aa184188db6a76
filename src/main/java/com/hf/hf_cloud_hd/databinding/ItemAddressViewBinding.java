/*
 * Binds the item_address_view layout, whose ConstraintLayout root holds six AppCompatTextView
 * children that are looked up by id. Both inflate overloads build the view tree and pass it to
 * bind. bind checks each required child in a fixed order and either returns a binding holding all
 * of them or throws, naming the first id it could not find. The constraint1 field and the private
 * root refer to the same object, so getRoot() and constraint1 can be used interchangeably.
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

public final class ItemAddressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressDefault;

  @NonNull
  public final AppCompatTextView addressDetailTextView;

  @NonNull
  public final AppCompatTextView addressIphoneTextView;

  @NonNull
  public final AppCompatTextView addressNameTextView;

  @NonNull
  public final AppCompatTextView btnTop;

  @NonNull
  public final AppCompatTextView btnUnRead;

  @NonNull
  public final ConstraintLayout constraint1;

  private ItemAddressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressDefault,
      @NonNull AppCompatTextView addressDetailTextView,
      @NonNull AppCompatTextView addressIphoneTextView,
      @NonNull AppCompatTextView addressNameTextView, @NonNull AppCompatTextView btnTop,
      @NonNull AppCompatTextView btnUnRead, @NonNull ConstraintLayout constraint1) {
    this.rootView = rootView;
    this.addressDefault = addressDefault;
    this.addressDetailTextView = addressDetailTextView;
    this.addressIphoneTextView = addressIphoneTextView;
    this.addressNameTextView = addressNameTextView;
    this.btnTop = btnTop;
    this.btnUnRead = btnUnRead;
    this.constraint1 = constraint1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens below through addView instead.
    // parent must therefore be non-null when attachToParent is true, and may be null otherwise.
    View root = inflater.inflate(R.layout.item_address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and any null result breaks out of the block with id still
    // set to the id that failed. For example, if all views up to btnTop exist but btnUnRead does
    // not, the exception names btnUnRead.
    missingId: {
      id = R.id.address_default;
      AppCompatTextView addressDefault = ViewBindings.findChildViewById(rootView, id);
      if (addressDefault == null) {
        break missingId;
      }

      id = R.id.address_detail_text_view;
      AppCompatTextView addressDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailTextView == null) {
        break missingId;
      }

      id = R.id.address_iphone_text_view;
      AppCompatTextView addressIphoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressIphoneTextView == null) {
        break missingId;
      }

      id = R.id.address_name_text_view;
      AppCompatTextView addressNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameTextView == null) {
        break missingId;
      }

      id = R.id.btnTop;
      AppCompatTextView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.btnUnRead;
      AppCompatTextView btnUnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnUnRead == null) {
        break missingId;
      }

      // constraint1 is taken from the root by a cast instead of a lookup. findChildViewById
      // searches only the views below rootView, so an id on the root itself would never be found
      // that way.
      ConstraintLayout constraint1 = (ConstraintLayout) rootView;

      // The root is cast to ConstraintLayout twice, once for the private field and once for
      // constraint1, so both fields hold the same instance.
      return new ItemAddressViewBinding((ConstraintLayout) rootView, addressDefault,
          addressDetailTextView, addressIphoneTextView, addressNameTextView, btnTop, btnUnRead,
          constraint1);
    }
    // Reached only through a break. getResourceName converts the failing id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
