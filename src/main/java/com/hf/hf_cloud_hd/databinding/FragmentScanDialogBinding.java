/*
 * Binds the fragment_scan_dialog layout, exposing its root, a nested ConstraintLayout, a
 * QRCodeScannerSurfaceView, a ViewfinderView and two text views. inflate builds the layout and
 * passes it to bind, which looks up five children by id in order and throws a NullPointerException
 * naming the first one that is absent. The dotConstrain field is not looked up at all: it is the
 * root view itself, so it and getRoot return the same object.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.QRCodeScannerSurfaceView;
import com.hf.hf_cloud_hd.view.ViewfinderView;

public final class FragmentScanDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; set from a cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout dotConstrain;

  @NonNull
  public final ConstraintLayout popWindowView;

  @NonNull
  public final QRCodeScannerSurfaceView qrCodeView;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final ViewfinderView viewfinderView;

  private FragmentScanDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dotConstrain, @NonNull ConstraintLayout popWindowView,
      @NonNull QRCodeScannerSurfaceView qrCodeView, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.dotConstrain = dotConstrain;
    this.popWindowView = popWindowView;
    this.qrCodeView = qrCodeView;
    this.text1 = text1;
    this.text2 = text2;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root itself is returned; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_scan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than searched for, so this step cannot break out and needs no id;
      // the cast throws a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout dotConstrain = (ConstraintLayout) rootView;

      // From here each step sets id before its lookup, so a break leaves id naming the missing
      // child.
      id = R.id.pop_window_view;
      ConstraintLayout popWindowView = ViewBindings.findChildViewById(rootView, id);
      if (popWindowView == null) {
        break missingId;
      }

      id = R.id.qr_code_view;
      QRCodeScannerSurfaceView qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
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

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new FragmentScanDialogBinding((ConstraintLayout) rootView, dotConstrain, popWindowView,
          qrCodeView, text1, text2, viewfinderView);
    }
    // Only reached by a break; getResourceName converts the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
