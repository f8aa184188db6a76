/*
 * Converts dp to pixels using the application's display metrics; the Int extension simply
 * delegates.
 */
package com.hf.hf_cloud_hd.util

import android.util.TypedValue

import com.hf.hf_cloud_hd.StartApp

/**
 * dp转px
 */
fun dpToPx(dpValue: Int): Int {
    val value = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dpValue.toFloat(), StartApp.application.resources
            .displayMetrics
    )
    // Truncates, so 3 dp at density 1.5 gives 4.5, then 4.
    return value.toInt()
}

/**
 * dp转px，如 8.dpToPx()
 */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)
