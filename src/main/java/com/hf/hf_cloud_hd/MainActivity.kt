/*
 * Hosts the main screen: a side bar of tabs whose clicks swap fragments in the right_fragment
 * container, plus two tabs that open dialogs instead. onClick pops the back stack, picks or reuses
 * the tab's fragment, recolours the bar through layoutView, then hands the fragment and the shared
 * tag field to replaceFragment. Activity results are routed only to PersonalFragment and then
 * recursively down its child fragment tree. Back presses pop the fragment back stack first and,
 * once it is empty, need a second press within two seconds to kill the process.
 */
package com.hf.hf_cloud_hd

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.hf.hf_cloud_hd.device.DeviceFragment
import com.hf.hf_cloud_hd.dialog.add.AddDialogFragment
import com.hf.hf_cloud_hd.dialog.shape.IconShapeDialogFragment
import com.hf.hf_cloud_hd.help.HelpFragment
import com.hf.hf_cloud_hd.home.HomeFragment
import com.hf.hf_cloud_hd.login.LoginActivity
import com.hf.hf_cloud_hd.message.MessageFragment
import com.hf.hf_cloud_hd.monitor.MonitorFragment
import com.hf.hf_cloud_hd.personal.PersonalFragment
import com.hf.hf_cloud_hd.personal.security.MineSecurityFragment
import com.zw.mvpbase.R.color.cl_8557FF
import com.zw.mvpbase.R.color.cl_8a8a8a
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.KeyBoard
import com.zw.mvpbase.util.ToastUtils
import kotlin.system.exitProcess

/**
 * Acts as its own click listener for every tab layout, so all tab routing lives in the single when
 * in onClick.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Tab icons, one per bar entry; the numeric suffix matches the id passed to layoutView, and
     * there is no 6 because layout6 opens a dialog instead of a tab.
     */
    private lateinit var mImageView1: AppCompatImageView
    private lateinit var mImageView2: AppCompatImageView
    private lateinit var mImageView3: AppCompatImageView
    private lateinit var mImageView4: AppCompatImageView
    private lateinit var mImageView5: AppCompatImageView
    private lateinit var mImageView7: AppCompatImageView

    /**
     * Tab labels, paired by suffix with the icons above; layoutView gives the selected one
     * cl_8557FF and the rest cl_8a8a8a.
     */
    private lateinit var mText1: AppCompatTextView
    private lateinit var mText2: AppCompatTextView
    private lateinit var mText3: AppCompatTextView
    private lateinit var mText4: AppCompatTextView
    private lateinit var mText5: AppCompatTextView
    private lateinit var mText7: AppCompatTextView

    /**
     * Tag handed to replaceFragment; it starts as HomeFragment's simple name because onCreate
     * shows that tab first, and it is the key findFragmentByTag looks up.
     */
    private var tag:String = HomeFragment::class.java.simpleName

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * can never fall inside the two-second window.
     */
    private var mExitTime: Long = 0

    companion object {
        /**
         * Routes to the main screen only when StartApp reports a logged-in user, otherwise to
         * LoginActivity. The context must be an Activity, because it is cast to apply the fade
         * transition after the launch.
         */
        fun startActivity(context: Context) {
            val intent = Intent()
            if (StartApp.application.isLogin()) {
                intent.setClass(context, MainActivity::class.java)
            } else {
                intent.setClass(context, LoginActivity::class.java)
            }
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }

        //图片权限管理数组
        val imagePermissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
        )

        //地区位置权限管理数组
        val gpsPermissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    }

    /**
     * The back callback is a property initialised at construction, so it already exists when it is
     * registered here against this lifecycle owner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        onBackPressedDispatcher.addCallback(this, callback)
        findViewById<LinearLayoutCompat>(R.id.icon_linear_layout).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.layout1).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.layout2).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.layout3).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.layout4).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.layout5).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.layout6).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.layout7).setOnClickListener(this)

        mImageView1 = findViewById(R.id.imageView1)
        mImageView2 = findViewById(R.id.imageView2)
        mImageView3 = findViewById(R.id.imageView3)
        mImageView4 = findViewById(R.id.imageView4)
        mImageView5 = findViewById(R.id.imageView5)
        mImageView7 = findViewById(R.id.imageView7)

        mText1 = findViewById(R.id.text1)
        mText2 = findViewById(R.id.text2)
        mText3 = findViewById(R.id.text3)
        mText4 = findViewById(R.id.text4)
        mText5 = findViewById(R.id.text5)
        mText7 = findViewById(R.id.text7)

        // Only the first tab's fragment is attached here; the bar's highlight comes from the
        // layout file, since layoutView is not called at start.
        val fragment = HomeFragment()
        replaceFragment(fragment, tag)
    }

    /**
     * Tabs set fragment and possibly tag, and the shared replaceFragment call at the end applies
     * them; the icon and add entries leave fragment null, so no swap happens for them.
     */
    override fun onClick(viewId: View?) {
        var fragment: Fragment? = null
        when (viewId?.id) {
            R.id.icon_linear_layout -> {
                // Guards against a quick double tap opening two copies of the shape dialog.
                if (BtnClickUtils.isFastDoubleClick()) {
                    return
                }
                IconShapeDialogFragment.newInstance().show(supportFragmentManager, "iconFragment")
            }

            R.id.layout1 -> {
                // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE; with a null name it pops
                // every entry synchronously, so a tab switch always starts from an empty back
                // stack.
                supportFragmentManager.popBackStackImmediate(null, 1)
                // Reuses a HomeFragment already registered under its class-name tag rather than
                // building a new one; tag is only reassigned when a new instance is made.
                val field = supportFragmentManager.findFragmentByTag(HomeFragment::class.java.simpleName)
                if (field == null) {
                    fragment = HomeFragment()
                    tag = HomeFragment::class.java.simpleName
                } else {
                    fragment = field
                }
                layoutView(1)
            }

            R.id.layout2 -> {
                supportFragmentManager.popBackStackImmediate(null, 1)
                // Unlike the other tabs, the device tab is rebuilt on every click, so its fragment
                // state does not survive a switch.
                fragment = DeviceFragment()
                tag = DeviceFragment::class.java.simpleName
                layoutView(2)
            }

            R.id.layout3 -> {
                supportFragmentManager.popBackStackImmediate(null, 1)
                val field = supportFragmentManager.findFragmentByTag(MessageFragment::class.java.simpleName)
                if (field == null) {
                    fragment = MessageFragment()
                    tag = MessageFragment::class.java.simpleName
                } else {
                    fragment = field
                }
                layoutView(3)
            }

            R.id.layout4 -> {
                supportFragmentManager.popBackStackImmediate(null, 1)
                val field = supportFragmentManager.findFragmentByTag(PersonalFragment::class.java.simpleName)
                if (field == null) {
                    fragment = PersonalFragment()
                    tag = PersonalFragment::class.java.simpleName
                } else {
                    fragment = field
                }
                layoutView(4)
            }

            R.id.layout5 -> {
                supportFragmentManager.popBackStackImmediate(null, 1)
                val field = supportFragmentManager.findFragmentByTag(HelpFragment::class.java.simpleName)
                if (field == null) {
                    fragment = HelpFragment()
                    tag = HelpFragment::class.java.simpleName
                } else {
                    fragment = field
                }
                layoutView(5)
            }

            R.id.layout6 -> {
                // Same double-tap guard as the icon dialog, so repeated taps do not stack several
                // add dialogs.
                if (BtnClickUtils.isFastDoubleClick()) {
                    return
                }
                val addDialogFragment = AddDialogFragment()
                // Added without a container id, so the fragment is attached under the tag "add"
                // and not placed in right_fragment; fragment stays null and the current tab is
                // untouched.
                val ft = supportFragmentManager.beginTransaction()
                ft.add(addDialogFragment, "add")
                ft.commit()
            }

            R.id.layout7 -> {
                supportFragmentManager.popBackStackImmediate(null, 1)
                val field = supportFragmentManager.findFragmentByTag(MonitorFragment::class.java.simpleName)
                if (field == null) {
                    fragment = MonitorFragment()
                    tag = MonitorFragment::class.java.simpleName
                } else {
                    fragment = field
                }
                layoutView(7)
            }
        }

        // 设置内容
        if (fragment != null) {
            // For the dialog cases fragment is null and nothing is replaced; for tabs, tag holds
            // either the new value set above or the one left from an earlier switch.
            replaceFragment(fragment, tag)
        }
    }

    /**
     * Not added to the back stack, so switching tabs creates no back entries and the back button
     * never returns to a previous tab; commit runs asynchronously.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().replace(R.id.right_fragment, fragment, tag).commit()
    }

    /**
     * Accepts the tab numbers 1 to 5 and 7; any other value matches no branch and changes nothing.
     * Each branch highlights one tab and resets the rest.
     */
    private fun layoutView(id: Int) {
        when (id) {
            1 -> {
                mImageView1.setImageResource(R.mipmap.home_select_icon)
                mText1.setTextColor(ContextCompat.getColor(this, cl_8557FF))

                mImageView2.setImageResource(R.mipmap.device_no_select_icon)
                mImageView3.setImageResource(R.mipmap.message_no_select_icon)
                mImageView4.setImageResource(R.mipmap.me_no_select_icon)
                mImageView7.setImageResource(R.mipmap.xietongzhihuidaping)

                mText2.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText3.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText4.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText5.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText7.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))

            }

            2 -> {
                mImageView1.setImageResource(R.mipmap.home_no_select_icon)
                mImageView2.setImageResource(R.mipmap.device_select_icon)
                mText2.setTextColor(ContextCompat.getColor(this, cl_8557FF))

                mImageView3.setImageResource(R.mipmap.message_no_select_icon)
                mImageView4.setImageResource(R.mipmap.me_no_select_icon)
                mImageView7.setImageResource(R.mipmap.xietongzhihuidaping)

                mText1.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText3.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText4.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText5.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText7.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
            }

            3 -> {
                mImageView1.setImageResource(R.mipmap.home_no_select_icon)
                mImageView2.setImageResource(R.mipmap.device_no_select_icon)
                mImageView3.setImageResource(R.mipmap.message_select_icon)
                mText3.setTextColor(ContextCompat.getColor(this, cl_8557FF))

                mImageView4.setImageResource(R.mipmap.me_no_select_icon)
                mImageView7.setImageResource(R.mipmap.xietongzhihuidaping)

                mText1.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText2.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText4.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText5.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText7.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
            }

            4 -> {
                mImageView1.setImageResource(R.mipmap.home_no_select_icon)
                mImageView2.setImageResource(R.mipmap.device_no_select_icon)
                mImageView3.setImageResource(R.mipmap.message_no_select_icon)
                mImageView4.setImageResource(R.mipmap.me_select_icon)
                mText4.setTextColor(ContextCompat.getColor(this, cl_8557FF))

                mImageView7.setImageResource(R.mipmap.xietongzhihuidaping)

                mText1.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText2.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText3.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText5.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText7.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
            }

            // In this branch the fifth entry is marked through its label colour alone, since
            // mImageView5 is never given an image here.
            5 -> {
                mImageView1.setImageResource(R.mipmap.home_no_select_icon)
                mImageView2.setImageResource(R.mipmap.device_no_select_icon)
                mImageView3.setImageResource(R.mipmap.message_no_select_icon)
                mImageView4.setImageResource(R.mipmap.me_no_select_icon)
                mText5.setTextColor(ContextCompat.getColor(this, cl_8557FF))

                mImageView7.setImageResource(R.mipmap.xietongzhihuidaping)

                mText1.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText2.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText3.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText4.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText7.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
            }

            // The seventh entry uses the xietongzhihuidaping pair of images: the _select variant
            // here and the plain one in every other branch.
            7 -> {
                mImageView1.setImageResource(R.mipmap.home_no_select_icon)
                mImageView2.setImageResource(R.mipmap.device_no_select_icon)
                mImageView3.setImageResource(R.mipmap.message_no_select_icon)
                mImageView4.setImageResource(R.mipmap.me_no_select_icon)
                mText5.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))

                mImageView7.setImageResource(R.mipmap.xietongzhihuidaping_select)

                mText1.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText2.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText3.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText4.setTextColor(ContextCompat.getColor(this, cl_8a8a8a))
                mText7.setTextColor(ContextCompat.getColor(this, cl_8557FF))
            }
        }
    }

    /**
     * On each new touch (ACTION_DOWN only, not moves or ups), the focused view and the event go to
     * KeyBoard.hideKeyboard; the event is then dispatched normally either way, so child views
     * still get it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            KeyBoard.hideKeyboard(event, v, this)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * 处理回传结果，分发给 MineSecurityFragment 及其子 Fragment
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The super call comes first so the framework's own dispatch runs before this manual
        // forwarding.
        super.onActivityResult(requestCode, resultCode, data)
        // Indices are read from supportFragmentManager.fragments again on each pass, so the list
        // reflects the manager's current state.
        for (i in supportFragmentManager.fragments.indices) {
            val fragment = supportFragmentManager.fragments[i]
            // A null data Intent is skipped entirely. The personal tab hands the result on to its
            // pages, among them MineSecurityFragment.
            if (data == null || fragment !is PersonalFragment) {
                continue
            }
            // Forwards only the PersonalFragment instance; results for other tabs are left to the
            // super call above.
            handleResult(fragment, requestCode, resultCode, data)
        }
    }

    //为了让 Fragment中的子Fragment，也能接收到Intent回传值
    private fun handleResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        //1、先让自己处理
        fragment.onActivityResult(requestCode, resultCode, data)
        //2、向下传递
        val childFragments = fragment.childFragmentManager.fragments
        // Depth-first recursion: each fragment handles the result before its children do, so for
        // PersonalFragment → page → MineSecurityFragment the calls run parent, then child, then
        // grandchild.
        for (childFragment in childFragments) {
            // Child lists can hold null slots, which are skipped so the recursion never calls
            // onActivityResult on null.
            if (childFragment == null) {
                continue
            }
            handleResult(childFragment, requestCode, resultCode, data)
        }
    }

    /**
     * Created enabled, so it intercepts every back press for as long as this activity's lifecycle
     * is active.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        @SuppressLint("UnsafeIntentLaunch")
        override fun handleOnBackPressed() {
            val fragmentManager: FragmentManager = supportFragmentManager
            // Back-stack entries can only come from outside onClick's tab switches, which clear
            // the stack and add none, so popping them is tried before the exit check.
            if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack()
            } else {
                //退出应用
                if (System.currentTimeMillis() - mExitTime <= 2 * 1000) {
                    // Ends the whole process with status 0 rather than just finishing the
                    // activity.
                    exitProcess(0)
                } else {
                    // The toast text asks the user to press again to exit.
                    ToastUtils.showWarningTips("再按一次退出程序")
                    mExitTime = System.currentTimeMillis()
                }
            }
        }
    }

}
