/*
 * A process-wide singleton that holds the UI layer's Application and Config. Most getters here
 * read those two values, so onCreate must run before any of them; until then, app throws "not
 * init" and reading config fails as an uninitialized lateinit. onCreate also registers the share
 * receiver and the activity lifecycle callbacks, sets up SystemDialogs and MobileAds, creates the
 * upload notification channel, and subscribes to the current user to keep the ads child-directed
 * tag in step. The lifecycle callbacks keep the resumed activity in a weak reference, which is
 * cleared on pause.
 */
package com.beltetia.ui

import android.app.Activity
import android.app.Application
import android.content.IntentFilter
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.AppInteractor
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.interactor.UiErrors
import com.beltetia.domain.models.user.User
import com.beltetia.lib.util.PhraseUtil
import com.beltetia.ui.extension.handle
import com.beltetia.ui.interactor.ElementViewFactory
import com.beltetia.ui.util.receivers.ShareProviderReceiver
import com.beltetia.ui.view.SystemDialogs
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference

object UiApp {
    /**
     * The interactors handed over in onCreate; the appInteractor, currentUser and
     * elementViewFactory getters below just read from it.
     */
    data class Config(
        val appInteractor: AppInteractor,
        val currentUser: CurrentUserInteractor,
        val elementViewFactory: ElementViewFactory,
        val uiErrors: UiErrors,
        val authInteractor: AuthInteractor
    )

    private lateinit var application: Application

    /**
     * Set only by onCreate; reading it earlier throws Kotlin's
     * UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var config: Config
        private set

    /**
     * Copies each argument pair into a new Kotlin pair and spreads them into PhraseUtil with app
     * as the context, so it throws if onCreate has not run.
     */
    @JvmStatic
    fun getLocalizedString(
        @StringRes id: Int,
        vararg arguments: Pair<String, String?>
    ): String =
        PhraseUtil.getLocalizedString(app, id, arguments = *arguments.map { it.first to it.second }.toTypedArray())

    /**
     * Variant for Java callers that pass android.util.Pair; its values are non-null, unlike the
     * Kotlin variant.
     */
    @JvmStatic
    fun getLocalizedStringJava(@StringRes id: Int, vararg arguments: android.util.Pair<String, String>): String =
        PhraseUtil.getLocalizedString(app, id, arguments = *arguments.map { it.first to it.second }.toTypedArray())

    @JvmStatic
    fun onCreate(app: Application, config: Config) {
        // Both fields are assigned before the steps below, so they can read app or config.
        application = app
        UiApp.config = config

        registerBroadcastReceiver(app)
        registerActivityLifecycleCallbacks(app)
        SystemDialogs.init(config.authInteractor)
        // The listener only reports completion; a failure shows as an exception from initialize.
        runCatching { MobileAds.initialize(app) { } }
            .onFailure { handle(RuntimeException("Failed to initialize MobileAds", it)) }
        // Replaces the whole request configuration; the user subscription below starts from this
        // one via toBuilder, so the test device ids survive each update.
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder()
                .setTestDeviceIds(listOf("5B34EBD37C5975253E779735F3CAF54C", "3D072038BF430A61C09EC25AF0CA4E52"))
                .build()
        )

        // The first builder argument is the channel id, which notifications must use to post to
        // this low-importance channel.
        NotificationManagerCompat.from(app)
            .createNotificationChannel(
                NotificationChannelCompat.Builder(
                    "Media upload channel",
                    NotificationManagerCompat.IMPORTANCE_LOW
                )
                    .setName("Media upload")
                    .build()
            )

        // Keeps the ads child-directed treatment in line with the current user's age
        config.currentUser
            .userObservable
            .subscribe { user ->
                MobileAds.setRequestConfiguration(
                    MobileAds.getRequestConfiguration().toBuilder()
                        .setTagForChildDirectedTreatment(
                            when (user.underAge) {
                                true -> RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
                                false -> RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
                                // An unknown age (null) leaves the tag unspecified rather than
                                // guessing either way.
                                null -> RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
                            }
                        )
                        .build()
                )
            }
    }

    /**
     * Routes broadcasts with the "ACTION_SHARE" action to the shared shareProviderReceiver
     * instance.
     */
    private fun registerBroadcastReceiver(app: Application): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("ACTION_SHARE")
        app.registerReceiver(shareProviderReceiver, intentFilter)
        return intentFilter
    }

    /**
     * A null argument clears the referent but keeps the reference object, so currentActivity then
     * returns null; for example, resuming A and then calling setCurrentActivity(null) makes
     * currentActivity null until the next resume.
     */
    @JvmStatic
    fun setCurrentActivity(activity: Activity?) {
        if (activity != null) {
            currentActivityRef = WeakReference(activity)
        } else {
            currentActivityRef?.clear()
        }
    }

    var shareProviderReceiver = ShareProviderReceiver()

    @JvmStatic
    val appInteractor: AppInteractor
        get() = config.appInteractor

    val currentActivity: Activity?
        @JvmStatic get() = currentActivityRef?.get()

    @JvmStatic
    val currentUser: User?
        get() = config.currentUser.user()

    @JvmStatic
    val elementViewFactory: ElementViewFactory
        get() = config.elementViewFactory

    /**
     * Weak, so a tracked activity can still be garbage collected after it is destroyed.
     */
    private var currentActivityRef: WeakReference<Activity>? = null

    private fun registerActivityLifecycleCallbacks(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            // Only resume and pause are tracked, so currentActivity is non-null only between an
            // activity's resume and the next pause.
            override fun onActivityResumed(activity: Activity) = setCurrentActivity(activity)
            // Clears whatever is tracked, whichever activity paused; the elvis returns Unit when
            // nothing was ever tracked.
            override fun onActivityPaused(activity: Activity) = currentActivityRef?.clear() ?: Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    /**
     * Checks isInitialized so the error reads "not init" instead of the lateinit exception.
     */
    val app: Application
        get() = if (this::application.isInitialized) application else throw RuntimeException("not init")

    /**
     * Whether feed videos play with sound; shared by all video views, muted at start.
     */
    private val videoAudioEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Returns the subject itself, so callers can both push new values and observe; a new
     * subscriber gets the latest value at once.
     */
    @JvmStatic
    fun isVideoAudioEnabled(): BehaviorSubject<Boolean> = videoAudioEnabled

    var debugDrawerInitializer: ((AppCompatActivity) -> Unit)? = null

    /**
     * Does nothing unless debugDrawerInitializer has been set.
     */
    fun initDebugDrawer(activity: AppCompatActivity) {
        debugDrawerInitializer?.invoke(activity)
    }
}
