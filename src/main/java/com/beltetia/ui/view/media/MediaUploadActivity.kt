/*
 * Hosts the media upload flow in one container activity and turns the launch intent into upload
 * parameters. It reports the flow's outcome back as an activity result. Each launch first goes
 * through app startup. Once startup finishes, continueOnCreate reads the intent through
 * checkParams, attaches the injected flow to the container view and the injected navigator, and
 * subscribes to the flow's exit, cancel, error and complete events. Those subscriptions share one
 * disposable set that onDestroy clears, and back presses reach the flow before the default
 * handling.
 */
package com.beltetia.ui.view.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.UserMatchSlugs
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.OrPair
import com.beltetia.lib.extension.android.navigateUp
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.data.BundleExtraInt
import com.beltetia.lib.util.data.BundleExtraSerializable
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.lib.util.params
import com.beltetia.lib.util.start
import com.beltetia.lib.util.with
import com.beltetia.ui.AppStartup
import com.beltetia.ui.R
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.extension.isDeeplink
import com.beltetia.ui.util.annotations.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class MediaUploadActivity : Hilt_MediaUploadActivity(R.layout.activity_container) {
    /**
     * Runs app initialization before the upload flow is set up; its activity-result and destroy
     * hooks are forwarded below.
     */
    @Inject lateinit var appStartup: AppStartup
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var mediaUploadFlow: MediaUploadFlow

    /**
     * Holds every flow subscription made in continueOnCreate so onDestroy can drop them together.
     */
    val disposables = CompositeDisposable()

    /**
     * Reads deeplink extras by their string keys through Bundle extension properties, used both
     * here and in checkParams.
     */
    object DeeplinkIntents {
        val Bundle.source: Origin? by BundleExtraSerializable("source")
        val Bundle.preTaggedMatchSlug: String? by BundleExtraString("match_slug")
        val Bundle.preTaggedUserSlug: String? by BundleExtraString("user_slug")
        val Bundle.preTaggedSkillId: Int? by BundleExtraInt("selected_skill_id")

        @JvmStatic
        @AppDeepLink("/upload_media")
        fun newUpload(context: Context, extras: Bundle): Intent {
            // Builds a fresh upload with no media chosen, and a missing source falls back to
            // Origin.UNKNOWN. Only a positive skill id is kept: selected_skill_id 7 gives 7, while
            // 0 or -3 gives null.
            return intent(context, MediaUploadParams.None(
                MediaPreAnnotations(
                    userMatchSlugs = extras.preTaggedMatchSlug?.let {
                        // The user slug is kept only together with a match slug; without a match
                        // slug, both are dropped.
                        UserMatchSlugs(it, extras.preTaggedUserSlug)
                    },
                    skillId = extras.preTaggedSkillId?.takeIf { it > 0 }
                        ?.let { extras.preTaggedSkillId }
                ),
                source = extras.source ?: Origin.UNKNOWN,
            ))
        }
    }

    interface Navigator {
        fun toFindTeam(from: MediaUploadActivity)
        fun toInvitePlayer(from: MediaUploadActivity)
    }

    /**
     * Picks the upload parameters from the launch intent and falls back to params() whenever the
     * intent carries nothing usable.
     */
    private fun checkParams(): MediaUploadParams? {
        if (intent.isDeeplink()) {
            // A deeplink without extras cannot name any media, so the defaults from params() are
            // used.
            val extras = intent.extras ?: return params()

            val origin = DeeplinkIntents.run { extras.source } ?: Origin.UNKNOWN
            val preAnnotationMatchSlug = DeeplinkIntents.run { extras.preTaggedMatchSlug }
            val preAnnotationUserSlug = DeeplinkIntents.run { extras.preTaggedUserSlug }
            val preAnnotationSkillId = DeeplinkIntents.run { extras.preTaggedSkillId }

            val mediaId: String? = when {
                // The mediaItem key is checked before id, so the parcelable's id wins when both
                // are present. Unlike newUpload, this path passes the skill id through without a
                // positive check.
                extras.containsKey("mediaItem") -> extras.getParcelable<MediaItem>("mediaItem")?.id
                extras.containsKey("id") -> extras.getString("id")
                else -> null
            }

            // Without a media id, the pre-tag extras are ignored and params() is returned.
            return if (mediaId != null) {
                MediaUploadParams.MediaItem(
                    mediaId,
                    preAnnotations = MediaPreAnnotations(
                        userMatchSlugs = preAnnotationMatchSlug?.let {
                            UserMatchSlugs(
                                matchSlug = it,
                                userSlug = preAnnotationUserSlug
                            )
                        },
                        skillId = preAnnotationSkillId
                    ),
                    source = origin
                )
            } else {
                params()
            }
        } else {
            // A share intent supplies its media as EXTRA_STREAM. That media becomes a URI upload
            // marked as camera roll, with no pre-annotations.
            return if (intent.action == Intent.ACTION_SEND) {
                val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) ?: return params()
                MediaUploadParams.UriItem(uri, null, Origin.CAMERA_ROLL)
            } else {
                params()
            }
        }
    }

    /**
     * Runs only after app startup reports completion, because it wires up the flow and may start
     * it.
     */
    private fun continueOnCreate(savedInstanceState: Bundle?) {
        val params = checkParams()

        mediaUploadFlow = mediaUploadFlow
            .also { flow ->
                flow.containerResId = R.id.container
                // Passes the flow's navigation requests to the activity-level navigator, with this
                // activity as the origin.
                flow.navigator = object: MediaUploadFlow.Navigator {
                    override fun toInvitePlayer(from: MediaUploadFlow) {
                        navigator.toInvitePlayer(this@MediaUploadActivity)
                    }

                    override fun toFindTeam(from: MediaUploadFlow) {
                        navigator.toFindTeam(this@MediaUploadActivity)
                    }
                }
                // Exiting only navigates up and sets no result, unlike the cancel, error and
                // complete handlers below.
                flow.onExit.subscribe {
                    this.navigateUp()
                }.addTo(disposables)
            }

        mediaUploadFlow.onCanceled.subscribe {
            this.setResult(RESULT_CANCELED)
            this.navigateUp()
        }.addTo(disposables)

        // An error is displayed and then reported to the caller as a cancellation.
        mediaUploadFlow.onError.subscribe {
            this.setResult(RESULT_CANCELED)
            it.handleAndDisplay()
            this.navigateUp()
        }.addTo(disposables)

        mediaUploadFlow.onComplete.subscribe {
            this.setResult(RESULT_OK)
            this.navigateUp()
        }.addTo(disposables)

        // The flow starts only on first creation. It is not started again after recreation from
        // saved state, and it never starts when params is null.
        if (savedInstanceState == null && params != null) {
            mediaUploadFlow.start(params)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When initAndLoad returns true, setup waits for this callback: COMPLETE continues setup,
        // ONBOARDING closes this screen, and any other outcome does nothing.
        val startedActivity = appStartup.initAndLoad(this, null) { completeType ->
            when (completeType) {
                AppStartup.CompleteType.COMPLETE -> {
                    continueOnCreate(savedInstanceState)
                }
                AppStartup.CompleteType.ONBOARDING -> {
                    finish()
                }
                else -> {
                    // Nothing todo here
                }
            }
        }

        if (startedActivity) {
            return
        } else {
            // A false result from startup means setup continues at once.
            continueOnCreate(savedInstanceState)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so app startup sees every result this activity receives.
        appStartup.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onDestroy() {
        appStartup.destroy()
        // Clearing disposes every flow subscription, so no handler runs against this activity
        // after it is destroyed.
        disposables.clear()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The flow gets first claim on back; a true result means it handled the press, so the
        // default back action is skipped.
        if (mediaUploadFlow.onBackPressed()) {
            return
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Builds the explicit intent with the params attached through with(); the deeplink entry
         * newUpload uses this same path.
         */
        @JvmStatic
        fun intent(context: Context, params: MediaUploadParams): Intent =
            Intent(context, MediaUploadActivity::class.java).with(params)

        /**
         * Launches this activity from the host held in from, and asks for a result only when
         * requestCode is given.
         */
        @JvmStatic
        fun start(from: OrPair<Activity, Fragment>, params: MediaUploadParams, requestCode: Int? = null) {
            MediaUploadActivity::class.start(from, params, requestCode)
        }
    }
}
