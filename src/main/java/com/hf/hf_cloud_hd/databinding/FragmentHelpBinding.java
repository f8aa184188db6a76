/*
 * Binds the views of the fragment_help layout to final fields, including a nested binding for an
 * included title layout. inflate builds the layout and hands the root to bind, which looks up
 * seven views by ID in a fixed order. bind stops at the first absent view with an exception that
 * names it. The included view is wrapped by ViewFragmentTitleBinding.bind, so its own children are
 * reached through includeLayout rather than through fields here.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hf.hf_cloud_hd.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat customerLayoutView;

  /**
   * Holds a binding object, not a View; the included layout's root and children are reached
   * through it.
   */
  @NonNull
  public final ViewFragmentTitleBinding includeLayout;

  /**
   * Typed as LinearLayoutCompat here, while the group-device binding binds the same ID name as a
   * ConstraintLayout; each lookup searches only under its own root.
   */
  @NonNull
  public final LinearLayoutCompat leftLayout;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final LinearLayoutCompat opinionLayoutView;

  @NonNull
  public final LinearLayoutCompat questionLayoutView;

  @NonNull
  public final View view1;

  private FragmentHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat customerLayoutView,
      @NonNull ViewFragmentTitleBinding includeLayout,
      @NonNull LinearLayoutCompat leftLayout, @NonNull ViewPager2 mainViewPager,
      @NonNull LinearLayoutCompat opinionLayoutView,
      @NonNull LinearLayoutCompat questionLayoutView, @NonNull View view1) {
    this.rootView = rootView;
    this.customerLayoutView = customerLayoutView;
    this.includeLayout = includeLayout;
    this.leftLayout = leftLayout;
    this.mainViewPager = mainViewPager;
    this.opinionLayoutView = opinionLayoutView;
    this.questionLayoutView = questionLayoutView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the root rather than the parent; the parent only supplies
    // layout params, and it must be non-null when attachToParent is true because of the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.customer_layout_view;
      LinearLayoutCompat customerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (customerLayoutView == null) {
        break missingId;
      }

      id = R.id.include_layout;
      // Found as a plain View first, so the null check can report include_layout by name before
      // the nested binding is built.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Wrapped right after its lookup, between the other lookups; the nested binding receives the
      // included view, not this layout's root.
      ViewFragmentTitleBinding includeLayoutBinding = ViewFragmentTitleBinding.bind(includeLayout);

      id = R.id.left_layout;
      LinearLayoutCompat leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.opinion_layout_view;
      LinearLayoutCompat opinionLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (opinionLayoutView == null) {
        break missingId;
      }

      id = R.id.question_layout_view;
      LinearLayoutCompat questionLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (questionLayoutView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, in the includeLayout slot; the root
      // cast requires a ConstraintLayout.
      return new FragmentHelpBinding((ConstraintLayout) rootView, customerLayoutView,
          includeLayoutBinding, leftLayout, mainViewPager, opinionLayoutView, questionLayoutView,
          view1);
    }
    // id still holds the ID of the lookup that broke out, main_view_pager if the pager is absent
    // for example, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
