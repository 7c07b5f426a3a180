/*
 * Hosts the onboarding flow. On create, it hands itself and a loading subject to the injected
 * OnboardingFlow and starts the flow with params read from the intent. It then follows fragment
 * back stack depth to drive the progress bar, the up arrow and toolbar visibility. Loading states
 * published by the flow toggle a loading overlay while the activity is started. When the flow
 * ends, non-entitled supporters are routed to billing and all other users to main navigation.
 */
package com.beltetia.beltetia.views.onboarding.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.beltetia.data.UserCache
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.isNonEntitledSupporter
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.lib.view.base.BackHandler
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.beltetia.views.onboarding.OnboardingFlow
import com.beltetia.beltetia.views.onboarding.OnboardingFlowContract
import com.beltetia.ui.NavigationType
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.billing.BillingActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity(),
    OnboardingFlowContract {

    @Inject
    lateinit var onboardingFlow: OnboardingFlow

    /**
     * Shared with the flow in initRouter. True shows the loading overlay and false hides it.
     */
    private val loadingPublishSubject = PublishSubject.create<Boolean>()
    /**
     * Serves as the progress bar maximum and as the back stack depth at which the toolbar and
     * progress bar are hidden. setMaxSteps replaces it.
     */
    var totalStepCount = 5
    private var loadingDisposable: Disposable? = null

    private fun initLoadingLottie() {
        // Subscribed in onCreate, disposed in onStop and subscribed again in onStart.
        loadingDisposable = loadingPublishSubject
            .compose(ApiScheduler.defaultSchedulers())
            .subscribe(
                { updateLoadingVisibility(it) },
                { logLoadingError(it) }
            )
    }

    private fun updateLoadingVisibility(isVisible: Boolean) = findViewById<FrameLayout>(R.id.loading_parent_fl)
        .visibleGone(isVisible)

    /**
     * A null error yields Unit, so nothing is printed.
     */
    private fun logLoadingError(error: Throwable?) = error?.printStackTrace() ?: Unit

    private fun initRouter() {
        val params = intent.params<OnboardingParams>()
        // Assigned before presentFlow so that steps started by presentFlow can already publish
        // loading states.
        onboardingFlow.loadingPublishSubject = loadingPublishSubject
        onboardingFlow.presentFlow(params)
    }

    private fun addBackStackListener() {
        supportFragmentManager.addOnBackStackChangedListener { refreshStepIndicators() }
    }

    private fun refreshStepIndicators() {
        // Depth drives the whole indicator. At depth 3 with 5 total steps, the bar shows 3 of 5,
        // the up arrow appears, and the toolbar and bar stay visible. At depth 0 there is no
        // navigation icon. At depth 5 or more, the toolbar and bar are hidden.
        val size = supportFragmentManager.backStackEntryCount

        findViewById<LinearProgressIndicator>(R.id.progress_view).setProgressCompat(size, true)

        findViewById<MaterialToolbar>(R.id.toolbar_view)
            .setNavigationIcon(
                if (size > 0) {
                    R.attr.homeAsUpIndicator.resolveResId(this).drawableRes(this)
                } else {
                    null
                }
            )


        val showContent = size < totalStepCount
        findViewById<MaterialToolbar>(R.id.toolbar_view).visibleGone(showContent)
        findViewById<LinearProgressIndicator>(R.id.progress_view).visibleGone(showContent)
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1 -> {
                // Request code 1 ends the flow with the cached current user. The !! throws if no
                // user is cached.
                onFlowEnded(UserCache.getCurrentUser()!!)
            }
        }
    }

    override fun onBackPressed() {
        val supportFragmentManager = supportFragmentManager
        val currentFrag = supportFragmentManager.findFragmentById(R.id.onboarding_fragment_container)
        // A current fragment that implements BackHandler gets the first chance to consume the back
        // press.
        if ((currentFrag as? BackHandler)?.onBackPressed() == true) {
            // The event was consumed in the fragment
            return
        }

        // Pops only while more than one entry remains, so the first step's entry is never popped
        // here. At one entry or none, the default back handling runs.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before initRouter so the flow already has its host when presentFlow is called.
        onboardingFlow.init(this)

        initRouter()

        findViewById<MaterialToolbar>(R.id.toolbar_view).setUp {
            onBackPressed()
            true
        }

        findViewById<AppCompatImageButton>(R.id.close_ibtn).visibleGone(false)

        initLoadingLottie()

        findViewById<LinearProgressIndicator>(R.id.progress_view).max = totalStepCount

        // Posted to the main looper, so the listener is added only after the current main-thread
        // message, including this onCreate, finishes.
        Handler(Looper.getMainLooper()).post {
            addBackStackListener()
        }
    }

    override fun onDestroy() {
        Tracker.onboardingCompleted()
        super.onDestroy()
    }

    override val activity: OnboardingActivity
        get() = this

    override fun onFlowEnded(user: User) {
        // Non-entitled supporters go to billing. Other users go to main navigation, with PLAYER
        // selected for supporters and no selection for everyone else.
        val isNonSubscribed = user.isNonEntitledSupporter()
        if (isNonSubscribed) {
            BillingActivity.start(this,
                BillingActivity.BillingParams(false, ViewOrigin.ONBOARDING),
                true)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        } else {
            val selectedRole = if (user.isSupporter()) NavigationType.PLAYER else null
            MainNavigationActivity.start(this, selectedRole, ViewOrigin.ONBOARDING)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            onNavigateUp()
        }
    }

    override fun onStart() {
        super.onStart()
        // A missing or disposed subscription triggers a new one. On the first start after
        // onCreate, the subscription is still live, so no duplicate is made.
        if (loadingDisposable?.isDisposed != false) {
            initLoadingLottie()
        }
    }

    override fun onStop() {
        super.onStop()
        // While the activity is stopped, published loading states are missed, because a
        // PublishSubject does not replay.
        loadingDisposable?.dispose()
    }

    @get:IdRes
    override val fragmentContainerId: Int
        get() = R.id.onboarding_fragment_container

    override fun setMaxSteps(steps: Int) {
        // Also changes the depth at which refreshStepIndicators hides the toolbar and progress
        // bar.
        totalStepCount = steps

        findViewById<LinearProgressIndicator>(R.id.progress_view)?.run {
            max = steps
        }
    }

    companion object {

        /**
         * Packs params into the intent, and initRouter reads them back with intent.params.
         */
        fun intent(context: Context, params: OnboardingParams): Intent {
            return Intent(context, OnboardingActivity::class.java).with(params)
        }

        @JvmStatic
        fun start(context: Context, params: OnboardingParams) {
            context.startActivity(intent(context, params))
        }
    }
}
