/*
 * Holds typed references to the views of R.layout.fragment_circuit_changer, so callers can reach
 * them without repeated id lookups. A caller gets an instance from either inflate overload, which
 * inflates that layout and hands its root to bind, or by calling bind on a view it already has.
 * bind resolves twelve child ids in turn and builds the object only when all twelve are found.
 * Otherwise it throws, naming the first missing id. Once built, the fields are final and point at
 * views inside the tree that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.william.widget.RoundImageView;

public final class FragmentCircuitChangerBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. bind casts the view it receives to this type, so
   * the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final RecyclerView deviceListRecycler;

  @NonNull
  public final RoundImageView equipIconImageView;

  @NonNull
  public final AppCompatTextView equipNameTextView;

  @NonNull
  public final LinearLayoutCompat iconLayoutView;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final LinearLayoutCompat nameLayoutView;

  @NonNull
  public final ConstraintLayout rightLayoutApp;

  @NonNull
  public final AppCompatTextView tabTextView;

  @NonNull
  public final AppCompatTextView titleView1;

  @NonNull
  public final View view1;

  /**
   * Private, so the only instances are those bind builds after every lookup has returned a view,
   * which is why each field can be marked non-null.
   */
  private FragmentCircuitChangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull RecyclerView deviceListRecycler,
      @NonNull RoundImageView equipIconImageView, @NonNull AppCompatTextView equipNameTextView,
      @NonNull LinearLayoutCompat iconLayoutView, @NonNull LinearLayoutCompat layout1,
      @NonNull ConstraintLayout leftLayout, @NonNull LinearLayoutCompat nameLayoutView,
      @NonNull ConstraintLayout rightLayoutApp, @NonNull AppCompatTextView tabTextView,
      @NonNull AppCompatTextView titleView1, @NonNull View view1) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.deviceListRecycler = deviceListRecycler;
    this.equipIconImageView = equipIconImageView;
    this.equipNameTextView = equipNameTextView;
    this.iconLayoutView = iconLayoutView;
    this.layout1 = layout1;
    this.leftLayout = leftLayout;
    this.nameLayoutView = nameLayoutView;
    this.rightLayoutApp = rightLayoutApp;
    this.tabTextView = tabTextView;
    this.titleView1 = titleView1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircuitChangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The inflater then has no parent to build layout parameters for the root,
    // and the view is not attached anywhere, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircuitChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and attaching is done by hand below. The inflater still uses a non-null
    // parent to build layout parameters, yet returns the inflated root rather than the parent, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_circuit_changer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircuitChangerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if the first three views exist but equip_name_text_view does not, id holds
      // R.id.equip_name_text_view when control leaves the block.
      id = R.id.back_image_view;
      // The result is cast to the type of the variable it is assigned to. If a view with this id
      // exists but is of another class, that cast throws ClassCastException before the null check
      // is reached.
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.device_list_recycler;
      RecyclerView deviceListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deviceListRecycler == null) {
        break missingId;
      }

      id = R.id.equip_icon_image_view;
      RoundImageView equipIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (equipIconImageView == null) {
        break missingId;
      }

      id = R.id.equip_name_text_view;
      AppCompatTextView equipNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (equipNameTextView == null) {
        break missingId;
      }

      id = R.id.icon_layout_view;
      LinearLayoutCompat iconLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (iconLayoutView == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.left_layout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.name_layout_view;
      LinearLayoutCompat nameLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (nameLayoutView == null) {
        break missingId;
      }

      id = R.id.right_layout_app;
      ConstraintLayout rightLayoutApp = ViewBindings.findChildViewById(rootView, id);
      if (rightLayoutApp == null) {
        break missingId;
      }

      id = R.id.tab_text_view;
      AppCompatTextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      id = R.id.title_view1;
      AppCompatTextView titleView1 = ViewBindings.findChildViewById(rootView, id);
      if (titleView1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast of rootView comes after them, so
      // a root that has every child but is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FragmentCircuitChangerBinding((ConstraintLayout) rootView, backImageView,
          deviceListRecycler, equipIconImageView, equipNameTextView, iconLayoutView, layout1,
          leftLayout, nameLayoutView, rightLayoutApp, tabTextView, titleView1, view1);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry. In the
    // case traced above, the message ends with id/equip_name_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
