/*
 * Routes incoming deep-link intents to DeeplinkController once the app is loaded and a user is
 * signed in. Plain intents are fired straight from onCreate. App links wait until onStart or
 * onNewIntent re-initialises a Branch session, and its callback passes them through
 * handleBranchInit. That callback swaps the Branch-resolved Uri into the intent and fires it. When
 * the app is not ready, AppStartup.initAndLoad runs first and fireDeeplink is retried when it
 * reports COMPLETE. A Branch error restarts through SplashActivity, carrying the original extras.
 */
package com.beltetia.beltetia

import android.content.Intent
import android.os.Bundle
import com.airbnb.deeplinkdispatch.DeepLinkHandler
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.invite.InviteInfo
import com.beltetia.lib.extension.logd
import com.beltetia.lib.extension.loge
import com.beltetia.lib.extension.logi
import com.beltetia.lib.extension.logw
import com.beltetia.beltetia.utils.helpers.BranchHelper
import com.beltetia.ui.AppStartup
import com.beltetia.ui.UiDeepLinkModule
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.isAppLink
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.intercom.android.sdk.Intercom
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
@DeepLinkHandler(AppDeepLinkModule::class, UiDeepLinkModule::class)
class DeepLinkActivity : Hilt_DeepLinkActivity() {

    companion object {
        const val ACTION_DEEP_LINK = "ACTION_DEEP_LINK"
        const val ACTION_DEEP_LINK_INVALID_DATA_STATE = "ACTION_DEEP_LINK_INVALID_DATA_STATE"

        /**
         * Takes the activity explicitly because it lives in the companion; branchListener passes
         * `this`. A click with a Uri fires; a missing click flag or a null Uri only finishes; an
         * error restarts the app.
         */
        private fun handleBranchInit(deepLinkActivity: DeepLinkActivity, referringParams: JSONObject?, error: BranchError?) {
            if (error == null) {
                // Null referringParams count as no click.
                val clickedBranchLink = referringParams?.getBoolean("+clicked_branch_link") ?: false

                "DeepLinkActivity.branchListener clickedBranchLink: $clickedBranchLink. $referringParams".logi()

                if (clickedBranchLink) {
                    val result = BranchHelper.loadBranchData()
                    val deepLinkUri = result.deepLinkUri
                    if (deepLinkUri != null) {
                        // Replacing the intent data makes fireDeeplink and the controller work on
                        // the Branch target Uri rather than the incoming app link.
                        deepLinkActivity.intent.data = deepLinkUri
                        deepLinkActivity.fireDeeplink(result.inviteInfo)
                        return
                    }
                }

                // No usable Branch deep link: close without firing
                deepLinkActivity.finish()
            } else {
                "DeepLinkActivity.branchListener.error  ${error.message}".loge()
                deepLinkActivity.restartAppWithNoDeeplink()
            }
        }
    }

    @Inject lateinit var authInteractor: AuthInteractor
    @Inject lateinit var appStartup: AppStartup

    private val branchListener = Branch.BranchReferralInitListener { referringParams, error ->
        handleBranchInit(this, referringParams, error)
    }

    /**
     * Both flags are re-read on each call, so a retry from initApp dispatches once loading has
     * finished. The same inviteInfo is carried through the retry.
     */
    private fun fireDeeplink(inviteInfo: InviteInfo?) {
        if (App.instance.isAppLoaded && authInteractor.isSignedIn) {
            // Only the logging is guarded, so a failure while reading extras is reported and
            // dispatch still goes on.
            try {
                "DeepLinkActivity. firing Uri: ${intent.dataString}.\nExtras: ${intent.extras}".logi()
            } catch (e: Exception) {
                e.handle()
                "DeepLinkActivity. firing Uri: ${intent.dataString}.\nExtras: ${e.message}".loge(e)
            }

            Intercom.client().hideIntercom()

            // Set source to deep link if source is not defined yet
            if (!intent.hasExtra("source")) {
                intent.putExtra("source", Origin.DEEPLINK)
            }

            // Action and source are set on this activity's intent before
            // DeeplinkController.fromIntent is given the activity.
            intent.action = ACTION_DEEP_LINK
            DeeplinkController.fromIntent(this)
            finish()
        } else {
            initApp(inviteInfo)
            "DeepLinkActivity. Did not fire deeplink yet. Uri: ${intent.dataString}.\nExtras: ${intent.extras}".logw()
        }
    }

    /**
     * Builds a fresh intent for SplashActivity, because startup should run without the link data.
     * The original extras are copied, or none when the intent has no extras.
     */
    private fun restartAppWithNoDeeplink() {
        val intent = Intent(this, SplashActivity::class.java)
        intent.action = ACTION_DEEP_LINK_INVALID_DATA_STATE
        val extras = getIntent().extras
        if (extras != null) {
            intent.putExtras(extras)
        }

        startActivity(intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // AppStartup was handed this activity in initAndLoad, so results for it arrive here.
        appStartup.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = getIntent()
        // App links are handled later, from onStart, once the Branch callback returns.
        if (intent.isAppLink()) {
            "DeepLinkActivity received AppLink. Waiting for referringParams-callback. Uri: ${intent.dataString}. Extras: ${intent.extras}".logi()
        } else {
            fireDeeplink(null)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent() calls in onStart and fireDeeplink must see the new intent rather than
        // the one that created the activity.
        setIntent(intent)
        if (intent.isAppLink()) {
            // Extra read by the Branch SDK so that the reInit below opens a fresh session for the
            // new link.
            getIntent()?.putExtra("branch_force_new_session", true)
            Branch.sessionBuilder(this).withCallback(branchListener).withData(getIntent()?.data).reInit()
        }
    }

    override fun onStart() {
        super.onStart()
        "isAppLink ${getIntent().isAppLink()}, data: ${getIntent()?.data}".logd()
        if (getIntent().isAppLink()) {
            getIntent()?.putExtra("branch_force_new_session", true)
            // Instant deep linking is turned off before the Branch session is re-initialised for
            // this app link.
            Branch.disableInstantDeepLinking(true)
            Branch.sessionBuilder(this).withCallback(branchListener).withData(getIntent()?.data).reInit()
        }
    }

    /**
     * COMPLETE retries the dispatch, and ONBOARDING closes this activity. Any other completion
     * type leaves the activity open.
     */
    private fun initApp(inviteInfo: InviteInfo?) {
        appStartup.initAndLoad(this, inviteInfo) {
            when (it) {
                AppStartup.CompleteType.COMPLETE -> fireDeeplink(inviteInfo)
                AppStartup.CompleteType.ONBOARDING -> finish()
                else -> {}
            }
        }
    }
}
