/*
 * Holds typed references to the views of the fragment_wchat_dialog_login layout, so callers reach
 * them without repeated id lookups. Instances come only from inflate or bind. inflate builds the
 * view tree and hands its root to bind, which resolves each child by id and stops at the first one
 * absent. The title area is wrapped in a nested DialogTitleBinding, and all references are final,
 * so one instance stays tied to one inflated tree.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.CountdownView;
import com.zw.mvpbase.util.EditTextField;

public final class FragmentWchatDialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CountdownView cvPasswordForgetCountdown;

  /**
   * bind assigns the root view itself here rather than looking up a child, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final LinearLayoutCompat dialogChatLayout;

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
  public final EditTextField loginPassEdit;

  @NonNull
  public final LinearLayoutCompat passLayout;

  @NonNull
  public final AppCompatTextView tvSubmits;

  @NonNull
  public final View view1;

  /**
   * Wraps the view found under w_chat_title by calling DialogTitleBinding.bind on it, so the
   * title's own children are reached through this nested binding.
   */
  @NonNull
  public final DialogTitleBinding wChatTitle;

  private FragmentWchatDialogLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CountdownView cvPasswordForgetCountdown,
      @NonNull LinearLayoutCompat dialogChatLayout,
      @NonNull LinearLayoutCompat llLoginCountryCode, @NonNull EditTextField loginAccountEdit,
      @NonNull EditTextField loginCodeEdit, @NonNull AppCompatTextView loginCountryCityText,
      @NonNull AppCompatTextView loginCountryCodeText, @NonNull EditTextField loginPassEdit,
      @NonNull LinearLayoutCompat passLayout, @NonNull AppCompatTextView tvSubmits,
      @NonNull View view1, @NonNull DialogTitleBinding wChatTitle) {
    this.rootView = rootView;
    this.cvPasswordForgetCountdown = cvPasswordForgetCountdown;
    this.dialogChatLayout = dialogChatLayout;
    this.llLoginCountryCode = llLoginCountryCode;
    this.loginAccountEdit = loginAccountEdit;
    this.loginCodeEdit = loginCodeEdit;
    this.loginCountryCityText = loginCountryCityText;
    this.loginCountryCodeText = loginCountryCodeText;
    this.loginPassEdit = loginPassEdit;
    this.passLayout = passLayout;
    this.tvSubmits = tvSubmits;
    this.view1 = view1;
    this.wChatTitle = wChatTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached;
   * the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentWchatDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWchatDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and attaching separately keeps the
    // layout's own root as the view handed to bind. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_wchat_dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWchatDialogLoginBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup. If cv_password_forget_countdown and
    // ll_login_countryCode are found but login_account_edit is not, the break leaves id at
    // R.id.login_account_edit and the exception names it; later ids are never checked.
    missingId: {
      id = R.id.cv_password_forget_countdown;
      CountdownView cvPasswordForgetCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvPasswordForgetCountdown == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a
      // LinearLayoutCompat, and the remaining lookups then never run.
      LinearLayoutCompat dialogChatLayout = (LinearLayoutCompat) rootView;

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

      id = R.id.login_pass_edit;
      EditTextField loginPassEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPassEdit == null) {
        break missingId;
      }

      id = R.id.pass_layout;
      LinearLayoutCompat passLayout = ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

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

      id = R.id.w_chat_title;
      View wChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (wChatTitle == null) {
        break missingId;
      }
      // The title is bound only after its view is found, so DialogTitleBinding.bind never receives
      // null here.
      DialogTitleBinding binding_wChatTitle = DialogTitleBinding.bind(wChatTitle);

      return new FragmentWchatDialogLoginBinding((LinearLayoutCompat) rootView,
          cvPasswordForgetCountdown, dialogChatLayout, llLoginCountryCode, loginAccountEdit,
          loginCodeEdit, loginCountryCityText, loginCountryCodeText, loginPassEdit, passLayout,
          tvSubmits, view1, binding_wChatTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
