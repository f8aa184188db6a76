/*
 * Holds typed references to the views of the profile information layout: text views for account
 * details, row containers, a sign-out text view and an included title. The inflate methods build
 * the tree from R.layout.fragment_mine_info and always finish by calling bind on the root. bind
 * checks each required id in order and returns a holder only when all seventeen child lookups
 * succeed. Otherwise it throws an error naming the first id it could not find. The holder has no
 * mutable state and simply exposes the views it found.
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

/**
 * Every field is final and non-null, so a holder always refers to one complete view tree and never
 * to a partly bound one.
 */
public final class FragmentMineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included title layout, giving typed access to the title's own views.
   */
  @NonNull
  public final ViewFragmentTitleBinding infoFragmentTitle;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final AppCompatTextView loginOutSubmit;

  @NonNull
  public final LinearLayoutCompat mineContactLayout;

  @NonNull
  public final AppCompatTextView userAccountText;

  @NonNull
  public final AppCompatTextView userBirthdayText;

  @NonNull
  public final LinearLayoutCompat userCompanyLayout;

  @NonNull
  public final AppCompatTextView userCompanyText;

  @NonNull
  public final AppCompatTextView userGenderText;

  @NonNull
  public final AppCompatTextView userIndustryText;

  @NonNull
  public final LinearLayoutCompat userInfoBirthdayLayout;

  @NonNull
  public final LinearLayoutCompat userInfoIndustryLayout;

  @NonNull
  public final LinearLayoutCompat userInfoSexLayout;

  @NonNull
  public final AppCompatTextView userLevelText;

  @NonNull
  public final AppCompatTextView userNickNameText;

  /**
   * Private, so instances come only from bind. The eighteen arguments must arrive in the same
   * order as bind passes them, because neighbouring parameters share types and a mismatch would
   * still compile.
   */
  private FragmentMineInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFragmentTitleBinding infoFragmentTitle, @NonNull LinearLayoutCompat layout1,
      @NonNull LinearLayoutCompat layout2, @NonNull LinearLayoutCompat layout3,
      @NonNull AppCompatTextView loginOutSubmit, @NonNull LinearLayoutCompat mineContactLayout,
      @NonNull AppCompatTextView userAccountText, @NonNull AppCompatTextView userBirthdayText,
      @NonNull LinearLayoutCompat userCompanyLayout, @NonNull AppCompatTextView userCompanyText,
      @NonNull AppCompatTextView userGenderText, @NonNull AppCompatTextView userIndustryText,
      @NonNull LinearLayoutCompat userInfoBirthdayLayout,
      @NonNull LinearLayoutCompat userInfoIndustryLayout,
      @NonNull LinearLayoutCompat userInfoSexLayout, @NonNull AppCompatTextView userLevelText,
      @NonNull AppCompatTextView userNickNameText) {
    this.rootView = rootView;
    this.infoFragmentTitle = infoFragmentTitle;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.loginOutSubmit = loginOutSubmit;
    this.mineContactLayout = mineContactLayout;
    this.userAccountText = userAccountText;
    this.userBirthdayText = userBirthdayText;
    this.userCompanyLayout = userCompanyLayout;
    this.userCompanyText = userCompanyText;
    this.userGenderText = userGenderText;
    this.userIndustryText = userIndustryText;
    this.userInfoBirthdayLayout = userInfoBirthdayLayout;
    this.userInfoIndustryLayout = userInfoIndustryLayout;
    this.userInfoSexLayout = userInfoSexLayout;
    this.userLevelText = userLevelText;
    this.userNickNameText = userNickNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, and with no parent its XML layout_ attributes produce no
    // layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout parameters for that parent
    // without attaching. The explicit addView below is then the only attachment.
    View root = inflater.inflate(R.layout.fragment_mine_info, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error can name the id last looked up.
    int id;
    missingId: {
      id = R.id.info_fragment_title;
      View infoFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoFragmentTitle == null) {
        break missingId;
      }
      // Wrapping here means a view missing inside the included title layout is reported by
      // ViewFragmentTitleBinding.bind with its own id, before any of the later lookups run.
      ViewFragmentTitleBinding binding_infoFragmentTitle = ViewFragmentTitleBinding.bind(infoFragmentTitle);

      // Resource ids are shared across the whole app, so other layouts can reuse the name layout1.
      // The lookup is limited to rootView's descendants, so it only finds the view in this tree.
      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayoutCompat layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.login_out_submit;
      // If the view under this id is not an AppCompatTextView, the typed assignment throws
      // ClassCastException instead of taking the missing-view path.
      AppCompatTextView loginOutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginOutSubmit == null) {
        break missingId;
      }

      id = R.id.mine_contact_layout;
      LinearLayoutCompat mineContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineContactLayout == null) {
        break missingId;
      }

      id = R.id.user_account_text;
      AppCompatTextView userAccountText = ViewBindings.findChildViewById(rootView, id);
      if (userAccountText == null) {
        break missingId;
      }

      id = R.id.user_birthday_text;
      AppCompatTextView userBirthdayText = ViewBindings.findChildViewById(rootView, id);
      if (userBirthdayText == null) {
        break missingId;
      }

      id = R.id.user_company_layout;
      LinearLayoutCompat userCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCompanyLayout == null) {
        break missingId;
      }

      id = R.id.user_company_text;
      AppCompatTextView userCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (userCompanyText == null) {
        break missingId;
      }

      id = R.id.user_gender_text;
      AppCompatTextView userGenderText = ViewBindings.findChildViewById(rootView, id);
      if (userGenderText == null) {
        break missingId;
      }

      id = R.id.user_industry_text;
      AppCompatTextView userIndustryText = ViewBindings.findChildViewById(rootView, id);
      if (userIndustryText == null) {
        break missingId;
      }

      id = R.id.user_info_birthday_layout;
      LinearLayoutCompat userInfoBirthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.user_info_industry_layout;
      LinearLayoutCompat userInfoIndustryLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIndustryLayout == null) {
        break missingId;
      }

      id = R.id.user_info_sex_layout;
      LinearLayoutCompat userInfoSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSexLayout == null) {
        break missingId;
      }

      id = R.id.user_level_text;
      AppCompatTextView userLevelText = ViewBindings.findChildViewById(rootView, id);
      if (userLevelText == null) {
        break missingId;
      }

      id = R.id.user_nick_name_text;
      AppCompatTextView userNickNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNickNameText == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast requires the layout's root to be a
      // ConstraintLayout, and any other root fails here with ClassCastException.
      return new FragmentMineInfoBinding((ConstraintLayout) rootView, binding_infoFragmentTitle,
          layout1, layout2, layout3, loginOutSubmit, mineContactLayout, userAccountText,
          userBirthdayText, userCompanyLayout, userCompanyText, userGenderText, userIndustryText,
          userInfoBirthdayLayout, userInfoIndustryLayout, userInfoSexLayout, userLevelText,
          userNickNameText);
    }
    // For example, if user_level_text is absent but every earlier view exists, id still holds
    // R.id.user_level_text, and the message ends with the resource name in
    // package:id/user_level_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
