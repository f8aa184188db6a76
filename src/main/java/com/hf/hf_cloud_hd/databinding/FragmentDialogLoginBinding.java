/*
 * Wraps the view tree of the fragment_dialog_login layout and exposes its LinearLayoutCompat root
 * and sixteen public fields. Callers either call an inflate overload, which builds the tree and
 * hands it to bind, or call bind on a tree they inflated themselves. bind finds every child by
 * resource ID and binds the included title section through DialogTitleBinding.bind. If any ID is
 * not found, bind throws a NullPointerException naming the first missing one, so each view field
 * of a constructed instance is non-null. An instance holds no state beyond these references.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.CountdownView;
import com.zw.mvpbase.util.EditTextField;

public final class FragmentDialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CountdownView cvPasswordForgetCountdown;

  @NonNull
  public final LinearLayoutCompat dialogLoginLayout;

  @NonNull
  public final AppCompatTextView goLoginText;

  @NonNull
  public final LinearLayoutCompat llLoginCountryCode;

  @NonNull
  public final EditTextField loginAccountEdit;

  @NonNull
  public final EditTextField loginCodeEdit;

  @NonNull
  public final AppCompatTextView loginCountryCityText;

  @NonNull
  public final AppCompatTextView loginCountryCodeText;

  @NonNull
  public final LinearLayoutCompat loginLayoutView;

  @NonNull
  public final EditTextField loginPassEdit;

  @NonNull
  public final EditTextField loginPassEdit2;

  @NonNull
  public final LinearLayoutCompat passLayout;

  @NonNull
  public final AppCompatCheckBox readCheckBoxView;

  /**
   * A nested binding rather than a view; the children of the included title section are reached
   * through its fields.
   */
  @NonNull
  public final DialogTitleBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvSubmits;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already rejected any null view before
   * calling it.
   */
  private FragmentDialogLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CountdownView cvPasswordForgetCountdown,
      @NonNull LinearLayoutCompat dialogLoginLayout, @NonNull AppCompatTextView goLoginText,
      @NonNull LinearLayoutCompat llLoginCountryCode, @NonNull EditTextField loginAccountEdit,
      @NonNull EditTextField loginCodeEdit, @NonNull AppCompatTextView loginCountryCityText,
      @NonNull AppCompatTextView loginCountryCodeText,
      @NonNull LinearLayoutCompat loginLayoutView, @NonNull EditTextField loginPassEdit,
      @NonNull EditTextField loginPassEdit2, @NonNull LinearLayoutCompat passLayout,
      @NonNull AppCompatCheckBox readCheckBoxView, @NonNull DialogTitleBinding titleLayout,
      @NonNull AppCompatTextView tvSubmits, @NonNull View view1) {
    this.rootView = rootView;
    this.cvPasswordForgetCountdown = cvPasswordForgetCountdown;
    this.dialogLoginLayout = dialogLoginLayout;
    this.goLoginText = goLoginText;
    this.llLoginCountryCode = llLoginCountryCode;
    this.loginAccountEdit = loginAccountEdit;
    this.loginCodeEdit = loginCodeEdit;
    this.loginCountryCityText = loginCountryCityText;
    this.loginCountryCodeText = loginCountryCodeText;
    this.loginLayoutView = loginLayoutView;
    this.loginPassEdit = loginPassEdit;
    this.loginPassEdit2 = loginPassEdit2;
    this.passLayout = passLayout;
    this.readCheckBoxView = readCheckBoxView;
    this.titleLayout = titleLayout;
    this.tvSubmits = tvSubmits;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built with no parent, so the root's
    // layout_* attributes have no container to resolve against, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A non-null parent only supplies layout params for the
    // root, and attaching happens below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Each lookup stores its ID in id before searching, and a null result breaks
    // out with id still naming that view. Reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in this order, so when several IDs are missing only the first is reported. For
      // example, if go_login_text and tv_submits are both absent, the message names go_login_text.
      id = R.id.cv_password_forget_countdown;
      CountdownView cvPasswordForgetCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvPasswordForgetCountdown == null) {
        break missingId;
      }

      // A cast with no lookup; it throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat dialogLoginLayout = (LinearLayoutCompat) rootView;

      id = R.id.go_login_text;
      AppCompatTextView goLoginText = ViewBindings.findChildViewById(rootView, id);
      if (goLoginText == null) {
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

      id = R.id.login_layout_view;
      LinearLayoutCompat loginLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutView == null) {
        break missingId;
      }

      id = R.id.login_pass_edit;
      EditTextField loginPassEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPassEdit == null) {
        break missingId;
      }

      id = R.id.login_pass_edit2;
      EditTextField loginPassEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (loginPassEdit2 == null) {
        break missingId;
      }

      id = R.id.pass_layout;
      LinearLayoutCompat passLayout = ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

      id = R.id.read_check_box_view;
      AppCompatCheckBox readCheckBoxView = ViewBindings.findChildViewById(rootView, id);
      if (readCheckBoxView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binds the included title view's own children. That call can throw for its own missing IDs
      // before tv_submits and view1 are checked here.
      DialogTitleBinding binding_titleLayout = DialogTitleBinding.bind(titleLayout);

      id = R.id.tv_submits;
      AppCompatTextView tvSubmits = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmits == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, which makes getRoot and
      // dialogLoginLayout refer to the same object.
      return new FragmentDialogLoginBinding((LinearLayoutCompat) rootView, cvPasswordForgetCountdown,
          dialogLoginLayout, goLoginText, llLoginCountryCode, loginAccountEdit, loginCodeEdit,
          loginCountryCityText, loginCountryCodeText, loginLayoutView, loginPassEdit, loginPassEdit2,
          passLayout, readCheckBoxView, binding_titleLayout, tvSubmits, view1);
    }
    // Reached only through a break. It turns the numeric id into its package:type/entry resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
