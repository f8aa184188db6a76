/*
 * Exposes the views of the mine_address_pop_view layout, a form built from EditTextField inputs, a
 * SwitchButton, text views and divider-like views, through typed final fields. bind runs 24 ID
 * lookups in a fixed order and stops at the first missing child with a NullPointerException naming
 * it. One lookup is handed to DialogTitleBinding.bind, so the title section becomes a nested
 * binding and not a plain view. The root fills addressView by cast. Every field is set once in the
 * private constructor and is non-null in any binding that bind returns.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * ViewBinding 类，用于访问视图
 */
public final class MineAddressPopViewBinding implements ViewBinding {
  
  private final ConstraintLayout rootView;

  
  public final EditTextField addressDetailEditText;

  
  /**
   * A nested binding built from the view found at address_dialog_title, so the title's own views
   * are reached through it and not through fields of this class.
   */
  public final DialogTitleBinding addressDialogTitle;

  
  public final EditTextField addressEmailCodeText;

  
  public final EditTextField addressEmailEditText;

  
  public final EditTextField addressIphoneEditText;

  
  public final EditTextField addressNameEditText;

  
  /**
   * Same object as rootView: bind takes it from the root by cast and never searches for it.
   */
  public final ConstraintLayout addressView;

  
  public final SwitchButton defaultAddressSwitch;

  
  public final AppCompatImageView image1;

  
  public final LinearLayoutCompat layout1;

  
  
  public final LinearLayoutCompat linear1;

  
  public final AppCompatTextView loginCountryCodeText;

  
  public final AppCompatTextView loginCountryName;

  
  public final AppCompatTextView text1;

  
  public final AppCompatTextView text2;

  
  public final AppCompatTextView text3;

  
  public final AppCompatTextView text4;

  
  public final AppCompatTextView text5;

  
  public final AppCompatTextView text6;

  
  public final View view2;

  
  public final View view3;

  
  public final View view4;

  
  public final View view5;

  
  public final View view6;

  
  public final View view7;

  private MineAddressPopViewBinding(ConstraintLayout rootView,
      EditTextField addressDetailEditText, DialogTitleBinding addressDialogTitle,
      EditTextField addressEmailCodeText, EditTextField addressEmailEditText,
      EditTextField addressIphoneEditText, EditTextField addressNameEditText,
      ConstraintLayout addressView, SwitchButton defaultAddressSwitch, AppCompatImageView image1,
      LinearLayoutCompat layout1, LinearLayoutCompat linear1,
      AppCompatTextView loginCountryCodeText, AppCompatTextView loginCountryName,
      AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3,
      AppCompatTextView text4, AppCompatTextView text5, AppCompatTextView text6, View view2,
      View view3, View view4, View view5, View view6, View view7) {
    this.rootView = rootView;
    this.addressDetailEditText = addressDetailEditText;
    this.addressDialogTitle = addressDialogTitle;
    this.addressEmailCodeText = addressEmailCodeText;
    this.addressEmailEditText = addressEmailEditText;
    this.addressIphoneEditText = addressIphoneEditText;
    this.addressNameEditText = addressNameEditText;
    this.addressView = addressView;
    this.defaultAddressSwitch = defaultAddressSwitch;
    this.image1 = image1;
    this.layout1 = layout1;
    this.linear1 = linear1;
    this.loginCountryCodeText = loginCountryCodeText;
    this.loginCountryName = loginCountryName;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  
  public static MineAddressPopViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static MineAddressPopViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, which bind casts.
    // It is added to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_address_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static MineAddressPopViewBinding bind(View rootView) {
    
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id names
    // that view. For example, if the first four edit texts are found but address_name_edit_text is
    // not, the message names address_name_edit_text.
    missingId: {
      id = R.id.address_detail_edit_text;
      EditTextField addressDetailEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailEditText == null) {
        break missingId;
      }

      id = R.id.address_dialog_title;
      // Looked up as a plain View because it is the root of an included layout, which gets its own
      // binding on the next line.
      View addressDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressDialogTitle == null) {
        break missingId;
      }
      // DialogTitleBinding.bind runs outside the labeled block's break path, so anything it throws
      // propagates out of this method unchanged. The lookups after it run only when it returns.
      DialogTitleBinding binding_addressDialogTitle = DialogTitleBinding.bind(addressDialogTitle);

      id = R.id.address_email_code_text;
      EditTextField addressEmailCodeText = ViewBindings.findChildViewById(rootView, id);
      if (addressEmailCodeText == null) {
        break missingId;
      }

      id = R.id.address_email_edit_text;
      EditTextField addressEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEmailEditText == null) {
        break missingId;
      }

      id = R.id.address_iphone_edit_text;
      EditTextField addressIphoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressIphoneEditText == null) {
        break missingId;
      }

      id = R.id.address_name_edit_text;
      EditTextField addressNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressNameEditText == null) {
        break missingId;
      }

      // Not a lookup, so this step cannot break; id stays R.id.address_name_edit_text until
      // default_address_switch is tried.
      ConstraintLayout addressView = (ConstraintLayout) rootView;

      id = R.id.default_address_switch;
      SwitchButton defaultAddressSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddressSwitch == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayoutCompat linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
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

      id = R.id.text6;
      AppCompatTextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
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

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed and the nested binding is built. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new MineAddressPopViewBinding((ConstraintLayout) rootView, addressDetailEditText,
          binding_addressDialogTitle, addressEmailCodeText, addressEmailEditText,
          addressIphoneEditText, addressNameEditText, addressView, defaultAddressSwitch, image1,
          layout1, linear1, loginCountryCodeText, loginCountryName, text1, text2, text3, text4,
          text5, text6, view2, view3, view4, view5, view6, view7);
    }
    // Resolves the recorded ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
