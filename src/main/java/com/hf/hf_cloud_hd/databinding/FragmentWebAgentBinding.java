/*
 * Gives direct access to the views of the fragment_web_agent layout: a back image, a title, a
 * scroll container and a content text under a LinearLayout root. bind checks the four child ids in
 * order and builds the binding only when all of them exist. inflate creates the tree first and
 * then calls bind.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class FragmentWebAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBackImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Same object as the root: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout webLayoutView;

  private FragmentWebAgentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBackImage, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView tvContent,
      @NonNull LinearLayout webLayoutView) {
    this.rootView = rootView;
    this.btnBackImage = btnBackImage;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvContent = tvContent;
    this.webLayoutView = webLayoutView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that parent only provides layout params. addView runs
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_web_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebAgentBinding bind(@NonNull View rootView) {
    int id;
    // With btn_back_image and scrollView present and titleView absent, the break leaves id at
    // R.id.titleView and tv_content is never looked up. The thrown message then names titleView.
    missingId: {
      id = R.id.btn_back_image;
      AppCompatImageView btnBackImage = ViewBindings.findChildViewById(rootView, id);
      if (btnBackImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root of the wrong type surfaces as
      // ClassCastException, not as a missing id.
      LinearLayout webLayoutView = (LinearLayout) rootView;

      return new FragmentWebAgentBinding((LinearLayout) rootView, btnBackImage, scrollView,
          titleView, tvContent, webLayoutView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
