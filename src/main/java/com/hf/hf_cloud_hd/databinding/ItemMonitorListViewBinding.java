/*
 * Binds the item_monitor_list_view layout to typed fields. inflate builds the tree and hands its
 * root to bind, which resolves seven children by ID in a fixed order and passes them to the
 * private constructor. The root ConstraintLayout is exposed both as the private root and as the
 * public tabLayout. If any lookup finds nothing, bind stops at that point and throws a
 * NullPointerException that names the ID. A returned binding therefore has all nine references
 * set.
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
import com.william.widget.RoundImageView;

public final class ItemMonitorListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView editNameImageView;

  @NonNull
  public final AppCompatTextView groupNameTextView;

  /**
   * A ConstraintLayout nested below the root and found by ID, distinct from the root itself.
   */
  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final AppCompatImageView itemDelImageView;

  @NonNull
  public final LinearLayoutCompat layoutViews;

  /**
   * Its type comes from com.william.widget, so the view with that ID in the layout must be a
   * RoundImageView or a subclass.
   */
  @NonNull
  public final RoundImageView mImageView;

  /**
   * Same object as rootView. It is taken from the root by cast, not looked up.
   */
  @NonNull
  public final ConstraintLayout tabLayout;

  /**
   * Declared as plain View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View view2;

  private ItemMonitorListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView editNameImageView,
      @NonNull AppCompatTextView groupNameTextView,
      @NonNull ConstraintLayout itemConstraintLayout,
      @NonNull AppCompatImageView itemDelImageView,
      @NonNull LinearLayoutCompat layoutViews, @NonNull RoundImageView mImageView,
      @NonNull ConstraintLayout tabLayout, @NonNull View view2) {
    this.rootView = rootView;
    this.editNameImageView = editNameImageView;
    this.groupNameTextView = groupNameTextView;
    this.itemConstraintLayout = itemConstraintLayout;
    this.itemDelImageView = itemDelImageView;
    this.layoutViews = layoutViews;
    this.mImageView = mImageView;
    this.tabLayout = tabLayout;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately means bind always receives the inflated
    // root, whether or not it gets attached.
    View root = inflater.inflate(R.layout.item_monitor_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id left at that view's ID, so only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.edit_name_image_view;
      AppCompatImageView editNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (editNameImageView == null) {
        break missingId;
      }

      id = R.id.group_name_text_view;
      AppCompatTextView groupNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTextView == null) {
        break missingId;
      }

      id = R.id.item_constraint_layout;
      // The lookup result is cast on assignment, so a view with this ID of another class throws
      // ClassCastException instead of reaching the null check.
      ConstraintLayout itemConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemConstraintLayout == null) {
        break missingId;
      }

      id = R.id.item_del_image_view;
      AppCompatImageView itemDelImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDelImageView == null) {
        break missingId;
      }

      id = R.id.layout_views;
      LinearLayoutCompat layoutViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutViews == null) {
        break missingId;
      }

      id = R.id.m_image_view;
      RoundImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      // Needs no lookup, so no check follows. id keeps its previous value until the view2 lookup
      // reassigns it.
      ConstraintLayout tabLayout = (ConstraintLayout) rootView;

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView and tabLayout are passed as the same reference.
      return new ItemMonitorListViewBinding((ConstraintLayout) rootView, editNameImageView,
          groupNameTextView, itemConstraintLayout, itemDelImageView, layoutViews, mImageView,
          tabLayout, view2);
    }
    // Reached only through a break, so id always holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
