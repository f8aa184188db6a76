/*
 * Binds the views of the fragment_opinion layout to typed fields. Both inflate overloads build the
 * view tree from R.layout.fragment_opinion and pass its root to bind. bind looks up twelve child
 * views by id and returns a binding holding all of them, or throws naming the first id it could
 * not find. Instances come only from bind, so every public field is set once and stays non-null
 * for the binding's life, and getRoot returns the same root view that bind received.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.zw.mvpbase.util.EditTextField;

public final class FragmentOpinionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView editNumberTextView;

  @NonNull
  public final RecyclerView helpImageRecyclerView;

  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final AppCompatImageView image1;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; view1 is the same.
   */
  @NonNull
  public final View img;

  @NonNull
  public final LinearLayoutCompat layout1;

  /**
   * This is a ConstraintLayout here, while the personal-page binding's field of the same name is a
   * LinearLayoutCompat. The field type follows each layout file, not the shared R.id entry.
   */
  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final EditTextField searchHelpEditText;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final View view1;

  /**
   * The constructor is private, so bind is the only way to create an instance. bind passes the
   * root and the found views in the same order as the fields are declared.
   */
  private FragmentOpinionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView editNumberTextView, @NonNull RecyclerView helpImageRecyclerView,
      @NonNull ImageView iconAdd, @NonNull AppCompatImageView image1, @NonNull View img,
      @NonNull LinearLayoutCompat layout1, @NonNull ConstraintLayout layout3,
      @NonNull EditTextField searchHelpEditText, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView tvSubmit, @NonNull View view1) {
    this.rootView = rootView;
    this.editNumberTextView = editNumberTextView;
    this.helpImageRecyclerView = helpImageRecyclerView;
    this.iconAdd = iconAdd;
    this.image1 = image1;
    this.img = img;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.searchHelpEditText = searchHelpEditText;
    this.text1 = text1;
    this.text2 = text2;
    this.tvSubmit = tvSubmit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so those attributes are dropped. Use the three-argument form with a parent when
    // they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater.inflate with attach set to true
    // returns the parent rather than the new root, and bind needs the layout's own root. The
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_opinion, parent, false);
    // A true flag with a null parent makes this addView call throw NullPointerException, so
    // attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpinionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_number_text_view;
      // The generic result is cast at this assignment. A view that exists with this id but has
      // another class fails with ClassCastException instead of coming back null.
      AppCompatTextView editNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (editNumberTextView == null) {
        break missingId;
      }

      id = R.id.help_image_recycler_view;
      RecyclerView helpImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (helpImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.icon_add;
      ImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img;
      View img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.search_help_edit_text;
      EditTextField searchHelpEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchHelpEditText == null) {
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

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. A root of any
      // other class throws ClassCastException here, even after all twelve lookups have passed.
      return new FragmentOpinionBinding((ConstraintLayout) rootView, editNumberTextView,
          helpImageRecyclerView, iconAdd, image1, img, layout1, layout3, searchHelpEditText, text1,
          text2, tvSubmit, view1);
    }
    // id still holds the last value assigned before the break. For example, if both text1 and
    // tv_submit are missing, the checks stop at text1, and only that resource name, in
    // package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
