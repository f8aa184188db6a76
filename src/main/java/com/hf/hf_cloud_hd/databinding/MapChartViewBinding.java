/*
 * Binds map_chart_view, which holds an image view and a Mapbox MapView, and exposes both plus the
 * root through typed fields. bind looks up only two children by ID, and viewChartMap is the root
 * itself. A missing child ends binding with a NullPointerException that names its ID.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.mapbox.maps.MapView;

/**
 * ViewBinding 类，用于访问视图
 */
public final class MapChartViewBinding implements ViewBinding {
  
  private final ConstraintLayout rootView;

  
  public final AppCompatImageView ampImageView;

  
  public final MapView mapView;

  
  /**
   * Same object as rootView; bind takes it from the root by cast, not from a lookup.
   */
  public final ConstraintLayout viewChartMap;

  private MapChartViewBinding(ConstraintLayout rootView, AppCompatImageView ampImageView,
      MapView mapView, ConstraintLayout viewChartMap) {
    this.rootView = rootView;
    this.ampImageView = ampImageView;
    this.mapView = mapView;
    this.viewChartMap = viewChartMap;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  
  public static MapChartViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static MapChartViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.map_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static MapChartViewBinding bind(View rootView) {
    
    int id;
    missingId: {
      id = R.id.amp_image_view;
      AppCompatImageView ampImageView = ViewBindings.findChildViewById(rootView, id);
      if (ampImageView == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Once both lookups pass, the only failure left is a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout viewChartMap = (ConstraintLayout) rootView;

      return new MapChartViewBinding((ConstraintLayout) rootView, ampImageView, mapView,
          viewChartMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
