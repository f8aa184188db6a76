/*
 * Binds the views of the security screen layout into final typed fields: linear layouts for each
 * row, text views, and the included title as a nested binding. Both inflate overloads inflate the
 * layout and pass its root to bind. bind can also be used on a tree inflated elsewhere. It looks
 * up each required child by id in a fixed order and builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id. The object is
 * immutable after construction and only holds the view references.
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

public final class FragmentMineSecurityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view given to bind, cast to ConstraintLayout,
   * and it is also the container searched for every child below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat accountQqLayoutView;

  @NonNull
  public final AppCompatTextView accountQqTextView;

  @NonNull
  public final AppCompatTextView accountWxTextView;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final AppCompatTextView loginOutSubmit;

  @NonNull
  public final LinearLayoutCompat mineAccountSecurityLayout;

  @NonNull
  public final LinearLayoutCompat mineAddressLayout;

  @NonNull
  public final LinearLayoutCompat mineContactLayout;

  @NonNull
  public final LinearLayoutCompat minePayPassLayout;

  @NonNull
  public final AppCompatTextView securityIphoneText;

  /**
   * Holds a nested binding for the included title layout, not a view; that layout's root is the
   * child with id security_title.
   */
  @NonNull
  public final ViewFragmentTitleBinding securityTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument has been
   * null-checked there; the order of parameters must match the call in bind.
   */
  private FragmentMineSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat accountQqLayoutView,
      @NonNull AppCompatTextView accountQqTextView,
      @NonNull AppCompatTextView accountWxTextView, @NonNull LinearLayoutCompat layout1,
      @NonNull LinearLayoutCompat layout3, @NonNull LinearLayoutCompat layout4,
      @NonNull AppCompatTextView loginOutSubmit,
      @NonNull LinearLayoutCompat mineAccountSecurityLayout,
      @NonNull LinearLayoutCompat mineAddressLayout,
      @NonNull LinearLayoutCompat mineContactLayout,
      @NonNull LinearLayoutCompat minePayPassLayout, @NonNull AppCompatTextView securityIphoneText,
      @NonNull ViewFragmentTitleBinding securityTitle) {
    this.rootView = rootView;
    this.accountQqLayoutView = accountQqLayoutView;
    this.accountQqTextView = accountQqTextView;
    this.accountWxTextView = accountWxTextView;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.loginOutSubmit = loginOutSubmit;
    this.mineAccountSecurityLayout = mineAccountSecurityLayout;
    this.mineAddressLayout = mineAddressLayout;
    this.mineContactLayout = mineContactLayout;
    this.minePayPassLayout = minePayPassLayout;
    this.securityIphoneText = securityIphoneText;
    this.securityTitle = securityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false so the inflater returns the inflated root
    // rather than parent, which bind needs. parent is still given so the root receives layout
    // params suited to it.
    View root = inflater.inflate(R.layout.fragment_mine_security, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. When attachToParent is true, parent must be non-null,
      // since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineSecurityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so after a break id holds the first missing
    // view's id. Views are checked in field order, so only that first one is reported even if
    // others are absent too.
    missingId: {
      id = R.id.account_qq_layout_view;
      LinearLayoutCompat accountQqLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (accountQqLayoutView == null) {
        break missingId;
      }

      id = R.id.account_qq_text_view;
      AppCompatTextView accountQqTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountQqTextView == null) {
        break missingId;
      }

      id = R.id.account_wx_text_view;
      AppCompatTextView accountWxTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountWxTextView == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayoutCompat layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayoutCompat layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.login_out_submit;
      AppCompatTextView loginOutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginOutSubmit == null) {
        break missingId;
      }

      id = R.id.mine_account_security_layout;
      LinearLayoutCompat mineAccountSecurityLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountSecurityLayout == null) {
        break missingId;
      }

      id = R.id.mine_address_layout;
      LinearLayoutCompat mineAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressLayout == null) {
        break missingId;
      }

      id = R.id.mine_contact_layout;
      LinearLayoutCompat mineContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineContactLayout == null) {
        break missingId;
      }

      id = R.id.mine_pay_pass_layout;
      LinearLayoutCompat minePayPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePayPassLayout == null) {
        break missingId;
      }

      id = R.id.security_iphone_text;
      AppCompatTextView securityIphoneText = ViewBindings.findChildViewById(rootView, id);
      if (securityIphoneText == null) {
        break missingId;
      }

      id = R.id.security_title;
      // Fetched as a plain View because the included title layout is wrapped by its own binding
      // class in the next step.
      View securityTitle = ViewBindings.findChildViewById(rootView, id);
      if (securityTitle == null) {
        break missingId;
      }
      // Binding the included layout here means its children are resolved now, so a problem inside
      // the title is raised during this bind call rather than later.
      ViewFragmentTitleBinding binding_securityTitle = ViewFragmentTitleBinding.bind(securityTitle);

      // The cast throws ClassCastException when the root passed in is not a ConstraintLayout, so
      // bind works only on a tree inflated from this layout or one shaped the same.
      return new FragmentMineSecurityBinding((ConstraintLayout) rootView, accountQqLayoutView,
          accountQqTextView, accountWxTextView, layout1, layout3, layout4, loginOutSubmit,
          mineAccountSecurityLayout, mineAddressLayout, mineContactLayout, minePayPassLayout,
          securityIphoneText, binding_securityTitle);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/name form,
    // for example one ending in id/login_out_submit, and the NullPointerException carries that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
