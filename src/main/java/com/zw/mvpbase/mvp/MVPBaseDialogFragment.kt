/*
 * Base dialog fragment that ties a view binding and a presenter to the dialog's lifecycle.
 * onCreate builds the presenter by reflection from the subclass's second type argument and
 * attaches this view to it, and onCreateView takes its root from the subclass's binding.
 * onViewCreated then runs onSetUpView, and onSetEntry runs only when both isViewCreated and
 * isUIVisible allow it. Back keys are passed down to visible child fragments of the same base
 * type. On teardown, OkHttp calls tagged with this fragment are cancelled and the presenter is
 * detached. show is overridden so the dialog is added with a commit that tolerates state loss.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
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
abstract class MVPBaseDialogFragment<VB : ViewBinding, T : BaseContract.BasePresenter> : DialogFragment(), BaseContract.BaseView {
    /**
     * Assigned only in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VB
    /**
     * This property's getter already compiles to get_binding on the JVM, so the function of the
     * same name below is renamed bindingOf to avoid a clashing signature.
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
     * True from onViewCreated until onDestroyView or onDestroy; both callers of onSetEntry check
     * it, so onSetEntry never runs without a view.
     */
    private var isViewCreated = false

    protected var mPresenter: T? = null

    /**
     * As with the binding, the mPresenter property already owns the JVM name getMPresenter, hence
     * presenterOf.
     */
    @JvmName("presenterOf")
    protected fun getMPresenter(): T? = mPresenter
    /**
     * Starts true, so a dialog that never receives setUserVisibleHint still gets onSetEntry from
     * onActivityCreated.
     */
    private var isUIVisible = true //UI是否可见

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * 处理返回按键
     */
    open fun handleKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Children are walked from last added to first, so the newest child is asked first; each
        // asked child repeats this walk over its own children through onKeyDown, and the first
        // true stops the search.
        val fragments: List<Fragment> = childFragmentManager.fragments
        for (index in fragments.indices.reversed()) {
            val child = fragments[index]
            if (isFragmentBackHandled(child, keyCode, event)) {
                return true
            }
        }
        return false
    }

    /**
     * Only a child that is visible, has its user-visible hint set and is itself an
     * MVPBaseDialogFragment gets the key; any other fragment counts as not handled.
     */
    open fun isFragmentBackHandled(fragment: Fragment?, keyCode: Int, event: KeyEvent?): Boolean {
        if (fragment != null
            && fragment.isVisible && fragment.userVisibleHint && fragment is MVPBaseDialogFragment<*, *>) {
            val dialogFragment = fragment as MVPBaseDialogFragment<*, *>
            return dialogFragment.onKeyDown(keyCode, event!!)
        }
        return false
    }

    /**
     * By default this only delegates to the children, so a fragment with no handling child returns
     * false; override it to consume the key here.
     */
    open fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return handleKeyDown(keyCode, event)
    }

    override fun showErrMsg(message: String?) {
        ToastUtils.showWarningTips(message)
    }

    override fun showLoading() {
        // Nothing is shown while the hint is false or the fragment is hidden; the loading dialog
        // lives in this fragment's child fragment manager.
        if (userVisibleHint && !isHidden) {
            LoadingDialog.show(childFragmentManager, true, ProgressBarcolorUtil.progressBarcolor)
        }
    }

    override fun dismissLoading() {
        dismissLoading(true)
    }

    private fun dismissLoading(animated: Boolean) {
        // Dismisses through the same child fragment manager that showLoading used.
        LoadingDialog.dismiss(childFragmentManager)
    }

    /**
     * 获取到一个类的class，跳转到这个类的activity
     *
     * @param clazz activity类
     */
    protected open fun startActivity(clazz: Class<*>?) {
        // Hides the soft keyboard first, then starts clazz with an intent built from the host
        // activity.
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
        // A null bundle adds no extras.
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
        bundle?.let { intent.putExtras(it) }
        startActivityForResult(intent,requestCode)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i("TAG", "-----onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // Set before onSetUpView so that a later setUserVisibleHint(true) can trigger onSetEntry.
        isViewCreated = true
        onSetUpView(savedInstanceState)
    }

    // 变为可见且视图已创建时进入页面逻辑
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // isUIVisible keeps the hint for onActivityCreated; onSetEntry runs here only if the view
        // already exists, and otherwise onActivityCreated picks it up.
        super.setUserVisibleHint(isVisibleToUser)
        isUIVisible = userVisibleHint
        if (isVisibleToUser && isViewCreated) {
            onSetEntry()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.i("TAG", "-----onCreateView")
        // getViewBinding gets neither the inflater nor the container, so the subclass inflates its
        // own binding.
        binding = getViewBinding()
        return binding.root
    }

    protected abstract fun getViewBinding(): VB


    protected abstract fun onSetUpView(savedInstanceState: Bundle?)


    /**
     * Reachable from both setUserVisibleHint and onActivityCreated, so it can be called more than
     * once for one view.
     */
    protected abstract fun onSetEntry()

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
        // Index 1 selects the presenter type argument. For a subclass declared as
        // MVPBaseDialogFragment<DlgBinding, DlgPresenter>, actualTypeArguments is [DlgBinding,
        // DlgPresenter], and DlgPresenter's no-argument constructor is called.
        mPresenter = getInstance(this, 1)
        if (mPresenter != null) mPresenter?.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        isViewCreated = false
        // The presenter is detached and dropped here, after onDestroyView has already cancelled
        // the requests.
        if (mPresenter != null) {
            (mPresenter as T).detachView()
            mPresenter = null
        }
        System.gc()
    }

    override fun onDestroyView() {
        Log.i("TAG", "-----onDestroyView")
        // Cancels pending requests registered with this fragment as their tag before the view is
        // torn down.
        OkHttpManagement.getInstance().cancel(this)
        super.onDestroyView()
        isViewCreated = false
    }

    open fun <T> getInstance(o: Any, i: Int): T? {
        try {
            // Works only when the runtime class directly extends this base with concrete type
            // arguments. Otherwise the cast fails, and that failure or any caught instantiation
            // error returns null, leaving mPresenter null.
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

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        try {
            // Uses reflection to reset DialogFragment's private mDismissed to false and set
            // mShownByMe to true, as the stock show does. The transaction then commits with
            // commitAllowingStateLoss, so showing after onSaveInstanceState does not throw.
            var mDismissed = false
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(this, mDismissed)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            var mShownByMe = true
            val showByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            showByMe.isAccessible = true
            showByMe.set(this, mShownByMe)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
