/*
 * Wraps the circuit_changer_list_item layout for view binding. inflate loads the card layout and
 * hands its root to bind, which takes the root itself as constraint1 by cast and then looks up
 * four required children by id. If any child is absent, bind fails with the resource name of the
 * first one missing. If every child is found, it builds the binding, with getRoot and constraint1
 * returning the same DiffusionLayout.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.DiffusionLayout;
import com.william.widget.RoundImageView;

/**
 * Binds circuit_changer_list_item: one relay way as a card. The card, constraint1, is the root
 * itself; inside it the way's icon, name, on/off button and timer text.
 */
public final class CircuitChangerListItemBinding implements ViewBinding {
  @NonNull
  private final DiffusionLayout rootView;

  @NonNull
  public final DiffusionLayout constraint1;

  @NonNull
  public final RoundImageView roundImgView;

  @NonNull
  public final AppCompatImageView roundStatsView;

  @NonNull
  public final AppCompatTextView timeStatText;

  @NonNull
  public final AppCompatTextView wayName;

  private CircuitChangerListItemBinding(@NonNull DiffusionLayout rootView,
      @NonNull DiffusionLayout constraint1, @NonNull RoundImageView roundImgView,
      @NonNull AppCompatImageView roundStatsView, @NonNull AppCompatTextView timeStatText,
      @NonNull AppCompatTextView wayName) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.roundImgView = roundImgView;
    this.roundStatsView = roundStatsView;
    this.timeStatText = timeStatText;
    this.wayName = wayName;
  }

  @Override
  @NonNull
  public DiffusionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircuitChangerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircuitChangerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand. With attach set to true, inflate would
    // return the parent instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.circuit_changer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircuitChangerListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, and the binding is
    // built only when all four children are non-null.
    missingId: {
      // constraint1 is the root view itself, so it is taken by cast.
      DiffusionLayout constraint1 = (DiffusionLayout) rootView;

      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found. Lookups run in order, so only the first missing id is reported.
      id = R.id.round_img_view;
      RoundImageView roundImgView = ViewBindings.findChildViewById(rootView, id);
      if (roundImgView == null) {
        break missingId;
      }

      id = R.id.round_stats_view;
      AppCompatImageView roundStatsView = ViewBindings.findChildViewById(rootView, id);
      if (roundStatsView == null) {
        break missingId;
      }

      id = R.id.time_stat_text;
      AppCompatTextView timeStatText = ViewBindings.findChildViewById(rootView, id);
      if (timeStatText == null) {
        break missingId;
      }

      id = R.id.way_name;
      AppCompatTextView wayName = ViewBindings.findChildViewById(rootView, id);
      if (wayName == null) {
        break missingId;
      }

      return new CircuitChangerListItemBinding((DiffusionLayout) rootView, constraint1,
          roundImgView, roundStatsView, timeStatText, wayName);
    }
    // getResourceName turns the numeric id into its full "package:id/name" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
