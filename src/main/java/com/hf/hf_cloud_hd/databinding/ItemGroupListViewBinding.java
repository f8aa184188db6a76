/*
 * Binds the item_group_list_view layout, whose root ConstraintLayout is exposed both by getRoot
 * and as tabLayout. bind resolves seven children by id, including a NoTouchRecyclerView from the
 * app's own view package and a LinearLayoutCompat. It builds the binding only if all seven are
 * present. inflate feeds bind a freshly inflated R.layout.item_group_list_view, optionally
 * creating layout params from a parent and attaching to it.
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
import com.hf.hf_cloud_hd.view.NoTouchRecyclerView;

public final class ItemGroupListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is declared as the app's NoTouchRecyclerView, so the element with this id must be
   * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoTouchRecyclerView cardImageRecyclerView;

  @NonNull
  public final AppCompatImageView editNameImageView;

  @NonNull
  public final AppCompatTextView groupNameTextView;

  /**
   * This is a ConstraintLayout found by id inside the root. It is separate from both the root and
   * tabLayout.
   */
  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final AppCompatImageView itemDelImageView;

  /**
   * This LinearLayoutCompat is resolved by id like the other children. Its declared type must
   * match the layout element, or the lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layoutViews;

  /**
   * tabLayout is the root itself, assigned by a cast in bind, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final View view2;

  private ItemGroupListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoTouchRecyclerView cardImageRecyclerView,
      @NonNull AppCompatImageView editNameImageView, @NonNull AppCompatTextView groupNameTextView,
      @NonNull ConstraintLayout itemConstraintLayout,
      @NonNull AppCompatImageView itemDelImageView, @NonNull LinearLayoutCompat layoutViews,
      @NonNull ConstraintLayout tabLayout, @NonNull View view2) {
    this.rootView = rootView;
    this.cardImageRecyclerView = cardImageRecyclerView;
    this.editNameImageView = editNameImageView;
    this.groupNameTextView = groupNameTextView;
    this.itemConstraintLayout = itemConstraintLayout;
    this.itemDelImageView = itemDelImageView;
    this.layoutViews = layoutViews;
    this.tabLayout = tabLayout;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means the returned root is always
    // the inflated view, never the parent.
    View root = inflater.inflate(R.layout.item_group_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.card_image_recycler_view;
      NoTouchRecyclerView cardImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageRecyclerView == null) {
        break missingId;
      }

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

      // This step sits between layoutViews and view2 because the steps follow alphabetical field
      // order. It casts the root and never breaks out. This is the first cast of the root, so a
      // root that is not a ConstraintLayout fails here only after the six earlier lookups succeed;
      // if one of them is missing, the missing-id exception comes first.
      ConstraintLayout tabLayout = (ConstraintLayout) rootView;

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemGroupListViewBinding((ConstraintLayout) rootView, cardImageRecyclerView,
          editNameImageView, groupNameTextView, itemConstraintLayout, itemDelImageView, layoutViews,
          tabLayout, view2);
    }
    // id holds the lookup that broke out. It is never the tabLayout step, since that step does no
    // lookup; for example, a missing view2 is reported after tabLayout was already assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
