/*
 * Binds the fragment_chart_details layout: inflate builds the tree from the resource and passes
 * its root to bind, which resolves eight child views in a fixed order and then constructs the
 * instance. The first missing ID stops the lookups and is reported by resource name in a
 * NullPointerException, so a returned instance never holds a null field. The root ConstraintLayout
 * is exposed twice, through getRoot and through the public bg field. The left panel is typed as
 * MyFrameLayout3, so a view of another class under that ID fails with ClassCastException.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.MyFrameLayout3;

public final class FragmentChartDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView alarmBgImage;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final AppCompatImageView bottomLeft;

  @NonNull
  public final AppCompatImageView bottomRight;

  @NonNull
  public final AppCompatTextView chartTimeText;

  @NonNull
  public final MyFrameLayout3 leftLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView topBgImage;

  @NonNull
  public final AppCompatImageView topGifImage;

  private FragmentChartDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView alarmBgImage, @NonNull ConstraintLayout bg,
      @NonNull AppCompatImageView bottomLeft, @NonNull AppCompatImageView bottomRight,
      @NonNull AppCompatTextView chartTimeText, @NonNull MyFrameLayout3 leftLayout,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatImageView topBgImage,
      @NonNull AppCompatImageView topGifImage) {
    this.rootView = rootView;
    this.alarmBgImage = alarmBgImage;
    this.bg = bg;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    this.chartTimeText = chartTimeText;
    this.leftLayout = leftLayout;
    this.titleTextView = titleTextView;
    this.topBgImage = topBgImage;
    this.topGifImage = topGifImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works like the other inflate methods. The inflater is told not to attach, so the optional
   * addView below is the only attachment, and attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static FragmentChartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chart_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartDetailsBinding bind(@NonNull View rootView) {
    // Always holds the ID being looked up, so after a break it names the absent view.
    int id;
    missingId: {
      id = R.id.alarm_bg_image;
      AppCompatImageView alarmBgImage = ViewBindings.findChildViewById(rootView, id);
      if (alarmBgImage == null) {
        break missingId;
      }

      // bg is taken by casting the root, not by lookup, because findChildViewById searches only
      // descendants. The cast sits between lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException after alarm_bg_image is found but before bottom_left is checked.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.bottom_left;
      AppCompatImageView bottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeft == null) {
        break missingId;
      }

      id = R.id.bottom_right;
      AppCompatImageView bottomRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomRight == null) {
        break missingId;
      }

      id = R.id.chart_time_text;
      AppCompatTextView chartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (chartTimeText == null) {
        break missingId;
      }

      id = R.id.left_layout;
      MyFrameLayout3 leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_bg_image;
      AppCompatImageView topBgImage = ViewBindings.findChildViewById(rootView, id);
      if (topBgImage == null) {
        break missingId;
      }

      id = R.id.top_gif_image;
      AppCompatImageView topGifImage = ViewBindings.findChildViewById(rootView, id);
      if (topGifImage == null) {
        break missingId;
      }

      // The first argument and bg are the same cast root, which is why getRoot and bg return one
      // object.
      return new FragmentChartDetailsBinding((ConstraintLayout) rootView, alarmBgImage, bg,
          bottomLeft, bottomRight, chartTimeText, leftLayout, titleTextView, topBgImage,
          topGifImage);
    }
    // For example, if only top_gif_image is absent, the seven earlier lookups pass and the message
    // names top_gif_image, the last ID assigned to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
