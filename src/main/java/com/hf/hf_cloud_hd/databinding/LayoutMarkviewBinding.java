/*
 * Binds layout_markview, whose only required child is the tv_value text view, through the same
 * inflate-then-bind path, failing with a NullPointerException that names tv_value when it is
 * absent.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;

/**
 * ViewBinding 类，用于访问视图
 */
public final class LayoutMarkviewBinding implements ViewBinding {
  
  private final LinearLayout rootView;

  
  public final AppCompatTextView tvValue;

  private LayoutMarkviewBinding(LinearLayout rootView, AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  
  public static LayoutMarkviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static LayoutMarkviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_markview, parent, false);
    // Attaching needs a non-null parent; the one-argument inflate passes null with false, so it
    // never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static LayoutMarkviewBinding bind(View rootView) {
    
    // id records the ID being looked up so the error path can name it; here it can only be
    // R.id.tv_value.
    int id;
    missingId: {
      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutMarkviewBinding((LinearLayout) rootView, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
