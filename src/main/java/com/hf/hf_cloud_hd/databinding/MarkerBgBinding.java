/*
 * Binds marker_bg, a FrameLayout root holding one RoundImageView, marker_item_icon. It uses the
 * shared inflate-then-bind path, which throws a NullPointerException naming the ID when the icon
 * is missing.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.william.widget.RoundImageView;

/**
 * ViewBinding 类，用于访问视图
 */
public final class MarkerBgBinding implements ViewBinding {
  
  private final FrameLayout rootView;

  
  public final RoundImageView markerItemIcon;

  private MarkerBgBinding(FrameLayout rootView, RoundImageView markerItemIcon) {
    this.rootView = rootView;
    this.markerItemIcon = markerItemIcon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  
  public static MarkerBgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static MarkerBgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds to parent only on request, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.marker_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static MarkerBgBinding bind(View rootView) {
    
    int id;
    missingId: {
      id = R.id.marker_item_icon;
      RoundImageView markerItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerItemIcon == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; the icon is non-null by this point.
      return new MarkerBgBinding((FrameLayout) rootView, markerItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
