/*
 * Runs one-time startup for the app process. It records the build flavor, hands shared singletons
 * to the UI and data modules, and then switches on Rx tracing, in-process deep-link broadcasts,
 * bundled emoji, Branch, analytics, ViewPump interception and Stripe. EmojiCompat is initialized
 * before the emoji view interceptor is installed. Each call registers another DeepLinkReceiver, so
 * init belongs in one place that runs once.
 */
package com.beltetia.beltetia.appinit

import android.content.IntentFilter
import android.util.Log

import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.deeplinkdispatch.DeepLinkHandler

import com.halfhp.rxtracer.RxTracer
import com.stripe.android.PaymentConfiguration
import com.beltetia.data.Analytics
import com.beltetia.data.DataApp
import com.beltetia.data.UserCache
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.utils.DevSettings
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.beltetia.App
import com.beltetia.beltetia.BuildConfig
import com.beltetia.beltetia.R
import com.beltetia.beltetia.models.cards.ElementViewType
import com.beltetia.beltetia.utils.receivers.DeepLinkReceiver
import com.beltetia.ui.UiApp
import com.beltetia.ui.util.viewinterceptor.EmojiTextViewInterceptor
import com.beltetia.ui.view.SystemDialogs

import io.branch.referral.Branch
import io.github.inflationx.viewpump.ViewPump

object AppInit {

    private fun setStrictMode() {
    }

    private fun initModulesApps(
        app: App,
        authInteractor: AuthInteractor,
    ) {
        // UiApp and DataApp receive the same App and UserCache objects, so both modules read from
        // one current-user source. UiApp is configured first.
        UiApp.onCreate(
            app = app,
            config = UiApp.Config(
                appInteractor = App,
                currentUser = UserCache,
                elementViewFactory = ElementViewType,
                uiErrors = ErrorHandler,
                authInteractor = authInteractor
            )
        )

        DataApp.onCreate(
            app = app,
            config = DataApp.Config(
                appInteractor = App,
                currentUser = UserCache,
                systemDialogsInteractor = SystemDialogs,
            )
        )
    }

    fun init(
        app: App,
        authInteractor: AuthInteractor,
    ) {
        // Assigned before anything else, so the flavor is already set when the module setup below
        // runs.
        DevSettings.flavor = BuildConfig.FLAVOR
        initModulesApps(app, authInteractor)
        RxTracer.enable()
        setStrictMode()

        val filter = IntentFilter(DeepLinkHandler.ACTION)
        // Only broadcasts sent inside this process with DeepLinkHandler.ACTION reach this
        // receiver, and nothing here unregisters it.
        LocalBroadcastManager.getInstance(app).registerReceiver(DeepLinkReceiver(), filter)


        val config: EmojiCompat.Config = BundledEmojiCompatConfig(app)
        EmojiCompat.init(config)

        // Only the exact flavor name "production" gets the live Branch instance. Every other
        // flavor turns on test mode and logging before the test instance is obtained.
        if (BuildConfig.FLAVOR == "production") {
            Branch.getAutoInstance(app)
        } else {
            Branch.enableTestMode()
            Branch.enableLogging()
            Branch.getAutoTestInstance(app)
        }

        // The log level is verbose in every flavor, and the git hash and build time come from
        // BuildConfig.
        Analytics.init(
            app = app,
            key = app.getString(R.string.amplitude_api_key),
            logLevel = Log.VERBOSE,
            gitHash = BuildConfig.SHA,
            buildTime = BuildConfig.BUILD_TIME
        )

        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    EmojiTextViewInterceptor()
                )
                .build()
        )

        PaymentConfiguration.init(app, R.string.stripe_api_publishable_key.stringRes(app))
    }
}
