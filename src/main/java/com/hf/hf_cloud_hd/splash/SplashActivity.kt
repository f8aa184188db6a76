/*
 * Shows a splash screen that fades in the welcome image, then opens the main screen and closes
 * itself. On create it inflates the view binding, then records an "IS_READ" flag in preferences by
 * comparing the installed version code with the stored "AppVersionCode", and then starts the
 * animation. Only the alpha animation goes into the played set. When it ends, the listener calls
 * jump, which starts MainActivity and finishes this activity so Back does not return to the
 * splash.
 */
package com.hf.hf_cloud_hd.splash

import android.content.Context
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation

import androidx.appcompat.app.AppCompatActivity

import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.databinding.ActivitySplashBinding
import com.zw.mvpbase.util.AppUtils
import com.zw.mvpbase.util.PreferencesUtils

@Suppress("DEPRECATION")
class SplashActivity : AppCompatActivity() {

    //动画时间(500ms)
    private var animationTime: Long = 500
    /**
     * Assigned in onCreate before initAnimation touches ivWelcomeBg, so it is never read
     * uninitialised.
     */
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //首次进入应用程序
        initShow(this)

        //初始化动画
        initAnimation()
    }

    /**
     * 初始化动画
     */
    private fun initAnimation() {
        //旋转动画
        val rotateAnimation = RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f
        )
        // All three animations share the same 500 ms duration and keep their end state, though
        // only the alpha one is played.
        rotateAnimation.duration = animationTime
        rotateAnimation.fillAfter = true

        //缩放动画
        val scaleAnimation = ScaleAnimation(
                0f,
                1f,
                0f,
                1f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        )
        scaleAnimation.duration = animationTime
        scaleAnimation.fillAfter = true

        //透明动画
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = animationTime
        alphaAnimation.fillAfter = true

        //执行动画（只使用透明动画）
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(alphaAnimation)
        // The set only holds the fade from fully transparent to opaque, so the image fades in over
        // 500 ms without rotating or scaling.
        binding.ivWelcomeBg.startAnimation(animationSet)

        //设置动画监听
        animationSet.setAnimationListener(animationListener)
    }

    /**
     * 动画监听
     */
    private val animationListener: Animation.AnimationListener =
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                // The end of the fade is the only trigger for leaving the splash screen.
                override fun onAnimationEnd(animation: Animation) {
                    jump()
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            }

    /**
     * 跳转到主界面
     */
    private fun jump() {
        MainActivity.startActivity(this)
        // Removes the splash from the back stack once MainActivity has been started.
        finish()
    }

    /**
     * 首次进入应用程序
     */
    private fun initShow(context: Context){
        //检测应用程序升级信息
        var code: Int = AppUtils.getVersionCode(context).toInt()
        //上一次的VersionCode
        var versionCodee: Int = PreferencesUtils.getInt(context, "AppVersionCode")
        //检测是否更新
        if (versionCodee != -1) {
            // A stored value of -1 is treated as no saved version (a new user). For example,
            // installed 5 and stored 5 gives IS_READ false; stored 4 or -1 gives true.
            if (code == versionCodee) {
                PreferencesUtils.putBoolean(context, "IS_READ", false)
            } else {
                PreferencesUtils.putBoolean(context, "IS_READ", true)
            }
        } else {//新用户
            PreferencesUtils.putBoolean(context, "IS_READ", true)
        }
    }
}
