/*
 * Wraps the activity_splash layout for view binding: inflate loads the layout, adds it to a parent
 * only on request, and passes it to bind, which casts the root to the image view. The layout has
 * one bound view, so getRoot and ivWelcomeBg return the same object.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hf.hf_cloud_hd.R;

/**
 * Binds the activity_splash layout, whose root is the welcome image itself.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivWelcomeBg;

  private ActivitySplashBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivWelcomeBg) {
    this.rootView = rootView;
    this.ivWelcomeBg = ivWelcomeBg;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // No child lookup is done here. The cast throws ClassCastException if the view is not an
    // AppCompatImageView, and both fields end up holding the same view.
    AppCompatImageView ivWelcomeBg = (AppCompatImageView) rootView;
    return new ActivitySplashBinding((AppCompatImageView) rootView, ivWelcomeBg);
  }
}
