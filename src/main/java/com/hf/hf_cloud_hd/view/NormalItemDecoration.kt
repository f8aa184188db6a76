package com.hf.hf_cloud_hd.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项间距：每项四边留出 setBounds 的像素；setLastBottom(false) 时最后一项不留底边
 */
class NormalItemDecoration : RecyclerView.ItemDecoration() {
    private var left = 0
    private var top = 0
    private var right = 0
    private var bottom = 0
    private var lastBottom = true

    fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    fun setLastBottom(lastBottom: Boolean) {
        this.lastBottom = lastBottom
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isLast = parent.getChildAdapterPosition(view) == state.itemCount - 1
        outRect.set(left, top, right, if (isLast && !lastBottom) 0 else bottom)
    }
}
