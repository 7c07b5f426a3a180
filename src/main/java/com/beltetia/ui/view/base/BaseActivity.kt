/*
 * Base activity for the app, built on a layout resource, that adds shared behaviour around the
 * AppCompat lifecycle. Before creation it can apply a per-user theme. During onCreate it finishes
 * when run by the monkey test harness, may set up the debug drawer, and subscribes to a global
 * finish-all event. onDestroy clears input-method fields that still point at views from this
 * activity, and it disposes that subscription. Back presses go to the visible fragment first, and
 * the base context is wrapped by ViewPump. currentUserInteractor is lateinit, so reading it before
 * injection throws.
 */
package com.beltetia.ui.view.base

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.DevSettings
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.sOr
import com.beltetia.lib.observable.FinishAllActivitiesEvent
import com.beltetia.lib.view.base.BackHandler
import com.beltetia.ui.UiApp
import com.beltetia.ui.extension.getThemeNs
import com.beltetia.ui.extension.getThemeNsResId
import com.beltetia.ui.extension.setAsCurrentActivity

import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.disposables.Disposable

import javax.inject.Inject

abstract class BaseActivity constructor (
    @LayoutRes val layoutRes: Int
) : AppCompatActivity(layoutRes) {

    open var enableDebugDrawer: Boolean = true

    private var allowDebugDrawer: Boolean = false

    open val themeNsEnabled: Boolean = false

    open val enableEdgeToEdgeTop: Boolean = false

    open val enableEdgeToEdgeBottom: Boolean = false

    private var exitAppDisposable: Disposable? = null

    var monkeyTest: Boolean = false

    @Inject lateinit var currentUserInteractor: CurrentUserInteractor

    /**
     * Holds the first visible fragment in the support fragment manager, or null when none is
     * visible.
     */
    private val currentFragment: Fragment?
        get() = supportFragmentManager.fragments
            .filterNotNull()
            .firstOrNull { it.isVisible }

    init {
        // The debug drawer stays disabled whatever the settings say
        allowDebugDrawer = DevSettings.ENABLE_DEBUG_DRAWER && enableDebugDrawer && false
    }


    /**
     * Any emission finishes this activity, and errors are ignored. The disposable is kept so
     * onDestroy can release it.
     */
    private fun registerForExitAppEvent() {
        exitAppDisposable = FinishAllActivitiesEvent
            .getFinishAllActivitiesObservable()
            .subscribe(
                { finish() },
                { }
            )
    }

    /**
     * Uses reflection to walk the InputMethodManager's declared fields. Each field holding a View
     * whose context is the given one is set to null. The loop stops at the first View that belongs
     * to another context. A null context or a failed service lookup returns early. A failure on
     * one field is printed, and the loop moves on.
     */
    fun fixInputMethod(context: Context?) {
        if (context == null) return
        val imm = try {
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        } catch (error: Throwable) {
            error.printStackTrace()
            null
        } ?: return

        val imFields = imm.javaClass.declaredFields
        for (field in imFields) {
            try {
                if (!field.isAccessible) field.isAccessible = true
                val targetView = field.get(imm) ?: continue
                if (targetView !is View) continue
                if (targetView.context != context) break else field.set(imm, null)
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        val current = currentFragment

        // Default back handling runs only when there is no visible fragment, the fragment is not a
        // BackHandler, or its onBackPressed returns false.
        if (current == null || current !is BackHandler || !current.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (themeNsEnabled) {
            // The listener is registered before super.onCreate so the theme is set as soon as the
            // context is ready. It falls back to Theme.NORMAL when there is no user or no theme.
            addOnContextAvailableListener {
                val theme = currentUserInteractor.user()?.getThemeNs() ?: Theme.NORMAL
                setTheme(theme.getThemeNsResId())
            }
        }

        super.onCreate(savedInstanceState)

        // The early return skips the debug drawer and the event subscription, so exitAppDisposable
        // stays null for this instance.
        if (ActivityManager.isUserAMonkey() && !monkeyTest) {
            finish()
            return
        }

        if (allowDebugDrawer && layoutRes != 0) {
            UiApp.initDebugDrawer(this)
        }

        registerForExitAppEvent()
    }

    override fun onDestroy() {
        fixInputMethod(this)
        exitAppDisposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        this.setAsCurrentActivity()
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        // At the task root the default up navigation runs. Otherwise up is handled as back and
        // returns false.
        return if (isTaskRoot) {
            return super.onSupportNavigateUp()
        } else {
            onBackPressed()
            false
        }
    }

    override fun shouldUpRecreateTask(targetIntent: Intent?): Boolean {
        // Reads the "is_deep_link_flag" extra, which defaults to false, and combines it with the
        // default decision through sOr.
        return (intent?.getBooleanExtra("is_deep_link_flag", false)).sOr(super.shouldUpRecreateTask(targetIntent))
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the context routes view inflation in this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    val currentUser: User?
        get() = currentUserInteractor.user()

    val requireCurrentUser: User
        get() = currentUserInteractor.requireUser
}
