/*
 * Builds a centered dialog from the dialog_import layout showing a title, a message and an
 * agreement line in which two fixed character ranges become clickable links. It reports through
 * two separate callbacks. PopupDialogListener receives presses of the agree and disagree buttons,
 * and sOnItemClickListener receives link taps as 1 or 2. Both listener fields are read at click
 * time, so they can be set after construction. While either is null, the matching taps do nothing.
 */
package com.hf.hf_cloud_hd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.hf.hf_cloud_hd.R;
import com.hf.hf_cloud_hd.util.StringUtil;

public class ImportDialog extends Dialog {
    private final Context mContext;
    private final String title;
    private final String message;
    private final String agreement;
    private AppCompatTextView tvTitle, tvMessage, tvAgreement;
    private AppCompatButton btnAgree, btnDisagree;
    /**
     * Button callback, null until setClickListener is called. Button presses are ignored while it
     * is null.
     */
    private PopupDialogListener mListener;
    /**
     * Link callback, set through setsOnItemClickListener. Each tap reads this field, so setting it
     * after the dialog is built still takes effect.
     */
    private sOnItemClickListener listener;

    public ImportDialog(Context context, String title, String message, String agreement) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.title = title;
        this.message = message;
        this.agreement = agreement;
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.dialog_import, null);
        Window dialogWindow = this.getWindow();

        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
        }
        tvTitle = view.findViewById(R.id.tv_title);
        tvMessage = view.findViewById(R.id.tv_message);
        tvAgreement = view.findViewById(R.id.tv_agreement);
        btnAgree = view.findViewById(R.id.btn_agree);
        btnDisagree = view.findViewById(R.id.btn_disagree);

        // A new clickListener instance goes to each button, and the shared class branches on the
        // clicked view's id.
        btnAgree.setOnClickListener(new clickListener());
        btnDisagree.setOnClickListener(new clickListener());

        this.setContentView(view);
        setData();
    }


    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }

    private void setData() {
        tvTitle.setText(title);
        tvMessage.setText(message);

        // Fixed span ranges mark the two clickable agreement links in the localized text
        SpannableStringBuilder ssb = new SpannableStringBuilder(agreement);
        // First link; a tap reports position 1.
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClickDelView(1);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default link look so the link is drawn blue without an underline.
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        };
        // When the language is "en", the first link covers characters 0 to 18, since setSpan's end
        // index is exclusive. Otherwise it covers 0 to 5. The agreement text must be at least 19
        // or 6 characters long, or setSpan throws IndexOutOfBoundsException.
        if (StringUtil.language().equals("en")) {
            ssb.setSpan(span, 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ssb.setSpan(span, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        // Second link; a tap reports position 2.
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClickDelView(2);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        };
        // For "en" this covers characters 20 to 36, and otherwise 7 to 12. The single character
        // between the two links (index 19, or 6) stays plain. The text must reach 37 or 13
        // characters.
        if (StringUtil.language().equals("en")) {
            ssb.setSpan(span1, 20, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ssb.setSpan(span1, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvAgreement.setText(ssb);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so neither
        // link would respond.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Two independent checks. A view carries one id, so at most one callback fires per
            // click.
            if (v.getId() == R.id.btn_agree) {
                if (mListener != null) {
                    mListener.onAgreeListener();
                }
            }
            if (v.getId() == R.id.btn_disagree) {
                if (mListener != null) {
                    mListener.onDisagreeListener();
                }
            }
        }
    }


    /**
     * Replaces any earlier button listener; passing null silences both buttons.
     */
    public void setClickListener(PopupDialogListener listener) {
        mListener = listener;
    }

    public interface PopupDialogListener {
        void onAgreeListener();

        void onDisagreeListener();
    }

    public interface sOnItemClickListener {
        /**
         * pos is 1 for the first agreement link and 2 for the second.
         */
        void onClickDelView(int pos);
    }
}
