/*
 * Runs a media upload screen inside one container layout, taking its input from restored state, a
 * deep link, a share intent or a fallback. onCreate first runs app startup, and continueOnCreate
 * resolves the params only once startup lets it continue. It then wires the injected
 * MediaUploadFlow's navigator and event streams and either opens a media picker or hands the
 * content straight to the flow. SavedState carries the current params and three progress flags
 * across recreation, so the picker is not reopened and the flow is not started twice.
 */
package com.beltetia.ui.view.media.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.UserMatchSlugs
import com.beltetia.domain.models.media.Gallery
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.OrPair
import com.beltetia.lib.extension.then
import com.beltetia.lib.extension.toNotEmptyParcelable
import com.beltetia.lib.extension.android.navigateUp
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.data.BundleExtraInt
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.lib.util.safeParams
import com.beltetia.lib.util.with
import com.beltetia.lib.util.start as startWithParams
import com.beltetia.ui.AppStartup
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.addMediaFlowStarted
import com.beltetia.ui.extension.Toast
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.extension.isDeeplink
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.util.extensions.startActivity
import com.beltetia.ui.view.gallery.GalleryActivity
import com.beltetia.ui.view.media.upload.MediaUploadActivity.DeeplinkIntents.preTaggedMatchSlug
import com.beltetia.ui.view.media.upload.MediaUploadActivity.DeeplinkIntents.preTaggedSkillId
import com.beltetia.ui.view.media.upload.MediaUploadActivity.DeeplinkIntents.preTaggedUserSlug
import com.beltetia.ui.view.media.upload.MediaUploadActivity.DeeplinkIntents.source
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class MediaUploadActivity : Hilt_MediaUploadActivity(R.layout.activity_container) {
    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores SavedState and continueOnCreate reads
         * it back.
         */
        const val KEY_SAVED_STATE = "KEY_SAVED_STATE"

        @JvmStatic
        fun intent(context: Context, params: MediaUploadParams): Intent {
            return Intent(context, MediaUploadActivity::class.java).with(params)
        }

        @JvmStatic
        fun start(
            from: OrPair<Activity, Fragment>,
            params: MediaUploadParams,
            requestCode: Int? = null
        ) {
            MediaUploadActivity::class.startWithParams(from, params, requestCode)
        }
    }

    /**
     * Its fields are mutable because the activity changes them in place and parcels the same
     * instance on save. params follows onParamsUpdated, pickingMedia is true while the picker is
     * open, mediaPicked is set after a usable selection, and hasStarted guards the single start()
     * call.
     */
    @Parcelize
    data class SavedState(
        var params: MediaUploadParams,
        var pickingMedia: Boolean = false,
        var mediaPicked: Boolean = false,
        var hasStarted: Boolean = false
    ) : Parcelable

    override val themeNsEnabled: Boolean = true

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var mediaUploadFlow: MediaUploadFlow
    @Inject lateinit var appStartup: AppStartup

    /**
     * Assigned only in continueOnCreate, which startup may delay or skip, so onSaveInstanceState
     * has to check whether it is initialized.
     */
    lateinit var savedState: SavedState

    private val mediaAnnotationsViewModel: MediaAnnotationViewModel by viewModels()

    /**
     * Holds the four flow subscriptions made in continueOnCreate; onDestroy clears them.
     */
    val disposables = CompositeDisposable()

    private fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        navigateUp()
    }

    /**
     * Checks sources in a fixed order: deep link extras first, then the two share actions, then
     * safeParams. A deep link without extras and a share without a usable stream both fall through
     * to safeParams. Only the deep link branch returns null outright, when no media id is found.
     */
    private fun checkParams(): MediaUploadParams? {
        val isDeeplink = intent.isDeeplink()

        if (isDeeplink) {
            val extras = intent.extras ?: return safeParams()
            val source = extras.source ?: Origin.UNKNOWN
            val toBeAnnotatedId = extras.preTaggedMatchSlug
            val toBeAnnotatedUserId = extras.preTaggedUserSlug
            val toBeAnnotatedSkillId = extras.preTaggedSkillId

            // A "mediaItem" key takes priority over "id". If "mediaItem" is present but its parcel
            // is null, id stays null and the method returns null even when "id" is also set.
            val id = if (extras.containsKey("mediaItem")) {
                extras.getParcelable<MediaItem>("mediaItem")?.id
            } else if (extras.containsKey("id")) {
                extras.getString("id")
            } else null
            if (id != null) {
                // A user slug is kept only together with a match slug. Unlike newUpload, the skill
                // id here is passed through without dropping zero or negative values.
                val annotations = MediaPreAnnotations(
                    userMatchSlugs = if (toBeAnnotatedId != null) UserMatchSlugs(toBeAnnotatedId, toBeAnnotatedUserId) else null,
                    skillId = toBeAnnotatedSkillId
                )
                return MediaUploadParams.MediaItem(id, annotations, source)
            } else {
                return null
            }
        }

        // Intent from Share
        if (intent.action == Intent.ACTION_SEND) {
            // Only a non-null stream Uri returns early; otherwise control reaches safeParams at
            // the end.
            intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let { uri ->
                return MediaUploadParams.UriItems(
                    uri,
                    null,
                    ViewOrigin.CAMERA_ROLL
                )
            }
        } else if (intent.action == Intent.ACTION_SEND_MULTIPLE) {
            // The share's clipData is forwarded along with the list. If the list is absent or
            // toNotEmptyParcelable gives null, the method falls back to safeParams.
            val uris = intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
                ?.toNotEmptyParcelable()
            uris?.let { return MediaUploadParams.UriItems(uris, intent.clipData, null, ViewOrigin.CAMERA_ROLL) }
        }

        return safeParams()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Startup sees every result after the framework has handled it.
        appStartup.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The flow gets first claim on Back; true means it consumed the event.
        if (mediaUploadFlow.onBackPressed()) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A true return means startup has taken over. continueOnCreate then runs later from the
        // callback on COMPLETE, ONBOARDING finishes the activity, and any other type does nothing.
        // A false return means continuing right away.
        val shouldReturn = appStartup.initAndLoad(this, null) { completeType ->
            when (completeType) {
                AppStartup.CompleteType.COMPLETE -> continueOnCreate(savedInstanceState)
                AppStartup.CompleteType.ONBOARDING -> finish()
                else -> {}
            }
        }

        if (shouldReturn) return

        continueOnCreate(savedInstanceState)
    }

    private fun continueOnCreate(savedInstanceState: Bundle?) {
        // Restored state wins over the intent, so after recreation the flow resumes with params as
        // last updated through onParamsUpdated rather than re-parsing the intent.
        val params = savedInstanceState?.getParcelable<SavedState>(KEY_SAVED_STATE)?.let {
            savedState = it

            return@let it.params
        } ?: run {
            val params = checkParams()

            // On failure savedState stays uninitialized and no flow wiring happens.
            if (params == null) {
                RuntimeException("No params or valid inputs")
                    .handleAndDisplay()
                navigateUp()
                return
            }

            savedState = SavedState(params)
            return@run params
        }

        // The container, view model, callback and navigator are set before any subscription or
        // init call, so the flow is configured before it can emit or start.
        mediaUploadFlow.apply {
            containerResId = R.id.container
            mediaAnnotationViewModel = mediaAnnotationsViewModel
            onParamsUpdated = {
                savedState.params = it.params
            }
            // Adapts flow navigation to the activity-level Navigator, passing the activity instead
            // of the flow as the source.
            navigator = object : MediaUploadFlow.Navigator {
                override fun toFindTeam(from: MediaUploadFlow) {
                    this@MediaUploadActivity.navigator.toFindTeam(this@MediaUploadActivity)
                }

                override fun toInvitePlayer(from: MediaUploadFlow) {
                    this@MediaUploadActivity.navigator.toInvitePlayer(this@MediaUploadActivity)
                }

            }
        }.onExit.subscribe(::handleExitSignal).addTo(disposables)

        mediaUploadFlow.onCanceled.subscribe(::cancelOnCanceled).addTo(disposables)
        mediaUploadFlow.onError.subscribe(::handleFlowError).addTo(disposables)
        mediaUploadFlow.onComplete.subscribe(::openGalleryOnComplete).addTo(disposables)

        // None carries no content yet, so the user must pick media first; every other params type
        // goes straight to the flow.
        when (params) {
            is MediaUploadParams.None -> pickMedia(params)
            else -> startFlow(params)
        }
    }

    /**
     * Sets RESULT_CANCELED, shows the error, then leaves the screen.
     */
    private fun handleFlowError(it: Throwable) {
        setResult(Activity.RESULT_CANCELED)
        it.handleAndDisplay()
        navigateUp()
    }

    /**
     * RESULT_OK is set before leaving, then the user gallery is opened from this context.
     */
    private fun openGalleryOnComplete(it: Unit) {
        setResult(Activity.RESULT_OK)
        navigateUp()
        GalleryActivity.newIntent(
            context = this,
            type = Gallery.Type.USER
        ).startActivity(this)
    }

    private fun cancelOnCanceled(it: Unit) {
        cancel()
    }


    /**
     * The callback is registered on every call, including after recreation, so a picker result
     * still reaches this activity. The early return then only prevents launching the picker again
     * while one is open or after media was already picked.
     */
    private fun pickMedia(params: MediaUploadParams.None) {
        MediaPickerDialog.registerCallback(this) { uris, resultCode, data ->
            savedState.pickingMedia = false
            // A null conversion counts as failure. The unknown-error toast appears only when the
            // picker reported RESULT_OK yet gave nothing usable; the screen is cancelled in both
            // cases.
            val newParams = params.toUriItems(uris, data)
            if (newParams != null) {
                savedState.mediaPicked = true
                startFlow(newParams)
            } else {
                if (resultCode == RESULT_OK) {
                    Toast.unknownError()
                }

                cancel()
            }
        }.also { launcher ->
            if (savedState.pickingMedia || savedState.mediaPicked) return
            // An explicit filter wins. Otherwise the filter comes from whether a skill id is
            // pre-annotated: a skill id of 3 gives MediaItem.Type.VIDEO, and no skill id leaves
            // the result to then.
            val mediaTypeFilter = params.mediaTypeFilter ?: (params.preAnnotations?.skillId != null).then(MediaItem.Type.VIDEO)

            // Set before launching, so a recreation while the picker is showing does not open a
            // second one.
            savedState.pickingMedia = true
            MediaPickerDialog.pickMedia(
                context = this,
                launcher = launcher,
                allowMultiple = true,
                mediaType = mediaTypeFilter,
                onCancel = { cancel() },
                onError = {
                    it.handleAndDisplay()
                    cancel()
                }
            )
        }
    }

    /**
     * Precondition: params must be a WithContent type by this point, which both callers ensure by
     * never passing None.
     */
    private fun startFlow(params: MediaUploadParams) {
        if (params is MediaUploadParams.UriItems) {
            // Only URI-based uploads are tracked as a started flow.
            Tracker.addMediaFlowStarted(params.source)
        }

        mediaUploadFlow.apply {
            // init runs on every call, including after recreation, while the hasStarted flag
            // limits start() to once across the activity's saved lifetime.
            init(params as MediaUploadParams.WithContent)

            if (!savedState.hasStarted) {
                savedState.hasStarted = true
                start()
            }
        }
    }

    private fun handleExitSignal(it: Unit) {
        navigateUp()
    }

    override fun onDestroy() {
        appStartup.destroy()
        // Disposing the subscriptions stops flow events from reaching a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (::savedState.isInitialized) {
            outState.putParcelable(KEY_SAVED_STATE, savedState)
        }
    }

    interface Navigator {
        fun toFindTeam(from: MediaUploadActivity)
        fun toInvitePlayer(from: MediaUploadActivity)
    }

    /**
     * Declares Bundle extension properties that read the deep link extras by key; checkParams and
     * newUpload share them.
     */
    object DeeplinkIntents {
        private val sourceDelegate = BundleExtraParcelable<Origin>("source")
        private val preTaggedMatchSlugDelegate = BundleExtraString("match_slug")
        private val preTaggedUserSlugDelegate = BundleExtraString("user_slug")
        private val preTaggedSkillIdDelegate = BundleExtraInt("selected_skill_id")

        val Bundle.source: Origin? by sourceDelegate
        val Bundle.preTaggedMatchSlug: String? by preTaggedMatchSlugDelegate
        val Bundle.preTaggedUserSlug: String? by preTaggedUserSlugDelegate
        val Bundle.preTaggedSkillId: Int? by preTaggedSkillIdDelegate

        @JvmStatic
        @AppDeepLink("/upload_media")
        fun newUpload(context: Context, extras: Bundle): Intent {
            val preTaggedMatchSlug = extras.preTaggedMatchSlug

            return MediaPreAnnotations(
                userMatchSlugs = if (preTaggedMatchSlug != null) UserMatchSlugs(preTaggedMatchSlug, extras.preTaggedUserSlug) else null,
                skillId = (extras.preTaggedSkillId ?: 0)
                    .takeIf { it > 0 }
                    ?.let { extras.preTaggedSkillId }
            )
                .let {
                    val origin = extras.source

                    MediaUploadParams.None(it, source = origin ?: Origin.UNKNOWN)
                }
                .let { params ->
                    MediaUploadActivity.intent(
                        context,
                        params
                    )
                }
        }

    }
}
