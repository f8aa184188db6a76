/*
 * Applies and remembers the user's chosen app language. The choice is stored as a language
 * preference and a country preference. savedLocale rebuilds the stored locale and returns null
 * when no language is stored; in that case each entry point leaves the system locale alone.
 * attachBaseContext wraps a new context at startup, and changeAppLanguage updates the live
 * resources in place and can also save the choice.
 */
package com.hf.hf_cloud_hd.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import com.zw.mvpbase.util.PreferencesUtils
import java.util.Locale

/**
 * 多语言：选中的语言存于 locale_language / locale_country，未存时跟随系统。
 */
object MultiLanguageUtil {
    private const val LANGUAGE = "locale_language"
    private const val COUNTRY = "locale_country"

    /**
     * The stored locale, or null while the app follows the system language.
     */
    private fun savedLocale(context: Context): Locale? {
        val language = PreferencesUtils.getString(context, LANGUAGE)
        if (TextUtils.isEmpty(language)) return null
        return Locale(language, PreferencesUtils.getString(context, COUNTRY))
    }

    /**
     * 给 base context 套上保存的语言（Application / Activity 的 attachBaseContext 使用）
     */
    fun attachBaseContext(context: Context): Context {
        val locale = savedLocale(context) ?: return context
        Locale.setDefault(locale)
        // Copies the configuration so the base context's own resources stay unchanged; only the
        // returned context carries the locale.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * 界面语言是否已是保存的语言；未保存时视为一致
     */
    fun isSameWithSetting(activity: Activity): Boolean {
        val locale = savedLocale(activity) ?: return true
        // Compares the whole Locale, so a stored "zh" with country "CN" does not match a
        // configuration that is just "zh".
        return activity.resources.configuration.locales[0] == locale
    }

    /**
     * 切换 context 的语言；persistence 为 true 时保存，下次启动仍使用
     */
    fun changeAppLanguage(context: Context, locale: Locale, persistence: Boolean) {
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        if (persistence) {
            PreferencesUtils.putString(context, LANGUAGE, locale.language)
            PreferencesUtils.putString(context, COUNTRY, locale.country)
        }
    }
}
