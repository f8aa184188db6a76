/*
 * Shows a language picker dialog with English, Simplified Chinese and cancel rows, and restarts
 * the app in the chosen locale. onCreateView relabels two rows of an inflated binding and gives
 * all three rows one shared listener. The listener compares the tapped view and the current
 * default language, then calls changeLanguage. changeLanguage applies the locale to the fragment
 * and application contexts, relaunches MainActivity in a new task and ends the current process.
 * onStart makes the dialog impossible to dismiss except through the cancel row, and sets its size
 * and position.
 */
package com.hf.hf_cloud_hd.dialog.language

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.databinding.FragmentDialogUserAuthPicBinding
import com.hf.hf_cloud_hd.util.MultiLanguageUtil
import com.zw.mvpbase.util.PreferencesUtils
import java.util.Locale

class LanguageDialogFragment:DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentDialogUserAuthPicBinding.inflate(layoutInflater)
        binding.albumTextView.text = "English"
        binding.photoTextView.text = "简体中文"
        binding.cancelTextView.setOnClickListener(onClickView(binding))
        binding.albumTextView.setOnClickListener(onClickView(binding))
        binding.photoTextView.setOnClickListener(onClickView(binding))
        return binding.root
    }

    /**
     * A new listener is built on each call. It tells the rows apart by comparing the clicked view
     * against the binding's views.
     */
    private fun onClickView(binding: FragmentDialogUserAuthPicBinding): View.OnClickListener {
        return View.OnClickListener {
            val currentLanguage = Locale.getDefault().language
            when (it) {
                binding.albumTextView -> {
                    // This checks only the language code, so any English default such as en_GB
                    // also counts as current, and tapping English then does nothing.
                    if (currentLanguage == "en") return@OnClickListener
                    changeLanguage("en", "US")
                }
                binding.cancelTextView -> {
                    dismiss()
                }
                binding.photoTextView -> {
                    if (currentLanguage == "zh") return@OnClickListener
                    changeLanguage("zh", "CN")
                }
            }
        }
    }

    private fun changeLanguage(language: String, area: String) {
        // Empty codes write empty strings under both saved locale keys instead of building a
        // Locale.
        if (TextUtils.isEmpty(language) && TextUtils.isEmpty(area)) {
            PreferencesUtils.putString(requireContext(), "locale_language", "")
            PreferencesUtils.putString(requireContext(), "locale_country", "")
        } else {
            val locale = Locale(language, area)
            // The locale is applied to both this fragment's context and the application context,
            // so each keeps the new language.
            MultiLanguageUtil.changeAppLanguage(requireContext(), locale, true)
            MultiLanguageUtil.changeAppLanguage(StartApp.getApplication().applicationContext, locale, true)
        }

        // This uses the application context because the fragment is torn down next. That context
        // needs FLAG_ACTIVITY_NEW_TASK, and CLEAR_TASK drops the old activities so MainActivity
        // starts fresh.
        val intent = Intent(StartApp.getApplication().applicationContext, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        StartApp.getApplication().applicationContext.startActivity(intent)
        // 它可以直接杀死杀死指定的进程
        Process.killProcess(Process.myPid())

    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // This throws if the fragment is shown without a dialog.
        val window = dialog!!.window
        if (window != null) {
            // The back key and outside taps are ignored, so only the cancel row closes the dialog.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            window.setWindowAnimations(R.style.bottomToTopAnim)
            val params = window.attributes
            // The width is one fifth of the display width. For example, a 1920-pixel display gives
            // 384 pixels.
            params.width = requireContext().display!!.width / 5
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // 设置dialog所在的位置
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

}
