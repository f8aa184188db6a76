/*
 * Settings screen for light or dark appearance, following the system night setting, a language
 * dialog, an about page and clearing the image cache. onCreate reads the system night mode into
 * isDarkMode. onCreateView inflates the binding and wires the listeners. onResume restores the
 * switch and checkbox states from the MMKV keys "System_Night" and "NightMode" and applies the
 * matching AppCompatDelegate mode. Manual picks go through switchToNightMode, which saves the
 * choice, clears the follow-system flag and relaunches MainActivity via start(). binding is
 * lateinit, so onResume depends on onCreateView having run first.
 */
package com.hf.hf_cloud_hd.personal.setting

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.about.AboutMyFragment
import com.hf.hf_cloud_hd.databinding.FragmentMineSettingBinding
import com.hf.hf_cloud_hd.dialog.language.LanguageDialogFragment
import com.hf.hf_cloud_hd.util.CacheUtil
import com.tencent.mmkv.MMKV
import java.util.Locale

class MineSettingFragment : Fragment() {

    private lateinit var binding: FragmentMineSettingBinding

    /**
     * Set once in onCreate and true only when UiModeManager reports MODE_NIGHT_YES, so
     * MODE_NIGHT_AUTO or MODE_NIGHT_NO count as light; nothing here refreshes it later.
     */
    private var isDarkMode = false

    private var uiModeManager: UiModeManager? = null

    /**
     * The store holds the boolean "System_Night" (follow the system) and the int "NightMode" (last
     * manual choice); onResume, the switch listener and switchToNightMode all read or write these
     * keys.
     */
    private val mMkv = MMKV.mmkvWithID("System_Night")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiModeManager = requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        isDarkMode = uiModeManager?.nightMode == UiModeManager.MODE_NIGHT_YES
    }

    override fun onResume() {
        super.onResume()
        // With the flag set, the mode follows isDarkMode and is applied before the checkboxes
        // change, so their listeners' calls to switchToNightMode return early. Otherwise the saved
        // NightMode decides: the default -1 (nothing saved) or any value other than MODE_NIGHT_YES
        // gives light.
        val isNightMode: Boolean = mMkv.decodeBool("System_Night", false)
        if (isNightMode) {
            binding.nightSwitchButton.isChecked = true
            if (isDarkMode) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                binding.blackCheckBox.isChecked = true
                binding.whiteCheckBox.isChecked = false
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                binding.blackCheckBox.isChecked = false
                binding.whiteCheckBox.isChecked = true
            }
        } else {
            binding.nightSwitchButton.isChecked = false
            val nightMode = mMkv.decodeInt("NightMode", -1)
            if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
                binding.blackCheckBox.isChecked = true
                binding.whiteCheckBox.isChecked = false
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                binding.whiteCheckBox.isChecked = true
                binding.blackCheckBox.isChecked = false
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineSettingBinding.inflate(layoutInflater)
        binding.settingTitlesView.titleTextView.text = getString(R.string.setting_string)
        // Only "en" and "zh" change the label; any other language keeps the layout's text.
        when (Locale.getDefault().language) {
            "en" -> {
                binding.languageTextView.text = "English"
            }

            "zh" -> {
                binding.languageTextView.text = "简体中文"
            }
        }
        //切换深色/浅色模式
        binding.whiteImageView.setOnClickListener(onClickView(binding, 1))
        // Every clickable view gets its own listener from onClickView with the same selector 1,
        // and the listener tells the views apart by identity.
        binding.blackImageView.setOnClickListener(onClickView(binding, 1))

        //语言
        binding.layout2.setOnClickListener(onClickView(binding, 1))
        //关于我们
        binding.webMyAboutLayout.setOnClickListener(onClickView(binding, 1))
        //清理缓存
        binding.clearCashLayout.setOnClickListener(onClickView(binding,1))
        // Read once here; the clear-cache click refreshes it.
        binding.cacheTextView.text = CacheUtil.getCacheSize()

        // Returning true consumes every event, so the switch never toggles itself and isChecked
        // changes only on ACTION_UP here. The new state is saved, and the app mode is then moved
        // toward the system mode whether the switch went on or off. For example, with the system
        // dark and the default NO, it sets YES, checks black and restarts.
        binding.nightSwitchButton.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.nightSwitchButton.isChecked = !binding.nightSwitchButton.isChecked
                mMkv.encode("System_Night", binding.nightSwitchButton.isChecked)
                if (isDarkMode) {
                    if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                        binding.whiteCheckBox.isChecked = false
                        binding.blackCheckBox.isChecked = true
                        start()
                    }
                } else {
                    // MODE_NIGHT_UNSPECIFIED, the default before any call, counts as already
                    // light, so there is no restart in that case.
                    if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO && AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                        binding.whiteCheckBox.isChecked = true
                        binding.blackCheckBox.isChecked = false
                        start()
                    }
                }

            }
            true
        }
        // Only a change to checked acts. Unchecking, including the one done in switchToNightMode,
        // does nothing, so the two boxes behave like a radio pair.
        binding.whiteCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                switchToNightMode(AppCompatDelegate.MODE_NIGHT_NO, false)
        }
        binding.blackCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) switchToNightMode(
                AppCompatDelegate.MODE_NIGHT_YES, false
            )
        }

        return binding.root
    }

    /**
     * nightMode here is a selector, not an AppCompatDelegate mode: any value other than 1 yields a
     * listener that does nothing.
     */
    private fun onClickView(binding: FragmentMineSettingBinding, nightMode: Int): View.OnClickListener? {
        return View.OnClickListener { view ->
            when (nightMode) {
                1 -> {

                    if (view === binding.whiteImageView) {
                        switchToNightMode(AppCompatDelegate.MODE_NIGHT_NO, false)
                    } else if (view === binding.blackImageView) {
                        switchToNightMode(AppCompatDelegate.MODE_NIGHT_YES, false)

                    } else if (view === binding.layout2) {
                        val dialog = LanguageDialogFragment()
                        dialog.show(childFragmentManager, "language")

                    } else if (view === binding.webMyAboutLayout) {
                        // Uses the activity's fragment manager to fill its about_layout container,
                        // and adds the change to the back stack so Back pops it with the reverse
                        // slide animations.
                        val supportFragmentManager = requireActivity().supportFragmentManager
                        val beginTransaction = supportFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.slide_right_in,
                                R.anim.slide_left_out,
                                R.anim.slide_left_in,
                                R.anim.slide_right_out
                            )
                            .addToBackStack(null)
                        beginTransaction.replace(R.id.about_layout, AboutMyFragment())
                        beginTransaction.commit()

                    } else if (view===binding.clearCashLayout){
                        // The label is re-read through a UI-thread post from a new thread, started
                        // after clearImageAllCache returns.
                        CacheUtil.clearImageAllCache()
                        Thread{
                            requireActivity().runOnUiThread {
                                binding.cacheTextView.text= CacheUtil.getCacheSize()
                            }

                        }.start()
                    }
                    return@OnClickListener
                }

            }
        }
    }

    /**
     * Returns early when nightMode is already the default. Example: with the default NO and a call
     * with YES, it sets YES, checks black and unchecks white, saves NightMode=YES and
     * System_Night=false, then restarts.
     */
    private fun switchToNightMode(nightMode: Int, updateSwitch: Boolean) {
        if (AppCompatDelegate.getDefaultNightMode() == nightMode)
            return
        AppCompatDelegate.setDefaultNightMode(nightMode)
        // Setting these checked states can fire the checkbox listeners, which call back into this
        // method after the new mode is set, so those calls return early.
        binding.whiteCheckBox.isChecked = nightMode == AppCompatDelegate.MODE_NIGHT_NO
        binding.blackCheckBox.isChecked = nightMode == AppCompatDelegate.MODE_NIGHT_YES
        // The switch is cleared only when the system is not dark.
        if (!isDarkMode)
            binding.nightSwitchButton.isChecked = false
        // Saving System_Night as false makes onResume take the NightMode branch and restore this
        // choice.
        mMkv.encode("NightMode", nightMode)
        mMkv.encode("System_Night", false)
        start()
    }

    private fun start() {
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity in the
        // task, so the screen is rebuilt under the new night mode after each change that calls
        // this.
        val intent = Intent(requireActivity(), MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }


}
