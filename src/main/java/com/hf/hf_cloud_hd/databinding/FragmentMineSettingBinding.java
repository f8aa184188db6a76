/*
 * Binds the views of the settings screen layout into final typed fields: row layouts, check boxes,
 * image and text views, a switch button and the included title as a nested binding. The inflate
 * overloads inflate the layout and pass its root to bind, which can also wrap a tree inflated
 * elsewhere. bind takes aboutLayout from the root itself. It looks up every other required child
 * by id in a fixed order. If any lookup fails, it throws instead of returning, naming the first
 * missing id. The built object is immutable and only holds the references.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.hf.hf_cloud_hd.R;
import com.zw.mvpbase.util.SwitchButton;

public final class FragmentMineSettingBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; returned by getRoot and searched for every
   * child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view itself in bind, so this field and rootView always refer to the same
   * object; it is never looked up by id and can never be missing.
   */
  @NonNull
  public final ConstraintLayout aboutLayout;

  @NonNull
  public final LinearLayoutCompat addressLayout;

  @NonNull
  public final MaterialCheckBox blackCheckBox;

  @NonNull
  public final AppCompatImageView blackImageView;

  @NonNull
  public final AppCompatTextView cacheTextView;

  @NonNull
  public final LinearLayoutCompat clearCashLayout;

  @NonNull
  public final AppCompatTextView languageTextView;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final SwitchButton nightSwitchButton;

  /**
   * A nested binding for the included title layout rather than a view; its own root is the child
   * with id setting_titles_view.
   */
  @NonNull
  public final ViewFragmentTitleBinding settingTitlesView;

  @NonNull
  public final LinearLayoutCompat webMyAboutLayout;

  @NonNull
  public final MaterialCheckBox whiteCheckBox;

  @NonNull
  public final AppCompatImageView whiteImageView;

  /**
   * Private so that only bind creates instances; by then every argument has passed its null check,
   * and aboutLayout equals rootView.
   */
  private FragmentMineSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutLayout, @NonNull LinearLayoutCompat addressLayout,
      @NonNull MaterialCheckBox blackCheckBox, @NonNull AppCompatImageView blackImageView,
      @NonNull AppCompatTextView cacheTextView, @NonNull LinearLayoutCompat clearCashLayout,
      @NonNull AppCompatTextView languageTextView, @NonNull LinearLayoutCompat layout1,
      @NonNull LinearLayoutCompat layout2, @NonNull LinearLayoutCompat layout3,
      @NonNull SwitchButton nightSwitchButton, @NonNull ViewFragmentTitleBinding settingTitlesView,
      @NonNull LinearLayoutCompat webMyAboutLayout, @NonNull MaterialCheckBox whiteCheckBox,
      @NonNull AppCompatImageView whiteImageView) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.addressLayout = addressLayout;
    this.blackCheckBox = blackCheckBox;
    this.blackImageView = blackImageView;
    this.cacheTextView = cacheTextView;
    this.clearCashLayout = clearCashLayout;
    this.languageTextView = languageTextView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.nightSwitchButton = nightSwitchButton;
    this.settingTitlesView = settingTitlesView;
    this.webMyAboutLayout = webMyAboutLayout;
    this.whiteCheckBox = whiteCheckBox;
    this.whiteImageView = whiteImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no container layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the new root instead of
    // parent, which bind needs. Passing parent still lets the root receive layout params suited to
    // it.
    View root = inflater.inflate(R.layout.fragment_mine_setting, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of inside the inflater. With attachToParent true, parent
      // must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup, so a break leaves it at the first missing view's id.
    // Checks follow field order, so later absent views go unreported until the earlier ones exist.
    missingId: {
      // Taken from the root without a lookup, so no id is set and no null check is made for it.
      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout aboutLayout = (ConstraintLayout) rootView;

      id = R.id.address_layout;
      LinearLayoutCompat addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.black_check_box;
      MaterialCheckBox blackCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (blackCheckBox == null) {
        break missingId;
      }

      id = R.id.black_image_view;
      AppCompatImageView blackImageView = ViewBindings.findChildViewById(rootView, id);
      if (blackImageView == null) {
        break missingId;
      }

      id = R.id.cache_text_view;
      AppCompatTextView cacheTextView = ViewBindings.findChildViewById(rootView, id);
      if (cacheTextView == null) {
        break missingId;
      }

      id = R.id.clear_cash_layout;
      LinearLayoutCompat clearCashLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearCashLayout == null) {
        break missingId;
      }

      id = R.id.language_text_view;
      AppCompatTextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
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

      id = R.id.night_switch_button;
      SwitchButton nightSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (nightSwitchButton == null) {
        break missingId;
      }

      id = R.id.setting_titles_view;
      // Fetched as a plain View because the included title is wrapped by its own binding class in
      // the next step.
      View settingTitlesView = ViewBindings.findChildViewById(rootView, id);
      if (settingTitlesView == null) {
        break missingId;
      }
      // Binding the included layout now resolves its children during this call, so a problem
      // inside the title surfaces here rather than on first use.
      ViewFragmentTitleBinding binding_settingTitlesView = ViewFragmentTitleBinding.bind(settingTitlesView);

      id = R.id.web_my_about_layout;
      LinearLayoutCompat webMyAboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (webMyAboutLayout == null) {
        break missingId;
      }

      id = R.id.white_check_box;
      MaterialCheckBox whiteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (whiteCheckBox == null) {
        break missingId;
      }

      id = R.id.white_image_view;
      AppCompatImageView whiteImageView = ViewBindings.findChildViewById(rootView, id);
      if (whiteImageView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, giving the
      // same object as aboutLayout.
      return new FragmentMineSettingBinding((ConstraintLayout) rootView, aboutLayout,
          addressLayout, blackCheckBox, blackImageView, cacheTextView, clearCashLayout,
          languageTextView, layout1, layout2, layout3, nightSwitchButton,
          binding_settingTitlesView, webMyAboutLayout, whiteCheckBox, whiteImageView);
    }
    // Runs only after a break; getResourceName converts the int id to its package:type/name form,
    // for example one ending in id/night_switch_button, so the NullPointerException names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
