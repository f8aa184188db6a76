/*
 * Wraps a Dialog built from an inflated alert layout with a fluent API. The constructor only
 * stores the Context; builder() must run first because it inflates the view, finds the title,
 * message and button views, and creates the Dialog. The setters then fill and reveal those views
 * and return this for chaining, and show displays the dialog. A positive or negative click calls
 * the supplied listener and then dismisses the dialog.
 */
package com.zw.mvpbase.common;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zw.mvpbase.R;

/**
 * Alert Dialog:
 */
public class MyAlertDialog {


    private LinearLayout llNegative;
    private final Context mContext;
    private Dialog mAlertDialog;
    private TextView tvTitle, tvMessage, tvPositive, tvNegative;

    /**
     * mContext content上下文
     */
    public MyAlertDialog(Context context) {
        this.mContext = context;

    }

    /**
     * 创建dialog
     *
     */
    public MyAlertDialog builder() {
        // With a null root, the attachToRoot flag is ignored and the inflated root view is
        // returned as is.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_alert_dialog , null,true);
        tvTitle = view.findViewById(R.id.tv_alert_title);
        tvMessage = view.findViewById(R.id.tv_alert_message);
        tvPositive = view.findViewById(R.id.tv_positive);
        llNegative = view.findViewById(R.id.ll_alert_negative);
        tvNegative = view.findViewById(R.id.tv_negative);
        Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        mAlertDialog = dialog;
        mAlertDialog.setContentView(view);
        return this;
    }

    /**
     * 隐藏dialog弹窗。
     */
    public void dismiss() {
        // This null check lets dismiss run before builder(). isShowing, the setters and show have
        // no such check and need builder() to have run.
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();

        }
    }

    /**
     * 判断dialog弹窗是否显示。
     */
    public boolean isShowing() {
        return mAlertDialog.isShowing();
    }

    /**
     * 是否可以被取消
     */
    public MyAlertDialog setCancelable(boolean cancel) {
        mAlertDialog.setCancelable(cancel);
        return this;
    }

    /**
     * 触摸外边是否可以被取消
     */
    public MyAlertDialog setCanceledOnTouchOutside(boolean cancelTouchOut) {

        mAlertDialog.setCanceledOnTouchOutside(cancelTouchOut);
        return this;
    }

    /**
     * 设置内容
     */
    public MyAlertDialog setMessage(String msg , int colors) {

        tvMessage.setVisibility(View.VISIBLE);
        tvMessage.setText(msg);
        // colors is a color resource id resolved through ContextCompat, not an ARGB value. An
        // unknown id throws Resources.NotFoundException.
        tvMessage.setTextColor(ContextCompat.getColor(mContext, colors));
        return this;
    }


    /**
     * 确定按钮点击回调
     */
    public interface PositiveListner {
        void onPositiveClick();
    }


    public MyAlertDialog setPositiveButton(String text, int colors, final PositiveListner listener) {

        tvPositive.setText(text);
        tvPositive.setTextColor(ContextCompat.getColor(mContext, colors));
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be non-null. It runs
                // before dismiss, so the dialog is still showing while it executes.
                listener.onPositiveClick();
                mAlertDialog.dismiss();

            }
        });

        return this;
    }


    /**
     * 取消按钮点击回调
     */
    public interface NegativeListner {
        void onNegativeClick();
    }


    public MyAlertDialog setNegativeButton(String text, int colors, final NegativeListner listener) {

        // The whole negative container is made visible, not just its text view, so the button area
        // appears only once this is called.
        llNegative.setVisibility(View.VISIBLE);
        tvNegative.setText(text);
        tvNegative.setTextColor(ContextCompat.getColor(mContext, colors));
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNegativeClick();
                mAlertDialog.dismiss();

            }
        });

        return this;
    }

    /**
     * dialog标题
     */
    public MyAlertDialog setTitle(String title , int colors) {

        // The title view is made visible only when a title is set.
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, colors));
        return this;
    }

    /**
     * 显示dialog
     */
    public void show() {

        mAlertDialog.show();
    }

}
