/*
 * Binds the item_equipment_view1 layout. inflate builds R.layout.item_equipment_view1 and passes
 * the root to bind, which casts it to ConstraintLayout, resolves nine child views by id and gives
 * them all to the private constructor. The result exposes each view as a final field, so a list
 * row can set texts and images without further lookups. A binding is either fully filled or not
 * created, because bind throws before construction when any id is absent. getRoot and constraint1
 * both return the outer layout.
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

public final class ItemEquipmentView1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child view: bind assigns the root here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView itemDelImageView;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final AppCompatTextView msgTextView;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView titleNameText;

  /**
   * It is typed only as View, so code that needs a subclass must cast it; bind checks nothing
   * beyond the id being present.
   */
  @NonNull
  public final View view1;

  private ItemEquipmentView1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView image2, @NonNull AppCompatImageView itemDelImageView,
      @NonNull ConstraintLayout layout1, @NonNull AppCompatTextView msgTextView,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView titleNameText, @NonNull View view1) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.image1 = image1;
    this.image2 = image2;
    this.itemDelImageView = itemDelImageView;
    this.layout1 = layout1;
    this.msgTextView = msgTextView;
    this.text2 = text2;
    this.text3 = text3;
    this.titleNameText = titleNameText;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentView1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params from the root element's layout
    // attributes. Use the three-argument overload with the target container when those attributes
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_equipment_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentView1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // This cast throws ClassCastException for a root that is not a ConstraintLayout, before any
      // id is checked.
      ConstraintLayout constraint1 = (ConstraintLayout) rootView;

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
      // findChildViewById takes its return type from this variable. If a view has this id but a
      // different class, this line throws ClassCastException rather than producing the missing-id
      // message.
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.msg_text_view;
      AppCompatTextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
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

      id = R.id.title_name_text;
      AppCompatTextView titleNameText = ViewBindings.findChildViewById(rootView, id);
      if (titleNameText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemEquipmentView1Binding((ConstraintLayout) rootView, constraint1, image1, image2,
          itemDelImageView, layout1, msgTextView, text2, text3, titleNameText, view1);
    }
    // This is reached only through a break, so id names the first lookup that returned null. For
    // example, if only msg_text_view is absent, both images and layout1 were found and the message
    // names msg_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
