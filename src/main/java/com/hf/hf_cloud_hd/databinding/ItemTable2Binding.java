/*
 * Holds the eight TextViews of the item_table2 layout, item_text1 through item_text8, together
 * with its LinearLayoutCompat root. Unlike ItemTableBinding, the root has no field of its own
 * besides rootView. The inflate overloads inflate the layout and pass the root to bind, which
 * looks the views up in numeric order. If any is absent, bind throws a NullPointerException naming
 * the first missing id.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class ItemTable2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  @NonNull
  public final TextView itemText3;

  @NonNull
  public final TextView itemText4;

  @NonNull
  public final TextView itemText5;

  @NonNull
  public final TextView itemText6;

  @NonNull
  public final TextView itemText7;

  @NonNull
  public final TextView itemText8;

  /**
   * Private, so bind is the only way to create a holder, and each TextView has passed its null
   * check first.
   */
  private ItemTable2Binding(@NonNull LinearLayoutCompat rootView, @NonNull TextView itemText1,
      @NonNull TextView itemText2, @NonNull TextView itemText3, @NonNull TextView itemText4,
      @NonNull TextView itemText5, @NonNull TextView itemText6, @NonNull TextView itemText7,
      @NonNull TextView itemText8) {
    this.rootView = rootView;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.itemText4 = itemText4;
    this.itemText5 = itemText5;
    this.itemText6 = itemText6;
    this.itemText7 = itemText7;
    this.itemText8 = itemText8;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTable2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTable2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it; the addView below then attaches it when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_table2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTable2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run from item_text1 to item_text8; the first null breaks out of this block to the
    // throw, with id still naming that view.
    missingId: {
      id = R.id.item_text1;
      TextView itemText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemText1 == null) {
        break missingId;
      }

      id = R.id.item_text2;
      TextView itemText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemText2 == null) {
        break missingId;
      }

      id = R.id.item_text3;
      TextView itemText3 = ViewBindings.findChildViewById(rootView, id);
      if (itemText3 == null) {
        break missingId;
      }

      id = R.id.item_text4;
      TextView itemText4 = ViewBindings.findChildViewById(rootView, id);
      if (itemText4 == null) {
        break missingId;
      }

      id = R.id.item_text5;
      TextView itemText5 = ViewBindings.findChildViewById(rootView, id);
      if (itemText5 == null) {
        break missingId;
      }

      id = R.id.item_text6;
      TextView itemText6 = ViewBindings.findChildViewById(rootView, id);
      if (itemText6 == null) {
        break missingId;
      }

      id = R.id.item_text7;
      TextView itemText7 = ViewBindings.findChildViewById(rootView, id);
      if (itemText7 == null) {
        break missingId;
      }

      id = R.id.item_text8;
      TextView itemText8 = ViewBindings.findChildViewById(rootView, id);
      if (itemText8 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after all
      // eight lookups succeed.
      return new ItemTable2Binding((LinearLayoutCompat) rootView, itemText1, itemText2, itemText3,
          itemText4, itemText5, itemText6, itemText7, itemText8);
    }
    // For example, if only item_text6 is absent, five lookups succeed, the sixth breaks, and the
    // message ends with the resource name of item_text6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
