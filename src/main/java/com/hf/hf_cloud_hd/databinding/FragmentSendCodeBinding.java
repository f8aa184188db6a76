/*
 * Binds the fragment_send_code layout, exposing its ConstraintLayout root, one image view, four
 * text views and an MNPasswordEditText. inflate creates the layout and hands it to bind. bind
 * looks up six children by id in a fixed order and builds the binding only when all are found. The
 * first child that cannot be found stops the lookups and causes a NullPointerException carrying
 * that child's resource name.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.MNPasswordEditText;

public final class FragmentSendCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView captchaIphoneTextView;

  @NonNull
  public final AppCompatImageView closeViewImage;

  @NonNull
  public final MNPasswordEditText mPswEditText;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView sendCodeTextView;

  @NonNull
  public final AppCompatTextView sendTit;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private FragmentSendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView captchaIphoneTextView,
      @NonNull AppCompatImageView closeViewImage, @NonNull MNPasswordEditText mPswEditText,
      @NonNull AppCompatTextView secondTextView, @NonNull AppCompatTextView sendCodeTextView,
      @NonNull AppCompatTextView sendTit) {
    this.rootView = rootView;
    this.captchaIphoneTextView = captchaIphoneTextView;
    this.closeViewImage = closeViewImage;
    this.mPswEditText = mPswEditText;
    this.secondTextView = secondTextView;
    this.sendCodeTextView = sendCodeTextView;
    this.sendTit = sendTit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create suitable layout params; attach is false
    // so the inflated root is returned and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_send_code, parent, false);
    // attachToParent true with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so a break leaves it naming the child that was not found.
    // For example, if captcha_iphone_text_view and close_view_image are found but mPswEditText is
    // not, the exception names mPswEditText and the last three lookups are skipped.
    missingId: {
      id = R.id.captcha_iphone_text_view;
      AppCompatTextView captchaIphoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (captchaIphoneTextView == null) {
        break missingId;
      }

      id = R.id.close_view_image;
      AppCompatImageView closeViewImage = ViewBindings.findChildViewById(rootView, id);
      if (closeViewImage == null) {
        break missingId;
      }

      id = R.id.mPswEditText;
      MNPasswordEditText mPswEditText = ViewBindings.findChildViewById(rootView, id);
      if (mPswEditText == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.send_code_text_view;
      AppCompatTextView sendCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTextView == null) {
        break missingId;
      }

      id = R.id.send_tit;
      AppCompatTextView sendTit = ViewBindings.findChildViewById(rootView, id);
      if (sendTit == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null.
      return new FragmentSendCodeBinding((ConstraintLayout) rootView, captchaIphoneTextView,
          closeViewImage, mPswEditText, secondTextView, sendCodeTextView, sendTit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
