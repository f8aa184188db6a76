package com.hf.hf_cloud_hd.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * String checks and formats shared by the screens and the requests.
 */
object StringUtil {
    private val PHONE = Regex("^\\d{5,15}$")
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    /**
     * 当前界面语言，如 "en"、"zh"；MultiLanguageUtil 切换语言时会更新默认 Locale
     */
    @JvmStatic
    fun language(): String = Locale.getDefault().language

    /**
     * 手机号（不含国家区号，区号另选）：5 到 15 位数字
     */
    @JvmStatic
    fun isPhoneNumber(phone: String): Boolean = PHONE.matches(phone)

    @JvmStatic
    fun isEmail(email: String): Boolean = EMAIL.matches(email)

    /**
     * 当前时间，用作文件名，如 "20240131153045123"
     */
    @JvmStatic
    fun getCurTimeString(): String = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(Date())
}
