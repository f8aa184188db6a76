package com.hf.hf_cloud_hd.util

import android.os.CountDownTimer
import android.os.SystemClock

/**
 * 验证码倒计时。The end time outlives the dialog that shows it: cancel stops the ticks and drops
 * the listener, and continueCount resumes them while the time has not run out, so one code is not
 * requested twice within the count.
 */
object CodeCountDownUtil {
    /** elapsedRealtime at which the count ends; 0 when none runs */
    private var endTime = 0L
    private var timer: CountDownTimer? = null
    private var listener: OnCountDownListener? = null

    fun isCounting(): Boolean = endTime > SystemClock.elapsedRealtime()

    fun start(millis: Long) {
        endTime = SystemClock.elapsedRealtime() + millis
        continueCount()
    }

    /**
     * 继续倒计时，剩余秒数交给当前监听
     */
    fun continueCount() {
        timer?.cancel()
        val left = endTime - SystemClock.elapsedRealtime()
        if (left <= 0) return
        timer = object : CountDownTimer(left, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounded up, so the first tick of a 60 s count shows 60.
                listener?.onTick((millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() {
                endTime = 0
                timer = null
                listener?.onFinish()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
        listener = null
    }

    fun setOnCountDownListener(listener: OnCountDownListener) {
        this.listener = listener
    }

    interface OnCountDownListener {
        fun onTick(seconds: Long)

        fun onFinish()
    }
}
