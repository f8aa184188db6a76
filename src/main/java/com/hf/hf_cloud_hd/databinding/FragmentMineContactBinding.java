/*
 * Holds typed references to the views of the contact-list layout. The static inflate methods build
 * the view tree from R.layout.fragment_mine_contact and pass its root to bind. bind looks up each
 * required child by id in a fixed order and builds the holder only when every lookup succeeds. The
 * title area is bound as a nested ViewFragmentTitleBinding. Once built, the holder never changes,
 * and callers use getRoot as the view to display.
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

public final class FragmentMineContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewFragmentTitleBinding addressTitle;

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
   * Private, so bind is the only way to obtain an instance, and bind passes only views it has
   * already found.
   */
  private FragmentMineContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFragmentTitleBinding addressTitle, @NonNull LinearLayout groupCheckFail,
      @NonNull RecyclerView msgRecyclerView, @NonNull TextView onClickRefresh,
      @NonNull AppCompatTextView textFail, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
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
  public static FragmentMineContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, and
    // the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view separately below means the root gets the parent's
    // layout parameters but is attached at most once.
    View root = inflater.inflate(R.layout.fragment_mine_contact, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error can name the id last looked up.
    int id;
    missingId: {
      id = R.id.address_title;
      View addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding, so a view missing inside the included title
      // layout is reported by ViewFragmentTitleBinding.bind and not by this method.
      ViewFragmentTitleBinding binding_addressTitle = ViewFragmentTitleBinding.bind(addressTitle);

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

      // The cast requires the root of the layout to be a ConstraintLayout; any other root type
      // throws ClassCastException even after every lookup has passed.
      return new FragmentMineContactBinding((ConstraintLayout) rootView, binding_addressTitle,
          groupCheckFail, msgRecyclerView, onClickRefresh, textFail, tvSubmit);
    }
    // For example, if every lookup before tv_submit succeeds, id still holds R.id.tv_submit, and
    // the message ends with the full resource name in the form package:id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
