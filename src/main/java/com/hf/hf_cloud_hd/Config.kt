package com.hf.hf_cloud_hd

import android.app.Application
import android.content.Intent
import com.hf.hf_cloud_hd.login.LoginActivity
import com.zw.mvpbase.util.AppUtils
import com.zw.mvpbase.util.ToastUtils
import com.zw.mvpbase.util.okhttp.config.OkHttpLib
import com.zw.mvpbase.util.okhttp.config.OnRequestListener

/**
 * Points the network library at the backend and answers its token questions.
 */
object Config {

    /**
     * The backend's domain, ending in "?" since every request appends "route=…". It is read from
     * this system property, which the start command and the tests set.
     */
    const val DOMAIN_PROPERTY = "hf_cloud_hd.domain"

    fun init(application: Application) {
        val domain = System.getProperty(DOMAIN_PROPERTY, "")
        OkHttpLib.init("android", "hf_cloud_hd", AppUtils.getVersionCode(application), domain, domain)
        OkHttpLib.setOnRequestListener(object : OnRequestListener {
            override fun onVersionLoseEfficacy(versionCode: String, versionName: String) {
                ToastUtils.showWarningTips(versionCode)
            }

            // A lost token signs the user out and starts over at the login screen.
            override fun onTokenLoseEfficacy() {
                StartApp.application.logout(application)
                val intent = Intent(application, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                application.startActivity(intent)
            }

            override fun getUserToken(): String = StartApp.application.token
        })
    }
}
