/*
 * Turns finger lifts into single or double taps. The first lift starts a main-thread timer; a
 * second lift before the timer fires cancels it and reports a double tap instead.
 */
package com.hf.hf_cloud_hd.util

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * 区分单击和双击的触摸监听：两次抬起相隔不到双击时限为双击，否则时限过后算单击
 */
class DoubleOnTouchListener(private val callBack: MyClickCallBack) : View.OnTouchListener {

    interface MyClickCallBack {
        fun oneClick()
        fun doubleClick()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var clickCount = 0
    private val timeout = ViewConfiguration.getDoubleTapTimeout().toLong()

    private val singleTask = Runnable {
        if (clickCount == 1) {
            callBack.oneClick()
        }
        clickCount = 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            clickCount++
            if (clickCount == 1) {
                handler.postDelayed(singleTask, timeout)
            } else {
                handler.removeCallbacks(singleTask)
                clickCount = 0
                callBack.doubleClick()
            }
        }
        // Returning true consumes every event, so the view's own onTouchEvent and its normal click
        // listeners never run.
        return true
    }
}
