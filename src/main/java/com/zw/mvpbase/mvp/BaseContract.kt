package com.zw.mvpbase.mvp

import android.content.Context

/**
 * MVP 设计抽象：View + Presenter
 *
 * - [BaseView]: 所有 Activity / Fragment 需实现的视图行为
 * - [BasePresenter]: Presenter 与 View 绑定与解绑
 */
interface BaseContract {

    /**
     * Implemented by MVPBaseActivity, which supplies the page Context, the error toast and the
     * loading dialog.
     */
    interface BaseView {
        /** 当前页面 Context，用于 Dialog 等 */
        fun getContext(): Context?

        fun showErrMsg(msg: String?)

        fun showLoading()

        fun dismissLoading()
    }

    interface BasePresenter {
        /** 绑定 View（建议传入 base，内部转为 WeakReference 持有） */
        fun attachView(view: BaseView)

        /** 解绑 View，避免泄漏 */
        fun detachView()
    }
}
