/*
 * Runs AppStartup on launch and then opens the first screen. If initAndLoad returns false,
 * MainNavigationActivity opens at once. Otherwise the completion callback decides: on COMPLETE a
 * non-entitled supporter goes to billing and anyone else to main navigation, and the splash
 * finishes for every completion type. AppStartup is destroyed together with this activity.
 */
package com.beltetia.beltetia

import android.content.Intent
import android.os.Bundle
import com.beltetia.data.UserCache
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.user.isNonEntitledSupporter
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.ui.AppStartup
import com.beltetia.ui.view.billing.BillingActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject lateinit var appStartup: AppStartup

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Only COMPLETE routes onward; other completion types just close the splash.
        val didLaunch = appStartup.initAndLoad(this, null) {
            if (it == AppStartup.CompleteType.COMPLETE) {
                onInitLoadCompleted()
            }
            finish()
        }

        if (!didLaunch) {
            openMainNavigationActivity()
            finish()
        }
    }

    override fun onDestroy() {
        appStartup.destroy()
        super.onDestroy()
    }

    private fun onInitLoadCompleted() {
        val currentUserCache = UserCache.getCurrentUser()
        // A missing cached user falls through to main navigation.
        if (currentUserCache != null && currentUserCache.isNonEntitledSupporter()) {
            BillingActivity.start(
                this,
                BillingActivity.BillingParams(
                true, ViewOrigin.SPLASH),
                false
            )
            finish()
        } else {
            openMainNavigationActivity()
        }
    }

    private fun openMainNavigationActivity() {
        MainNavigationActivity.start(this, source = ViewOrigin.SPLASH)
        // The fade replaces the default transition from the splash.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        appStartup.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so a later getIntent() returns the newest intent.
        setIntent(intent)
    }
}
