/*
 * Binds the theme_radar_chart_view layout to typed fields: a chart field of type
 * HorizontalBarChart, a title text and a progress bar. inflate builds the hierarchy and passes its
 * root to bind. bind finds the three children by ID and calls the private constructor only when
 * all of them exist.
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

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.hf.hf_cloud_hd.R;

/**
 * 雷达图布局
 * this is theme_radar_chart_view.xml generated files
 */
public final class ThemeRadarChartViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HorizontalBarChart chart1;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final ContentLoadingProgressBar todayNumCountText;

    /**
     * Private, so instances come only from bind, which checks each argument for null first.
     */
    private ThemeRadarChartViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull HorizontalBarChart chart1, @NonNull AppCompatTextView titleTextView,
            @NonNull ContentLoadingProgressBar todayNumCountText) {
        this.rootView = rootView;
        this.chart1 = chart1;
        this.titleTextView = titleTextView;
        this.todayNumCountText = todayNumCountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeRadarChartViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeRadarChartViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that the layout root, not the parent, is returned. The
        // separate addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.theme_radar_chart_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeRadarChartViewBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks to the code after this block, where id still names that child. If
        // chart1 is missing, the message carries the resource name of R.id.chart1.
        missingId: {
            id = R.id.chart1;
            HorizontalBarChart chart1 = ViewBindings.findChildViewById(rootView, id);
            if (chart1 == null) {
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

            // The root is cast here, so a root of another type throws ClassCastException instead
            // of the missing-view exception.
            return new ThemeRadarChartViewBinding((ConstraintLayout) rootView, chart1, titleTextView,
                    todayNumCountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
