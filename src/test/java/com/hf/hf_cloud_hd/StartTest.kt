package com.hf.hf_cloud_hd

import com.hf.hf_cloud_hd.home.HomeFragment
import com.hf.hf_cloud_hd.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** The splash fades, then the app opens the login screen or, for a stored user, the Home tab. */
class StartTest : AppTest() {

    @Test
    fun withoutStoredUserOpensLogin() {
        val login = launch() as LoginActivity
        assertTrue(login._binding.loginAccountEdit.isShown)
    }

    @Test
    fun withStoredUserOpensHome() {
        signIn()
        val main = launch() as MainActivity
        awaitFragment(main, HomeFragment::class.java)
    }
}
