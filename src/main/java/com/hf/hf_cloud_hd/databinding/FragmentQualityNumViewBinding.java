/*
 * Gives typed access to the views of the fragment_quality_num_view layout. inflate builds the tree
 * and hands its root to bind. bind checks thirteen required children by id in a fixed order and
 * passes them to the private constructor. Two of the children are app classes from
 * com.hf.hf_cloud_hd.view, a ProgressBar and a WaveView, so the layout must use exactly those
 * classes at those ids. The root must be a ConstraintLayout, and any missing child stops bind with
 * a NullPointerException that names it.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.ProgressBar;
import com.hf.hf_cloud_hd.view.WaveView;

public final class FragmentQualityNumViewBinding implements ViewBinding {
  /**
   * This is the inflated root itself, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child found at R.id.constraint_layout. It is a different view from the private root,
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView dialogAdviceTextView;

  @NonNull
  public final AppCompatTextView dialogAirTextView;

  @NonNull
  public final AppCompatTextView dialogClassTextView;

  @NonNull
  public final AppCompatTextView dialogImpactTextView;

  @NonNull
  public final AppCompatTextView dialogStudsTextView;

  @NonNull
  public final AppCompatTextView dialogTimeTextView;

  @NonNull
  public final AppCompatTextView homeBarTextView;

  /**
   * This ProgressBar is the app's own class imported from com.hf.hf_cloud_hd.view, not
   * android.widget.ProgressBar, so callers get that class's methods.
   */
  @NonNull
  public final ProgressBar homeProgressBar;

  @NonNull
  public final WaveView homeWaveView;

  /**
   * Typed as the platform android.widget.LinearLayout, not the compat variant.
   */
  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  /**
   * The constructor is private; bind is the only caller and has already rejected every null before
   * calling it.
   */
  private FragmentQualityNumViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatTextView dialogAdviceTextView,
      @NonNull AppCompatTextView dialogAirTextView,
      @NonNull AppCompatTextView dialogClassTextView,
      @NonNull AppCompatTextView dialogImpactTextView,
      @NonNull AppCompatTextView dialogStudsTextView,
      @NonNull AppCompatTextView dialogTimeTextView,
      @NonNull AppCompatTextView homeBarTextView, @NonNull ProgressBar homeProgressBar,
      @NonNull WaveView homeWaveView, @NonNull LinearLayout llPop,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dialogAdviceTextView = dialogAdviceTextView;
    this.dialogAirTextView = dialogAirTextView;
    this.dialogClassTextView = dialogClassTextView;
    this.dialogImpactTextView = dialogImpactTextView;
    this.dialogStudsTextView = dialogStudsTextView;
    this.dialogTimeTextView = dialogTimeTextView;
    this.homeBarTextView = homeBarTextView;
    this.homeProgressBar = homeProgressBar;
    this.homeWaveView = homeWaveView;
    this.llPop = llPop;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityNumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is done by hand below, so that bind receives the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_quality_num_view, parent, false);
    // attachToParent set to true with a null parent makes addView run on null and throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityNumViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null, so only that view is reported. For example, if both
    // home_wave_view and text2 were absent, the message would name home_wave_view and text2 would
    // never be searched for.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dialog_advice_text_view;
      AppCompatTextView dialogAdviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdviceTextView == null) {
        break missingId;
      }

      id = R.id.dialog_air_text_view;
      AppCompatTextView dialogAirTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAirTextView == null) {
        break missingId;
      }

      id = R.id.dialog_class_text_view;
      AppCompatTextView dialogClassTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogClassTextView == null) {
        break missingId;
      }

      id = R.id.dialog_impact_text_view;
      AppCompatTextView dialogImpactTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogImpactTextView == null) {
        break missingId;
      }

      id = R.id.dialog_studs_text_view;
      AppCompatTextView dialogStudsTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogStudsTextView == null) {
        break missingId;
      }

      id = R.id.dialog_time_text_view;
      AppCompatTextView dialogTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimeTextView == null) {
        break missingId;
      }

      id = R.id.home_bar_text_view;
      AppCompatTextView homeBarTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeBarTextView == null) {
        break missingId;
      }

      id = R.id.home_progress_bar;
      // If the view at this id is not the app's ProgressBar class, the assignment fails with a
      // ClassCastException instead of the missing-view error.
      ProgressBar homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.home_wave_view;
      WaveView homeWaveView = ViewBindings.findChildViewById(rootView, id);
      if (homeWaveView == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      LinearLayout llPop = ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups have succeeded. A root of another
      // class that holds every child therefore throws a ClassCastException at this point.
      return new FragmentQualityNumViewBinding((ConstraintLayout) rootView, constraintLayout,
          dialogAdviceTextView, dialogAirTextView, dialogClassTextView, dialogImpactTextView,
          dialogStudsTextView, dialogTimeTextView, homeBarTextView, homeProgressBar, homeWaveView,
          llPop, text1, text2);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
