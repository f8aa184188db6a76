/*
 * Binds the fragment_chart layout, whose root ConstraintLayout holds a RecyclerView with ID
 * icon_recycler_view. inflate builds the tree and hands its root to bind. bind throws a
 * NullPointerException naming that ID if the RecyclerView is absent; otherwise it returns an
 * instance whose fields are all non-null.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class FragmentChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView iconRecyclerView;

  @NonNull
  public final ConstraintLayout rightS;

  private FragmentChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView iconRecyclerView, @NonNull ConstraintLayout rightS) {
    this.rootView = rootView;
    this.iconRecyclerView = iconRecyclerView;
    this.rightS = rightS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_recycler_view;
      RecyclerView iconRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iconRecyclerView == null) {
        break missingId;
      }

      // rightS is the root itself, cast rather than searched for, because the child lookup skips
      // the root. rightS and getRoot() therefore return the same object, and a root that is not a
      // ConstraintLayout fails this cast.
      ConstraintLayout rightS = (ConstraintLayout) rootView;

      return new FragmentChartBinding((ConstraintLayout) rootView, iconRecyclerView, rightS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
