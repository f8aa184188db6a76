/*
 * Binds the activity_login layout to typed fields. inflate builds the view tree, bind looks up
 * twenty child views by id in a fixed order, and the private constructor stores each in a final
 * public field beside the private ConstraintLayout root. The fields include three EditTextField
 * inputs, a CountdownView, a checkbox and several text and image views, all set once and never
 * reassigned. A child that cannot be found stops bind with a NullPointerException naming it, so a
 * returned binding always has every field filled.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.CountdownView;
import com.zw.mvpbase.util.EditTextField;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView cvPasswordForgetCountdown;

  /**
   * Holds the view with id R.id.layout. The field is named layout_2 while the constructor
   * parameter and the local in bind are named layout, so search for both names when tracing it.
   */
  @NonNull
  public final LinearLayoutCompat layout_2;

  @NonNull
  public final LinearLayoutCompat llLoginCountryCode;

  /**
   * The three EditTextField fields come from the com.zw.mvpbase.util package; this binding only
   * stores them and calls nothing on them.
   */
  @NonNull
  public final EditTextField loginAccountEdit;

  @NonNull
  public final EditTextField loginCodeEdit;

  @NonNull
  public final AppCompatTextView loginCodeSendText;

  @NonNull
  public final AppCompatTextView loginCountryCityText;

  @NonNull
  public final AppCompatTextView loginCountryCodeText;

  @NonNull
  public final AppCompatTextView loginForgetPwdText;

  @NonNull
  public final EditTextField loginPassEdit;

  /**
   * Typed as AppCompatCheckBox, so callers can read its checked state without a cast.
   */
  @NonNull
  public final AppCompatCheckBox loginPassMind;

  @NonNull
  public final AppCompatTextView loginTitleText;

  @NonNull
  public final LinearLayoutCompat passLayout;

  @NonNull
  public final AppCompatImageView passLookImage;

  @NonNull
  public final AppCompatImageView qqLoginImageView;

  @NonNull
  public final AppCompatTextView registerText;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final AppCompatImageView wxLoginImageView;

  /**
   * Parameter order must match the argument order in bind exactly. Many parameters share a type
   * (eight AppCompatTextView, three EditTextField, three AppCompatImageView, three
   * LinearLayoutCompat), so a swap would still compile and silently wire the wrong view to a
   * field.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView cvPasswordForgetCountdown, @NonNull LinearLayoutCompat layout,
      @NonNull LinearLayoutCompat llLoginCountryCode, @NonNull EditTextField loginAccountEdit,
      @NonNull EditTextField loginCodeEdit, @NonNull AppCompatTextView loginCodeSendText,
      @NonNull AppCompatTextView loginCountryCityText,
      @NonNull AppCompatTextView loginCountryCodeText,
      @NonNull AppCompatTextView loginForgetPwdText, @NonNull EditTextField loginPassEdit,
      @NonNull AppCompatCheckBox loginPassMind, @NonNull AppCompatTextView loginTitleText,
      @NonNull LinearLayoutCompat passLayout, @NonNull AppCompatImageView passLookImage,
      @NonNull AppCompatImageView qqLoginImageView, @NonNull AppCompatTextView registerText,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView tvSubmit, @NonNull View view1,
      @NonNull AppCompatImageView wxLoginImageView) {
    this.rootView = rootView;
    this.cvPasswordForgetCountdown = cvPasswordForgetCountdown;
    // Here the parameter layout lands in layout_2; every other field takes the parameter of its
    // own name.
    this.layout_2 = layout;
    this.llLoginCountryCode = llLoginCountryCode;
    this.loginAccountEdit = loginAccountEdit;
    this.loginCodeEdit = loginCodeEdit;
    this.loginCodeSendText = loginCodeSendText;
    this.loginCountryCityText = loginCountryCityText;
    this.loginCountryCodeText = loginCountryCodeText;
    this.loginForgetPwdText = loginForgetPwdText;
    this.loginPassEdit = loginPassEdit;
    this.loginPassMind = loginPassMind;
    this.loginTitleText = loginTitleText;
    this.passLayout = passLayout;
    this.passLookImage = passLookImage;
    this.qqLoginImageView = qqLoginImageView;
    this.registerText = registerText;
    this.text2 = text2;
    this.tvSubmit = tvSubmit;
    this.view1 = view1;
    this.wxLoginImageView = wxLoginImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching. The returned root gets no LayoutParams
   * from its XML until a caller places it in a container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater returns the layout root
    // itself; attaching, if asked for, happens by hand on the next line.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all twenty ids in its subtree. A different root
   * type throws ClassCastException at the final cast, and an absent id throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the field order, so with several views absent the error names the earliest.
    // For example, missing both login_pass_edit and tv_submit reports login_pass_edit.
    missingId: {
      id = R.id.cv_password_forget_countdown;
      CountdownView cvPasswordForgetCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvPasswordForgetCountdown == null) {
        break missingId;
      }

      // The id looked up here is R.id.layout, while the field it ends up in is layout_2.
      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_login_countryCode;
      LinearLayoutCompat llLoginCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCountryCode == null) {
        break missingId;
      }

      id = R.id.login_account_edit;
      EditTextField loginAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountEdit == null) {
        break missingId;
      }

      id = R.id.login_code_edit;
      EditTextField loginCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeEdit == null) {
        break missingId;
      }

      id = R.id.login_code_send_text;
      AppCompatTextView loginCodeSendText = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeSendText == null) {
        break missingId;
      }

      id = R.id.login_country_city_text;
      AppCompatTextView loginCountryCityText = ViewBindings.findChildViewById(rootView, id);
      if (loginCountryCityText == null) {
        break missingId;
      }

      id = R.id.login_country_code_text;
      AppCompatTextView loginCountryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (loginCountryCodeText == null) {
        break missingId;
      }

      id = R.id.login_forget_pwd_text;
      AppCompatTextView loginForgetPwdText = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetPwdText == null) {
        break missingId;
      }

      id = R.id.login_pass_edit;
      EditTextField loginPassEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPassEdit == null) {
        break missingId;
      }

      id = R.id.login_pass_mind;
      AppCompatCheckBox loginPassMind = ViewBindings.findChildViewById(rootView, id);
      if (loginPassMind == null) {
        break missingId;
      }

      id = R.id.login_title_text;
      AppCompatTextView loginTitleText = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleText == null) {
        break missingId;
      }

      id = R.id.pass_layout;
      LinearLayoutCompat passLayout = ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

      id = R.id.pass_look_image;
      AppCompatImageView passLookImage = ViewBindings.findChildViewById(rootView, id);
      if (passLookImage == null) {
        break missingId;
      }

      id = R.id.qq_login_image_view;
      AppCompatImageView qqLoginImageView = ViewBindings.findChildViewById(rootView, id);
      if (qqLoginImageView == null) {
        break missingId;
      }

      id = R.id.register_text;
      AppCompatTextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.wx_login_image_view;
      AppCompatImageView wxLoginImageView = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginImageView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; layout fills layout_2.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cvPasswordForgetCountdown,
          layout, llLoginCountryCode, loginAccountEdit, loginCodeEdit, loginCodeSendText,
          loginCountryCityText, loginCountryCodeText, loginForgetPwdText, loginPassEdit,
          loginPassMind, loginTitleText, passLayout, passLookImage, qqLoginImageView, registerText,
          text2, tvSubmit, view1, wxLoginImageView);
    }
    // Resolves the id of the first absent view to its full resource name for the exception
    // message, for example one ending in ":id/ll_login_countryCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
