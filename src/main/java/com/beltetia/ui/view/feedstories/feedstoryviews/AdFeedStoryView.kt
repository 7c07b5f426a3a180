/*
 * Shows one Google Mobile Ads native ad as a card in a feed-stories pager, loading it when a story
 * is bound and releasing it on unbind. onFeedStory sets up the layout for the presentation type
 * and calls the lazily built AdLoader, which delivers the ad to updateAdView; that method binds
 * the views and replays the last visibility passed to onItemVisible. In the STORIES presentation,
 * visibility starts or cancels a PausableCountDownTimer whose ticks post progress to an
 * activity-scoped playback view model and whose finish posts completion. If loading fails, an
 * invite card with id media_actions is added instead, and later visibility and CTA calls go to
 * that card.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.findFragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.feedstories.AdFeedStory
import com.beltetia.domain.models.feedstories.MediaFeedStory
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.logd
import com.beltetia.lib.extension.android.getActivity
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.isVisibleOnScreen
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.deeplinkUri
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.feedstories.FeedStoriesPlaybackViewModel
import com.beltetia.ui.view.feedstories.FeedStoryPlayback
import com.beltetia.ui.view.widget.imageview.WebImageView
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker.ItemVisibleState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.feed_story_ad.view.*

@AndroidEntryPoint
class AdFeedStoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FeedStoryView<AdFeedStory>(context, attrs, defStyle, R.layout.feed_story_ad) {

    // The bound ad. It is null before loading finishes and after unbind, and startPlayback and
    // isVideoAd treat null as nothing to play.
    private var ad: NativeAd? = null
    // Kept together with latestPosition so that updateAdView and the load-failure fallback, which
    // run after an asynchronous load, can replay the last visibility reported.
    var latestVisibleState: ItemVisibleState? = null
    var latestPosition: Int? = null
    // Created on first visible start, reused across visibility changes, then cancelled and cleared
    // in onUnbind.
    var timer: PausableCountDownTimer? = null

    init {
        overlay_left.isSoundEffectsEnabled = false
        overlay_right.isSoundEffectsEnabled = false

        // Taps on the left or right zone move to the previous or next story. onFeedStory shows
        // these zones only in STORIES.
        overlay_left onClick {
            playbackViewModel?.postMoveToPrevious()
        }
        overlay_right onClick {
            playbackViewModel?.postMoveToNext()
        }
    }

    // presentationType is read only once, when the first loadAd builds the loader, and that choice
    // fixes the unit id for the life of this view.
    private val adLoader: AdLoader by lazy {
        val unitIdRes = when (presentationType) {
            FeedStoriesPresentationType.DEFAULT -> R.string.ad_unit_id_feed_story_gallery
            FeedStoriesPresentationType.STORIES -> R.string.ad_unit_id_feed_story_stories
        }
        val unitId = unitIdRes.stringRes(context)
        AdLoader.Builder(context, unitId)
            .forNativeAd { updateAdView(it) }
            .withAdListener(
                object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // The error is reported through handle before the invite card is added.
                        handle(RuntimeException("Ad failed to load with message: ${adError.message}"))

                        // A card found by id means an earlier failure already added one, so a
                        // second card is not stacked on top.
                        if (emptyAdMediaView != null) { return }

                        // Fall back to an invite card in place of the ad
                        val image = MediaImageFeedStoryView(context).apply {
                            id = R.id.media_actions
                            presentationType = this@AdFeedStoryView.presentationType
                            presentationContext = this@AdFeedStoryView.presentationContext
                        }
                        // The card fills the container in both dimensions.
                        container_view.addView(image, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))

                        // The container's current size becomes the synthetic image's size. Before
                        // layout, both values are 0.
                        val width = container_view.width
                        val height = container_view.height
                        image.feedStory = MediaFeedStory(
                            media = MediaItem(
                                id = "",
                                _type = MediaItem.Type.IMAGE,
                                width = width,
                                height = height,
                                author = MediaItem.Author(
                                    _displayName = "Fieldcast",
                                    pictureUrl = WebImageView.makeDrawableResIdUrl(R.drawable.ic_ball_primary)
                                ),
                                url = WebImageView.makeDrawableResIdUrl(R.drawable.bg_empty_ad),
                                ctaAction = CtaAction(
                                    url = DeeplinkType.PRIMARY_TEAM_INVITE.deeplinkUri.toString()
                                ),
                            )
                        )
                        // The CTA label is replaced with the invite text after the story is bound
                        // to the card.
                        image.findViewById<AppCompatTextView>(R.id.text_cta).setTextRes(R.string.invite_button_teammates)
                        // Starts the card in the last reported state. With none reported yet, it
                        // is treated as visible at position 0.
                        image.onItemVisible(
                            latestVisibleState ?: ItemVisibleState.Visible.newInstance(0), latestPosition ?: 0
                        )
                    }
                }
            )
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(3)
                    .setVideoOptions(
                        VideoOptions.Builder()
                            .setStartMuted(startMuted)
                            .build()
                    )
                    .build()
            )
            .build()
    }

    // The ad kind is checked when the timer is created. A video ad gets an effectively unbounded
    // countdown, so its completion comes from onVideoEnd. Other ads run 6000 ms with a tick every
    // 8 ms.
    private fun newTimer(): PausableCountDownTimer {
        return PausableCountDownTimer(
            millisInFuture = if (isVideoAd()) Long.MAX_VALUE else PLAYBACK_DURATION_MS,
            countDownInterval = PLAYBACK_RATE_MS,
            onStartPause = { },
            onTick = {
                val ad = ad
                if (ad != null) {
                    // Video progress comes from the SDK player position instead of the timer.
                    if (isVideoAd()) {
                        // mediaContent reports seconds as Float and is scaled before truncation,
                        // e.g. 2.7f becomes 2700 ms.
                        postPlayback(
                            playbackTimeMs = ((ad.mediaContent?.currentTime ?: 0f) * 1000f).toLong(),
                            duration = ((ad.mediaContent?.duration ?: 0f) * 1000f).toLong()
                        )
                    } else {
                        // The tick value is treated as remaining time. For example, 1500 ms
                        // remaining posts 4500 of 6000 ms elapsed.
                        postPlayback(
                            playbackTimeMs = PLAYBACK_DURATION_MS - it,
                            duration = PLAYBACK_DURATION_MS
                        )
                    }
                }
            },
            onFinish = {
                playbackViewModel?.postCompletion()
            }
        )
    }

    // Progress is dropped while no story is bound.
    private fun postPlayback(playbackTimeMs: Long, duration: Long) {
        val adFeedStory = feedStory ?: return
        playbackViewModel?.post(
            FeedStoryPlayback(
                feedStory = adFeedStory,
                duration = duration,
                current = playbackTimeMs,
            )
        )
    }

    // Looked up on every access through the hosting fragment's activity. A view with no fragment
    // makes findFragment throw IllegalStateException, which becomes null so that the callers' safe
    // calls do nothing.
    val playbackViewModel: FeedStoriesPlaybackViewModel?
        get() {
            return try {
                findFragment<Fragment>()
                    .activityViewModels<FeedStoriesPlaybackViewModel>()
                    .value
            } catch (e: IllegalStateException) {
                null
            }
        }

    private fun startPlayback() {
        // Nothing plays before the ad arrives. updateAdView replays visibility, which leads back
        // here once the ad is set.
        if (ad == null) { return }

        // An existing timer is reused rather than replaced, so start acts on the same instance
        // that the video callbacks pause and that onUnbind cancels.
        if (timer == null) {
            timer = newTimer()
        }
        timer?.start()
    }

    override fun onItemVisible(visibleState: ItemVisibleState, position: Int) {
        super.onItemVisible(visibleState, position)
        latestVisibleState = visibleState
        latestPosition = position

        // The card counts as visible only when it is reported visible and at least half of it is
        // on screen.
        val visible = (visibleState.asVisible != null && isVisibleOnScreen(minVisibleRatio = 0.5f))
        // Once the fallback card exists, it receives the visibility and the ad timer is left
        // alone.
        emptyAdMediaView?.let {
            it.onItemVisible(visibleState, position)
            return@onItemVisible
        }
        when (presentationType) {
            // The gallery presentation has no timed playback.
            FeedStoriesPresentationType.DEFAULT -> Unit
            FeedStoriesPresentationType.STORIES -> {
                if (visible) {
                    startPlayback()
                } else {
                    timer?.cancel()
                }
            }
        }
    }

    // Destroys the ad and drops the timer, so the next bind loads a new ad and builds a new timer.
    override fun onUnbind(saveState: () -> Bundle) {
        ad_view?.gone()
        ad?.destroy()
        ad = null
        timer?.cancel()
        timer = null
    }

    override fun onFeedStory(feedStory: AdFeedStory, savedState: Bundle?) {
        // Both views stay hidden until updateAdView shows ad_view for a loaded ad.
        ad_view.gone()
        fabs_view.gone()

        when (presentationType) {
            FeedStoriesPresentationType.DEFAULT -> {
                overlay_left.gone()
                overlay_right.gone()
                // The top guideline sits at 0 in the gallery and 32 dp below the top in stories.
                guideline_top.setGuidelineBegin(0)
            }
            FeedStoriesPresentationType.STORIES -> {
                overlay_left.visible()
                overlay_right.visible()
                guideline_top.setGuidelineBegin(32.dp)
            }
        }

        // Every bind sends a new request through the same lazily built loader.
        val adRequest = AdRequest.Builder().build()
        "Is ad testing device: ${adRequest.isTestDevice(context)}".logd()
        adLoader.loadAd(adRequest)
    }

    private fun isVideoAd(): Boolean {
        // Returns false when there is no ad or no media content.
        val ad = ad ?: return false

        return ad.mediaContent?.hasVideoContent() ?: false
    }

    // Only the invite card handles the CTA. Returns false when there is no card, whether a real ad
    // is shown or nothing has loaded.
    fun executeCtaDeeplink(swipe: Boolean): Boolean {
        return emptyAdMediaView?.executeCtaDeeplink(swipe) ?: false
    }

    private fun updateAdView(ad: NativeAd) {
        // Without an activity the ad is neither stored nor destroyed. If the activity is already
        // destroyed, the ad is destroyed at once and never bound.
        val activity = context.getActivity() ?: return
        if (activity.isDestroyed) {
            ad.destroy()
            return
        }
        this.ad = ad

        val adView = this.ad_view
        val mediaView = this.ad_media

        text_ad_headline.text = ad.headline
        text_ad_body.text = ad.body
        text_ad_cta.text = ad.callToAction

        image_ad_app_icon.setImageDrawable(ad.icon?.drawable)

        mediaView.setMediaContent(ad.mediaContent)

        // Subviews are registered before setNativeAd so the SDK can attach clicks and impressions
        // to them.
        adView.mediaView = mediaView
        adView.headlineView = text_ad_headline
        adView.bodyView = text_ad_body
        adView.iconView = image_ad_app_icon
        adView.callToActionView = text_ad_cta

        adView.setNativeAd(ad)

        adView.visible()
        // Replays visibility reported before loading finished, which can start the timer now that
        // ad is set.
        latestVisibleState?.let {
            onItemVisible(it, latestPosition ?: 0)
        }

        if (isVideoAd()) {
            // The SDK video events drive the playback model and the timer. Mute state is stored in
            // startMuted so loaders built later start muted in the same way.
            ad.mediaContent?.videoController?.let {
                it.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoMute(mute: Boolean) {
                        playbackViewModel?.postMute(mute)
                        startMuted = mute
                    }

                    override fun onVideoEnd() {
                        playbackViewModel?.postCompletion()
                    }

                    override fun onVideoPause() {
                        timer?.pause()
                    }

                    override fun onVideoPlay() {
                        timer?.start()
                    }
                }
            }
        }
    }

    // Non-null only after the load-failure fallback has added its card.
    val emptyAdMediaView: MediaImageFeedStoryView?
        get() = findViewById(R.id.media_actions)

    companion object {
        // Shared by every instance and read when a loader is built.
        var startMuted = false

        // Display time for a non-video ad in stories.
        const val PLAYBACK_DURATION_MS = 6000L
        // Tick interval, so each 6000 ms run posts progress roughly 750 times.
        const val PLAYBACK_RATE_MS = 8L
    }
}
