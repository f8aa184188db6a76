/*
 * Gives typed access to the views of the fragment_mine_auth layout: text views, row layouts, two
 * RoundImageView images, a submit text and an included title section wrapped in a
 * ViewFragmentTitleBinding. inflate creates the hierarchy and passes it to bind, which looks up
 * twenty-four child ids in a fixed order, binds the included title on the way, and builds the
 * object only if every lookup succeeds. A missing view makes bind throw with the name of the first
 * absent id. All fields are final and set once in the private constructor, so the binding never
 * changes what it points to.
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
import com.william.widget.RoundImageView;

public final class FragmentMineAuthBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not public; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountIphoneTextView;

  @NonNull
  public final LinearLayoutCompat accountQqLayoutView;

  @NonNull
  public final AppCompatTextView accountQqTextView;

  @NonNull
  public final AppCompatTextView accountRealTextView;

  @NonNull
  public final LinearLayoutCompat addressLayout;

  @NonNull
  public final AppCompatTextView addressTextView;

  /**
   * Nested binding over the included title layout rather than a View; its views are reached
   * through it.
   */
  @NonNull
  public final ViewFragmentTitleBinding authTitle;

  @NonNull
  public final AppCompatTextView endTimeText;

  @NonNull
  public final LinearLayoutCompat endTimteLayout;

  @NonNull
  public final AppCompatTextView idCardTextView;

  @NonNull
  public final LinearLayoutCompat jobTextLayout;

  @NonNull
  public final AppCompatTextView jobTextView;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final LinearLayoutCompat mineAddressLayout;

  @NonNull
  public final LinearLayoutCompat mineContactLayout;

  @NonNull
  public final LinearLayoutCompat nameLayout;

  /**
   * Both images are required: bind throws if either real_after_image or real_before_image is
   * absent.
   */
  @NonNull
  public final RoundImageView realAfterImage;

  @NonNull
  public final RoundImageView realBeforeImage;

  @NonNull
  public final AppCompatTextView startTimeText;

  @NonNull
  public final LinearLayoutCompat startTimteLayout;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Takes 24 views in a fixed order; many share a type, so swapping two AppCompatTextView or
   * LinearLayoutCompat arguments still compiles but attaches each field to the wrong view.
   */
  private FragmentMineAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountIphoneTextView,
      @NonNull LinearLayoutCompat accountQqLayoutView,
      @NonNull AppCompatTextView accountQqTextView, @NonNull AppCompatTextView accountRealTextView,
      @NonNull LinearLayoutCompat addressLayout, @NonNull AppCompatTextView addressTextView,
      @NonNull ViewFragmentTitleBinding authTitle, @NonNull AppCompatTextView endTimeText,
      @NonNull LinearLayoutCompat endTimteLayout, @NonNull AppCompatTextView idCardTextView,
      @NonNull LinearLayoutCompat jobTextLayout, @NonNull AppCompatTextView jobTextView,
      @NonNull LinearLayoutCompat layout1, @NonNull LinearLayoutCompat layout2,
      @NonNull LinearLayoutCompat layout3, @NonNull LinearLayoutCompat layout4,
      @NonNull LinearLayoutCompat mineAddressLayout, @NonNull LinearLayoutCompat mineContactLayout,
      @NonNull LinearLayoutCompat nameLayout, @NonNull RoundImageView realAfterImage,
      @NonNull RoundImageView realBeforeImage, @NonNull AppCompatTextView startTimeText,
      @NonNull LinearLayoutCompat startTimteLayout, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.accountIphoneTextView = accountIphoneTextView;
    this.accountQqLayoutView = accountQqLayoutView;
    this.accountQqTextView = accountQqTextView;
    this.accountRealTextView = accountRealTextView;
    this.addressLayout = addressLayout;
    this.addressTextView = addressTextView;
    this.authTitle = authTitle;
    this.endTimeText = endTimeText;
    this.endTimteLayout = endTimteLayout;
    this.idCardTextView = idCardTextView;
    this.jobTextLayout = jobTextLayout;
    this.jobTextView = jobTextView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.mineAddressLayout = mineAddressLayout;
    this.mineContactLayout = mineContactLayout;
    this.nameLayout = nameLayout;
    this.realAfterImage = realAfterImage;
    this.realBeforeImage = realBeforeImage;
    this.startTimeText = startTimeText;
    this.startTimteLayout = startTimteLayout;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, which the cast in bind has already confirmed is a
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMineAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent; the manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first gap: if layout2 and tv_submit are both
      // missing, only layout2 is reported.
      id = R.id.account_iphone_text_view;
      AppCompatTextView accountIphoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountIphoneTextView == null) {
        break missingId;
      }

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

      id = R.id.account_real_text_view;
      AppCompatTextView accountRealTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountRealTextView == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayoutCompat addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_text_view;
      AppCompatTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.auth_title;
      // Found as a plain View, because it only serves as the input for the nested binding built
      // next.
      View authTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTitle == null) {
        break missingId;
      }
      // Binding the title here, before end_time_text is checked, means a failure inside
      // ViewFragmentTitleBinding.bind surfaces ahead of any later missing id and is not caught by
      // this method.
      ViewFragmentTitleBinding binding_authTitle = ViewFragmentTitleBinding.bind(authTitle);

      // id is reassigned before each lookup so that, on a break, it holds exactly the id that
      // failed.
      id = R.id.end_time_text;
      AppCompatTextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.end_timte_layout;
      LinearLayoutCompat endTimteLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimteLayout == null) {
        break missingId;
      }

      id = R.id.id_card_text_view;
      AppCompatTextView idCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (idCardTextView == null) {
        break missingId;
      }

      id = R.id.job_text_layout;
      LinearLayoutCompat jobTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobTextLayout == null) {
        break missingId;
      }

      id = R.id.job_text_view;
      AppCompatTextView jobTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobTextView == null) {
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

      id = R.id.layout4;
      LinearLayoutCompat layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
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

      id = R.id.name_layout;
      LinearLayoutCompat nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.real_after_image;
      RoundImageView realAfterImage = ViewBindings.findChildViewById(rootView, id);
      if (realAfterImage == null) {
        break missingId;
      }

      id = R.id.real_before_image;
      RoundImageView realBeforeImage = ViewBindings.findChildViewById(rootView, id);
      if (realBeforeImage == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      AppCompatTextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.start_timte_layout;
      LinearLayoutCompat startTimteLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimteLayout == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all 24 lookups passed. The argument order must match the constructor's parameter
      // list exactly.
      return new FragmentMineAuthBinding((ConstraintLayout) rootView, accountIphoneTextView,
          accountQqLayoutView, accountQqTextView, accountRealTextView, addressLayout,
          addressTextView, binding_authTitle, endTimeText, endTimteLayout, idCardTextView,
          jobTextLayout, jobTextView, layout1, layout2, layout3, layout4, mineAddressLayout,
          mineContactLayout, nameLayout, realAfterImage, realBeforeImage, startTimeText,
          startTimteLayout, tvSubmit);
    }
    // Turns the int id into its package:type/entry name, for example one ending in id/auth_title
    // when the included title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it; the inflate overloads pass it through
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
