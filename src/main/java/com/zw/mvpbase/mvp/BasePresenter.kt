package com.zw.mvpbase.mvp

import java.lang.ref.WeakReference

/**
 * MVP Presenter 基础封装
 *
 * - 使用**弱引用**持有 View，避免 Activity/Fragment 销毁后仍被 Presenter 持有导致泄漏。
 * - 子类通过 [mView] 调用视图方法；注意使用前可判空。
 *
 * @param V View 类型，需继承 [BaseContract.BaseView]
 *
 */
open class BasePresenter<V : BaseContract.BaseView> : BaseContract.BasePresenter {

    /**
     * Null before attachView, after detachView, or when the attached view is not a V.
     */
    protected var mView: V? = null

    @JvmName("viewOf")
    protected fun getMView(): V? = mView

    private var weakView: WeakReference<BaseContract.BaseView>? = null

    override fun attachView(view: BaseContract.BaseView) {
        // The safe cast leaves mView null rather than throwing when the view does not match V.
        weakView = WeakReference(view)
        @Suppress("UNCHECKED_CAST")
        mView = weakView?.get() as? V
    }

    /**
     * Does nothing when mView is already null, so repeated calls are harmless.
     */
    override fun detachView() {
        mView?.let {
            mView = null
            weakView?.clear()
            weakView = null
        }
    }
}
