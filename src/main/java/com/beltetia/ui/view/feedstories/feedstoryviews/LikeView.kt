/*
 * Shows a like button with a compact like count and sends each toggle to the backend through
 * FeedStoryInteractor. A click on the button shrinks the button and its image, then regrows them,
 * flips `like` straight away and starts an updateLike request. If that request fails, the earlier
 * Like is put back and the error is shown. Each assignment to `like` goes through update, which
 * works out the enabled state, selection, alpha and count text. The `disposable` field holds the
 * request in flight; dispose() cancels it.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews

import android.content.Context
import android.icu.text.CompactDecimalFormat
import android.icu.text.CompactDecimalFormat.CompactStyle
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import com.beltetia.domain.interactor.FeedStoryInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.models.feedstories.Like
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.OrPair
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import com.beltetia.ui.like
import com.beltetia.ui.view.widget.CounterFab

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.Disposable

import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.include_like_view.*

@AndroidEntryPoint
class LikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : Hilt_LikeView(context, attrs, defStyle) {

    companion object {
        const val DEBOUNCE_TIME = 500L
        /**
         * Loaded into lottie_view in initView and played by animateEffects.
         */
        const val EFFECTS_ANIMATION_ASSET = "Like-sparks.json"
        val LAYOUT = R.layout.include_like_view
    }

    @Inject
    lateinit var feedStoryInteractor: FeedStoryInteractor

    // Holds only the current updateLike subscription; doFinally clears it, and onLike and
    // dispose() dispose it.
    private var disposable: Disposable? = null
    // The setter sends every new value to update, so assigning null disables the view and hides
    // the count.
    var like: Like? = null
        set(value) {
            field = value
            update(value)
        }

    // When non-null, each toggle is reported to Tracker with the new liked state.
    var tracking: LikeTracking? = null

    init {
        inflate(context, LAYOUT, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        clipToPadding = false
        clipChildren = false

        // Layout editor previews skip the asset loading and click wiring.
        if (!isInEditMode) {
            initView()
        }
    }

    private fun animateEffects() {
        lottie_view.visibility = View.VISIBLE
        // Cancelling first makes a repeated like restart the sparks from the beginning.
        lottie_view.cancelAnimation()
        lottie_view.playAnimation()
    }

    private fun animateFab() {
        fab_view.animate().cancel()
        // Starting from zero scale makes the overshoot pop run in full even if an earlier
        // animation was cut short.
        fab_view.scaleX = 0f
        fab_view.scaleY = 0f

        fab_view.animate()
            .setDuration(300)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(OvershootInterpolator())
            .start()
    }

    // Sparks play only when the new state is liked; an unlike only regrows the views.
    internal fun animateLike(like: Boolean) {
        animateFab()
        animateLikeImage()
        if (like) {
            animateEffects()
        }
    }

    private fun animateLikeImage() {
        image_like.animate().cancel()
        image_like.scaleX = 0f
        image_like.scaleY = 0f

        image_like.animate()
            .setDuration(300)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(OvershootInterpolator())
            .start()
    }

    // The returned value must match setDuration, because animatePreLike waits this long before its
    // callback.
    private fun animatePreFab(): Long {
        fab_view.animate().cancel()
        fab_view.scaleX = 1f
        fab_view.scaleY = 1f

        fab_view.animate()
            .setDuration(200)
            .scaleX(0f)
            .scaleY(0f)
            .setInterpolator(LinearInterpolator())
            .start()

        return 200
    }

    private fun animatePreLike(onEndPreAnimation: () -> Unit) {
        // Both pre-animations return 200, so the callback runs 200 ms later.
        val times = mutableListOf<Long>()
        times += animatePreFab()
        times += animatePreLikeImage()
        // Run the callback once the longest pre-animation has finished
        handler.postDelayed(onEndPreAnimation, times.maxOrNull() ?: 0L)
    }

    private fun animatePreLikeImage(): Long {
        image_like.animate().cancel()
        image_like.scaleX = 1f
        image_like.scaleY = 1f

        image_like.animate()
            .setDuration(200)
            .scaleX(0f)
            .scaleY(0f)
            .setInterpolator(LinearInterpolator())
            .start()

        return 200
    }

    val interactions = mutableSetOf<CounterFab.IncrementInteraction>()

    private fun initView() {
        update(null)

        lottie_view.setAnimation(EFFECTS_ANIMATION_ASSET)

        fab_view.onClick {
            onLike()
        }
    }

    private fun onLike() {
        // With no Like loaded, a click does nothing; prevLike is the state at the moment of the
        // click.
        like?.let { prevLike ->
            animatePreLike {

                // Redraws the old state before the grow animation; the toggled value is applied at
                // the `like` assignment below.
                update(prevLike)
                animateLike(!prevLike.isLiked)

                tracking?.let { tracking -> Tracker.like(tracking, !prevLike.isLiked) }

                // Any earlier request still running is dropped so only the latest toggle can
                // restore state.
                disposable?.dispose()
                // Toggle optimistically and restore the previous state if the request fails
                val prevState = prevLike
                like = prevLike.toggle()

                // Sends the new state, the opposite of the state before the click.
                disposable = feedStoryInteractor.updateLike(prevLike.slug, !prevLike.isLiked)
                    .doFinally {
                        disposable = null
                    }
                    .subscribe({}) {
                        // On error, assigning the pre-click Like redraws the old state.
                        like = prevState
                        it.display()
                    }
            }
        }
    }

    internal fun update(value: Like?) {
        with(value) {
            // This calls the overridden setEnabled, which must run before the alpha line reads
            // fab_view.isEnabled.
            isEnabled = this != null

            fab_view.isSelected = this?.isLiked ?: false
            // Enabled and not liked gives 0.5; liked or disabled gives full opacity.
            val newAlphaValue = if (fab_view.isEnabled && !fab_view.isSelected) 0.5f else 1.0f
            fab_view.alpha = newAlphaValue
            image_like.isSelected = fab_view.isSelected

            val count = this?.count ?: 0
            // CompactDecimalFormat needs API 24; for example, 1500 becomes "1.5K" in an English
            // locale, and older devices show "1500".
            val text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                CompactDecimalFormat.getInstance(Locale.getDefault(), CompactStyle.SHORT).format(count)
            } else {
                count.toString()
            }
            text_like_count.text = text
            // Inside `with`, `this` is the Like, so the view's own enabled flag is named
            // explicitly.
            text_like_count.visibility = if (this@LikeView.isEnabled) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        fab_view.isEnabled = enabled
        image_like.isEnabled = enabled

        // Only hides the count; update decides when it is shown again.
        if (!enabled) {
            text_like_count.visibility = View.INVISIBLE
        }
    }

    val textCount: TextView get() = text_like_count

    // Cancels the request in flight; the toggled state shown stays as it is.
    fun dispose() {
        disposable?.dispose()
    }

    class LikeTracking(
        val target: OrPair<MediaItem, FeedStory>,
        val source: Origin
    )
}
