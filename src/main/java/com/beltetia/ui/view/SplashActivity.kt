/*
 * Shows the splash screen while AppStartup initializes, then hands off to MainNavigationActivity.
 * onCreate tracks the splash and calls appStartup.initAndLoad with a completion callback. When
 * initAndLoad reports it did not handle the start, the main screen opens at once. A COMPLETE
 * result also opens the main screen, while any other result just finishes this activity. Optional
 * Params given to start() go into the intent and decide the navigation type and origin passed on.
 */
package com.beltetia.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.lib.util.safeParams
import com.beltetia.lib.util.with
import com.beltetia.ui.AppStartup
import com.beltetia.ui.NavigationType
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.extensions.startActivity
import com.beltetia.ui.view.main.MainNavigationActivity
import com.beltetia.ui.view.onboarding.splashScreenShown
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class SplashActivity : BaseNavigationActivity(R.layout.activity_splash) {

    @Inject lateinit var appStartup: AppStartup

    companion object {
        fun start(context: Context, params: Params?) {
            context.startActivity(Intent(context, SplashActivity::class.java).apply {
                params?.let { with(it) }
            })
        }

        /**
         * Only COMPLETE continues to the main screen; every other CompleteType closes the splash
         * without opening anything.
         */
        private fun handleStartupComplete(activity: SplashActivity, complete: AppStartup.CompleteType) {
            when (complete) {
                AppStartup.CompleteType.COMPLETE -> activity.onInitLoadCompleted()
                else -> activity.finish()
            }
        }
    }

    override fun isEdgeToEdgeBottom(): Boolean = true
    override fun isEdgeToEdgeTop(): Boolean = true

    private fun onInitLoadCompleted() {
        openMainNavigationActivity()
    }

    private fun openMainNavigationActivity() {
        // params is a getter that calls safeParams() on every read, so it is read once into a
        // local. Its null check also tells MainNavigationActivity whether explicit parameters were
        // supplied.
        val params = params
        MainNavigationActivity.intent(
            this,
            params?.naveType,
            params != null,
            params?.overrideSource ?: ViewOrigin.SPLASH
        ).startActivity(this)
        // finish() removes the splash from the task, so Back from the main screen does not return
        // here.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * A computed property with no stored value.
     */
    val params: Params? get() = safeParams()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tracker.splashScreenShown()
        val handled = appStartup.initAndLoad(this, savedInstanceState) {
            handleStartupComplete(this, it)
        }
        if (!handled) {
            openMainNavigationActivity()
        }
    }

    override fun onDestroy() {
        appStartup.destroy()
        super.onDestroy()
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Replaces the stored intent so later reads of intent see the new one.
        setIntent(newIntent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets AppStartup write its state, which comes back through savedInstanceState to
        // initAndLoad when the activity is recreated.
        appStartup.onSaveState(outState)
    }

    @Parcelize
    data class Params(
        val naveType: NavigationType?,
        val overrideSource: Origin?
    ) : Parcelable
}
