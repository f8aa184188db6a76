/*
 * Binds the fragment_week_dialog layout, a LinearLayoutCompat root that holds an included title
 * and a RecyclerView. The title is exposed as a nested DialogTitleBinding. bind resolves the title
 * before the list and throws on the first id it cannot find.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class FragmentWeekDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding over the included title view; the title's children are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final DialogTitleBinding mineDialogTitle;

  @NonNull
  public final RecyclerView weekRecyclerView;

  private FragmentWeekDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DialogTitleBinding mineDialogTitle, @NonNull RecyclerView weekRecyclerView) {
    this.rootView = rootView;
    this.mineDialogTitle = mineDialogTitle;
    this.weekRecyclerView = weekRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_week_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_dialog_title;
      View mineDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineDialogTitle == null) {
        break missingId;
      }
      // The title is bound before week_recycler_view is looked up, so this nested bind runs even
      // when the recycler view turns out to be missing.
      DialogTitleBinding binding_mineDialogTitle = DialogTitleBinding.bind(mineDialogTitle);

      id = R.id.week_recycler_view;
      RecyclerView weekRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weekRecyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups have succeeded.
      return new FragmentWeekDialogBinding((LinearLayoutCompat) rootView, binding_mineDialogTitle,
          weekRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
