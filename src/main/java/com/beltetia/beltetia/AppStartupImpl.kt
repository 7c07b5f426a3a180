/*
 * Runs the app's launch sequence: one-time service setup, a parallel load of bootstrap data,
 * static data and the user, then routing to login, terms, country/state selection or onboarding
 * before completion is signalled. initAndLoad registers the caller's callback on a subject and
 * starts loadData, whose result reaches onDataLoadingCompleted; that either shows a retry dialog
 * or enters checkForTermsAndContinueFlow. Screens started for a result report back through
 * onActivityResult, which the host activity must forward. complete marks the app loaded
 * process-wide and emits the completion type. launchFlag and the App.instance flags are the shared
 * state that keeps the flow from running twice.
 */
package com.beltetia.beltetia

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.beltetia.data.Analytics
import com.beltetia.data.RetrofitException
import com.beltetia.data.service.MeApiImpl
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.ErrorHandler
import com.beltetia.data.util.controllers.AbTestController
import com.beltetia.data.util.controllers.DeviceTokenController
import com.beltetia.data.util.controllers.IntercomRegistrationController
import com.beltetia.domain.apimodels.BeltetiaAPIException
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.interactor.AuthInteractor.AuthResult
import com.beltetia.domain.interactor.RequestHighlightsInteractor
import com.beltetia.domain.models.Bootstrap
import com.beltetia.domain.models.abtests.AbTestBucketListModel
import com.beltetia.domain.models.invite.InviteInfo
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.extensions.isOnAnActiveTeam
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.beltetia.networking.services.implementations.StaticDataAPIImpl
import com.beltetia.beltetia.utils.controllers.utils.BrandingUtils
import com.beltetia.beltetia.utils.helpers.BranchHelper
import com.beltetia.beltetia.views.login.LoginActivity
import com.beltetia.beltetia.views.onboarding.base.OnboardingActivity
import com.beltetia.beltetia.views.onboarding.base.OnboardingParams
import com.beltetia.ui.AppStartup
import com.beltetia.ui.extension.displayMessage
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.countryState.CountryAndStateSelectionActivity
import com.beltetia.ui.view.countryState.countryOrStateSelectionRequired
import com.beltetia.ui.view.terms.TermsResumeDialogFragment
import com.beltetia.utils.TLog

import io.branch.referral.Branch
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.io.InvalidObjectException

import javax.inject.Inject

class AppStartupImpl @Inject constructor(
    val staticDataAPI: StaticDataAPIImpl,
    val meAPI: MeApiImpl,
    val abTestController: AbTestController,
    val deviceTokenController: DeviceTokenController,
    val requestHighlightsInteractor: RequestHighlightsInteractor,
    val authInteractor: AuthInteractor,
    val intercomRegistrationController: IntercomRegistrationController,
    val currentUserInteractor: CurrentUserInteractor
) : AppStartup {

    /**
     * Invite passed to initAndLoad; when it is null, getInviteInfo falls back to the invite stored
     * in Branch data.
     */
    private var inviteInfo: InviteInfo? = null
    /**
     * Kept apart from disposables, so only destroy disposes it, not clear.
     */
    var deviceTokenDisposable: Disposable? = null

    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * A PublishSubject replays nothing, so the callback must be subscribed before complete runs;
     * initAndLoad subscribes it before calling loadData.
     */
    private val onComplete: PublishSubject<AppStartup.CompleteType> = PublishSubject.create()

    /**
     * Set on the first signed-in pass through checkForTermsAndContinueFlow, so a second entry (a
     * data load finishing and a login result arriving, for example) cannot start onboarding or the
     * terms dialog twice. It is reset on each initAndLoad that goes on to load.
     */
    var launchFlag: Boolean = false

    /**
     * Returns false with nothing started when the app is already loaded and the user is signed in;
     * true means block will be called later through complete.
     */
    override fun initAndLoad(
        activity: AppCompatActivity,
        inviteInfo: InviteInfo?,
        block: (AppStartup.CompleteType) -> Unit
    ): Boolean {
        this.inviteInfo = inviteInfo

        Branch.sessionBuilder(activity).init()

        // initialConfig runs once per process, guarded by the global isAppInit flag.
        if (!App.instance.isAppInit) {
            initialConfig(activity)
            App.instance.isAppInit = true
        }

        if (App.instance.isAppLoaded && authInteractor.isSignedIn) {
            return false
        }

        launchFlag = false
        subscribeOnComplete(block)

        loadData(activity)

        // Device token registration is only attempted for a signed-in user, and its outcome is
        // ignored.
        if (authInteractor.isSignedIn) {
            deviceTokenDisposable = deviceTokenController
                .registerCurrentDeviceToken()
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
        }

        return true
    }

    override fun onActivityResult(
        activity: AppCompatActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        TLog.d(
            "DeepLinkActivity",
            "AppStartupImpl.onActivityResult(): [$activity, $requestCode, $resultCode, $data]"
        )
        when (requestCode) {
            REQUEST_CODE_LOGIN -> {
                // Passes the login screen's result code on to the host activity.
                activity.setResult(resultCode)

                val authResult = data?.getParcelableExtra<AuthResult>("auth_result")
                // Only a cancelled login finishes the activity; RESULT_OK and any other code both
                // continue the flow.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        checkForTermsAndContinueFlow(activity, authResult)
                    }
                    Activity.RESULT_CANCELED -> {
                        activity.finish()
                    }
                    else -> {
                        checkForTermsAndContinueFlow(activity, authResult)
                    }
                }
            }

            // Finishing the selection completes startup; backing out of it closes the host
            // activity.
            REQUEST_CODE_STATE_SELECTION -> {
                if (resultCode == Activity.RESULT_OK) {
                    complete(type = AppStartup.CompleteType.COMPLETE)
                } else {
                    activity.finish()
                }
            }
         }
    }

    /**
     * Not signed in leads to the login screen, whose result re-enters here through
     * onActivityResult. When signed in, the branches are checked in order: a new user goes to
     * onboarding even if a terms URL is set, a pending terms URL opens the terms dialog, and
     * otherwise continueFlow decides.
     */
    private fun checkForTermsAndContinueFlow(activity: AppCompatActivity, authResult: AuthResult?) {
        if (authInteractor.isSignedIn) {
            if (launchFlag) {
                return
            }
            launchFlag = true

            val inviteInfo = getInviteInfo()

            val highlightRequestInvite = inviteInfo?.highlightRequestInvite
            if (highlightRequestInvite != null) {
                // Sends the highlight request as a fire-and-forget call; both success and failure
                // are ignored.
                requestHighlightsInteractor
                    .createHighlightRequest(
                        highlightRequestInvite.requesterUserId,
                        highlightRequestInvite.matchId
                    )
                    .subscribe({ }, { })

            }
            when {
                authResult?.newUser == true -> showOnboarding(activity, authResult, inviteInfo, skipCountrySelection = false)
                currentUserInteractor.user()?.termsUrl != null -> showTermsResumeDialog(activity, authResult)
                else -> continueFlow(activity, authResult)
            }
        } else {
            activity.startActivityForResult(LoginActivity.newIntent(activity), REQUEST_CODE_LOGIN)
        }
    }

    private fun continueFlow(activity: AppCompatActivity, authResult: AuthResult?) {
        val currentUser = currentUserInteractor.requireUser

        // the user still has to pick a country or state
        if (currentUser.countryOrStateSelectionRequired) {
            val params = CountryAndStateSelectionActivity.Params(CountryAndStateSelectionActivity.Mode.SKIP_COUNTRY_IF_SET)
            CountryAndStateSelectionActivity.start(activity, params, REQUEST_CODE_STATE_SELECTION)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            // The country or state is already settled at this point, so onboarding is told to skip
            // country selection.
            if (currentUser.role == null) {
                // without an auth result, onboard the user as a new one
                showOnboarding(activity, authResult ?: AuthResult(true, currentUser), null, skipCountrySelection = true)
            } else {
                complete(AppStartup.CompleteType.COMPLETE)
            }
        }
    }

    /**
     * Fetches the current user. If they are not on an active team, their membership is moved to
     * the first entry of activeTeams; with a null or empty list, the fetched user is kept. The
     * result then fails with an HTTP-kind error when authInteractor reports the user is invalid.
     */
    private fun getSignedInUser(): Single<User> {
        return meAPI
            .getMe()
            .flatMap { me ->
                if (!me.isOnAnActiveTeam) {
                    val team = me.activeTeams?.firstOrNull()
                    team?.let { meAPI.patchTeamMembership(it.slug) } ?: Single.just(me)
                } else {
                    Single.just(me)
                }
            }
            .flatMap {
                // This reads authInteractor's state rather than the emitted user object.
                if (!authInteractor.isValidUser) {
                    Single.error(
                        RetrofitException.kindError(
                            InvalidObjectException("Invalid user"),
                            BeltetiaAPIException.Kind.HTTP
                        )
                    )
                } else {
                    Single.just(it)
                }
            }
    }

    private fun initialConfig(activity: Activity) {
        intercomRegistrationController.registerCurrentUser()
        Analytics.trackInstalledApps(activity)
        Analytics.trackBuildNumber(BuildConfig.VERSION_CODE)
        BrandingUtils.brandGlowEffect(activity)
    }

    private fun onDataLoadingCompleted(activity: AppCompatActivity, throwable: Throwable?) {
        if (throwable != null) {
            // Example: an HTTP-kind RetrofitException while the user is invalid becomes 404 below,
            // whatever status ErrorHandler reported.
            var statusCode = ErrorHandler.getStatusCode(throwable)

            // an HTTP-kind error for an invalid user is handled like a not-found response
            if (throwable is RetrofitException) {
                if (throwable.kind == BeltetiaAPIException.Kind.HTTP && !authInteractor.isValidUser) {
                    statusCode = 404
                }
            }

            // An HTTP-kind RetrofitException for an invalid user was mapped to 404 above, so the
            // invalid-user error built in getSignedInUser also clears stored user data before the retry.
            if (statusCode == 401 || statusCode == 403 || statusCode == 404) {
                authInteractor.clearUserData()
            }
            // Every failure ends in the retry dialog, whether or not user data was cleared.
            showRetryDialog(activity, throwable)
        } else {
            // On success no auth result exists, so the newUser onboarding branch cannot be taken
            // from here.
            checkForTermsAndContinueFlow(activity, null)
        }
    }

    private fun showOnboarding(
        activity: AppCompatActivity,
        authResult: AuthResult,
        invite: InviteInfo?,
        skipCountrySelection: Boolean
    ) {
        OnboardingActivity.start(activity, OnboardingParams(authResult, invite, skipCountrySelection))
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // Completion is emitted as ONBOARDING right after onboarding starts, so the host is
        // released while onboarding runs.
        complete(AppStartup.CompleteType.ONBOARDING)
    }

    @SuppressLint("RxSubscribeOnError")
    fun subscribeOnComplete(block: (AppStartup.CompleteType) -> Unit) {
        // Each call adds another subscriber kept in disposables until destroy clears them.
        onComplete
            .subscribe { block.invoke(it) }
            .addTo(disposables)
    }

    private fun showRetryDialog(activity: AppCompatActivity, throwable: Throwable) {
        val message = throwable.displayMessage

        // The dialog cannot be dismissed, so the only way on is Retry, which reruns loadData with
        // the same activity; each new failure shows another dialog.
        AlertDialog.Builder(activity, R.style.AlertDialogThemeLight)
            .setCancelable(false)
            .setTitle(R.string.error_generic_title)
            .setMessage(message)
            .setPositiveButton(R.string.error_retry_button) { _, _ -> loadData(activity) }
            .show()
    }

    fun loadData(activity: AppCompatActivity) {
        val bootstrap = staticDataAPI
            .getBootstrap()

        val staticData = staticDataAPI
            .getStaticData()

        // For a signed-in user, the A/B test result is discarded, but its failure still fails the
        // user load. Otherwise an empty User stands in, and stored user data is cleared when the
        // load is subscribed.
        val user: Single<User> = if (authInteractor.isSignedIn) {
            Single.zip(
                getSignedInUser(),
                abTestController.getAbTests(),
                BiFunction { user: User, _: AbTestBucketListModel -> user }
            )
        } else {
            Single.just(User()).doOnSubscribe { authInteractor.clearUserData() }
        }

        // The zip fails as soon as any of the three sources fails; only the user value is kept,
        // and even that is unused on success.
        Single.zip(bootstrap, user, staticData, Function3 { _: Bootstrap, user: User, _: StaticData -> user })
            .compose(ApiScheduler.singleSchedulers())
            .subscribe({
                onDataLoadingCompleted(activity, null)
            }, {
                // The error is displayed here and also routed to onDataLoadingCompleted, which may
                // clear data and shows the retry dialog.
                it.handleAndDisplay()
                onDataLoadingCompleted(activity, it)
            })
            .addTo(disposables)
    }

    private fun showTermsResumeDialog(activity: AppCompatActivity, authResult: AuthResult?) {
        // Without an auth result, the dialog is opened as for an existing user.
        val newUser = authResult?.newUser ?: false
        TermsResumeDialogFragment.newInstance(newUser).apply {
            // The flow resumes only once the terms are accepted.
            setTermsAcceptedListener {
                continueFlow(activity, authResult)
            }
        }.show(activity.supportFragmentManager, TermsResumeDialogFragment::class.java.name)
    }

    /**
     * Example: with no invite from initAndLoad, the invite saved from the Branch session is used,
     * and that may also be null.
     */
    private fun getInviteInfo(): InviteInfo? = inviteInfo ?: BranchHelper.loadBranchData().inviteInfo

    fun complete(type: AppStartup.CompleteType) {
        // Setting isAppLoaded makes later initAndLoad calls for a signed-in user return false at
        // once.
        App.instance.isAppLoaded = true
        onComplete.onNext(type)
    }

    override fun destroy() {
        disposables.clear()
        deviceTokenDisposable?.dispose()
    }

    companion object {
        /**
         * These codes let onActivityResult tell the login result apart from the state selection
         * result.
         */
        private const val REQUEST_CODE_LOGIN = 323
        private const val REQUEST_CODE_STATE_SELECTION = 324
    }
}
