/*
 * Binds the item_equipment_view layout to twenty-one public view fields; twenty are found by id
 * and constraint1 is the root itself. inflate builds R.layout.item_equipment_view and delegates to
 * bind. bind checks each id in a fixed sequence and calls the private constructor only after every
 * lookup succeeds. Holders then fill the eq-prefixed texts, the numbered texts and the images
 * directly through the fields. getRoot returns the outer ConstraintLayout that the constraint1
 * field also references.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class ItemEquipmentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, taken by casting rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  /**
   * bind resolves the eq-prefixed views first, and the whole sequence follows the alphabetical
   * order of the field names. That order decides which id the error names when several ids are
   * missing.
   */
  @NonNull
  public final AppCompatTextView eqConcentrationText;

  @NonNull
  public final AppCompatTextView eqDeviceClassText;

  @NonNull
  public final AppCompatTextView eqDeviceCodeText;

  @NonNull
  public final AppCompatTextView eqDeviceGasText;

  @NonNull
  public final AppCompatTextView eqDeviceNameText;

  @NonNull
  public final AppCompatTextView eqDeviceProbeText;

  @NonNull
  public final AppCompatTextView eqDeviceTimeText;

  @NonNull
  public final AppCompatTextView eqUnitTextView;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView itemDelImageView;

  /**
   * This is a ConstraintLayout found by id inside the root, separate from the root and from
   * constraint1.
   */
  @NonNull
  public final ConstraintLayout layout1;

  /**
   * text1 through text7 are separate views with their own ids. Each is resolved after layout1 and
   * before view1.
   */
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
  public final AppCompatTextView text6;

  @NonNull
  public final AppCompatTextView text7;

  @NonNull
  public final View view1;

  /**
   * The constructor is private, so it can only be reached through bind, either directly or via
   * inflate. Because bind passes only non-null views, every field is non-null once an instance
   * exists.
   */
  private ItemEquipmentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull AppCompatTextView eqConcentrationText,
      @NonNull AppCompatTextView eqDeviceClassText, @NonNull AppCompatTextView eqDeviceCodeText,
      @NonNull AppCompatTextView eqDeviceGasText, @NonNull AppCompatTextView eqDeviceNameText,
      @NonNull AppCompatTextView eqDeviceProbeText, @NonNull AppCompatTextView eqDeviceTimeText,
      @NonNull AppCompatTextView eqUnitTextView, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView image2, @NonNull AppCompatImageView itemDelImageView,
      @NonNull ConstraintLayout layout1, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView text4, @NonNull AppCompatTextView text5,
      @NonNull AppCompatTextView text6, @NonNull AppCompatTextView text7, @NonNull View view1) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.eqConcentrationText = eqConcentrationText;
    this.eqDeviceClassText = eqDeviceClassText;
    this.eqDeviceCodeText = eqDeviceCodeText;
    this.eqDeviceGasText = eqDeviceGasText;
    this.eqDeviceNameText = eqDeviceNameText;
    this.eqDeviceProbeText = eqDeviceProbeText;
    this.eqDeviceTimeText = eqDeviceTimeText;
    this.eqUnitTextView = eqUnitTextView;
    this.image1 = image1;
    this.image2 = image2;
    this.itemDelImageView = itemDelImageView;
    this.layout1 = layout1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and parent is used only for its layout params. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_equipment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast runs before the twenty lookups. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException even if all child ids are present.
      ConstraintLayout constraint1 = (ConstraintLayout) rootView;

      // With this many lookups, a layout that lacks several ids reports only the first one in the
      // sequence. After that id is restored, bind may fail again on the next missing one.
      id = R.id.eq_concentration_text;
      AppCompatTextView eqConcentrationText = ViewBindings.findChildViewById(rootView, id);
      if (eqConcentrationText == null) {
        break missingId;
      }

      id = R.id.eq_device_class_text;
      AppCompatTextView eqDeviceClassText = ViewBindings.findChildViewById(rootView, id);
      if (eqDeviceClassText == null) {
        break missingId;
      }

      id = R.id.eq_device_code_text;
      AppCompatTextView eqDeviceCodeText = ViewBindings.findChildViewById(rootView, id);
      if (eqDeviceCodeText == null) {
        break missingId;
      }

      id = R.id.eq_device_gas_text;
      AppCompatTextView eqDeviceGasText = ViewBindings.findChildViewById(rootView, id);
      if (eqDeviceGasText == null) {
        break missingId;
      }

      id = R.id.eq_device_name_text;
      AppCompatTextView eqDeviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (eqDeviceNameText == null) {
        break missingId;
      }

      id = R.id.eq_device_probe_text;
      AppCompatTextView eqDeviceProbeText = ViewBindings.findChildViewById(rootView, id);
      if (eqDeviceProbeText == null) {
        break missingId;
      }

      id = R.id.eq_device_time_text;
      AppCompatTextView eqDeviceTimeText = ViewBindings.findChildViewById(rootView, id);
      if (eqDeviceTimeText == null) {
        break missingId;
      }

      id = R.id.eq_unit_text_view;
      AppCompatTextView eqUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (eqUnitTextView == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.item_del_image_view;
      AppCompatImageView itemDelImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDelImageView == null) {
        break missingId;
      }

      id = R.id.layout1;
      // The inferred ConstraintLayout type means a view with id layout1 but a different class
      // throws ClassCastException here.
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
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

      id = R.id.text7;
      AppCompatTextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is the last lookup and is typed as plain View, so any class of view with this id is
      // accepted.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many adjacent
      // parameters are AppCompatTextView, so swapping two of them would still compile but would
      // bind the wrong views.
      return new ItemEquipmentViewBinding((ConstraintLayout) rootView, constraint1,
          eqConcentrationText, eqDeviceClassText, eqDeviceCodeText, eqDeviceGasText,
          eqDeviceNameText, eqDeviceProbeText, eqDeviceTimeText, eqUnitTextView, image1, image2,
          itemDelImageView, layout1, text1, text2, text3, text4, text5, text6, text7, view1);
    }
    // For example, if only text4 is missing, all earlier views were found and the exception
    // message ends with the resource name of text4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
