/*
 * Lets the user pick a photo, lays match and rating data over it, and then shares the resulting
 * image or saves it to the gallery. The picker result becomes the uri for the asset container's
 * crop view. Two view models load match and rating data by match slug into that same container. A
 * ready flag, persisted with uri and hasTappedInvite, switches the screen between editing and
 * sharing through update(). Sharing loads a sharable invite, wraps the asset view in a ViewShare
 * and sends it to Snapchat, an Instagram story or a generic image share.
 */
package com.beltetia.ui.view.match.share

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.share.Sharable
import com.beltetia.domain.models.share.ShareMethod
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.toBitmap
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.ExternalApps
import com.beltetia.lib.util.FileUtils
import com.beltetia.lib.util.appName
import com.beltetia.lib.util.hasAppInstalled
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.nativeMediaPickerShown
import com.beltetia.ui.sharePostMatchAssetBackTapped
import com.beltetia.ui.sharePostMatchAssetCanceled
import com.beltetia.ui.sharePostMatchAssetCompleted
import com.beltetia.ui.sharePostMatchAssetEdit
import com.beltetia.ui.sharePostMatchAssetReady
import com.beltetia.ui.sharePostMatchAssetShareOptionTapped
import com.beltetia.ui.sharePostMatchAssetStarted
import com.beltetia.ui.animation.ViewAnimations
import com.beltetia.ui.databinding.FragmentShareMatchResultBinding
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.toast
import com.beltetia.ui.model.invite.invitetypes.MatchResultShareAppInvite
import com.beltetia.ui.model.share.ViewShare
import com.beltetia.ui.util.savedState
import com.beltetia.ui.util.ShareUtils
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.base.context
import com.beltetia.ui.view.base.observeBindingAll
import com.beltetia.ui.view.base.visibleGone
import com.beltetia.ui.view.media.upload.MatchRatingViewModel
import com.beltetia.ui.view.media.upload.MatchViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import javax.inject.Inject

@AndroidEntryPoint
class ShareMatchResultFragment :
    BaseFragment<FragmentShareMatchResultBinding>(),
    ParamsFragment<ShareMatchResultParams> {

    override val themeNsEnabled: Boolean get() = true

    @Inject
    lateinit var inviteController: InviteController

    private val matchViewModel: MatchViewModel by viewModels()
    private val ratingViewModel: MatchRatingViewModel by viewModels()

    /**
     * These three values survive fragment recreation through savedState, so a restored screen
     * keeps its chosen image and mode and does not start over.
     */
    private var uri: Uri? by savedState(null)
    private var ready: Boolean by savedState(false)
    private var hasTappedInvite: Boolean by savedState(false)

    val source: ViewOrigin = ViewOrigin.MATCH_RESULT_SHARE

    /**
     * Activity result launchers must be registered before the fragment reaches the started state,
     * which is why this is a field initializer and not set up in init.
     */
    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            this.uri = uri
            // A null uri means the picker was dismissed without a choice, so the screen closes and
            // reports cancel unless a share option was tapped earlier.
            if (uri != null) {
                updateCropView(uri)
            } else {
                close()
            }
        }

    override fun init(binding: FragmentShareMatchResultBinding, view: View) {
        // A picker is launched only while no image is stored. After recreation, the saved uri is
        // re-applied to the crop view in init(binding) instead.
        if (uri == null) {
            launchPicker()
        }

        init(binding)
        bind()
    }

    private fun init(binding: FragmentShareMatchResultBinding) {
        binding.toolbarView.setUp(this)

        // Restores the crop view from a saved uri. On a first launch uri is still null here and
        // the picker callback applies it later.
        uri?.let { updateCropView(it) }
        binding.containerAsset.setUserData(requireCurrentUser)

        binding.buttonContinue.onClick { onReadyClicked(it) }
        binding.buttonDone.onClick { onCloseClicked(it) }
        binding.containerSave.onClick { onSaveClicked(it) }
        set(binding.containerSnap, binding.textSnap, ExternalApps.App.Snapchat, true)
        set(binding.containerIg, binding.textIg, ExternalApps.App.Instagram, false)
        binding.containerShare.onClick { onShareClicked(it) }

        update()
    }

    private fun bind() {
        // Takes callbacks for data, loading and error in that order. Any load error is shown and
        // then the screen closes.
        matchViewModel.liveData.observeBindingAll(this@ShareMatchResultFragment, {
            Tracker.sharePostMatchAssetStarted(params.source, it)
            containerAsset.setMatchData(it)
        }, {
            updateLoading(it)
        }, {
            it.display()
            close()
        })

        ratingViewModel.liveData.observeBindingAll(this@ShareMatchResultFragment, {
            containerAsset.setRatingData(it)
        }, {
            updateLoading(it)
        }, {
            it.display()
            close()
        })

        // Both loads start only after the observers above are attached, and both receive the same
        // slug.
        matchViewModel.init(params.matchSlug)
        ratingViewModel.init(params.matchSlug)
    }

    private fun close() {
        // A tap on any share option counts as completion, even if that share later failed.
        if (hasTappedInvite) {
            Tracker.sharePostMatchAssetCompleted()
        } else {
            Tracker.sharePostMatchAssetCanceled()
        }

        navigateUp()
    }

    private fun getAppInvite(context: Context): MatchResultShareAppInvite {
        return MatchResultShareAppInvite(
            context,
            requireCurrentUser,
            source
        )
    }

    private fun invite(view: View, method: ShareMethod) {
        Tracker.sharePostMatchAssetShareOptionTapped(method)

        // This is set before the load starts, so close() reports completion even when this invite
        // errors out.
        hasTappedInvite = true
        updateLoading(true)

        loadInvite(view.context, method)
            .flatMap { createShareSingle(it) }
            .onMainThread()
            .doOnTerminate { updateLoading(false) }
            .subscribe({
                shareInvite(method, it)
            }, {
                displayInviteError(it)
            }).addTo(uiDisposables)
    }

    private fun createShareSingle(appInvite: Sharable): Single<ViewShare> {
        // Once the view is destroyed, binding is null and this throws. The throw happens inside
        // flatMap, so it reaches displayInviteError.
        val view = binding ?: throw RuntimeException("no view")
        return Single.just(ViewShare(view.containerAsset, appInvite.url))
    }

    private fun loadInvite(context: Context, shareMethod: ShareMethod): Single<Sharable> {
        return inviteController.loadSharable(context, getAppInvite(context), shareMethod)
    }

    private fun shareInvite(method: ShareMethod, share: ViewShare) {
        // Without an attached activity the share is dropped silently.
        val activity = activity ?: return
        // Example: ShareMethod.Sheet, or an App method for any other app, yields false and falls
        // through to shareImageFile.
        val shared = when (method) {
            is ShareMethod.App<*> -> {
                when (method.app) {
                    ExternalApps.App.Snapchat -> {
                        ShareUtils.shareToSnapChat(activity, share)
                        true
                    }
                    ExternalApps.App.Instagram -> {
                        ShareUtils.shareIgStory(activity, share)
                        true
                    }
                    else -> false
                }
            }
            else -> false
        }
        // Anything without a dedicated app share goes out as an image file
        if (!shared) {
            ShareUtils.shareImageFile(activity, share)
        }
    }

    private fun displayInviteError(throwable: Throwable) {
        throwable.display()
    }

    private fun launchPicker() {
        Tracker.nativeMediaPickerShown(source)
        photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * The option is visible only as hasAppInstalled reports. The lambda sets the label when
     * setName is true (Snapchat here, not Instagram) and wires the tap to an App share for that
     * app.
     */
    private fun set(view: View, textView: TextView, app: ExternalApps.App, setName: Boolean) {
        val context = view.context
        view.visibleGone(hasAppInstalled(app, context) {
            if (setName) {
                textView.text = appName(app, context)
            }

            view.onClick {
                invite(view, ShareMethod.App(app))
            }
        })
    }

    private fun update() {
        binding {
            // Title, continue button and share options all follow the ready flag, so any change to
            // ready must be followed by this call.
            toolbarView.title = if (ready) {
                R.string.match_result_share_ready_title.stringRes(context)
            } else {
                R.string.match_result_share_title.stringRes(context)
            }

            containerAsset.setReady(ready)

            buttonContinue.visibleGone(!ready)
            containerShareOptions.visibleGone(ready)

            // The slide animation replays on every update() while ready, including from onResume.
            // The done button appears only after a share option was tapped.
            if (ready) {
                ViewAnimations.animateSlide(containerShareOptions)
                buttonDone.visibleGone(hasTappedInvite)
            }
        }
    }

    private fun updateCropView(uri: Uri) {
        Tracker.sharePostMatchAssetEdit()

        binding {
            // If the crop view reports failure through this callback, the screen closes.
            containerAsset.updateCropView(uri) {
                close()
            }
        }
    }

    /**
     * While loading, share options stay hidden even in ready mode, and the spinner takes the
     * continue button's place.
     */
    private fun updateLoading(loading: Boolean) {
        binding {
            lottieLoading.visibleGone(loading)
            buttonContinue.visibleGone(!loading && !ready)
            containerShareOptions.visibleGone(ready && !loading)
        }
    }

    private fun onSaveClicked(view: View) {
        binding {
            saveAssetToGallery(view, this)
        }
    }

    /**
     * Renders the asset container to a bitmap. If rendering or saving returns null, nothing
     * happens and no toast is shown; the match slug is passed to the save call.
     */
    private fun saveAssetToGallery(view: View, binding: FragmentShareMatchResultBinding) {
        val bitmap = binding.containerAsset.toBitmap()

        if (bitmap != null) {
            val match = FileUtils.saveBitmapToGallery(
                view.context, bitmap, "match result", params.matchSlug
            )

            if (match != null) {
                R.string.utility_saved.stringRes(binding.context).toast()
            }
        }
    }

    private fun onShareClicked(view: View) {
        invite(view, ShareMethod.Sheet)
    }

    private fun onReadyClicked(view: View) {
        Tracker.sharePostMatchAssetReady()

        // Entering ready mode swaps the continue button for the share options.
        ready = true
        update()
    }

    private fun onCloseClicked(view: View) {
        close()
    }

    /**
     * Back is always consumed. From ready it returns to editing. From editing it reopens the
     * picker, and dismissing that picker closes the screen.
     */
    override fun onBackPressed(): Boolean {
        Tracker.sharePostMatchAssetBackTapped()

        return if (ready) {
            ready = false
            Tracker.sharePostMatchAssetEdit()
            update()
            true
        } else {
            launchPicker()
            true
        }
    }

    /**
     * Re-applies the state on return, for example from a share target app, so the done button
     * reflects a tap made before leaving.
     */
    override fun onResume() {
        super.onResume()
        update()
    }
}
