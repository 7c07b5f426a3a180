/*
 * Sets up the Android application process: it publishes itself and its application context through
 * a companion object, hands injected interactors to static holders used by other layers (user
 * cache, tracker, deep link controller), starts data loads and SDKs, and then reacts to
 * process-wide events. The companion also implements AppInteractor, so other modules reach
 * restart, match editing, Moshi creation and localized strings through static calls. An owned
 * LifecycleRegistry is moved between CREATED and RESUMED by the app-focus stream, which also
 * starts and disposes screenshot detection. The order of steps in onCreate matters: static context
 * and instance are set first, and injected fields can be used only after super.onCreate.
 */
package com.beltetia.beltetia

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.multidex.MultiDex
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.squareup.moshi.Moshi
import com.beltetia.controllers.ScreenParameters
import com.beltetia.data.LocalDataCache
import com.beltetia.data.StaticDataCache
import com.beltetia.data.UserCache
import com.beltetia.data.appinit.AppDebugInit
import com.beltetia.data.authentication.AuthClient
import com.beltetia.data.util.DevTools
import com.beltetia.data.util.controllers.IntercomRegistrationController
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.AnalyticsInteractor
import com.beltetia.domain.interactor.AppInteractor
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.interactor.ImpressionsInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.Theme
import com.beltetia.filehandler.NFileHandler
import com.beltetia.lib.ScreenshotController
import com.beltetia.lib.observable.FinishAllActivitiesEvent
import com.beltetia.lib.util.PhraseUtil
import com.beltetia.beltetia.appinit.AppInit
import com.beltetia.beltetia.injection.Injector
import com.beltetia.beltetia.injection.UiInjectors
import com.beltetia.beltetia.injection.module.DataModule
import com.beltetia.beltetia.utils.controllers.appfocus.AppFocusProvider
import com.beltetia.beltetia.utils.debugdrawer.DebugDrawerBuilder
import com.beltetia.beltetia.views.creatematch.CreateMatchActivity
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.ui.Constants
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.UiDeepLinkModuleRegistry
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.themeNs
import com.beltetia.ui.util.controllers.IntercomMessages
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.login.GoogleLoginProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.hilt.android.HiltAndroidApp
import io.intercom.android.sdk.Intercom
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import jonathanfinerty.once.Once
import java.io.File
import javax.inject.Inject
import javax.inject.Provider

@HiltAndroidApp
open class App : Hilt_App(), LifecycleOwner, androidx.camera.core.CameraXConfig.Provider, HasAndroidInjector {

    /**
     * Created in onCreate, not at construction, so reading lifecycle before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLifecycleRegistry: LifecycleRegistry

    @Inject
    lateinit var authInteractor: AuthInteractor
    @Inject
    lateinit var currentUserInteractor: CurrentUserInteractor
    @Inject
    lateinit var staticDataCache: StaticDataCache
    @Inject
    lateinit var authClient: Provider<AuthClient>
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analyticsInteractor: AnalyticsInteractor
    @Inject
    lateinit var intercomRegistrationController: IntercomRegistrationController
    @Inject
    lateinit var meInteractor: MeInteractor
    @Inject
    lateinit var impressionsInteractor: ImpressionsInteractor
    @Inject
    lateinit var inviteController: InviteController
    @Inject
    lateinit var intercomMessages: IntercomMessages
    @Inject
    lateinit var devTools: DevTools

    /**
     * Within this class only restartApp writes isAppLoaded, clearing it before the splash screen
     * is relaunched.
     */
    var isAppLoaded: Boolean = false
    var isAppInit: Boolean = false

    override fun onCreate() {
        // Runs before super.onCreate so that context and instance are already assigned when
        // injection and AppDebugInit run.
        initApplication()

        AppDebugInit.init(this)

        // The Hilt-generated base class injects the @Inject fields here, so every use of those
        // fields must come after this call.
        super.onCreate()

        UserCache.init(meInteractor, intercomRegistrationController, authInteractor)

        Injector.initializeApplicationComponent(this)
        AppInit.init(this, authInteractor)
        UiInjectors.init()
        UiApp.debugDrawerInitializer = { DebugDrawerBuilder.initDebugDrawer(it) }
        Tracker.analyticsInteractor = analyticsInteractor

        // The last argument is a factory lambda, so the deep link delegate is built when the
        // controller asks for it rather than during startup.
        val config = DeeplinkController.Config(
            "app.example",
            if ("production" == "staging") "production" else null,
            MainNavigationActivity::class.java,
            SplashActivity::class.java,
            intercomMessages,
            analyticsInteractor,
            currentUserInteractor,
            inviteController,
            { DeepLinkDelegate(AppDeepLinkModuleRegistry(), UiDeepLinkModuleRegistry()) }
        )
        DeeplinkController.config = config

        // The state stays CREATED until the focus stream first reports the app as visible.
        mLifecycleRegistry = LifecycleRegistry(this)
        mLifecycleRegistry.currentState = Lifecycle.State.CREATED

        // Both calls are made for their side effects; no returned value is used here.
        staticDataCache.getStaticData()

        staticDataCache.getBootstrap()

        loadInitData()

        devTools.onCreate()
        initAppFocusProvider()
        // Once is initialised on a separate thread, so code running early in startup cannot assume
        // it has finished when onCreate returns.
        initOnce()

        initIntercom()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        observeCurrentUser()
    }

    override val lifecycle: LifecycleRegistry get() {
        return this.mLifecycleRegistry
    }

    /**
     * Set only when focus is gained and storage permission is granted; it is disposed on focus
     * loss and stays null otherwise.
     */
    private var screenshotDetectionSubscription: Disposable? = null

    companion object : AppInteractor {
        private const val DATA_FILE_NAME = "data.dat"
        private const val DOWNLOAD_CONTENT_DIRECTORY = "downloads"
        const val WHATS_NEW_URL = "http://app.example/android"

        /**
         * Holds the application context rather than an Activity. JvmName gives the property getter
         * a different JVM name, so it does not clash with the explicit getContext() below.
         */
        @SuppressLint("StaticFieldLeak")
        @get:JvmName("appContext")
        lateinit var context: Context

        @JvmStatic
        fun getContext(): Context {
            return context
        }

        /**
         * App Interactor
         */
        override val defaultGoogleWebClientID: String get() {
            // Resolved through getLocalizedString, so it needs context to be assigned first.
            return getLocalizedString(R.string.default_web_client_id)
        }

        /**
         * Null results are dropped. The PublishSubject does not replay, so a join that happens
         * while no one is subscribed is lost.
         */
        override fun onTeamJoined(teamJoinedResult: JoinResult.Team?) {
            if (teamJoinedResult != null && onTeamJoinedObservable.hasObservers()) {
                onTeamJoinedObservable.onNext(teamJoinedResult)
            }
        }

        /**
         * Clears the loaded flag, resets the user subjects and closes open activities before
         * starting the splash screen. makeRestartActivityTask clears the existing task and makes
         * SplashActivity its root.
         */
        override fun restartApp() {
            val app = getInstance()
            app.isAppLoaded = false

            UserCache.completeAndRecreateSubjects()
            FinishAllActivitiesEvent.publish()
            val component = Intent(app, SplashActivity::class.java).component
            val intent = Intent.makeRestartActivityTask(component)
            app.startActivity(intent)
        }

        override fun editMatch(
            context: Context,
            matchSlug: String?,
            match: NewMatch?,
            userTeamSlug: String,
            source: Origin
        ) {
            // Passes no options bundle; the intent comes entirely from
            // CreateMatchActivity.editMatch.
            ContextCompat.startActivity(
                context,
                CreateMatchActivity.editMatch(context, matchSlug, match, userTeamSlug, source),
                null
            )
        }

        override fun createMoshiREST(ignoreExcludeWriteAnnotations: Boolean): Moshi {
            return DataModule.createMoshiREST(ignoreExcludeWriteAnnotations)
        }

        override fun appVersion(): String = BuildConfig.VERSION_NAME


        /**
         * Declared as var, so the subject can be replaced; existing subscribers stay attached to
         * the old instance.
         */
        var onTeamJoinedObservable = PublishSubject.create<JoinResult.Team>()

        /**
         * JvmName avoids a JVM signature clash with the explicit getInstance() function.
         */
        @get:JvmName("appInstance")
        lateinit var instance: App

        /**
         * Null if the class loader reports no package for App.
         */
        var PACKAGE_WITHOUT_FLAVOUR: String? = null

        /**
         * App methods
         */
        @JvmStatic
        fun getLocalizedString(id: Int, vararg arguments: Pair<String, String>?): String {
            // Null pairs are removed first. For example, getLocalizedString(id, "count" to "3",
            // null) passes exactly one substitution to PhraseUtil.
            return PhraseUtil.getLocalizedString(context, id, arguments = *arguments.filterNotNull().toTypedArray())
        }

        /**
         * instance is assigned in initApplication, so calling this before App.onCreate throws
         * UninitializedPropertyAccessException.
         */
        @Synchronized
        fun getInstance(): App {
            return instance
        }

        /**
         * Runs when the companion is first initialised and installs a process-wide RxJava handler.
         * Errors that no subscriber can receive are printed instead of going to the thread's
         * uncaught-exception handler.
         */
        init {
            RxJavaPlugins.setErrorHandler { e -> e.printStackTrace() }
        }

        /**
         * Java-facing variant that converts android.util.Pair into Kotlin pairs; unlike the Kotlin
         * version, it has no null filtering.
         */
        @JvmStatic
        fun getLocalizedStringJava(id: Int, vararg arguments: android.util.Pair<String, String>): String {
            return PhraseUtil.getLocalizedString(context, id, arguments = *arguments.toList().map {
                Pair(it.first, it.second)
            }.toTypedArray())
        }
    }

    public final override fun attachBaseContext(base: Context) {
        // MultiDex needs the base context, so it must be installed after super.attachBaseContext
        // and before any class in a secondary dex is loaded.
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Created lazily, on the first access of downloadCache.
     */
    private val databaseProvider: DatabaseProvider by lazy { ExoDatabaseProvider(this) }

    private val downloadDirectory: File by lazy {
        // getExternalFilesDir returns null when external storage is unavailable; internal app
        // storage is used in that case.
        getExternalFilesDir(null) ?: filesDir
    }

    val downloadCache: Cache by lazy {
        // NoOpCacheEvictor never evicts, so the cache grows without a size limit. SimpleCache
        // allows one instance per directory, and the lazy delegate keeps it to a single instance
        // per App.
        return@lazy SimpleCache(File(downloadDirectory, DOWNLOAD_CONTENT_DIRECTORY), NoOpCacheEvictor(), databaseProvider)
    }

    private fun initAppFocusProvider() {
        // The subscription is not stored, and the empty error handler discards any failure from
        // the focus stream.
        AppFocusProvider(this)
            .appFocus
            .subscribe({ visible: Boolean -> onAppFocusChanged(visible) }, { })
    }

    private fun initApplication() {
        // The application context is used, not the base context, so the static reference does not
        // hold an Activity.
        context = this.applicationContext
        NFileHandler.setInstance(this.baseContext, DATA_FILE_NAME)
        ScreenParameters.setScreenParameters(this.baseContext)
        instance = this
        PACKAGE_WITHOUT_FLAVOUR = App::class.java.getPackage()?.name
        GoogleLoginProvider.GOOGLE_CLIENT_ID = getString(R.string.default_web_client_id)
    }

    private fun initIntercom() {
        Intercom.initialize(
            this,
            getString(R.string.intercom_api_key),
            getString(R.string.intercom_app_id)
        )
    }

    @SuppressLint("RxLeakedSubscription", "RxSubscribeOnError", "CheckResult")
    private fun observeCurrentUser() {
        // The returned subscription is not kept; it remains active for as long as userObservable
        // emits.
        currentUserInteractor.userObservable.subscribe { user: User ->
            applyThemeForUser(user)
        }
    }

    private var themeUpdated = false

    private fun applyThemeForUser(user: User) {
        // Only the first emitted user sets the night mode; later users, including theme changes,
        // are ignored for the rest of the process.
        if (themeUpdated) return
        themeUpdated = true
        // Theme.DARK maps to MODE_NIGHT_YES; every other value, including a missing theme, maps to
        // MODE_NIGHT_NO.
        val nightMode = when(user.themeNs) {
            Theme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_NO
        }
        // Posted to the main looper because the user stream may emit on another thread, and
        // changing the night mode can recreate activities.
        Handler(Looper.getMainLooper()).post {
            AppCompatDelegate.setDefaultNightMode(nightMode)
        }
    }

    private fun initOnce() {
        Thread {
            Once.initialise(context)
        }.start()
    }

    private fun loadInitData() {
        LocalDataCache.loadDataCache()
    }

    private fun getCurrentDisplayedScreenName() : String? {
        // Returns the class name of the first visible fragment in the current AppCompatActivity.
        // It falls back to the activity's own name when no fragment is visible or the activity is
        // not an AppCompatActivity, and returns null when there is no current activity.
        val activity = UiApp.currentActivity as? AppCompatActivity
        return (activity?.supportFragmentManager
            ?.fragments
            ?.filterNotNull()
            ?.firstOrNull { it.isVisible }
            ?: UiApp.currentActivity)
            ?.javaClass?.simpleName
    }

    private fun onScreenshotTaken(path: String) {
        // The screenshot path is not used; only the name of the screen on display is tracked.
        Tracker.screenshotTaken(getCurrentDisplayedScreenName())
    }

    private fun onAppFocusChanged(appFocus: Boolean) {
        if (appFocus) {
            // App resumed
            mLifecycleRegistry.currentState = Lifecycle.State.RESUMED
            if (Constants.APP_OPEN_TRACKING_ENABLED) {
                Tracker.appOpen()
            }
            // Register the screenshot detection subscription right after the app has opened and
            // dispose it when the app losses focus.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                screenshotDetectionSubscription =
                    ScreenshotController.start(this)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { screenshotPath: String -> this.onScreenshotTaken(screenshotPath) },
                            { it.printStackTrace() }
                        )
            }
        } else {
            if (Constants.APP_OPEN_TRACKING_ENABLED) {
                // App paused
                mLifecycleRegistry.currentState = Lifecycle.State.CREATED
                Tracker.appClose()
            }
            // Runs on every focus loss, whether or not open tracking is enabled.
            impressionsInteractor.flushIfNeeded(true)
            // The safe call covers the case where detection never started because permission was
            // missing.
            screenshotDetectionSubscription?.dispose()
        }
    }

    /**
     * Serves dagger-android injection requests from the injector supplied by Hilt.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * CameraX reads this configuration when it initialises, which makes it use the Camera2
     * implementation.
     */
    override fun getCameraXConfig(): CameraXConfig = Camera2Config.defaultConfig()
}
