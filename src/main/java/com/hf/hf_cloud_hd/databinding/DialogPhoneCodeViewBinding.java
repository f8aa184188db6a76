/*
 * Turns the dialog_phone_code_view layout into typed view references. The inflate methods build
 * the view tree from that layout and pass its root to bind. Bind looks up the inner layout, the
 * search field, the list and the letter label by id, then returns a binding holding all four plus
 * the root. If any of them cannot be found, it throws an exception naming the first id it missed.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.zw.mvpbase.util.EditTextField;

public final class DialogPhoneCodeViewBinding implements ViewBinding {
  /**
   * Holds the top view of the inflated layout, and getRoot returns this same object; every public
   * field below is a descendant found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final EditTextField etSearch;

  @NonNull
  public final RecyclerView rvPick;

  @NonNull
  public final TextView tvLetter;

  private DialogPhoneCodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat dialogLayout, @NonNull EditTextField etSearch,
      @NonNull RecyclerView rvPick, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.etSearch = etSearch;
    this.rvPick = rvPick;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // that parent without adding the view. Attaching is done by hand below, so bind always
    // receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.dialog_phone_code_view, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneCodeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break, id still names the view that was
    // missing. For example, if et_search is absent, id holds R.id.et_search and the message names
    // it, even though dialog_layout was found.
    missingId: {
      id = R.id.dialog_layout;
      LinearLayoutCompat dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditTextField etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_pick;
      RecyclerView rvPick = ViewBindings.findChildViewById(rootView, id);
      if (rvPick == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogPhoneCodeViewBinding((LinearLayout) rootView, dialogLayout, etSearch, rvPick,
          tvLetter);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
