/*
 * Wraps the fragment_web_agent1 layout, whose ConstraintLayout root holds a back image, a title,
 * two inner containers and a WebView. inflate creates the tree and passes its root to bind. bind
 * looks up each child by id in a fixed order. It either returns a binding holding all of them or
 * throws, naming the first id not found.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class FragmentWebAgent1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBackImage;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Filled in bind from the root view itself, not from a child lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout webLayoutView;

  @NonNull
  public final WebView webview;

  private FragmentWebAgent1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBackImage, @NonNull LinearLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull AppCompatTextView titleView,
      @NonNull ConstraintLayout webLayoutView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnBackImage = btnBackImage;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.titleView = titleView;
    this.webLayoutView = webLayoutView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebAgent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebAgent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached afterwards by addView, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_agent1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebAgent1Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, and every
    // lookup after it is skipped.
    missingId: {
      id = R.id.btn_back_image;
      AppCompatImageView btnBackImage = ViewBindings.findChildViewById(rootView, id);
      if (btnBackImage == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This cast sits between lookups and does not change id; if it fails, a ClassCastException
      // escapes instead of the missing-id exception.
      ConstraintLayout webLayoutView = (ConstraintLayout) rootView;

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded, so every public field is non-null.
      return new FragmentWebAgent1Binding((ConstraintLayout) rootView, btnBackImage, layout1,
          layout2, titleView, webLayoutView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
