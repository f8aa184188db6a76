/*
 * Holds typed references to the views of the contact dialog layout, which contains three
 * EditTextField inputs, a SwitchButton, image and text views, plain divider-type View entries and
 * an included dialog title. Either inflate method builds the tree from
 * R.layout.fragment_mine_contact_dialog and passes its root to bind. bind resolves each id in a
 * fixed order and stops at the first one it cannot find. It constructs the holder only when every
 * view exists. All fields are final and set once, so a holder stays tied to the one view tree it
 * was bound to.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.zw.mvpbase.util.EditTextField;
import com.zw.mvpbase.util.SwitchButton;

/**
 * Every public field is non-null and final, so callers can use any of them without checks for as
 * long as they keep this binding.
 */
public final class FragmentMineContactDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextField addressEmailEditText;

  @NonNull
  public final EditTextField addressIphoneEditText;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView imgQrcode;

  @NonNull
  public final AppCompatTextView isScanText;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final AppCompatTextView loginCountryCodeText;

  @NonNull
  public final AppCompatTextView loginCountryName;

  /**
   * This field is a nested binding, not a view, so its own fields give access to the views inside
   * the included title layout.
   */
  @NonNull
  public final DialogTitleBinding mineDialogTitle;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text5;

  @NonNull
  public final SwitchButton userDefaultSwitch;

  @NonNull
  public final EditTextField userNameEditText;

  /**
   * These five fields are typed only as View, so only the base View API is available on them
   * without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final LinearLayoutCompat wxGzNum;

  /**
   * Private, so bind is the sole creator. The parameter order must match the argument order in
   * bind's return statement exactly, because many parameters share a type and a swap would still
   * compile.
   */
  private FragmentMineContactDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextField addressEmailEditText, @NonNull EditTextField addressIphoneEditText,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView imgQrcode,
      @NonNull AppCompatTextView isScanText, @NonNull LinearLayoutCompat layout1,
      @NonNull AppCompatTextView loginCountryCodeText, @NonNull AppCompatTextView loginCountryName,
      @NonNull DialogTitleBinding mineDialogTitle, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView text4, @NonNull AppCompatTextView text5,
      @NonNull SwitchButton userDefaultSwitch, @NonNull EditTextField userNameEditText,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull LinearLayoutCompat wxGzNum) {
    this.rootView = rootView;
    this.addressEmailEditText = addressEmailEditText;
    this.addressIphoneEditText = addressIphoneEditText;
    this.image1 = image1;
    this.imgQrcode = imgQrcode;
    this.isScanText = isScanText;
    this.layout1 = layout1;
    this.loginCountryCodeText = loginCountryCodeText;
    this.loginCountryName = loginCountryName;
    this.mineDialogTitle = mineDialogTitle;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.userDefaultSwitch = userDefaultSwitch;
    this.userNameEditText = userNameEditText;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.wxGzNum = wxGzNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes in the XML get no container to produce
    // layout parameters, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; the view is
    // never attached here, which leaves attachment to the check below.
    View root = inflater.inflate(R.layout.fragment_mine_contact_dialog, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineContactDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error can name the id last looked up.
    int id;
    missingId: {
      id = R.id.address_email_edit_text;
      // The result takes the declared type of the local, so a view of another class under this id
      // fails with ClassCastException rather than with the missing-view error.
      EditTextField addressEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEmailEditText == null) {
        break missingId;
      }

      id = R.id.address_iphone_edit_text;
      EditTextField addressIphoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressIphoneEditText == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      AppCompatImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.is_scan_text;
      AppCompatTextView isScanText = ViewBindings.findChildViewById(rootView, id);
      if (isScanText == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.login_country_code_text;
      AppCompatTextView loginCountryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (loginCountryCodeText == null) {
        break missingId;
      }

      id = R.id.login_country_name;
      AppCompatTextView loginCountryName = ViewBindings.findChildViewById(rootView, id);
      if (loginCountryName == null) {
        break missingId;
      }

      id = R.id.mine_dialog_title;
      // The included title is first found as a plain View and then wrapped, so its inner views are
      // checked by DialogTitleBinding.bind. That method can throw its own missing-view error
      // naming an id from the title layout.
      View mineDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineDialogTitle == null) {
        break missingId;
      }
      DialogTitleBinding binding_mineDialogTitle = DialogTitleBinding.bind(mineDialogTitle);

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      AppCompatTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.user_default_switch;
      // SwitchButton and EditTextField come from a library package, so the layout must declare
      // those exact classes under these ids for the typed assignments to succeed.
      SwitchButton userDefaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (userDefaultSwitch == null) {
        break missingId;
      }

      id = R.id.user_name_edit_text;
      EditTextField userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.wx_gz_num;
      LinearLayoutCompat wxGzNum = ViewBindings.findChildViewById(rootView, id);
      if (wxGzNum == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view. The cast requires the layout's
      // root to be a ConstraintLayout, and a different root type throws ClassCastException here.
      return new FragmentMineContactDialogBinding((ConstraintLayout) rootView, addressEmailEditText,
          addressIphoneEditText, image1, imgQrcode, isScanText, layout1, loginCountryCodeText,
          loginCountryName, binding_mineDialogTitle, text1, text2, text3, text4, text5,
          userDefaultSwitch, userNameEditText, view2, view3, view4, view5, view6, wxGzNum);
    }
    // id holds the last id assigned before the break. For example, if user_default_switch is the
    // first view missing, the lookups for the text views before it have already passed, and the
    // message names the resource user_default_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
