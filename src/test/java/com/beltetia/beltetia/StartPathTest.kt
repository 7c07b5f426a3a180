package com.beltetia.beltetia

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.beltetia.beltetia.views.login.LoginActivity
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.beltetia.views.onboarding.base.OnboardingActivity
import com.beltetia.data.DataApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The start as Android runs it (see [AppStartTest]). With -Dstart.screens=DIR, each screen a path lands on is
 * also opened and left in DIR as a PNG and its texts through [screen] (README start command).
 */
class StartPathTest : AppStartTest() {

    @Test
    fun signedOutLandsOnSignIn() {
        landsOn(launchSplash(), LoginActivity::class.java, "1-signed-out")
    }

    @Test
    fun phoneSignInOfNewUserReachesOnboarding() {
        landsOn(phoneSignIn("+45 20 12 34 56", name = "Ada" to "Lovelace"), OnboardingActivity::class.java, "2-new-user")
    }

    @Test
    fun returningUserLandsOnMainNavigation() {
        // the stand-in's data file holds this account, with a role and a country
        landsOn(phoneSignIn("+45 20 00 00 01", ), MainNavigationActivity::class.java, "3-returning-user")
    }

    @Test
    fun refusedSessionShowsRetryDialogAndClearsIt() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(DataApp.PREFERENCES_KEY, Context.MODE_PRIVATE)
        prefs.edit().putString(DataApp.BELTETIA_BEARER_ACCESS_TOKEN_KEY, "a-token-the-backend-never-issued").commit()
        val splash = launchSplash()
        val retry = splash.getString(R.string.error_retry_button)
        await("the retry dialog") {
            ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .firstOrNull { it.isShowing && it.getButton(DialogInterface.BUTTON_POSITIVE)?.text == retry }
        }
        assertNull(prefs.getString(DataApp.BELTETIA_BEARER_ACCESS_TOKEN_KEY, null))
    }

    private fun landsOn(from: Activity, screen: Class<out Activity>, name: String) {
        val intent = awaitStarted(from)
        assertEquals(screen.name, intent.component?.className)
        screen(name, intent)
    }
}
