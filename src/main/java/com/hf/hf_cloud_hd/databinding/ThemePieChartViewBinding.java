/*
 * Binds the pie chart, title text and progress bar of the theme_pie_chart_view layout to typed
 * fields. The inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and hand the root to bind. bind resolves each child by ID and either returns a complete
 * instance or throws an exception naming the first missing ID.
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

import com.github.mikephil.charting.charts.PieChart;
import com.hf.hf_cloud_hd.R;

/**
 * 饼图布局
 * this is theme_pie_chart_view.xml generated files
 */
public final class ThemePieChartViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PieChart mPieChartView;

    /**
     * Same object as the root: bind assigns the cast root view here instead of finding a child.
     */
    @NonNull
    public final ConstraintLayout pieConstraintLayout;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final ContentLoadingProgressBar todayNumCountText;

    private ThemePieChartViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull PieChart mPieChartView, @NonNull ConstraintLayout pieConstraintLayout,
            @NonNull AppCompatTextView titleTextView,
            @NonNull ContentLoadingProgressBar todayNumCountText) {
        this.rootView = rootView;
        this.mPieChartView = mPieChartView;
        this.pieConstraintLayout = pieConstraintLayout;
        this.titleTextView = titleTextView;
        this.todayNumCountText = todayNumCountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemePieChartViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemePieChartViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand, so that bind receives the layout
        // root. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.theme_pie_chart_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemePieChartViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: chart, title, progress bar. The first null breaks out with
        // id still set to that child, so only the first missing ID is reported even if several are
        // absent.
        missingId: {
            id = R.id.m_pie_chart_view;
            PieChart mPieChartView = ViewBindings.findChildViewById(rootView, id);
            if (mPieChartView == null) {
                break missingId;
            }

            // The cast sits between the first and second lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException only after m_pie_chart_view has been
            // found.
            ConstraintLayout pieConstraintLayout = (ConstraintLayout) rootView;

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

            return new ThemePieChartViewBinding((ConstraintLayout) rootView, mPieChartView,
                    pieConstraintLayout, titleTextView, todayNumCountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
