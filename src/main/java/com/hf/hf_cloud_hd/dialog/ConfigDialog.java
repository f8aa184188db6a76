/*
 * Builds a centered dialog from the activity_web_agent layout that shows a title and a message,
 * and a back image closes it. The constructor does all the work: initView inflates and binds the
 * views and sets them as content, then setData fills them. setData uses flagStr to choose whether
 * the message is rendered as an HTML page in the WebView or as styled text in the text view.
 */
package com.hf.hf_cloud_hd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.hf.hf_cloud_hd.R;
import com.zw.mvpbase.util.HtmlUtil;

public class ConfigDialog extends Dialog {
    private final Context mContext;
    private final String title;
    private final String message;
    /**
     * Compared in setData to pick the display mode, so it must be non-null: equals is called on
     * it.
     */
    private String flagStr;
    private AppCompatTextView tvTitle, tvMessage;
    private WebView mWebView;
    private AppCompatImageView btnBackImage;

    public ConfigDialog(Context context, String title, String message, String flagStr) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.title = title;
        this.message = message;
        this.flagStr = flagStr;
        // initView runs inside the constructor, so title, message and flagStr must already be
        // assigned, because setData reads them.
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's layout params from XML are not applied. The
        // dialog window sizes the view once it is set as content.
        @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.activity_web_agent, null);
        Window dialogWindow = this.getWindow();

        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
        }
        tvTitle = view.findViewById(R.id.titleView);
        mWebView = view.findViewById(R.id.webView);
        tvMessage = view.findViewById(R.id.tv_content);
        btnBackImage = view.findViewById(R.id.btn_back_image);

        this.setContentView(view);
        setData();
        btnBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The privacy content is rendered as HTML in the WebView; any other content goes to the text view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setData() {
        tvTitle.setText(title);
        // Only this exact flag value takes the WebView path. Any other value shows the message in
        // tvMessage and hides the WebView.
        if (flagStr.equals("config_customer_hd_privacy_id")) {
            mWebView.setVisibility(View.VISIBLE);
            tvMessage.setVisibility(View.GONE);
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setDisplayZoomControls(false);
            // A cached copy is used whenever one exists, even if stale. The network is consulted
            // only when nothing is cached.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setAllowFileAccess(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            // The message string itself is the page content. With a null base URL, relative links
            // or images inside it have no page address to resolve against.
            mWebView.loadDataWithBaseURL(null, message, "text/html", "utf-8", null);
        } else {
            mWebView.setVisibility(View.GONE);
            tvMessage.setVisibility(View.VISIBLE);
            // The message goes through HtmlUtil.htmlDecode first, then Html.fromHtml parses the
            // result into styled text for the text view.
            tvMessage.setText(Html.fromHtml(HtmlUtil.htmlDecode(message)));
        }

    }
}
