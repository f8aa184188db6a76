/*
 * Binds the item_police_call_view layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind looks up three text views and a ProgressBar by ID in order and hands them to
 * the private constructor. The root must be a ConstraintLayout. If any child is missing, bind
 * throws a NullPointerException that names its ID.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class ItemPoliceCallViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemPoliceTextView;

  @NonNull
  public final AppCompatTextView policeNumText;

  @NonNull
  public final AppCompatTextView text1;

  /**
   * Holds a ProgressBar. The view with this ID in the layout must be a ProgressBar or a subclass,
   * or bind fails on the cast.
   */
  @NonNull
  public final ProgressBar todayNumCountText;

  private ItemPoliceCallViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemPoliceTextView,
      @NonNull AppCompatTextView policeNumText, @NonNull AppCompatTextView text1,
      @NonNull ProgressBar todayNumCountText) {
    this.rootView = rootView;
    this.itemPoliceTextView = itemPoliceTextView;
    this.policeNumText = policeNumText;
    this.text1 = text1;
    this.todayNumCountText = todayNumCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoliceCallViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoliceCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. Attaching is done by addView, so bind sees
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_police_call_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoliceCallViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id still holding that view's ID, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.item_police_text_view;
      AppCompatTextView itemPoliceTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPoliceTextView == null) {
        break missingId;
      }

      id = R.id.police_num_text;
      AppCompatTextView policeNumText = ViewBindings.findChildViewById(rootView, id);
      if (policeNumText == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.today_num_count_text;
      // The result is cast on assignment. A non-ProgressBar view with this ID throws
      // ClassCastException rather than breaking out.
      ProgressBar todayNumCountText = ViewBindings.findChildViewById(rootView, id);
      if (todayNumCountText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPoliceCallViewBinding((ConstraintLayout) rootView, itemPoliceTextView,
          policeNumText, text1, todayNumCountText);
    }
    // Reached only through a break, so id is the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
