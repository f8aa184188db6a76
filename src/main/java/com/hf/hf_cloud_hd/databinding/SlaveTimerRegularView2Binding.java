/*
 * Binds the timer-row layout slave_timer_regular_view2 to typed fields, one for each required
 * child view plus the ConstraintLayout root. Callers can use either inflate overload, both of
 * which end in bind, or call bind directly on a view inflated elsewhere. bind looks up fifteen
 * children by id and builds an instance only when every one is present. Otherwise it throws,
 * naming the first id that failed. All fields are final and set once in the private constructor,
 * so a binding keeps pointing at the views found when bind ran.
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

public final class SlaveTimerRegularView2Binding implements ViewBinding {
  /**
   * This is the view that getRoot returns. bind casts the view passed to it to ConstraintLayout,
   * so a layout with any other root type fails with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView closeTextView;

  @NonNull
  public final AppCompatTextView forTextView;

  @NonNull
  public final AppCompatTextView hourView;

  @NonNull
  public final AppCompatImageView itemDelImageView;

  /**
   * Unlike the layoutMenu fields in the tab bindings, this one is a child found by its own id
   * rather than the root, so it can be missing and make bind throw.
   */
  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final AppCompatTextView mineView;

  @NonNull
  public final AppCompatTextView openTextView;

  @NonNull
  public final AppCompatTextView pulseTextView;

  @NonNull
  public final AppCompatTextView regularTextView;

  @NonNull
  public final LinearLayoutCompat rightLinear;

  @NonNull
  public final AppCompatTextView timeHourText;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final AppCompatTextView timeMineText;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final ConstraintLayout view1;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private SlaveTimerRegularView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView closeTextView, @NonNull AppCompatTextView forTextView,
      @NonNull AppCompatTextView hourView, @NonNull AppCompatImageView itemDelImageView,
      @NonNull ConstraintLayout layoutMenu, @NonNull AppCompatTextView mineView,
      @NonNull AppCompatTextView openTextView, @NonNull AppCompatTextView pulseTextView,
      @NonNull AppCompatTextView regularTextView, @NonNull LinearLayoutCompat rightLinear,
      @NonNull AppCompatTextView timeHourText, @NonNull ConstraintLayout timeLayout,
      @NonNull AppCompatTextView timeMineText, @NonNull AppCompatTextView timeTextView,
      @NonNull ConstraintLayout view1) {
    this.rootView = rootView;
    this.closeTextView = closeTextView;
    this.forTextView = forTextView;
    this.hourView = hourView;
    this.itemDelImageView = itemDelImageView;
    this.layoutMenu = layoutMenu;
    this.mineView = mineView;
    this.openTextView = openTextView;
    this.pulseTextView = pulseTextView;
    this.regularTextView = regularTextView;
    this.rightLinear = rightLinear;
    this.timeHourText = timeHourText;
    this.timeLayout = timeLayout;
    this.timeMineText = timeMineText;
    this.timeTextView = timeTextView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build parent-specific LayoutParams, so the root's
   * layout_ attributes are not applied until it is added to some container.
   */
  @NonNull
  public static SlaveTimerRegularView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlaveTimerRegularView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching LayoutParams. attachToRoot stays
    // false so that attaching is decided below, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.slave_timer_regular_view2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlaveTimerRegularView2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    // Because the checks run in this fixed order, a layout lacking both hour_view and time_layout
    // gets a message naming hour_view.
    missingId: {
      id = R.id.close_text_view;
      // findChildViewById searches rootView's descendants and returns null when none has this id.
      // Its generic result is assigned without a cast, so a view of another class under this id
      // fails with ClassCastException.
      AppCompatTextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.for_text_view;
      AppCompatTextView forTextView = ViewBindings.findChildViewById(rootView, id);
      if (forTextView == null) {
        break missingId;
      }

      id = R.id.hour_view;
      AppCompatTextView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.item_del_image_view;
      AppCompatImageView itemDelImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDelImageView == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.mine_view;
      AppCompatTextView mineView = ViewBindings.findChildViewById(rootView, id);
      if (mineView == null) {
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

      id = R.id.time_hour_text;
      AppCompatTextView timeHourText = ViewBindings.findChildViewById(rootView, id);
      if (timeHourText == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_mine_text;
      AppCompatTextView timeMineText = ViewBindings.findChildViewById(rootView, id);
      if (timeMineText == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.view_1;
      ConstraintLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups returned a view.
      return new SlaveTimerRegularView2Binding((ConstraintLayout) rootView, closeTextView,
          forTextView, hourView, itemDelImageView, layoutMenu, mineView, openTextView,
          pulseTextView, regularTextView, rightLinear, timeHourText, timeLayout, timeMineText,
          timeTextView, view1);
    }
    // Converts the numeric id into its package:type/entry resource name, so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
