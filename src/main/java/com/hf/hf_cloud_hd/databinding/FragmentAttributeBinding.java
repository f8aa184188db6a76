/*
 * Holds typed references into one inflated fragment_attribute view tree: its ConstraintLayout
 * root, an AppCompatEditText, text views and several LinearLayoutCompat groups. inflate builds the
 * tree and passes its root to bind, which can also take a tree inflated elsewhere. bind finds ten
 * views by id and takes webLayoutView from the root itself. It then either returns a binding with
 * fixed fields or throws a NullPointerException naming the first missing id.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class FragmentAttributeBinding implements ViewBinding {
  /**
   * The view given to bind; webLayoutView holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alarmTextView;

  @NonNull
  public final AppCompatTextView borderTextView;

  @NonNull
  public final AppCompatEditText detailsEditText;

  @NonNull
  public final LinearLayoutCompat frameViewLayout;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final LinearLayoutCompat mameViewLayout;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final LinearLayoutCompat soundViewLayout;

  /**
   * Assigned from the root rather than looked up, so it is always present and is the view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout webLayoutView;

  /**
   * Private and called only from bind once all ten lookups succeed. rootView and webLayoutView
   * arrive as one object.
   */
  private FragmentAttributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alarmTextView, @NonNull AppCompatTextView borderTextView,
      @NonNull AppCompatEditText detailsEditText, @NonNull LinearLayoutCompat frameViewLayout,
      @NonNull LinearLayoutCompat layout1, @NonNull LinearLayoutCompat layout2,
      @NonNull LinearLayoutCompat layout3, @NonNull LinearLayoutCompat mameViewLayout,
      @NonNull AppCompatTextView nameTextView, @NonNull LinearLayoutCompat soundViewLayout,
      @NonNull ConstraintLayout webLayoutView) {
    this.rootView = rootView;
    this.alarmTextView = alarmTextView;
    this.borderTextView = borderTextView;
    this.detailsEditText = detailsEditText;
    this.frameViewLayout = frameViewLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.mameViewLayout = mameViewLayout;
    this.nameTextView = nameTextView;
    this.soundViewLayout = soundViewLayout;
    this.webLayoutView = webLayoutView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not parent, reaches bind. Attaching
    // afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttributeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step stores id before searching, so a break carries the failed id. For example, if
    // mame_view_layout is absent, seven lookups have succeeded and id is R.id.mame_view_layout.
    missingId: {
      id = R.id.alarm_text_view;
      AppCompatTextView alarmTextView = ViewBindings.findChildViewById(rootView, id);
      if (alarmTextView == null) {
        break missingId;
      }

      id = R.id.border_text_view;
      AppCompatTextView borderTextView = ViewBindings.findChildViewById(rootView, id);
      if (borderTextView == null) {
        break missingId;
      }

      id = R.id.details_edit_text;
      AppCompatEditText detailsEditText = ViewBindings.findChildViewById(rootView, id);
      if (detailsEditText == null) {
        break missingId;
      }

      id = R.id.frame_view_layout;
      LinearLayoutCompat frameViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameViewLayout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayoutCompat layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.mame_view_layout;
      LinearLayoutCompat mameViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mameViewLayout == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.sound_view_layout;
      LinearLayoutCompat soundViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundViewLayout == null) {
        break missingId;
      }

      // Cast after all ten lookups, so a root that is not a ConstraintLayout is reported only when
      // no view is missing.
      ConstraintLayout webLayoutView = (ConstraintLayout) rootView;

      return new FragmentAttributeBinding((ConstraintLayout) rootView, alarmTextView, borderTextView,
          detailsEditText, frameViewLayout, layout1, layout2, layout3, mameViewLayout, nameTextView,
          soundViewLayout, webLayoutView);
    }
    // getResourceName expands the id to its full name, which ends in id/mame_view_layout in that
    // example. Only that first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
