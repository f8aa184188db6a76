/*
 * Binds the views of the fragment_personal layout to typed fields. Both inflate overloads build
 * the tree from R.layout.fragment_personal and pass its root to bind, which resolves twenty-one
 * child views by id in a fixed order. A single missing view aborts the whole bind with a
 * NullPointerException naming that id, so no partly filled binding is ever built. Once
 * constructed, every field is final and non-null, and getRoot returns the view given to bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.hf.hf_cloud_hd.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * constraint1 and leftLayout are ConstraintLayouts nested under the ConstraintLayout root. The
   * layout1 to layout3 fields below are LinearLayoutCompats, unlike the opinion binding, where
   * layout3 is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final AppCompatTextView isAuthTextView;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final ConstraintLayout leftLayout;

  /**
   * The eight mine*Layout fields all share the LinearLayoutCompat type. Nothing in this class
   * tells them apart beyond their ids, so callers must pick the right field.
   */
  @NonNull
  public final LinearLayoutCompat mineAddressLayout;

  @NonNull
  public final LinearLayoutCompat mineAuthLayout;

  @NonNull
  public final LinearLayoutCompat mineContactLayout;

  @NonNull
  public final LinearLayoutCompat mineMsgLayout;

  @NonNull
  public final LinearLayoutCompat mineSecurityLayout;

  @NonNull
  public final LinearLayoutCompat mineSettingLayout;

  @NonNull
  public final LinearLayoutCompat mineTrustLayout;

  @NonNull
  public final LinearLayoutCompat mineVipLayout;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library and is an ImageView
   * subclass, so ordinary ImageView calls work on it.
   */
  @NonNull
  public final CircleImageView userImageView;

  @NonNull
  public final AppCompatTextView userIphoneText;

  @NonNull
  public final AppCompatTextView userIphoneText2;

  @NonNull
  public final AppCompatTextView userLevelText;

  /**
   * ViewPager2 needs an adapter set by the caller before it shows pages. This binding only holds
   * the reference.
   */
  @NonNull
  public final ViewPager2 userMyViewPager;

  @NonNull
  public final View view1;

  /**
   * view1 and view13 are typed as plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View view13;

  /**
   * The constructor is private and only called from bind, with arguments in field order. Adding a
   * view means changing the fields, this parameter list, the assignments and the bind call
   * together.
   */
  private FragmentPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull AppCompatTextView isAuthTextView,
      @NonNull LinearLayoutCompat layout1, @NonNull LinearLayoutCompat layout2,
      @NonNull LinearLayoutCompat layout3, @NonNull ConstraintLayout leftLayout,
      @NonNull LinearLayoutCompat mineAddressLayout, @NonNull LinearLayoutCompat mineAuthLayout,
      @NonNull LinearLayoutCompat mineContactLayout, @NonNull LinearLayoutCompat mineMsgLayout,
      @NonNull LinearLayoutCompat mineSecurityLayout, @NonNull LinearLayoutCompat mineSettingLayout,
      @NonNull LinearLayoutCompat mineTrustLayout, @NonNull LinearLayoutCompat mineVipLayout,
      @NonNull CircleImageView userImageView, @NonNull AppCompatTextView userIphoneText,
      @NonNull AppCompatTextView userIphoneText2, @NonNull AppCompatTextView userLevelText,
      @NonNull ViewPager2 userMyViewPager, @NonNull View view1, @NonNull View view13) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.isAuthTextView = isAuthTextView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.leftLayout = leftLayout;
    this.mineAddressLayout = mineAddressLayout;
    this.mineAuthLayout = mineAuthLayout;
    this.mineContactLayout = mineContactLayout;
    this.mineMsgLayout = mineMsgLayout;
    this.mineSecurityLayout = mineSecurityLayout;
    this.mineSettingLayout = mineSettingLayout;
    this.mineTrustLayout = mineTrustLayout;
    this.mineVipLayout = mineVipLayout;
    this.userImageView = userImageView;
    this.userIphoneText = userIphoneText;
    this.userIphoneText2 = userIphoneText2;
    this.userLevelText = userLevelText;
    this.userMyViewPager = userMyViewPager;
    this.view1 = view1;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied to any container. Prefer
    // the three-argument overload when the fragment has its container at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, and attaching is done separately below. inflate with attach set
    // to true would return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The checks run in declaration order. If both mine_vip_layout and view13 are missing, the
    // break happens at mine_vip_layout, so only that id is reported, and fixing it then reveals
    // view13 on the next run.
    missingId: {
      id = R.id.constraint1;
      // findChildViewById searches the descendants of rootView and yields null when the id is
      // absent. Its generic result is cast on assignment, so a view with the right id but the
      // wrong class throws ClassCastException instead of reaching the null check.
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.is_auth_text_view;
      AppCompatTextView isAuthTextView = ViewBindings.findChildViewById(rootView, id);
      if (isAuthTextView == null) {
        break missingId;
      }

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

      id = R.id.left_layout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.mine_address_layout;
      LinearLayoutCompat mineAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressLayout == null) {
        break missingId;
      }

      id = R.id.mine_auth_layout;
      LinearLayoutCompat mineAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAuthLayout == null) {
        break missingId;
      }

      id = R.id.mine_contact_layout;
      LinearLayoutCompat mineContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineContactLayout == null) {
        break missingId;
      }

      id = R.id.mine_msg_layout;
      LinearLayoutCompat mineMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMsgLayout == null) {
        break missingId;
      }

      id = R.id.mine_security_layout;
      LinearLayoutCompat mineSecurityLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineSecurityLayout == null) {
        break missingId;
      }

      id = R.id.mine_setting_layout;
      LinearLayoutCompat mineSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingLayout == null) {
        break missingId;
      }

      id = R.id.mine_trust_layout;
      LinearLayoutCompat mineTrustLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineTrustLayout == null) {
        break missingId;
      }

      id = R.id.mine_vip_layout;
      LinearLayoutCompat mineVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineVipLayout == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      // If the layout declares this id on a plain ImageView rather than a CircleImageView, the
      // failure is a ClassCastException here, not the missing-view message.
      CircleImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.user_iphone_text;
      AppCompatTextView userIphoneText = ViewBindings.findChildViewById(rootView, id);
      if (userIphoneText == null) {
        break missingId;
      }

      id = R.id.user_iphone_text2;
      AppCompatTextView userIphoneText2 = ViewBindings.findChildViewById(rootView, id);
      if (userIphoneText2 == null) {
        break missingId;
      }

      id = R.id.user_level_text;
      AppCompatTextView userLevelText = ViewBindings.findChildViewById(rootView, id);
      if (userLevelText == null) {
        break missingId;
      }

      id = R.id.user_my_view_pager;
      ViewPager2 userMyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (userMyViewPager == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found. A layout whose top
      // element is of another class passes all lookups and then fails with ClassCastException at
      // this cast.
      return new FragmentPersonalBinding((ConstraintLayout) rootView, constraint1, isAuthTextView,
          layout1, layout2, layout3, leftLayout, mineAddressLayout, mineAuthLayout,
          mineContactLayout, mineMsgLayout, mineSecurityLayout, mineSettingLayout, mineTrustLayout,
          mineVipLayout, userImageView, userIphoneText, userIphoneText2, userLevelText,
          userMyViewPager, view1, view13);
    }
    // id holds the value from the failed lookup, and getResourceName turns it into
    // package:type/entry form for the message. The NullPointerException thrown next carries that
    // name, so the stack trace shows exactly which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
