/*
 * Binds the views of the theme_line_chart_view layout to typed fields, so callers can reach the
 * line chart, the wave view and the text views without repeated lookups. Each inflate overload
 * inflates that layout and hands the root to bind. bind looks up every required child by ID in a
 * fixed order and passes them all to the private constructor. The instance holds only final
 * references that are set once, so it stays usable as long as the inflated hierarchy is kept. A
 * missing child, or a root that is not a ConstraintLayout, stops bind with an exception instead of
 * returning a partial binding.
 */
package com.hf.hf_cloud_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.view.WaveView;

/**
 * 曲线图布局
 * this is theme_line_chart_view.xml generated files
 */
public final class ThemeLineChartViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat chartBg;

    @NonNull
    public final AppCompatTextView homeBarTextView;

    @NonNull
    //波浪动画
    public final WaveView homeWaveView;

    @NonNull
    public final View lineView1;

    @NonNull
    public final LineChart mLineChartView;

    @NonNull
    public final AppCompatTextView numTextView;

    @NonNull
    public final ConstraintLayout pieConstraintLayout;

    @NonNull
    public final LinearLayoutCompat planeLayout;

    @NonNull
    public final AppCompatTextView slaveNumTextView;

    @NonNull
    public final AppCompatTextView titleTextView;

    /**
     * Its type is ContentLoadingProgressBar, so only progress bar methods are available on it,
     * whatever the name suggests.
     */
    @NonNull
    public final ContentLoadingProgressBar todayNumCountText;

    @NonNull
    public final AppCompatTextView typeTextView;

    @NonNull
    public final AppCompatTextView unitTextView;

    @NonNull
    public final ConstraintLayout waveLayout;

    private ThemeLineChartViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat chartBg, @NonNull AppCompatTextView homeBarTextView,
            @NonNull WaveView homeWaveView, @NonNull View lineView1,
            @NonNull LineChart mLineChartView, @NonNull AppCompatTextView numTextView,
            @NonNull ConstraintLayout pieConstraintLayout, @NonNull LinearLayoutCompat planeLayout,
            @NonNull AppCompatTextView slaveNumTextView, @NonNull AppCompatTextView titleTextView,
            @NonNull ContentLoadingProgressBar todayNumCountText,
            @NonNull AppCompatTextView typeTextView, @NonNull AppCompatTextView unitTextView,
            @NonNull ConstraintLayout waveLayout) {
        this.rootView = rootView;
        this.chartBg = chartBg;
        this.homeBarTextView = homeBarTextView;
        this.homeWaveView = homeWaveView;
        this.lineView1 = lineView1;
        this.mLineChartView = mLineChartView;
        this.numTextView = numTextView;
        this.pieConstraintLayout = pieConstraintLayout;
        this.planeLayout = planeLayout;
        this.slaveNumTextView = slaveNumTextView;
        this.titleTextView = titleTextView;
        this.todayNumCountText = todayNumCountText;
        this.typeTextView = typeTextView;
        this.unitTextView = unitTextView;
        this.waveLayout = waveLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeLineChartViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left unattached; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeLineChartViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself rather than the parent, while
        // parent, when given, is still used to build layout params.
        View root = inflater.inflate(R.layout.theme_line_chart_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeLineChartViewBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it names the first child that was
        // not found, and the code after the labeled block turns it into the error message.
        int id;
        // Each failed lookup breaks out of this block and skips the constructor call; the return
        // runs only when all thirteen lookups succeed.
        missingId: {
            id = R.id.chart_bg;
            LinearLayoutCompat chartBg = ViewBindings.findChildViewById(rootView, id);
            if (chartBg == null) {
                break missingId;
            }

            id = R.id.home_bar_text_view;
            AppCompatTextView homeBarTextView = ViewBindings.findChildViewById(rootView, id);
            if (homeBarTextView == null) {
                break missingId;
            }

            id = R.id.home_wave_view;
            WaveView homeWaveView = ViewBindings.findChildViewById(rootView, id);
            if (homeWaveView == null) {
                break missingId;
            }

            id = R.id.line_view1;
            View lineView1 = ViewBindings.findChildViewById(rootView, id);
            if (lineView1 == null) {
                break missingId;
            }

            id = R.id.m_line_chart_view;
            LineChart mLineChartView = ViewBindings.findChildViewById(rootView, id);
            if (mLineChartView == null) {
                break missingId;
            }

            id = R.id.num_text_view;
            AppCompatTextView numTextView = ViewBindings.findChildViewById(rootView, id);
            if (numTextView == null) {
                break missingId;
            }

            // No lookup happens here: pieConstraintLayout is the root cast to ConstraintLayout, so
            // it is the same object as getRoot. A root of another type throws ClassCastException
            // at this point, before the remaining lookups run.
            ConstraintLayout pieConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.plane_layout;
            LinearLayoutCompat planeLayout = ViewBindings.findChildViewById(rootView, id);
            if (planeLayout == null) {
                break missingId;
            }

            id = R.id.slave_num_text_view;
            AppCompatTextView slaveNumTextView = ViewBindings.findChildViewById(rootView, id);
            if (slaveNumTextView == null) {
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

            id = R.id.type_text_view;
            AppCompatTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
            if (typeTextView == null) {
                break missingId;
            }

            id = R.id.unit_text_view;
            AppCompatTextView unitTextView = ViewBindings.findChildViewById(rootView, id);
            if (unitTextView == null) {
                break missingId;
            }

            id = R.id.waveLayout;
            ConstraintLayout waveLayout = ViewBindings.findChildViewById(rootView, id);
            if (waveLayout == null) {
                break missingId;
            }

            return new ThemeLineChartViewBinding((ConstraintLayout) rootView, chartBg,
                    homeBarTextView, homeWaveView, lineView1, mLineChartView, numTextView,
                    pieConstraintLayout, planeLayout, slaveNumTextView, titleTextView,
                    todayNumCountText, typeTextView, unitTextView, waveLayout);
        }
        // Example: if the layout lacks unit_text_view, the first eleven lookups pass and id still
        // holds R.id.unit_text_view. getResourceName then turns it into the package-qualified name
        // shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
