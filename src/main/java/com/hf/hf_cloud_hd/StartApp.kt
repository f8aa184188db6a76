/*
 * Sets up the app process and holds the signed-in user for the rest of the app. onCreate stores
 * the instance in the companion first, so every getter below can read it through application. It
 * then initializes toasts and Config, the optional SDKs and night mode, and ObjectBox, and
 * registers a lifecycle callback that reapplies the saved locale. User data comes from the single
 * UserInfo row with id 1, cached in userInfo; resetUser and logout clear that cache so the next
 * read queries the database again.
 */
package com.hf.hf_cloud_hd

import android.app.Activity
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate

import cat.ereza.customactivityoncrash.config.CaocConfig

import com.hf.hf_cloud_hd.bean.UserInfo
import com.hf.hf_cloud_hd.bean.UserInfo_
import com.hf.hf_cloud_hd.splash.SplashActivity
import com.hf.hf_cloud_hd.util.MultiLanguageUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.zw.mvpbase.util.PreferencesUtils
import com.zw.mvpbase.util.ToastUtils

import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.android.Admin

import java.util.Locale

class StartApp: Application() {

    companion object{
        //Application实例
        lateinit var application: StartApp

        @JvmName("app")
        fun getApplication(): StartApp = application

        var times: Boolean = false
    }

    override fun onCreate() {
        super.onCreate()
        // This must be set before anything else runs, because the getters and initSDK all go
        // through application.
        application = this
        ToastUtils.init(application)
        Config.init(application)
        initSDK()
        initObjectBox(this)
        registerActivityLifecycleCallbacks(callbacks)
    }

    private var userInfo: UserInfo? = null

    fun initSDK(){
        // All SDK setup runs only when the IS_READ preference reads false; when it is true, Bugly,
        // the crash page, MMKV and night mode are skipped together.
        if (!PreferencesUtils.getBoolean(application,"IS_READ")) {
            //腾讯bugly
            CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false)
            //自定义页面
            CreateErrorInfo()
            MMKV.initialize(application)
            val decodeMap=MMKV.mmkvWithID("System_Night")
            val isFlower = decodeMap.decodeBool("System_Night", false)
            // When System_Night is set, follow the system UiModeManager mode; any value other than
            // yes or no, such as auto, leaves AppCompat's default unchanged.
            if (isFlower) {
                val uiModeManager = application.getSystemService(UI_MODE_SERVICE) as UiModeManager
                val ap = uiModeManager.getNightMode()
                when (ap) {
                    UiModeManager.MODE_NIGHT_YES -> {
                        //夜间模式
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    }

                    UiModeManager.MODE_NIGHT_NO -> {
                        //日间模式
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    }

                    else -> {}
                }
            } else {
                // Otherwise use the stored NightMode. Any value other than MODE_NIGHT_YES,
                // including the -1 default when nothing was saved, forces day mode.
                val nightMode=decodeMap.decodeInt("NightMode",-1)
                if (nightMode==AppCompatDelegate.MODE_NIGHT_YES){
                    //夜间模式
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }else{
                    //日间模式
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }
        }
    }

    /**
     * 全局的异常捕获，自定义页面
     */
    private fun CreateErrorInfo() {
        // Crashes show the custom error page with details and a restart button, and restart goes
        // to SplashActivity. A crash in the background is handled silently, and a crash within
        // 2000 ms of the previous one does not show the page again.
        CaocConfig.Builder.create()
            .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
            .enabled(true)
            .showErrorDetails(true)
            .showRestartButton(true)
            .logErrorOnRestart(false)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .restartActivity(SplashActivity::class.java)
            .apply()
    }

    private fun initObjectBox(context: Context?) {
        if (context!=null){
            ObjectBox.init(context)
        }
        // The ObjectBox Admin browser is started only in debug builds, and whether it started is
        // logged.
        if (BuildConfig.DEBUG) {
            val started: Boolean = Admin(ObjectBox.boxStore).start(this)
            Log.i("ObjectBoxAdmin", "Started: $started")
        }
    }

    private val boxStore: BoxStore
        get() = ObjectBox.boxStore

    val userInfoBox: Box<UserInfo>
        get() = boxStore.boxFor(UserInfo::class.java)

    private //从数据库获取用户信息
    /**
     * This cache is filled lazily. A null result is not stored, so every read queries the database
     * again until a row with id 1 exists; after that, the cached object is returned until
     * resetUser runs.
     */
    val user: UserInfo?
        get() {
            if (userInfo == null) {
                val userInfoBox = userInfoBox

                //查询
                userInfo = userInfoBox.query().equal(UserInfo_.id, 1L)
                    .build()
                    .findFirst()
            }
            return userInfo
        }

    fun isLogin():Boolean{
        val user = user
        var isLogin = false
        if (user != null) {
            // The user counts as logged in only when loginStatus is exactly the string "0"; a
            // stored user with any other status is not logged in.
            isLogin = TextUtils.equals("0",user!!.loginStatus)
        }
        return isLogin
    }

    val token: String get() {
        val user = application.user
        // With no stored user, this returns an empty string rather than null.
        return if (user != null) user.userToken else ""
    }

    val wxUnionid: String get() {
        // Throws if no user is stored, so callers must check isLogin first. The same applies to
        // qqUnionid.
        return application.user!!.wxUnionid
    }

    val qqUnionid: String get() {
        return application.user!!.qqUnionid
    }

    //获取会员等级
    val level: String get() {
        // With no user, this returns a hard-coded label instead of the resource. Otherwise the
        // level maps as 5 diamond, 4 platinum, 3 gold and 2 silver, and anything else is regular,
        // so a level of 3 gives mine_gold_text.
        val user = application.user ?: return "普通会员"
        return when (user.level) {
            5 ->  getString(R.string.mine_diamond_text)
            4 ->  getString(R.string.mine_platinum_text)
            3 ->  getString(R.string.mine_gold_text)
            2 ->  getString(R.string.mine_silver_text)
            else ->  getString(R.string.mine_regular_text)
        }
    }

    val isReal: String? get() {
        val user = application.user
            ?: return application.getString(R.string.no_cer)
        val real_identity = user.real_identity
        // Here 1, 2 and 3 map to under_str, passed_str and did_no_str; any other value, and a
        // missing user, gives no_cer.
        val string = when (real_identity) {
            1 ->  getString(R.string.under_str)
            2 ->  getString(R.string.passed_str)
            3 ->  getString(R.string.did_no_str)
            else ->  getString(R.string.no_cer)
        }
        return string
    }

    override fun attachBaseContext(base: Context) {
        // The base context is wrapped before super, so resources loaded through this Application
        // use the language chosen by MultiLanguageUtil.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(base));
    }


    val accountIphone: String get() {
        val userInfo = application.user ?: return "";
        return userInfo.account
    }

    val nickName: String get() {
        val user = application.user ?: return "云用户"
        // A null or empty nickname falls back to the same default used when no user exists.
        var nickNname =
            if (!TextUtils.isEmpty(user.nickname)) user.nickname else "云用户"
        return nickNname
    }


    fun getWxUserName(): String {
        val user = application.user
            ?: return application.getString(R.string.unbound_str)
        // An account counts as bound only when its unionid is non-empty. The QQ version below
        // follows the same rule.
        return if (TextUtils.isEmpty(user.wxUnionid)) {
            application.getString(R.string.unbound_str)
        } else application.getString(R.string.bound_str)
    }


    fun getQQUserName(): String {
        val user = application.user
            ?: return application.getString(R.string.unbound_str)
        return if (TextUtils.isEmpty(user.qqUnionid)) {
            application.getString(R.string.unbound_str)
        } else application.getString(R.string.bound_str)
    }


    fun resetUser() {
        // Only the in-memory cache is cleared; the database row stays.
        userInfo = null
    }


    fun logout(context: Context?) {
        // The cache is cleared before the rows are deleted, so the next read queries the now-empty
        // box and returns null.
        application.resetUser()
        boxStore.boxFor(UserInfo::class.java).removeAll()
    }

    //监听Activity生命周期
    private val callbacks: ActivityLifecycleCallbacks = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The saved locale is reapplied on every activity creation, but only when both
            // language and country are stored and the activity's current setting differs from
            // them.
            val string_language = PreferencesUtils.getString(applicationContext, "locale_language")
            val string_country = PreferencesUtils.getString(applicationContext, "locale_country")
            if (!TextUtils.isEmpty(string_language) && !TextUtils.isEmpty(string_country)) {
                if (!MultiLanguageUtil.isSameWithSetting(activity)) {
                    val local = Locale(string_language,string_country)
                    MultiLanguageUtil.changeAppLanguage(
                        activity,
                        local,
                        false
                    )
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {
            //应用处于运行中

        }

        override fun onActivityPaused(activity: Activity) {
            //应用处于暂停中

        }

        override fun onActivityStopped(activity: Activity) {
            //应用处于停止中

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {

        }
    }
}
