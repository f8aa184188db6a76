/*
 * Binds the five child views of the fragment_location_service layout, plus its ConstraintLayout
 * root. inflate creates the view tree and hands its root to bind. bind looks up group_check_fail,
 * msg_recycler_view, on_click_refresh, text_fail and tv_submit in that order and builds the
 * binding only when all five are found. Otherwise it throws an exception naming the first id that
 * was missing.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class FragmentLocationServiceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout groupCheckFail;

  public final RecyclerView msgRecyclerView;

  /**
   * Declared as android.widget.TextView, unlike the AppCompatTextView fields, so the view at
   * on_click_refresh only needs to be a TextView or a subclass of it.
   */
  public final TextView onClickRefresh;

  public final AppCompatTextView textFail;

  public final AppCompatTextView tvSubmit;

  private FragmentLocationServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupCheckFail, @NonNull RecyclerView msgRecyclerView,
      @NonNull TextView onClickRefresh, @NonNull AppCompatTextView textFail,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.groupCheckFail = groupCheckFail;
    this.msgRecyclerView = msgRecyclerView;
    this.onClickRefresh = onClickRefresh;
    this.textFail = textFail;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so root is the layout's own
    // root. A true attachToParent with a null parent throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.fragment_location_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationServiceBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the error code after it. id always holds the
    // id just tried, so the message names that view.
    missingId: {
      id = R.id.group_check_fail;
      LinearLayout groupCheckFail = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckFail == null) {
        break missingId;
      }

      id = R.id.msg_recycler_view;
      RecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      id = R.id.on_click_refresh;
      TextView onClickRefresh = ViewBindings.findChildViewById(rootView, id);
      if (onClickRefresh == null) {
        break missingId;
      }

      id = R.id.text_fail;
      AppCompatTextView textFail = ViewBindings.findChildViewById(rootView, id);
      if (textFail == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all five lookups succeed.
      return new FragmentLocationServiceBinding((ConstraintLayout) rootView, groupCheckFail,
          msgRecyclerView, onClickRefresh, textFail, tvSubmit);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
