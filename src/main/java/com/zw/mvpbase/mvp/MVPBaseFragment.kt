/*
 * Base fragment with the same lifecycle wiring as the dialog base, minus the custom show. onCreate
 * builds the presenter reflectively from the second type argument and attaches it, and the binding
 * root becomes the view. onSetUpView, then onSetEntry, run once a view exists and the page is
 * visible. Back keys travel down through visible MVPBaseFragment children, loading dialogs sit in
 * the child fragment manager, and teardown cancels tagged OkHttp calls and detaches the presenter.
 * Here mPresenter can be read from outside, but only subclasses may assign it.
 */
package com.zw.mvpbase.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zw.mvpbase.ProgressBarcolorUtil
import com.zw.mvpbase.common.loadingDialog.LoadingDialog
import com.zw.mvpbase.util.KeyboardUtil
import com.zw.mvpbase.util.ToastUtils
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import java.lang.reflect.ParameterizedType

/**
 * Description --- Fragment基类
 */
abstract class MVPBaseFragment<VB : ViewBinding, T : BaseContract.BasePresenter> : Fragment(), BaseContract.BaseView {
    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: VB
    /**
     * The getter's JVM name is get_binding, which is why the function form below is exposed as
     * bindingOf.
     */
    val _binding: VB
        get() = binding

    /** [_binding] in the function form the screens call */
    @JvmName("bindingOf")
    fun get_binding(): VB = binding

    override fun getContext(): Context? {
        return super.getContext()
    }

    private var context: Context? = null
    /**
     * Cleared in both onDestroyView and onDestroy, so onSetEntry is not triggered between a view's
     * teardown and the next onViewCreated.
     */
    private var isViewCreated = false

    /**
     * Its public getter takes the JVM name getMPresenter, so the explicit accessor below is
     * renamed presenterOf.
     */
    var mPresenter: T? = null
        protected set

    @JvmName("presenterOf")
    fun getMPresenter(): T? = mPresenter
    /**
     * Defaults to true, so a fragment that never receives a visibility hint still enters from
     * onActivityCreated.
     */
    private var isUIVisible = true //UI是否可见

    /**
     * 处理返回按键
     */
    open fun handleKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val fragments: List<Fragment> = childFragmentManager.fragments
        // Walks children from last added to first; each child's onKeyDown walks its own children
        // in turn, giving a depth-first search that stops at the first true.
        for (index in fragments.indices.reversed()) {
            val child = fragments[index]
            if (isFragmentBackHandled(child, keyCode, event)) {
                return true
            }
        }
        return false
    }

    /**
     * MVPBaseDialogFragment children are never asked, because that class does not extend
     * MVPBaseFragment.
     */
    open fun isFragmentBackHandled(fragment: Fragment?, keyCode: Int, event: KeyEvent?): Boolean {
        if (fragment != null
            && fragment.isVisible && fragment.userVisibleHint && fragment is MVPBaseFragment<*, *>) {
            val baseFragment = fragment as MVPBaseFragment<*, *>
            return baseFragment.onKeyDown(keyCode, event!!)
        }
        return false
    }

    open fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return handleKeyDown(keyCode, event)
    }

    override fun showErrMsg(message: String?) {
        ToastUtils.showWarningTips(message)
    }

    override fun showLoading() {
        // A page whose hint is false or that is hidden shows no loading dialog.
        if (userVisibleHint && !isHidden) {
            LoadingDialog.show(childFragmentManager, true, ProgressBarcolorUtil.progressBarcolor)
        }
    }

    override fun dismissLoading() {
        dismissLoading(true)
    }

    private fun dismissLoading(animated: Boolean) {
        LoadingDialog.dismiss(childFragmentManager)
    }

    /**
     * 获取到一个类的class，跳转到这个类的activity
     *
     * @param clazz activity类
     */
    protected open fun startActivity(clazz: Class<*>?) {
        // The keyboard is hidden before the intent is built from the host activity.
        KeyboardUtil.hideKeywordMethod(activity)
        startActivity(Intent(activity, clazz))
    }

    /**
     * 获取到一个类的class，跳转到这个类的activity
     *
     * @param clazz activity类
     * @param bundle 传递参数
     */
    protected open fun startActivity(clazz: Class<*>?, bundle: Bundle?) {
        KeyboardUtil.hideKeywordMethod(activity)
        val intent = Intent(activity, clazz)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    /**
     * 获取到一个类的class，跳转到这个类的activity
     *
     * @param clazz
     */
    protected open fun startActivityForResult(clazz: Class<*>?, requestCode: Int) {
        KeyboardUtil.hideKeywordMethod(activity)
        startActivityForResult(Intent(activity, clazz),requestCode)
    }


    /**
     * 获取到一个类的class，跳转到这个类的activity
     *
     * @param clazz activity类
     * @param bundle 传递参数
     */
    protected open fun startActivityForResult(clazz: Class<*>?, bundle: Bundle?, requestCode: Int) {
        KeyboardUtil.hideKeywordMethod(activity)
        val intent = Intent(activity, clazz)
        // With a null bundle, the intent carries no extras.
        bundle?.let { intent.putExtras(it) }
        startActivityForResult(intent,requestCode)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i("TAG", "-----onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // The flag must be true before onSetUpView so that a visibility change from here on can
        // call onSetEntry.
        isViewCreated = true
        onSetUpView(savedInstanceState)
    }

    // 变为可见且视图已创建时进入页面逻辑
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // If the view does not exist yet, only the flag is stored, and onActivityCreated decides
        // later.
        isUIVisible = userVisibleHint
        if (isVisibleToUser && isViewCreated) {
            onSetEntry()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.i("TAG", "-----onCreateView")
        // The subclass inflates the binding itself, because no inflater is passed to
        // getViewBinding.
        binding = getViewBinding()
        return binding.root
    }

    protected abstract fun getViewBinding(): VB


    protected abstract fun onSetUpView(savedInstanceState: Bundle?)


    protected abstract fun onSetEntry()

    /**
     * Covers a fragment whose view was created while it was already visible and so never saw a
     * true hint with isViewCreated set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Log.i("TAG", "-----onActivityCreated")
        super.onActivityCreated(savedInstanceState)
        // 始终在用户界面可见时才触发加载数据的方法（isUIVisible），并且还要确定 UI 界面已经创建了
        if (isUIVisible && isViewCreated) {
            onSetEntry()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For MVPBaseFragment<HomeBinding, HomePresenter>, index 1 resolves to HomePresenter,
        // created through its no-argument constructor, and then bound to this view.
        mPresenter = getInstance(this, 1)
        if (mPresenter != null) mPresenter?.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        isViewCreated = false
        // Runs after onDestroyView, so the view is gone before the presenter is detached.
        if (mPresenter != null) {
            (mPresenter as T).detachView()
            mPresenter = null
        }
        System.gc()
    }

    override fun onDestroyView() {
        Log.i("TAG", "-----onDestroyView")
        // Requests tagged with this fragment are cancelled while the view still exists.
        OkHttpManagement.getInstance().cancel(this)
        super.onDestroyView()
        isViewCreated = false
    }

    open fun <T> getInstance(o: Any, i: Int): T? {
        try {
            // Any caught failure here returns null, and onCreate then skips attachView.
            return ((o.javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[i] as Class<T>)
                .newInstance()
        } catch (e: Fragment.InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        } catch (e: java.lang.InstantiationException) {
            e.printStackTrace()
        }
        return null
    }

}
