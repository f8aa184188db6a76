/*
 * Binds a larger row layout: a ConstraintLayout root holding eight AppCompatTextViews (among them
 * the hour and minute time texts), a delete image, two nested ConstraintLayouts and a
 * LinearLayoutCompat. Both inflate overloads create the tree and hand it to bind, which can also
 * be used on a view inflated elsewhere. bind resolves the twelve children one by one in
 * alphabetical order of their ids. The first missing one in that order is the one reported in the
 * NullPointerException. A successful bind keeps references to all twelve plus the root, so callers
 * can reach any child without further lookups.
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

public final class SlaveTimerRegularView1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView closeTextView;

  @NonNull
  public final AppCompatTextView forTextView;

  @NonNull
  public final AppCompatTextView hourTimeTextView;

  @NonNull
  public final AppCompatImageView itemDelImageView;

  /**
   * A ConstraintLayout found by id below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final AppCompatTextView mineView;

  @NonNull
  public final AppCompatTextView minuteTimeTextView;

  @NonNull
  public final AppCompatTextView openTextView;

  @NonNull
  public final AppCompatTextView pulseTextView;

  @NonNull
  public final AppCompatTextView regularTextView;

  @NonNull
  public final LinearLayoutCompat rightLinear;

  /**
   * Also a nested ConstraintLayout found by lookup, not the root.
   */
  @NonNull
  public final ConstraintLayout timeLayout;

  /**
   * The private constructor only stores the references. Callers get instances through inflate or
   * bind, which pass it only non-null arguments.
   */
  private SlaveTimerRegularView1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView closeTextView, @NonNull AppCompatTextView forTextView,
      @NonNull AppCompatTextView hourTimeTextView, @NonNull AppCompatImageView itemDelImageView,
      @NonNull ConstraintLayout layoutMenu, @NonNull AppCompatTextView mineView,
      @NonNull AppCompatTextView minuteTimeTextView, @NonNull AppCompatTextView openTextView,
      @NonNull AppCompatTextView pulseTextView, @NonNull AppCompatTextView regularTextView,
      @NonNull LinearLayoutCompat rightLinear, @NonNull ConstraintLayout timeLayout) {
    this.rootView = rootView;
    this.closeTextView = closeTextView;
    this.forTextView = forTextView;
    this.hourTimeTextView = hourTimeTextView;
    this.itemDelImageView = itemDelImageView;
    this.layoutMenu = layoutMenu;
    this.mineView = mineView;
    this.minuteTimeTextView = minuteTimeTextView;
    this.openTextView = openTextView;
    this.pulseTextView = pulseTextView;
    this.regularTextView = regularTextView;
    this.rightLinear = rightLinear;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlaveTimerRegularView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlaveTimerRegularView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind needs.
    // With attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.slave_timer_regular_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlaveTimerRegularView1Binding bind(@NonNull View rootView) {
    // Any missing view jumps to the shared error below.
    int id;
    missingId: {
      id = R.id.close_text_view;
      // Each result goes into a typed local, so a view with the right id but another class throws
      // ClassCastException here instead of taking the missing-view path.
      AppCompatTextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.for_text_view;
      AppCompatTextView forTextView = ViewBindings.findChildViewById(rootView, id);
      if (forTextView == null) {
        break missingId;
      }

      id = R.id.hour_time_text_view;
      AppCompatTextView hourTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (hourTimeTextView == null) {
        break missingId;
      }

      id = R.id.item_del_image_view;
      AppCompatImageView itemDelImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDelImageView == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      // The lookup goes through the root's children and searches down inside each one, so
      // layout_menu is found even when it sits nested inside another child.
      ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.mine_view;
      AppCompatTextView mineView = ViewBindings.findChildViewById(rootView, id);
      if (mineView == null) {
        break missingId;
      }

      id = R.id.minute_time_text_view;
      AppCompatTextView minuteTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (minuteTimeTextView == null) {
        break missingId;
      }

      id = R.id.open_text_view;
      AppCompatTextView openTextView = ViewBindings.findChildViewById(rootView, id);
      if (openTextView == null) {
        break missingId;
      }

      id = R.id.pulse_text_view;
      AppCompatTextView pulseTextView = ViewBindings.findChildViewById(rootView, id);
      if (pulseTextView == null) {
        break missingId;
      }

      id = R.id.regular_text_view;
      AppCompatTextView regularTextView = ViewBindings.findChildViewById(rootView, id);
      if (regularTextView == null) {
        break missingId;
      }

      id = R.id.right_linear;
      LinearLayoutCompat rightLinear = ViewBindings.findChildViewById(rootView, id);
      if (rightLinear == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new SlaveTimerRegularView1Binding((ConstraintLayout) rootView, closeTextView,
          forTextView, hourTimeTextView, itemDelImageView, layoutMenu, mineView, minuteTimeTextView,
          openTextView, pulseTextView, regularTextView, rightLinear, timeLayout);
    }
    // For example, if mine_view and time_layout are both missing, the checks stop at mine_view. id
    // still holds its value, so only mine_view is named, and time_layout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
