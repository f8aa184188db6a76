/*
 * Exposes the single charting-library PieChart of the fragment_gas_type_view layout, whose root is
 * a ConstraintLayout. inflate builds the tree and may add it to a parent. bind finds the chart by
 * ID and throws a NullPointerException naming pie_chat2 when it is absent.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.hf.hf_cloud_hd.R;

public final class FragmentGasTypeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart pieChat2;

  private FragmentGasTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart pieChat2) {
    this.rootView = rootView;
    this.pieChat2 = pieChat2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGasTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), leaving the tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGasTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent supplies layout params only. It must be non-null if attachToParent is
    // true, since the root is then added through addView.
    View root = inflater.inflate(R.layout.fragment_gas_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGasTypeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here always means pie_chat2 was not found.
    missingId: {
      id = R.id.pie_chat2;
      PieChart pieChat2 = ViewBindings.findChildViewById(rootView, id);
      if (pieChat2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGasTypeViewBinding((ConstraintLayout) rootView, pieChat2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
