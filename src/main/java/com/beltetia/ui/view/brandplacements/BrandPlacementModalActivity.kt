/*
 * Shows one promoted content item in a modal opened by deep link. The "id" extra goes to the view
 * model, and its state live data drives setLoading, update or updateError. update calls setData,
 * which builds an image or video content view by type, swaps it into container_content, binds it,
 * fills the title and subtitle, and wires the CTA. The videoView getter finds the current video
 * child, so the lifecycle callbacks can pause, resume and unbind it. The error view's retry button
 * reloads through the view model.
 */
package com.beltetia.ui.view.brandplacements

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.get
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.opportunities.PromotedContent
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.navigateUp
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.observeAll
import com.beltetia.ui.BrandImpressionTracking
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.brandPlacementModalCtaTapped
import com.beltetia.ui.brandPlacementModalShown
import com.beltetia.ui.brandPlacementModalVideoPlayed
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.opportunities.ImagePromotedContentView
import com.beltetia.ui.view.opportunities.VideoPromotedContentView
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_brand_placement_modal.*

@AndroidEntryPoint
@AppDeepLink("/brand_placements/{id}")
class BrandPlacementModalActivity : Hilt_BrandPlacementModalActivity(R.layout.activity_brand_placement_modal) {

    // Scoped to this activity, so the loaded state outlives configuration changes.
    val viewModel by viewModels<BrandPlacementModalViewModel>()

    // Read again on every access; null when the intent has no extras or no "id" key.
    private val id: String?
        get() = intent.extras?.getString("id")

    val videoView: VideoPromotedContentView?
        get() {
            // Only the first child is checked; the result is null when the container is empty or
            // holds an image view.
            return container_content.takeIf { it.childCount > 0 }
                ?.get(0)
                ?.takeIf {
                    it is VideoPromotedContentView
                } as? VideoPromotedContentView
        }

    private fun setData(brandPlacementModal: PromotedContent) {

        // Tracked on every call, so each retry that succeeds counts as another showing.
        Tracker.brandPlacementModalShown(brandPlacementModal)
        val view = when (brandPlacementModal.type) {
            PromotedContent.Type.IMAGE -> ImagePromotedContentView(this)
            PromotedContent.Type.VIDEO -> VideoPromotedContentView(this).apply {
                // Sends the played event on first render, not when the view is created.
                thumbnailVideo.videoView.onFirstRender = { _, _ ->
                    Tracker.brandPlacementModalVideoPlayed(brandPlacementModal)
                }
                thumbnailVideo.videoView.playWhenReady = true
                thumbnailVideo.ignoreNetwork = true
                thumbnailVideo.thumbnailModeEnabled = true
                thumbnailVideo.videoView.controllerEnabled = true
                thumbnailVideo.videoView.audioEnabled = true
                // A tap leaves thumbnail mode and starts playback.
                this.onClick = {
                    thumbnailVideo.thumbnailModeEnabled = false
                    thumbnailVideo.videoView.play()
                }
            }
        }
        // This has to run before removeAllViews, because after that the getter finds no child and
        // the old video would never be unbound.
        videoView?.unbind()
        container_content.removeAllViews()
        container_content.addView(view)
        container_content.visible()
        view.bind(brandPlacementModal)
        // Hides the content view's own texts, since title_tv and subtitle_tv show them here.
        view.setTextsVisible(false)
        title_tv.textOrGone(brandPlacementModal.title)
        subtitle_tv.textOrGone(brandPlacementModal.subtitle)

        // With a null action the button keeps whatever text and handler it already had.
        brandPlacementModal.action?.let { action ->
            cta_button.text = action.title
            // The tap is tracked and then the modal closes.
            action.applyTo(cta_button, source = ViewOrigin.BRAND_PLACEMENT) {
                Tracker.brandPlacementModalCtaTapped(brandPlacementModal)
                navigateUp()
            }
        }
    }

    // Only the start of loading hides the error view; the end of loading leaves it as it is.
    fun setLoading(isLoading: Boolean) {
        loading_lottie.visibleGone(isLoading)
        if (isLoading) {
            error_view.gone()
        }
    }

    fun update(promotedContent: PromotedContent) {
        setData(promotedContent)
        data_view_container.visible()
        error_view.gone()
        // Tracks the impression on the content container with a visible state.
        BrandImpressionTracking.track(promotedContent.brandImpression, container_content, VisibleItemsChecker.ItemVisibleState.get(true), ViewOrigin.BRAND_PLACEMENT)
    }

    fun updateError(it: Throwable) {
        error_view.setError(it)
        error_view.visible()
        data_view_container.gone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Wires the retry button before any error can be observed.
        initViews()

        viewModel.brandPlacementModalObjectLiveData.observeAll(
            owner = this,
            observer = ::update,
            loadingObserver = ::setLoading,
            errorObserver = ::updateError
        )

        // Runs on every creation, including recreation, so the load starts again each time.
        viewModel.init(id = id)
    }

    override fun onDestroy() {
        // Releases the video before the views go away.
        videoView?.unbind()
        super.onDestroy()
    }

    override fun onPause() {
        videoView?.thumbnailVideo?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        videoView?.thumbnailVideo?.autoPlay()
    }

    private fun initViews() {
        // Reloads with the id that init stored.
        error_view.onButtonClicked {
            viewModel.loadData()
        }
    }
}
