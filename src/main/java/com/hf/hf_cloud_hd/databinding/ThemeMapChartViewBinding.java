/*
 * Binds the map view, title text and progress bar of the theme_map_chart_view layout to typed
 * fields. The inflate overloads inflate that layout and pass its root to bind. bind looks up the
 * three children by ID in order and builds the instance through the private constructor; a missing
 * child ends in an exception naming its ID.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hf.hf_cloud_hd.R;
import com.mapbox.maps.MapView;

/**
 * 地图布局
 * this is theme_map_chart_view.xml generated files
 */
public final class ThemeMapChartViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final ContentLoadingProgressBar todayNumCountText;

    /**
     * Not a separate child: bind sets it to the root itself, so it and getRoot return the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout viewChartMap;

    private ThemeMapChartViewBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mapView,
            @NonNull AppCompatTextView titleTextView,
            @NonNull ContentLoadingProgressBar todayNumCountText,
            @NonNull ConstraintLayout viewChartMap) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.titleTextView = titleTextView;
        this.todayNumCountText = todayNumCountText;
        this.viewChartMap = viewChartMap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeMapChartViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeMapChartViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the returned view is the layout root. If
        // attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.theme_map_chart_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeMapChartViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves id set to the missing child and breaks out of this block. For
        // example, a layout without title_text_view passes map_view, then breaks with id equal to
        // R.id.title_text_view.
        missingId: {
            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.today_num_count_text;
            ContentLoadingProgressBar todayNumCountText = ViewBindings.findChildViewById(rootView, id);
            if (todayNumCountText == null) {
                break missingId;
            }

            // Cast rather than looked up: a root that is not a ConstraintLayout throws
            // ClassCastException here, after all three lookups have passed.
            ConstraintLayout viewChartMap = (ConstraintLayout) rootView;

            return new ThemeMapChartViewBinding((ConstraintLayout) rootView, mapView, titleTextView,
                    todayNumCountText, viewChartMap);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
