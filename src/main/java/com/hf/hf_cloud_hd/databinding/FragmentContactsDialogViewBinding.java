/*
 * Binds the views of R.layout.fragment_contacts_dialog_view into final typed fields: a
 * LinearLayout, a RecyclerView, a TextView and two AppCompatTextViews, all under a
 * ConstraintLayout root. Either inflate overload inflates that layout and passes its root to bind,
 * and bind can also be called on a view inflated elsewhere. bind checks the five ids in
 * declaration order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing one.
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

public final class FragmentContactsDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupCheckFail;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final TextView onClickRefresh;

  @NonNull
  public final AppCompatTextView textFail;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Private and called only from bind, after all five lookups have returned views.
   */
  private FragmentContactsDialogViewBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentContactsDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated view stays the return value, while a non-null parent
    // still supplies layout parameters. Attaching happens afterwards only on request, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_contacts_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the error message. If both text_fail and tv_submit are absent, id
      // still holds R.id.text_fail when the block is left, so only that name is reported.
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

      // The cast requires the layout root to be a ConstraintLayout. It runs only after every child
      // lookup has passed.
      return new FragmentContactsDialogViewBinding((ConstraintLayout) rootView, groupCheckFail,
          msgRecyclerView, onClickRefresh, textFail, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
