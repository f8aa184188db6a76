/*
 * Binds the item_choose_img_file layout: a MyFrameLayout2 root with two ImageView children, check
 * and img. Inflation and binding share one path. Both inflate overloads call bind, which resolves
 * the two children by id and either returns the binding or throws, naming the missing one.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.MyFrameLayout2;

public final class ItemChooseImgFileBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView img;

  private ItemChooseImgFileBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView check,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.check = check;
    this.img = img;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseImgFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseImgFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root. When attachToParent is
    // true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.item_choose_img_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseImgFileBinding bind(@NonNull View rootView) {
    int id;
    // check is looked up before img, and id holds whichever lookup failed. If both views are
    // absent, only check is named.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root must be a MyFrameLayout2. The cast runs only after both lookups succeed, so a
      // missing child is reported before a wrong root type.
      return new ItemChooseImgFileBinding((MyFrameLayout2) rootView, check, img);
    }
    // Reached only by a break; getResourceName turns the failing id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
