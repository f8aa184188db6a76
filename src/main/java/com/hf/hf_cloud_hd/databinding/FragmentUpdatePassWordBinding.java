/*
 * Binds the fragment_update_pass_word layout: its ConstraintLayout root, a LinearLayoutCompat,
 * three EditTextField inputs, four text views, three plain views and an included title section.
 * inflate builds the layout and passes it to bind, which looks up twelve children by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The included
 * section is not stored as a raw view. Its root is found by id and then wrapped with
 * DialogTitleBinding.bind, so callers reach its contents through the nested binding in passLayout.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.zw.mvpbase.util.EditTextField;

public final class FragmentUpdatePassWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final EditTextField loginAccountEdit;

  @NonNull
  public final EditTextField loginCodeEdit;

  @NonNull
  public final EditTextField loginPassEdit;

  /**
   * A binding rather than a view: it wraps the view found under pass_layout, so the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final DialogTitleBinding passLayout;

  @NonNull
  public final AppCompatTextView submitTextView;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  /**
   * view2, view3 and view4 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private so instances only come from bind after all lookups succeed.
   */
  private FragmentUpdatePassWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layout1, @NonNull EditTextField loginAccountEdit,
      @NonNull EditTextField loginCodeEdit, @NonNull EditTextField loginPassEdit,
      @NonNull DialogTitleBinding passLayout, @NonNull AppCompatTextView submitTextView,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.loginAccountEdit = loginAccountEdit;
    this.loginCodeEdit = loginCodeEdit;
    this.loginPassEdit = loginPassEdit;
    this.passLayout = passLayout;
    this.submitTextView = submitTextView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned instead of the parent; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_update_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePassWordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing child and every later
    // lookup is skipped. For example, if layout1 and the three EditTextField views are found but
    // pass_layout is not, the message names pass_layout.
    missingId: {
      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.login_account_edit;
      EditTextField loginAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountEdit == null) {
        break missingId;
      }

      id = R.id.login_code_edit;
      EditTextField loginCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeEdit == null) {
        break missingId;
      }

      id = R.id.login_pass_edit;
      EditTextField loginPassEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPassEdit == null) {
        break missingId;
      }

      id = R.id.pass_layout;
      // Looked up as a plain View because only its own binding holds the types of its children.
      View passLayout = ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }
      // Binding the included layout happens in order with the other lookups, so anything
      // DialogTitleBinding.bind throws propagates out of this method before submit_text_view and
      // the later views are searched.
      DialogTitleBinding binding_passLayout = DialogTitleBinding.bind(passLayout);

      id = R.id.submit_text_view;
      AppCompatTextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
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

      id = R.id.text3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; passes the nested binding, not the raw view.
      return new FragmentUpdatePassWordBinding((ConstraintLayout) rootView, layout1,
          loginAccountEdit, loginCodeEdit, loginPassEdit, binding_passLayout, submitTextView, text1,
          text2, text3, view2, view3, view4);
    }
    // Only reached by a break; getResourceName turns the id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
