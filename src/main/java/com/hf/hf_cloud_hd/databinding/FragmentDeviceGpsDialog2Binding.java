/*
 * Holds typed references to the views of the fragment_device_gps_dialog2 layout, including a
 * Mapbox MapView and a RecyclerView, so callers skip repeated id lookups. An instance comes from
 * inflate, which builds the view tree and hands its root to bind, or from bind called directly on
 * a tree that is already inflated. bind looks up the required child ids in a fixed order and
 * builds the object only when all thirteen are found; otherwise it throws, naming the first id
 * that is missing. Every field is final and set once in the private constructor, so a binding
 * stays tied to the one tree it was made from.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.mapbox.maps.MapView;

public final class FragmentDeviceGpsDialog2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract; it is the same
   * view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatTextView btnLocation;

  @NonNull
  public final CardView cardView;

  /**
   * Only the reference to the map view is held here; nothing in this class drives the map itself.
   */
  @NonNull
  public final MapView deviceMapView;

  @NonNull
  public final RecyclerView deviceRecyclerView;

  @NonNull
  public final AppCompatTextView oneTagText;

  @NonNull
  public final ConstraintLayout popLayout;

  @NonNull
  public final ConstraintLayout popWindowView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView titleViewText;

  @NonNull
  public final AppCompatTextView topTextView;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private FragmentDeviceGpsDialog2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull AppCompatTextView btnLocation,
      @NonNull CardView cardView, @NonNull MapView deviceMapView,
      @NonNull RecyclerView deviceRecyclerView, @NonNull AppCompatTextView oneTagText,
      @NonNull ConstraintLayout popLayout, @NonNull ConstraintLayout popWindowView,
      @NonNull LinearLayoutCompat titleLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView titleViewText, @NonNull AppCompatTextView topTextView,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnLocation = btnLocation;
    this.cardView = cardView;
    this.deviceMapView = deviceMapView;
    this.deviceRecyclerView = deviceRecyclerView;
    this.oneTagText = oneTagText;
    this.popLayout = popLayout;
    this.popWindowView = popWindowView;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.titleViewText = titleViewText;
    this.topTextView = topTextView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceGpsDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceGpsDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // instead of the layout root that bind needs; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_device_gps_dialog2, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceGpsDialog2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed;
    // for example, if btn_location is absent, bottom_layout passes, id becomes R.id.btn_location,
    // and the block exits there without trying the later lookups.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_location;
      AppCompatTextView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.device_map_view;
      MapView deviceMapView = ViewBindings.findChildViewById(rootView, id);
      if (deviceMapView == null) {
        break missingId;
      }

      id = R.id.device_recycler_view;
      RecyclerView deviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.one_tag_text;
      AppCompatTextView oneTagText = ViewBindings.findChildViewById(rootView, id);
      if (oneTagText == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      ConstraintLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.pop_window_view;
      ConstraintLayout popWindowView = ViewBindings.findChildViewById(rootView, id);
      if (popWindowView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_view_text;
      AppCompatTextView titleViewText = ViewBindings.findChildViewById(rootView, id);
      if (titleViewText == null) {
        break missingId;
      }

      id = R.id.top_text_view;
      AppCompatTextView topTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the root itself to be a
      // ConstraintLayout, or a ClassCastException is thrown instead of the missing-view error.
      return new FragmentDeviceGpsDialog2Binding((ConstraintLayout) rootView, bottomLayout,
          btnLocation, cardView, deviceMapView, deviceRecyclerView, oneTagText, popLayout,
          popWindowView, titleLayout, titleText, titleViewText, topTextView, tvSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
