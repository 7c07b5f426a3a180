package com.beltetia.beltetia

import android.Manifest
import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.views.login.LoginActivity
import com.beltetia.data.APIS
import com.beltetia.data.UserCache
import com.beltetia.domain.observable.MatchChangedEvent
import com.beltetia.domain.observable.RequestReloadMeEvent
import com.beltetia.stubs.backend.BackendStandIn
import com.beltetia.stubs.device.PlayServicesStandIn
import com.beltetia.ui.view.login.phonelogin.PhoneLoginActivity
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowActivity

/**
 * The app as Android starts it, which the start's and the jobs' tests share: the manifest's App and its launcher
 * SplashActivity, against the backend stand-in (started before the App builds its HTTP client), on a device with
 * Play services' stand-in.
 */
@RunWith(AppStartTest.DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// App turns dark mode on for players (the accounts here): a device already in dark mode recreates no screen then
@Config(qualifiers = "night")
abstract class AppStartTest {

    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn(APIS.Hosts.Rest.production, APIS.Hosts.GraphQL.production).start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.close()
    }

    @Before
    fun installPlayServices() = PlayServicesStandIn.install(RuntimeEnvironment.getApplication())

    /** A device grants the app's normal permissions when it installs it; Branch's SDK checks INTERNET before each call. */
    @Before
    fun grantInternet() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)

    private val screens = mutableListOf<Activity>()

    @Before
    fun trackScreens() = RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { screens += activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    })

    /**
     * Ends the test's process as far as the class's next test sees it, which shares this JVM. The test's screens and
     * App stay subscribed to the app's static events (TeamsChangedEvent, the reloads that UserCache.init subscribes
     * to): left so, a later test's team change makes them fetch their own account's `me`, which becomes the current
     * user. And App sets AppCompat's default night mode by role, which AppCompat keeps in a static: left set, the next
     * test's screens start in the last account's mode and its sign-in recreates them. A new process follows the
     * system (AppCompat takes no "unspecified"). A launcher left open also takes its startup's late answer, which
     * clears the next test's sign-in when it is an error.
     */
    @After
    fun endProcess() {
        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
        screens.filterNot { it.isDestroyed }.forEach { screen ->
            val state = (screen as? LifecycleOwner)?.lifecycle?.currentState
            (controller.get(shadowOf(screen)) as ActivityController<*>).apply {
                if (state == Lifecycle.State.RESUMED) pause()
                if (state?.isAtLeast(Lifecycle.State.STARTED) == true) stop()
                destroy()
            }
        }
        RequestReloadMeEvent.requestReloadMeEvent.onComplete()
        RequestReloadMeEvent.requestReloadMeEvent = PublishSubject.create()
        MatchChangedEvent.matchChangedObservable.onComplete()
        MatchChangedEvent.matchChangedObservable = PublishSubject.create()
        UserCache.completeAndRecreateSubjects()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** Starts the app as a device does: the manifest's content providers (Firebase's, Facebook's) before App.onCreate. */
    class DeviceRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    protected fun launchSplash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** Signs in by phone from the launcher's sign-in screen; returns the launcher once it has the result. */
    protected fun phoneSignIn(number: String, name: Pair<String, String>? = null): SplashActivity {
        val splash = launchSplash()
        val toLogin = awaitStarted(splash)
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        login.findViewById<View>(R.id.button_login).performClick()
        login.findViewById<View>(R.id.textview_phone_login).performClick()
        // taken off the started activities too (a start for a result stays there), or the launcher's next start
        // below could be this one while the launcher still waits for the backend
        val toPhone = shadowOf(login).nextStartedActivity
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

    /** Opens [uri] as a link from outside the app, then the screen that DeepLinkActivity starts for it. */
    protected fun deepLink(uri: String): FragmentActivity {
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get()
        return open(awaitStarted(link))
    }

    /** Opens the screen that [intent] starts. */
    protected fun open(intent: Intent): FragmentActivity {
        @Suppress("UNCHECKED_CAST")
        val c = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(c, intent).setup().get()
    }

    /** With -Dstart.screens=DIR, leaves the screen of [activity] in DIR as [name].png and its texts as [name].txt. */
    protected fun screen(name: String, activity: Activity) {
        val dir = System.getProperty("start.screens") ?: return
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir).mkdirs()
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$name.txt").writeText(activity.javaClass.simpleName + "\n" + texts(root).joinToString("\n"))
    }

    /** The same for the screen that [intent] starts, opened only with -Dstart.screens. */
    protected fun screen(name: String, intent: Intent) {
        if (System.getProperty("start.screens") == null) return
        @Suppress("UNCHECKED_CAST")
        val c = Class.forName(intent.component!!.className) as Class<Activity>
        screen(name, Robolectric.buildActivity(c, intent).setup().get())
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Scrolls each list under [view] to its end, where a list's last row (such as an add-player field) is. */
    protected fun scrollListsToEnd(view: View) =
        views(view).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }

    /** [view] and every view below it. */
    protected fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The shown text view of [activity] whose text is [text], null while there is none. */
    protected fun textView(activity: Activity, text: String): TextView? =
        views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** The name and team that the player's shield under [view] shows, once it shows a team (its screen's animations run on). */
    protected fun shieldTexts(view: View): Pair<String, String> {
        val shield = await("the shield's team") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            view.findViewById<View>(R.id.player_shield_view)?.takeIf { it.findViewById<TextView>(R.id.text_team_name).text.isNotBlank() }
        }
        return shield.findViewById<TextView>(R.id.text_user_name).text.toString() to shield.findViewById<TextView>(R.id.text_team_name).text.toString()
    }

    protected fun enter(activity: Activity, field: Int, text: String) {
        activity.findViewById<EditText>(field).setText(text)
        activity.findViewById<View>(R.id.button_send).performClick()
    }

    /** The next screen of class [screen] that [from] started (for a result or not). */
    protected fun started(from: Activity, screen: Class<*>): Intent? =
        generateSequence { shadowOf(from).nextStartedActivityForResult?.intent ?: shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }

    protected fun awaitStarted(activity: Activity): Intent =
        await("an activity started by ${activity.javaClass.simpleName}") { shadowOf(activity).nextStartedActivity }

    /** A stand-in for a dependency that the code under test must not call: each call fails. */
    protected fun <T> unused(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("${method.name} called") })

    /** Runs the main looper until [value] gives non-null; the app's calls run on Rx's io threads. */
    protected fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            Thread.sleep(20)
        }
    }
}
