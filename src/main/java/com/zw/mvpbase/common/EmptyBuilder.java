/*
 * Builds a placeholder view by inflating one layout a single time and filling its root, title,
 * image and action views through chainable setters. create returns that same instance every time,
 * so setters called before or after create all change the view that was returned.
 */
package com.zw.mvpbase.common;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zw.mvpbase.R;

/**
 * 功能: 占位视图构造
 */
public class EmptyBuilder {

    private final View emptyView;
    private final RelativeLayout llEmptyRoot;
    private final TextView tvEmptyTitle, tvEmptyAction;
    private final ImageView ivEmptyImage;

    public EmptyBuilder(Context context) {

        // With a null parent, the root's layout_ attributes are not applied until the view is
        // added to a container.
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null);

        llEmptyRoot = emptyView.findViewById(R.id.ll_empty_root);
        tvEmptyTitle = emptyView.findViewById(R.id.tv_empty_title);
        ivEmptyImage = emptyView.findViewById(R.id.iv_empty_image);
        tvEmptyAction = emptyView.findViewById(R.id.tv_empty_action);

    }

    public View create() {
        return emptyView;
    }

    /**
     * res is a background resource id for the action button. A null listener leaves any listener
     * set earlier in place.
     */
    public EmptyBuilder setAction(String title, int res, View.OnClickListener listener) {

        tvEmptyAction.setText(title);
        tvEmptyAction.setBackgroundResource(res);
        tvEmptyAction.setGravity(Gravity.CENTER);
        tvEmptyAction.setVisibility(View.VISIBLE);
        if (listener != null) {
            tvEmptyAction.setOnClickListener(listener);
        }

        return this;
    }

    /**
     * Despite the name, res is a resource id passed to setBackgroundResource, not a raw color
     * value.
     */
    public EmptyBuilder setBackgroundColor(int res) {
        llEmptyRoot.setBackgroundResource(res);
        return this;
    }

    public EmptyBuilder setContent(String content, View.OnClickListener listener) {
        tvEmptyTitle.setText(content);
        tvEmptyTitle.setVisibility(View.VISIBLE);
        if (listener != null) {
            tvEmptyTitle.setOnClickListener(listener);
        }

        return this;
    }

    public EmptyBuilder setEmptyImg(int res, View.OnClickListener listener) {

        ivEmptyImage.setImageResource(res);
        if (listener != null) {
            ivEmptyImage.setOnClickListener(listener);
        }
        return this;
    }


}
