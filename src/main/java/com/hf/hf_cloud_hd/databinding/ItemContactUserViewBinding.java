/*
 * Binds the item_contact_user_view layout. Under a ConstraintLayout root it resolves two text
 * buttons, a choose image, three CircleImageView icons, a LinearLayoutCompat and two more text
 * views. Both inflate overloads produce the view tree and call bind. bind walks the ids in a fixed
 * order and stops at the first one it cannot find, throwing an exception that names it. layoutMenu
 * is not a separate view: it holds the root itself, so it and getRoot() return the same object.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactUserViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnTop;

  @NonNull
  public final AppCompatTextView btnUnRead;

  @NonNull
  public final AppCompatImageView chooseMem;

  @NonNull
  public final CircleImageView emailImageView;

  @NonNull
  public final CircleImageView iphoneImageView;

  @NonNull
  public final LinearLayoutCompat itemViewLayout;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final AppCompatTextView shrName;

  @NonNull
  public final AppCompatTextView shrPhone;

  @NonNull
  public final CircleImageView wxImageView;

  private ItemContactUserViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnTop, @NonNull AppCompatTextView btnUnRead,
      @NonNull AppCompatImageView chooseMem, @NonNull CircleImageView emailImageView,
      @NonNull CircleImageView iphoneImageView, @NonNull LinearLayoutCompat itemViewLayout,
      @NonNull ConstraintLayout layoutMenu, @NonNull AppCompatTextView shrName,
      @NonNull AppCompatTextView shrPhone, @NonNull CircleImageView wxImageView) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.btnUnRead = btnUnRead;
    this.chooseMem = chooseMem;
    this.emailImageView = emailImageView;
    this.iphoneImageView = iphoneImageView;
    this.itemViewLayout = itemViewLayout;
    this.layoutMenu = layoutMenu;
    this.shrName = shrName;
    this.shrPhone = shrPhone;
    this.wxImageView = wxImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container. The root receives no layout parameters from a parent and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the layout root for
    // bind. Attaching is left to addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactUserViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the failing view. For example, with
    // btnTop, btnUnRead and choose_mem present but email_image_view absent, the exception names
    // email_image_view and no later ids are checked.
    missingId: {
      id = R.id.btnTop;
      AppCompatTextView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.btnUnRead;
      AppCompatTextView btnUnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnUnRead == null) {
        break missingId;
      }

      id = R.id.choose_mem;
      AppCompatImageView chooseMem = ViewBindings.findChildViewById(rootView, id);
      if (chooseMem == null) {
        break missingId;
      }

      id = R.id.email_image_view;
      CircleImageView emailImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailImageView == null) {
        break missingId;
      }

      id = R.id.iphone_image_view;
      CircleImageView iphoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (iphoneImageView == null) {
        break missingId;
      }

      id = R.id.item_view_layout;
      // The generic result of findChildViewById is assigned to LinearLayoutCompat. A view with
      // this id of a different type throws ClassCastException here instead of reaching the
      // missing-id path.
      LinearLayoutCompat itemViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemViewLayout == null) {
        break missingId;
      }

      // layoutMenu is the root, cast rather than looked up, because findChildViewById searches
      // only below rootView. A root that is not a ConstraintLayout throws ClassCastException at
      // this point, after the first six lookups have passed.
      ConstraintLayout layoutMenu = (ConstraintLayout) rootView;

      id = R.id.shrName;
      AppCompatTextView shrName = ViewBindings.findChildViewById(rootView, id);
      if (shrName == null) {
        break missingId;
      }

      id = R.id.shrPhone;
      AppCompatTextView shrPhone = ViewBindings.findChildViewById(rootView, id);
      if (shrPhone == null) {
        break missingId;
      }

      id = R.id.wx_image_view;
      CircleImageView wxImageView = ViewBindings.findChildViewById(rootView, id);
      if (wxImageView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is cast again for the private field,
      // so rootView and layoutMenu hold the same instance.
      return new ItemContactUserViewBinding((ConstraintLayout) rootView, btnTop, btnUnRead,
          chooseMem, emailImageView, iphoneImageView, itemViewLayout, layoutMenu, shrName, shrPhone,
          wxImageView);
    }
    // The numeric id is converted to its resource name, so the message identifies the missing view
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
