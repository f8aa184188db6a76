/*
 * Advances the list by itself on a 16 ms loop. running says the loop is posted, and started says
 * auto-scroll was requested, so lifting a finger or reattaching to a window resumes it. Each tick
 * scrolls 2 px while content remains below and jumps back to the first item at the bottom. When
 * the whole list fits on screen, the loop keeps posting but does nothing.
 */
package com.hf.hf_cloud_hd.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 自动滚动的列表（滚动表格）：start() 之后每帧向上滚动几个像素，滚到底再回到开头；手指按住时暂停
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var running = false
    private var started = false

    private val pollTask = object : Runnable {
        override fun run() {
            if (!running) {
                return
            }
            if (canScrollVertically(1)) {
                scrollBy(0, STEP)
            } else if (canScrollVertically(-1)) {
                scrollToPosition(0)
            }
            postDelayed(this, DELAY)
        }
    }

    fun start() {
        started = true
        // Removing any posted tick first means repeated start calls do not leave two loops
        // running.
        if (running) {
            stop()
        }
        running = true
        postDelayed(pollTask, DELAY)
    }

    private fun stop() {
        running = false
        removeCallbacks(pollTask)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (running) stop()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (started) start()
        }
        return super.onTouchEvent(e)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (started && !running) {
            start()
        }
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val STEP = 2
        const val DELAY = 16L
    }
}
