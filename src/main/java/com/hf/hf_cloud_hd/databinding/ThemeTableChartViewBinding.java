/*
 * Binds the theme_table_chart_view layout to typed fields: an AutoPollRecyclerView, a title text,
 * a progress bar and a titleView whose own views are bound through ItemTableBinding. inflate
 * creates the hierarchy unattached, adds it to a parent on request, and hands the root to bind.
 * bind resolves the children in order and builds the instance only after every lookup has
 * succeeded.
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
import com.hf.hf_cloud_hd.view.AutoPollRecyclerView;

/**
 * 表格布局
 * this is theme_table_chart_view.xml generated files
 */
public final class ThemeTableChartViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as the root: bind assigns the cast root here, before any lookup runs.
     */
    @NonNull
    public final ConstraintLayout pieConstraintLayout;

    @NonNull
    public final AutoPollRecyclerView tabRecyclerView;

    @NonNull
    public final AppCompatTextView titleTextView;

    /**
     * Holds a nested binding rather than a view, so the views inside titleView are reached through
     * the fields of that binding.
     */
    @NonNull
    public final ItemTableBinding titleView;

    @NonNull
    public final ContentLoadingProgressBar todayNumCountText;

    private ThemeTableChartViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout pieConstraintLayout,
            @NonNull AutoPollRecyclerView tabRecyclerView,
            @NonNull AppCompatTextView titleTextView, @NonNull ItemTableBinding titleView,
            @NonNull ContentLoadingProgressBar todayNumCountText) {
        this.rootView = rootView;
        this.pieConstraintLayout = pieConstraintLayout;
        this.tabRecyclerView = tabRecyclerView;
        this.titleTextView = titleTextView;
        this.titleView = titleView;
        this.todayNumCountText = todayNumCountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeTableChartViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeTableChartViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach false makes inflate return the layout root. With attachToParent true,
        // parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.theme_table_chart_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeTableChartViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs first, so a root that is not a ConstraintLayout throws
            // ClassCastException before any child is looked up.
            ConstraintLayout pieConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.tab_recycler_view;
            AutoPollRecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tabRecyclerView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.titleView;
            // Looked up as a plain View and wrapped in ItemTableBinding below, which supplies
            // typed access to the views inside it.
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The header is bound before the progress bar lookup, so any failure raised inside
            // ItemTableBinding.bind surfaces ahead of a missing today_num_count_text.
            ItemTableBinding titleViewBinding = ItemTableBinding.bind(titleView);

            id = R.id.today_num_count_text;
            ContentLoadingProgressBar todayNumCountText = ViewBindings.findChildViewById(rootView, id);
            if (todayNumCountText == null) {
                break missingId;
            }

            return new ThemeTableChartViewBinding((ConstraintLayout) rootView, pieConstraintLayout,
                    tabRecyclerView, titleTextView, titleViewBinding, todayNumCountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
