/*
 * Provides an abstract Activity that joins a ViewBinding layout to a presenter built by reflection
 * from its second type argument. In onCreate the presenter is created and attached to this
 * Activity, then the binding is inflated and set as the content view, and only then do the
 * subclass's onSetUpView and onSetEntry run, in that order. Navigation and finish helpers hide the
 * keyboard through KeyboardUtil before leaving. Key presses go to visible MVPBaseFragment children
 * first, newest first, and any touch-down hides the soft keyboard. onDestroy passes this Activity
 * to OkHttpManagement's cancel and detaches the presenter.
 */
package com.zw.mvpbase.mvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zw.mvpbase.ProgressBarcolorUtil
import com.zw.mvpbase.common.loadingDialog.LoadingDialog
import com.zw.mvpbase.util.KeyboardUtil
import com.zw.mvpbase.util.ToastUtils
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import java.lang.reflect.ParameterizedType

/**
 * 基于 ViewBinding 的 MVP 基础 Activity
 *
 *
 * - 通过泛型反射创建 Presenter 并绑定 View
 * - 子类只需提供 [getViewBinding] 和 [onSetUpView]，无需处理 setContentView
 * - 通过 [_binding] 访问已 inflate 的 ViewBinding
 *
 * **子类用法示例**
 * ```kotlin
 * class LoginActivity : MVPBaseActivity<ActivityLoginBinding, LoginPresenter>() {
 *     override fun getViewBinding() = ActivityLoginBinding.inflate(layoutInflater)
 *     override fun onSetUpView(savedInstanceState: Bundle?) {
 *         _binding.btnLogin.setOnClickListener { mPresenter?.login(...) }
 *     }
 *     override fun onSetEntry() { mPresenter?.loadData() }
 * }
 * ```
 *
 * @param VB ViewBinding 类型，由 [getViewBinding] 提供
 * @param T Presenter 类型，由基类通过泛型反射实例化
 *
 */
abstract class MVPBaseActivity<VB : ViewBinding, T : BaseContract.BasePresenter> : AppCompatActivity(), BaseContract.BaseView {

    /** 当前 Activity 的 ViewBinding 实例，在 [onCreate] 中由 [getViewBinding] 创建并 setContentView */
    private lateinit var binding: VB

    /** 当前 Activity 的 Context */
    lateinit var mContext: Context
    /**  加载页面逻辑 子类实现 */
    protected abstract fun onSetEntry()

    /**  页面初始化 子类实现 */
    protected abstract fun onSetUpView(savedInstanceState: Bundle?)

    /**
     * Returns this Activity, so callers always get a non-null Context even though BaseView
     * declares it nullable.
     */
    override fun getContext(): Context = this

    /** [getContext] in the property form the screens read */
    val context: Context
        /**
         * The getter is renamed on the JVM because its default name, getContext, would clash with
         * the overridden getContext above.
         */
        @JvmName("contextOf") get() = this
    /** Presenter 实例，与 View 一一绑定，销毁时需在 [onDestroy] 中 detach 避免泄漏 */
    protected var mPresenter: T? = null

    /**
     * Renamed on the JVM because the mPresenter property already generates a getMPresenter getter
     * with the same signature.
     */
    @JvmName("presenterOf")
    protected fun getMPresenter(): T? = mPresenter

    /** 所有视图绑定子类需实现：返回当前 Activity 对应的 ViewBinding 实例 */
    protected abstract fun getViewBinding(): VB

    /** TAG = javaClass.getSimpleName()*/
    protected var TAG: String = this.javaClass.simpleName

    /**
     * 子类通过此属性访问当前 Activity 的 ViewBinding。
     */
    val _binding: VB
        get() = binding

    /** [_binding] in the function form the screens call */
    @JvmName("bindingOf")
    fun get_binding(): VB = binding



    /**
     * Activity 创建：绑定 Context、创建 Presenter、inflate ViewBinding、setContentView，并依次回调子类的 onSetUpView / onSetEntry。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this
        // 通过泛型反射创建 Presenter 并绑定 View（弱引用持有，避免泄漏）
        mPresenter = getInstance<T>(this, 1)
        // Index 1 selects T, the second type argument, since index 0 is VB; if getInstance returns
        // null, mPresenter stays null and attachView is skipped. The presenter is attached before
        // any view exists, so its attach logic cannot read the layout.
        mPresenter?.apply {
            this.attachView(this@MVPBaseActivity)
        }

        // binding is lateinit, so it must be set here before onSetUpView; reading _binding earlier
        // throws UninitializedPropertyAccessException.
        binding = getViewBinding()
        setContentView(binding.root)
        onSetUpView(savedInstanceState)
        // Runs after onSetUpView, so loading logic finds listeners and views already configured.
        onSetEntry()
    }

    /**
     * 显示错误提示（Toast/Dialog 由 [ToastUtils] 统一处理）。
     */
    override fun showErrMsg(msg: String?) {
        ToastUtils.showWarningTips(msg)
    }


    override fun showLoading() {

        LoadingDialog.show(supportFragmentManager, true,ProgressBarcolorUtil.progressBarcolor)
    }

    /**
     * 关闭全局 Loading 对话框。
     */
    override fun dismissLoading() {

        LoadingDialog.dismiss(supportFragmentManager)
    }

    protected open fun startActivity(paramClass: Class<*>?) {
        KeyboardUtil.hideKeywordMethod(this)
        startActivity(Intent(this, paramClass))
    }

    protected open fun startActivity(paramClass: Class<*>?, paramBundle: Bundle?) {
        KeyboardUtil.hideKeywordMethod(this)
        // A null bundle yields a plain Intent with no extras.
        startActivity(Intent(this, paramClass).apply { paramBundle?.let { putExtras(it) } })
    }

    protected open fun startActivityForResult(paramClass: Class<*>?, paramInt: Int) {
        KeyboardUtil.hideKeywordMethod(this)
        val intent = Intent(this, paramClass)

        // paramInt comes back as the request code in onActivityResult.
        startActivityForResult(intent, paramInt)
    }

    protected open fun startActivityWithFinish(paramClass: Class<*>?) {
        KeyboardUtil.hideKeywordMethod(this)
        startActivity(Intent(this, paramClass))
        // finish follows the start, so this screen is removed and back does not return to it.
        finish()
    }

    protected open fun startActivityWithFinish(paramClass: Class<*>?, paramBundle: Bundle?) {

        KeyboardUtil.hideKeywordMethod(this)
        startActivity(Intent(this, paramClass).apply { paramBundle?.let { putExtras(it) } })
        finish()
    }

    protected open fun startService(paramClass: Class<*>?) {
        KeyboardUtil.hideKeywordMethod(this)
        startService(Intent(this, paramClass))
    }

    protected open fun startService(paramClass: Class<*>?, paramBundle: Bundle?) {
        KeyboardUtil.hideKeywordMethod(this)
        startService(Intent(this, paramClass).apply { paramBundle?.let { putExtras(it) } })
    }

    open fun finishActivity() {
        KeyboardUtil.hideKeywordMethod(this)
        finish()
    }

    /**
     * Overrides the framework's finishActivity(int), which normally takes a request code; here the
     * int becomes this Activity's result code and this Activity finishes.
     */
    override fun finishActivity(paramInt: Int) {
        KeyboardUtil.hideKeywordMethod(this)
        setResult(paramInt)
        finish()
    }

    protected open fun finishActivity(paramBundle: Bundle?, paramInt: Int) {
        KeyboardUtil.hideKeywordMethod(this)
        // With a null bundle the result carries no data Intent, only the code.
        setResult(paramInt, if (paramBundle != null) Intent().putExtras(paramBundle) else null)
        finish()
    }

    /**
     * Member extension, so it can be called only inside this class or its subclasses, on an
     * Activity receiver; it hides the keyboard for the given view's window.
     */
    fun Activity.dismissKeyBoard(view: View) {
        val imm = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }


    override fun onDestroy() {
        super.onDestroy()

        //取消网络请求
        OkHttpManagement.getInstance().cancel(this)

        // Detaches and then clears the field, so a second pass finds null and does nothing.
        mPresenter?.apply {
            this.detachView()
            mPresenter = null
        }
        // System.gc only requests a collection; the runtime may ignore it.
        System.gc()

    }


    /**
     * Walks the top-level fragments from the last index down and stops at the first that consumes
     * the key; for fragments [A, B, C] it checks C, then B, then A.
     */
    private fun handleKeyDown(paramInt: Int, paramKeyEvent: KeyEvent): Boolean {
        val fragmentManager = supportFragmentManager
        val mFragmentList = fragmentManager.fragments
        var i = mFragmentList.size - 1
        if (i >= 0) {
            do {
                val j = i
                i--
                if (isFragmentBackHandled(mFragmentList.get(j), paramInt, paramKeyEvent)) {
                    return true
                }
            } while (i >= 0)
        }

        return false
    }


    open fun isFragmentBackHandled(
        paramFragment: Fragment?,
        paramInt: Int,
        paramKeyEvent: KeyEvent?
    ): Boolean {

        if (paramFragment == null)
            return false

        // Only MVPBaseFragment instances that are both visible and have userVisibleHint true
        // receive the key.
        if (paramFragment.isVisible && paramFragment.userVisibleHint && paramFragment is MVPBaseFragment<*, *>) {

            // The !! holds for calls from handleKeyDown, which passes the non-null event from
            // onKeyDown.
            return paramFragment.onKeyDown(paramInt, paramKeyEvent!!)
        }
        return false

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (handleKeyDown(keyCode, event)) {
            return true
        }
        // Reached only when no fragment consumed the key, so default Activity key handling
        // applies.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 通过反射创建第 i 个泛型参数对应类的实例
     *
     * @param T 泛型
     * @param o 需要读取泛型参数的对象
     * @param i 第几个位置的泛型
     * @return 创建的实例，失败时返回 null
     */
    @Suppress("UNCHECKED_CAST")
    open fun <T> getInstance(o: Any, i: Int): T? {
        try {
            // getGenericSuperclass reads the direct superclass of the runtime class, so the
            // concrete Activity must extend this class directly with concrete type arguments;
            // otherwise the casts throw ClassCastException and null is returned. newInstance also
            // needs an accessible no-argument constructor.
            return ((o.javaClass.getGenericSuperclass() as ParameterizedType).getActualTypeArguments()[i] as Class<*>)
                .newInstance() as T
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }

        return null
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each touch-down, if any view holds focus, the keyboard is hidden before the event is
        // dispatched as usual.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.apply {
                val imm = this@MVPBaseActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(this.windowToken, 0)
            }

        }
        return super.dispatchTouchEvent(ev)
    }
}
