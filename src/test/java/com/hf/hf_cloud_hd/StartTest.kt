package com.hf.hf_cloud_hd

import com.hf.hf_cloud_hd.home.HomeFragment
import com.hf.hf_cloud_hd.login.LoginActivity
import com.hf.hf_cloud_hd.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** J1: the splash fades, then the app opens the login screen or, for a stored user, the Home tab. */
class StartTest : AppTest() {

    @Test
    fun withoutStoredUserOpensLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the splash to finish") { splash.isFinishing }
        val login = follow(splash, LoginActivity::class.java).get()
        assertTrue(login._binding.loginAccountEdit.isShown)
    }

    @Test
    fun withStoredUserOpensHome() {
        signIn()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the splash to finish") { splash.isFinishing }
        val main = follow(splash, MainActivity::class.java).get()
        waitFor("the Home tab") { main.supportFragmentManager.findFragmentById(R.id.right_fragment) is HomeFragment }
    }
}
