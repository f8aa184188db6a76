/*
 * Turns the fragment_about_my layout into typed view references. Inflate builds the tree from the
 * layout and passes its root to bind. Bind finds the back button, the privacy and service text
 * views, the version label, the version layout and the version text by id. It reuses the root
 * ConstraintLayout itself as containerLayoutView instead of searching for it. The first missing
 * child ends the lookups with a NullPointerException that names it; otherwise a binding holding
 * all of them is returned.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

public final class FragmentAboutMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * Points to the same object as rootView, so getRoot and this field refer to one view.
   */
  @NonNull
  public final ConstraintLayout containerLayoutView;

  @NonNull
  public final AppCompatTextView tvPrivacyGuidelines;

  @NonNull
  public final AppCompatTextView tvServiceProtocol;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final LinearLayoutCompat versionLayout;

  @NonNull
  public final AppCompatTextView versionText;

  /**
   * Private, so instances come only from bind with every view already checked as non-null.
   */
  private FragmentAboutMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull ConstraintLayout containerLayoutView,
      @NonNull AppCompatTextView tvPrivacyGuidelines, @NonNull AppCompatTextView tvServiceProtocol,
      @NonNull AppCompatTextView tvVersion, @NonNull LinearLayoutCompat versionLayout,
      @NonNull AppCompatTextView versionText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.containerLayoutView = containerLayoutView;
    this.tvPrivacyGuidelines = tvPrivacyGuidelines;
    this.tvServiceProtocol = tvServiceProtocol;
    this.tvVersion = tvVersion;
    this.versionLayout = versionLayout;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while keeping the
    // root separate; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_about_my, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // back_btn is searched first, so if it is missing, the message names back_btn regardless of
    // the other views.
    missingId: {
      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The root is reused directly, with no lookup or null check, so it is never the reported
      // missing id. A root that is not a ConstraintLayout throws ClassCastException here, before
      // any further search.
      ConstraintLayout containerLayoutView = (ConstraintLayout) rootView;

      // Overwrites id, which still held R.id.back_btn, so any break from here on reports the id of
      // the current lookup.
      id = R.id.tv_privacy_guidelines;
      AppCompatTextView tvPrivacyGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyGuidelines == null) {
        break missingId;
      }

      id = R.id.tv_service_protocol;
      AppCompatTextView tvServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProtocol == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.version_layout;
      LinearLayoutCompat versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      // Last lookup; if only version_text is missing, the five views before it are found and the
      // message names version_text.
      id = R.id.version_text;
      AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // rootView and containerLayoutView are the same object, passed twice so both getRoot and the
      // public field expose it.
      return new FragmentAboutMyBinding((ConstraintLayout) rootView, backBtn, containerLayoutView,
          tvPrivacyGuidelines, tvServiceProtocol, tvVersion, versionLayout, versionText);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
