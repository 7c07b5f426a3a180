package com.beltetia.beltetia

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.beltetia.beltetia.views.login.LoginActivity
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.beltetia.views.onboarding.base.OnboardingActivity
import com.beltetia.data.APIS
import com.beltetia.data.DataApp
import com.beltetia.stubs.backend.BackendStandIn
import com.beltetia.stubs.device.PlayServicesStandIn
import com.beltetia.ui.view.login.phonelogin.PhoneLoginActivity
import java.io.File
import java.lang.reflect.Method
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowDialog

/**
 * The start as Android runs it: the manifest's App and its launcher SplashActivity, against the
 * backend stand-in (started before the App builds its HTTP client), on a device with Play services'
 * stand-in. With -Dstart.screens=DIR, each screen a path lands on is also opened and left in DIR as a
 * PNG and its texts (README start command).
 */
@RunWith(StartPathTest.DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// App turns dark mode on for players (the accounts here): a device already in dark mode recreates no screen then
@Config(qualifiers = "night")
class StartPathTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn(APIS.Hosts.Rest.production, APIS.Hosts.GraphQL.production).start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.close()
    }

    @Before
    fun installPlayServices() = PlayServicesStandIn.install(RuntimeEnvironment.getApplication())

    /** Starts the app as a device does: the manifest's content providers (Firebase's, Facebook's) before App.onCreate. */
    class DeviceRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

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
        landsOn(phoneSignIn("+45 20 00 00 01", name = null), MainNavigationActivity::class.java, "3-returning-user")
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

    private fun launchSplash(): Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** Signs in by phone from the launcher's sign-in screen; returns the launcher once it has the result. */
    private fun phoneSignIn(number: String, name: Pair<String, String>?): Activity {
        val splash = launchSplash()
        val toLogin = awaitStarted(splash)
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        login.findViewById<View>(R.id.button_login).performClick()
        login.findViewById<View>(R.id.textview_phone_login).performClick()
        val toPhone = shadowOf(login).nextStartedActivityForResult.intent
        val phone = Robolectric.buildActivity(PhoneLoginActivity::class.java, toPhone).setup().get()
        enter(phone, R.id.edit_text_phone_number, number)
        await("the code step") { phone.findViewById<EditText>(R.id.edit_text_code) }
        enter(phone, R.id.edit_text_code, "123456")
        if (name != null) {
            await("the name step") { phone.findViewById<EditText>(R.id.edit_text_first_name) }.setText(name.first)
            enter(phone, R.id.edit_text_last_name, name.second)
        }
        await("the phone sign-in result") { phone.takeIf { it.isFinishing } }
        shadowOf(login).receiveResult(toPhone, shadowOf(phone).resultCode, shadowOf(phone).resultIntent)
        shadowOf(splash).receiveResult(toLogin, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        return splash
    }

    private fun enter(activity: Activity, field: Int, text: String) {
        activity.findViewById<EditText>(field).setText(text)
        activity.findViewById<View>(R.id.button_send).performClick()
    }

    private fun landsOn(from: Activity, screen: Class<out Activity>, name: String) {
        val intent = awaitStarted(from)
        assertEquals(screen.name, intent.component?.className)
        val dir = System.getProperty("start.screens") ?: return
        val root = Robolectric.buildActivity(screen, intent).setup().get().window.decorView
        shadowOf(Looper.getMainLooper()).idle()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir).mkdirs()
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$name.txt").writeText(screen.simpleName + "\n" + texts(root).joinToString("\n"))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun awaitStarted(activity: Activity): Intent =
        await("an activity started by ${activity.javaClass.simpleName}") { shadowOf(activity).nextStartedActivity }

    /** Runs the main looper until [value] gives non-null; the app's calls run on Rx's io threads. */
    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            Thread.sleep(20)
        }
    }
}
