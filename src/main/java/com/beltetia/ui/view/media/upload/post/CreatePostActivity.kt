/*
 * Hosts a post-creation flow inside this screen's container and turns the flow's exit, cancel,
 * error and completion events into activity results and upward navigation. Input comes from
 * explicit intent params, deep-link extras or a system share intent, tried in that order. Flow
 * setup waits until app startup has finished. A parcelable saved state carries the latest params
 * and whether the flow was already started, so recreation re-initialises the flow without starting
 * it again.
 */
package com.beltetia.ui.view.media.upload.post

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
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.utils.extensions.sourceOrDeeplink
import com.beltetia.lib.OrPair
import com.beltetia.lib.extension.toNotEmptyParcelable
import com.beltetia.lib.extension.android.navigateUp
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.safeParams
import com.beltetia.lib.util.with
import com.beltetia.lib.util.start
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.ui.AppStartup
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.addMediaFlowStarted
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.extension.isDeeplink
import com.beltetia.ui.util.annotations.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The activity for creating a post.
 *
 * ####Input
 *
 * The params are taken from the intent params, a deep link or a share intent, in that order.
 * When none of them is set, an error is displayed and the activity is closed.
 *
 * If the deep link contains a media item or id: CreatePostParams is MediaItem.
 * If the input is produced by a share intent, the input is UriItems.
 *
 * ####LifeCycle
 *
 * The app may not be completely initialized when a new upload is triggered (by a deep link or share intent).
 * In that case, [AppStartup.initAndLoad] returns true and the flow is only created once it has completed.
 */
@AndroidEntryPoint
class CreatePostActivity : Hilt_CreatePostActivity(R.layout.activity_container) {

    /**
     * Injected; the flow's own navigator forwards both calls here, passing this activity instead
     * of the flow.
     */
    interface Navigator {

        fun toInvitePlayer(from: CreatePostActivity)
        fun toFindTeam(from: CreatePostActivity)
    }

    /**
     * Bundle delegates that read the "source", "match_slug" and "user_slug" extras; both newUpload
     * and the deep-link branch of checkParams read them.
     */
    object DeeplinkIntents {
        val Bundle.source: Origin? by BundleExtraParcelable<Origin>("source")
        val Bundle.preTaggedMatchSlug: String? by BundleExtraString("match_slug")
        val Bundle.preTaggedUserSlug: String? by BundleExtraString("user_slug")

        @JvmStatic
        @AppDeepLink(
            "/upload_media",
            "/capture",
            "/select_media",
            "/add_media_sheet",
            "/capture_match_preview",
        )
        /**
         * A "media_id" extra yields MediaItem params. Otherwise None params carry pre-annotations,
         * and the user slug is used only when a match slug exists: match_slug="m1" with no
         * user_slug gives UserMatchSlugs("m1", null), while no match_slug gives
         * PostPreAnnotations(null).
         */
        fun newUpload(context: Context, extras: Bundle): Intent {
            val source = extras.sourceOrDeeplink()
            val mediaId = extras.getString("media_id")
            val params = if (mediaId != null) {
                CreatePostParams.MediaItem(mediaId, source = source)
            } else {
                val preTaggedMatchSlug = extras.preTaggedMatchSlug
                val preTaggedUser = preTaggedMatchSlug?.let { UserMatchSlugs(it, extras.preTaggedUserSlug) }
                val preAnnotations = PostPreAnnotations(preTaggedUser)
                CreatePostParams.None(preAnnotations, source = source)
            }

            return CreatePostActivity.intent(context, params)
        }
    }

    /**
     * Fields are mutable because onParamsUpdated replaces params during the flow, and hasStarted
     * flips once so that start() runs a single time across recreations.
     */
    @Parcelize
    data class SavedState(
        var params: CreatePostParams,
        var hasStarted: Boolean = false,
    ) : Parcelable

    val disposables = CompositeDisposable()
    private val mediaAnnotationsViewModel: PostAnnotationViewModel by viewModels()

    @Inject
    lateinit var appStartup: AppStartup

    @Inject
    lateinit var navigator: Navigator

    /**
     * Fixed once continueOnCreate resolves input; later flow updates go only to savedState.params.
     */
    lateinit var params: CreatePostParams

    lateinit var savedState: SavedState

    @Inject
    lateinit var createPostFlow: CreatePostFlow

    final override val themeNsEnabled: Boolean = true

    /**
     * Will extract the params and start the flow.
     * This should be called after the [AppStartup] is done, or when it is not required at all.
     */
    private fun continueOnCreate(savedInstanceState: Bundle?) {
        // Restored state wins over the intent because its params hold the newest value pushed by
        // onParamsUpdated.
        val restoredState = savedInstanceState?.getParcelable<SavedState>(KEY_SAVED_STATE)
        val params = if (restoredState != null) {
            this.savedState = restoredState
            restoredState.params
        } else {
            val params = checkParams()
            // With no usable input, the error is shown and the screen closes before savedState is
            // assigned; onSaveInstanceState guards against that.
            if (params == null) {
                RuntimeException("No params or valid inputs").handleAndDisplay()
                navigateUp()
                return
            }
            this.savedState = SavedState(params)
            params
        }
        this.params = params

        // Container, view model, callbacks and navigator are set before any subscription and
        // before init, so the flow has them from its first step.
        createPostFlow = createPostFlow.apply {
            containerResId = R.id.container
            postAnnotationViewModel = mediaAnnotationsViewModel
            // Keeps the saved params in step with the flow, so a restored activity resumes with
            // the edited params.
            onParamsUpdated = { newParams -> savedState.params = newParams.params }
            navigator = object : CreatePostFlow.Navigator {
                override fun toFindTeam(from: CreatePostFlow) {
                    this@CreatePostActivity.navigator.toFindTeam(this@CreatePostActivity)
                }

                override fun toInvitePlayer(from: CreatePostFlow) {
                    this@CreatePostActivity.navigator.toInvitePlayer(this@CreatePostActivity)
                }
            }

            onExit
                .subscribe {
                    navigateUp()
                }
                .addTo(disposables)
        }

        // Cancel and error both report RESULT_CANCELED; only onComplete reports RESULT_OK.
        createPostFlow.onCanceled
            .subscribe {
                cancel()
            }
            .addTo(disposables)

        createPostFlow.onError
            .subscribe {
                setResult(Activity.RESULT_CANCELED)
                it.handleAndDisplay()
                navigateUp()
            }
            .addTo(disposables)

        createPostFlow.onComplete
            .subscribe {
                setResult(Activity.RESULT_OK)
                navigateUp()
            }
            .addTo(disposables)

        // Only share-intent input (UriItems) is tracked as a started add-media flow.
        if (this.params is CreatePostParams.UriItems) {
            Tracker.addMediaFlowStarted(this.params.source)
        }
        // init runs on every creation, including after restore, so the flow re-attaches to the
        // rebuilt activity.
        createPostFlow.init(this.params)

        // After recreation hasStarted is already true, so the flow is only initialised, not
        // started a second time.
        if (!savedState.hasStarted) {
            savedState.hasStarted = true
            createPostFlow.start()
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A true result means startup is still running. The callback then continues setup on
        // COMPLETE or finishes the activity on ONBOARDING. A false result continues at once.
        if (appStartup.initAndLoad(this, null) { completeType: AppStartup.CompleteType ->
            when (completeType) {
                AppStartup.CompleteType.COMPLETE -> continueOnCreate(savedInstanceState)
                AppStartup.CompleteType.ONBOARDING -> finish()
            }
        }) {
            return
        }
        continueOnCreate(savedInstanceState)
    }

    /**
     * Will use the intent params if set, otherwise the deeplink, and if that is not set either,
     * will check if this is the result of a share intent.
     *
     * Returns null when no valid params are found.
     */
    private fun checkParams(): CreatePostParams? {
        // Explicit params attached through intent() take precedence over deep-link and share
        // input.
        val params = safeParams<CreatePostParams>()
        return when {
            params != null -> params

            // A deep link without extras, or without a "mediaItem" or "id" value, resolves to
            // null. The source defaults to Origin.UNKNOWN when absent.
            intent.isDeeplink() -> {
                val extras = intent.extras ?: return null
                DeeplinkIntents.run {
                    val source = extras.source ?: Origin.UNKNOWN
                    val preTaggedMatchSlug = extras.preTaggedMatchSlug
                    val preTaggedUserSlug = extras.preTaggedUserSlug
                    val mediaId = when {
                        extras.containsKey("mediaItem") -> extras.getParcelable<MediaItem>("mediaItem")?.id
                        extras.containsKey("id") -> extras.getString("id")
                        else -> null
                    }
                    mediaId?.let { id ->
                        val preTaggedUser = preTaggedMatchSlug?.let { UserMatchSlugs(it, preTaggedUserSlug) }
                        val preAnnotations = PostPreAnnotations(preTaggedUser)
                        CreatePostParams.MediaItem(id, preAnnotations, source)
                    }
                }
            }

            else -> {
                val items = when (intent.action) {
                    // A single shared stream URI becomes UriItems with CAMERA_ROLL origin; a
                    // missing URI gives null.
                    Intent.ACTION_SEND -> {
                        intent
                            .getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                            ?.let {
                                CreatePostParams.UriItems(it, null, ViewOrigin.CAMERA_ROLL)
                            }
                    }

                    // Multiple shared URIs are wrapped together with the intent's clip data; a
                    // null result from the conversion leaves items null.
                    Intent.ACTION_SEND_MULTIPLE -> {
                        intent
                            .getParcelableArrayListExtra<Uri>(
                                Intent.EXTRA_STREAM
                            )
                            ?.toNotEmptyParcelable()
                            ?.let {
                                CreatePostParams.UriItems(
                                    it,
                                    intent.clipData,
                                    null,
                                    ViewOrigin.CAMERA_ROLL,
                                )
                            }
                    }

                    else -> null
                }
                items ?: safeParams<CreatePostParams>()
            }
        }
    }

    private fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        navigateUp()
    }

    override fun onBackPressed() {
        // The flow handles back first, for example to step back internally; the activity handles
        // it only when the flow does not consume it.
        val wasConsumed = createPostFlow.onBackPressed()
        if (wasConsumed) return

        super.onBackPressed()
    }

    public override fun onDestroy() {
        // Subscriptions are cleared here, so flow events arriving after destruction no longer
        // trigger results or navigation.
        appStartup.destroy()
        disposables.clear()
        super.onDestroy()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // savedState is unset while startup is pending or when no params were found, so it is
        // written only once initialised.
        if (this::savedState.isInitialized) outState.putParcelable(KEY_SAVED_STATE, savedState)
        // Lets startup keep its own state; onCreate passes the restored bundle back to
        // initAndLoad.
        appStartup.onSaveState(outState)
    }

    companion object {
        const val KEY_SAVED_STATE = "KEY_SAVED_STATE"

        /**
         * Attaches params to the intent; checkParams reads them back through safeParams.
         */
        @JvmStatic
        fun intent(context: Context, params: CreatePostParams): Intent = Intent(context, CreatePostActivity::class.java)
            .with(params)

        /**
         * Launches from either an activity or a fragment, with an optional request code for
         * receiving the result.
         */
        @JvmStatic
        fun start(
            from: OrPair<Activity, Fragment>,
            params: CreatePostParams,
            requestCode: Int? = null,
        ) = CreatePostActivity::class.start(from, params, requestCode)
    }
}
