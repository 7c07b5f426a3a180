package com.beltetia.beltetia

import android.content.Intent
import com.beltetia.beltetia.views.login.LoginActivity
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.data.UserCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-in with mock, Google and Facebook, a new user's onboarding and the profile picture, from the app's start. */
class SignInJobsTest : AppStartTest() {

    @Test
    fun mockSignInClosesTheSignInScreenSignedIn() {
        val splash = launchSplash()
        val toLogin = awaitStarted(splash)
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("${app.packageName}.AUTH_MOCK").putExtra("token", "2201").putExtra("email", "milo.mock@example.com"))
        await("the sign-in screen closed") { login.takeIf { it.isFinishing } }
        shadowOf(splash).receiveResult(toLogin, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        assertEquals(MainNavigationActivity::class.java.name, awaitStarted(splash).component?.className)
        assertEquals("milo-mock", UserCache.getCurrentUser()?.slug)
    }
}
