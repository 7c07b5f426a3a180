/*
 * A clap button widget: it inflates a layout holding a CounterFab, a clap icon, a total-count
 * label, a floating "+N" label and a Lottie effect, and mirrors the current Clapping into them.
 * Taps on the fab are counted locally and shown at once, each playing a shrink animation followed
 * by a pop-in, sparks and the "+N" slide. Every tap and press feeds clapPublisher; once the stream
 * has been quiet for DEBOUNCE_TIME and the fab is no longer held, the pending count is sent
 * through ClappingInteractor. The returned Clapping is written back through the clapping setter,
 * which also subscribes the stream on first use and again after dispose().
 */
package com.beltetia.ui.view.clapping

import android.content.Context
import android.icu.text.CompactDecimalFormat
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.domain.interactor.ClappingInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.clapping.Clapping
import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.OrPair
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.claps
import com.beltetia.ui.extension.display
import com.beltetia.ui.injection.inject
import com.beltetia.ui.view.widget.CounterFab
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ClappingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    @Inject
    lateinit var clappingInteractor: ClappingInteractor

    private var disposable: Disposable? = null
    /**
     * Events that may trigger a send; fed by onClap, by the fab's press listener and by
     * acceptsClap re-emitting while the fab is held.
     */
    private val clapPublisher: PublishSubject<Unit> by lazy { PublishSubject.create<Unit>() }

    var clapping: Clapping? = null
        set(value) {
            field = value
            // Subscribes only when no subscription is live, so repeated assignments, including the
            // one made by applyClapResult, reuse the stream, while the first assignment and any
            // after dispose() start it.
            if (disposable == null || disposable?.isDisposed ?: true) {
                bindClaps()
            }
            update(value)
        }

    var tracking: ClapTracking? = null
    /**
     * Forwarded from the fab's limit callback with its count and whether this is the first time
     * the limit is hit.
     */
    var limitReachedListener: ((Int, firstReached: Boolean) -> Unit)? = null
    /**
     * Returning true means the caller has shown the "+N" value itself, so animateUserClapsText
     * hides the floating label instead of animating it.
     */
    var onAnimateClapTextListener: ((Int) -> Boolean)? = null

    /**
     * Kinds of increment gathered since the last send; handed to Tracker and cleared in sendClaps.
     */
    val interactions = mutableSetOf<CounterFab.IncrementInteraction>()

    private fun initView() {
        inject<ClappingView>()
        // Starts disabled until a Clapping is assigned.
        update(null)
        findViewById<CounterFab>(R.id.fab_view).setPressingTimes(COUNTER_FAB_PRESSING_TIMES)
        findViewById<CounterFab>(R.id.fab_view).setVibratorEnabled(VIBRATION_ENABLED)
        findViewById<CounterFab>(R.id.fab_view).setSelectedCountEnabled(false)
        findViewById<CounterFab>(R.id.fab_view).setCountListener(object : CounterFab.OnCountChanged {
            override fun onCountChanged(view: CounterFab, count: Int, prevCount: Int, interaction: CounterFab.IncrementInteraction) {
                // Counts of zero are ignored, so only real increments animate and lead to a send.
                if (count > 0) {
                    interactions.add(interaction)
                    onClap()
                }
            }
        })
        findViewById<CounterFab>(R.id.fab_view).setLimitListener(object : CounterFab.OnLimit {
            override fun onLimit(view: CounterFab, count: Int, firstLimit: Boolean) {
                limitReachedListener?.invoke(count, firstLimit)
            }
        })
        findViewById<CounterFab>(R.id.fab_view).setPressedListener(object : CounterFab.OnPressed {
            override fun onPressed(view: CounterFab) {
                // A press alone also emits, which restarts the debounce window and delays any
                // pending send.
                clapPublisher.onNext(Unit)
            }
        })
        findViewById<LottieAnimationView>(R.id.lottie_view).setAnimation(EFFECTS_ANIMATION_ASSET)
    }

    private fun bindClaps() {
        disposable = clapPublisher
            // Merge quick claps in once debounced several times on click
            .debounce(DEBOUNCE_TIME, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .filter { acceptsClap(this) }
            // Only take the latest Single and disposes the old if any
            .switchMapSingle { sendClaps(this, it) }
            // Output on Main Thread
            .observeOn(AndroidSchedulers.mainThread())
            // Take result
            .subscribe { applyClapResult(this, it) }
    }

    /**
     * @param clappedAmount Claps already sent, if it is less than 0, just clear all
     */
    private fun clearClaps(clappedAmount: Int) {
        // The remainder is the claps made while the request was in flight; e.g. count 7 with 5
        // sent passes 2, while a negative amount passes 0.
        val total = if (clappedAmount >= 0) {
            findViewById<CounterFab>(R.id.fab_view).count - clappedAmount
        } else {
            0
        }
        findViewById<CounterFab>(R.id.fab_view).clearCount(total)
    }

    private fun onClap() {
        // Without a Clapping there is nothing to send, so taps neither animate nor publish.
        if (clapping != null) {
            // The shrink runs first; the refreshed count, the pop-in and the publish happen only
            // after it ends.
            animatePreClap {
                update(clapping)
                animateClap()
                clapPublisher.onNext(Unit)
            }
        }
    }

    private fun update(value: Clapping?) {
        // Goes through the setEnabled override, which also enables or disables the fab and the
        // icon.
        isEnabled = value != null

        findViewById<CounterFab>(R.id.fab_view).setLimit(value?.userClapLimit ?: 0)
        findViewById<CounterFab>(R.id.fab_view).setBaseCount(value?.userClapsCount ?: 0)
        findViewById<CounterFab>(R.id.fab_view).checkSelected()

        // The fab is drawn at half opacity when it is enabled but not selected.
        val alpha = when {
            findViewById<CounterFab>(R.id.fab_view).isEnabled && !findViewById<CounterFab>(R.id.fab_view).isSelected -> 0.5f
            else -> 1f
        }
        findViewById<CounterFab>(R.id.fab_view).alpha = alpha
        findViewById<ImageView>(R.id.image_clap).isSelected = findViewById<CounterFab>(R.id.fab_view).isSelected

        // Pending local claps are added to the stored total so the label moves before the server
        // answers; e.g. clapCount 120 with 3 unsent claps shows 123.
        val total = (value?.clapCount ?: 0) + findViewById<CounterFab>(R.id.fab_view).count
        // CompactDecimalFormat from android.icu exists only from API 24, so older devices show the
        // plain number; with the short style in an English locale 1500 becomes 1.5K.
        val countFormatted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CompactDecimalFormat.getInstance(Locale.getDefault(), CompactDecimalFormat.CompactStyle.SHORT).format(total)
        } else {
            total.toString()
        }

        findViewById<TextView>(R.id.text_clap_count).text = countFormatted
        findViewById<TextView>(R.id.text_clap_count).visibility = View.VISIBLE
    }

    fun clap() {
        findViewById<CounterFab>(R.id.fab_view).increment()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        findViewById<CounterFab>(R.id.fab_view).isEnabled = enabled
        findViewById<ImageView>(R.id.image_clap).isEnabled = enabled
        if (!enabled) {
            // INVISIBLE rather than GONE keeps the labels' space in the layout.
            findViewById<TextView>(R.id.text_clap_count).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.text_claps).visibility = View.INVISIBLE
        }
    }

    /**
     * Stops sending; the next assignment to clapping subscribes again.
     */
    fun dispose() {
        disposable?.dispose()
    }

    private fun animateClap() {
        animateFab()
        animateClapImage()
        animateUserClapsText()
        animateEffects()
    }

    private fun animateClapImage() {
        findViewById<ImageView>(R.id.image_clap).animate().cancel()

        findViewById<ImageView>(R.id.image_clap).scaleX = 0f
        findViewById<ImageView>(R.id.image_clap).scaleY = 0f
        findViewById<ImageView>(R.id.image_clap).animate()
            .setDuration(300)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(OvershootInterpolator())
            .start()
    }

    private fun animateEffects() {
        findViewById<LottieAnimationView>(R.id.lottie_view).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_view).cancelAnimation()
        findViewById<LottieAnimationView>(R.id.lottie_view).playAnimation()
    }

    private fun animateFab() {
        findViewById<CounterFab>(R.id.fab_view).animate().cancel()

        findViewById<CounterFab>(R.id.fab_view).scaleX = 0f
        findViewById<CounterFab>(R.id.fab_view).scaleY = 0f
        findViewById<CounterFab>(R.id.fab_view).animate()
            .setDuration(300)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(OvershootInterpolator())
            .start()
    }

    /**
     * Waits for the longest pre-animation, 200 ms with the current values, then runs the callback
     * through the view's handler.
     */
    private fun animatePreClap(onEndPreAnimation: () -> Unit) {
        val animationTime = listOf(
            animatePreFab(),
            animatePreClapImage()
        )
        handler.postDelayed(onEndPreAnimation, animationTime.maxOrNull() ?: 0L)
    }

    private fun animatePreClapImage(): Long {
        findViewById<ImageView>(R.id.image_clap).animate().cancel()

        findViewById<ImageView>(R.id.image_clap).scaleX = 1f
        findViewById<ImageView>(R.id.image_clap).scaleY = 1f
        findViewById<ImageView>(R.id.image_clap).animate()
            .setDuration(200)
            .scaleX(0f)
            .scaleY(0f)
            .setInterpolator(LinearInterpolator())
            .start()

        return 200L
    }

    private fun animatePreFab(): Long {
        findViewById<CounterFab>(R.id.fab_view).animate().cancel()

        findViewById<CounterFab>(R.id.fab_view).scaleX = 1f
        findViewById<CounterFab>(R.id.fab_view).scaleY = 1f
        findViewById<CounterFab>(R.id.fab_view).animate()
            .setDuration(200)
            .scaleX(0f)
            .scaleY(0f)
            .setInterpolator(LinearInterpolator())
            .start()

        return 200L
    }

    private fun animateUserClapsText() {
        val userClaps = findViewById<CounterFab>(R.id.fab_view).totalCount
        // With no claps from the user there is nothing to show, so the label is hidden.
        if (userClaps == 0) {
            findViewById<TextView>(R.id.text_claps).visibility = View.INVISIBLE

            return
        }

        findViewById<TextView>(R.id.text_claps).text = "+$userClaps"
        findViewById<TextView>(R.id.text_claps).animate().cancel()

        // Without a listener the label is animated here.
        val done = onAnimateClapTextListener?.invoke(userClaps) ?: false
        if (done) {
            findViewById<TextView>(R.id.text_claps).visibility = View.GONE
            return
        }

        findViewById<TextView>(R.id.text_claps).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_claps).translationX = 0f
        // Reset so each clap restarts the slide from the fab rather than from where a previous
        // animation left the label.
        findViewById<TextView>(R.id.text_claps).alpha = 0f

        // Posted so that the text has been measured before its width is used
        handler?.post {
            // Moves the label left from the shared centre until it clears the fab; e.g. a 40 px
            // label beside a 56 px fab slides 48 px plus the margin.
            val slidingDistance = (findViewById<TextView>(R.id.text_claps).width + findViewById<CounterFab>(R.id.fab_view).width) / 2 + MARGIN_TEXT_USER_CLAPS
            findViewById<TextView>(R.id.text_claps).animate()
                .translationX(-slidingDistance.toFloat())
                .setDuration(500)
                .alpha(1f)
                .setInterpolator(OvershootInterpolator())
                .withEndAction {
                    // Once in place the label fades out over a second and is then made invisible.
                    findViewById<TextView>(R.id.text_claps).animate()
                        .alpha(0f)
                        .setDuration(1000)
                        .withEndAction {
                            findViewById<TextView>(R.id.text_claps).visibility = View.INVISIBLE
                        }
                        .start()
                }
                .start()
        }
    }

    companion object {

        const val VIBRATION_ENABLED = true
        const val EFFECTS_ANIMATION_ASSET = "Like-sparks.json"
        /**
         * Quiet period, in milliseconds, after the last event before pending claps are sent.
         */
        const val DEBOUNCE_TIME = 500L

        private fun sendClaps(view: ClappingView, click: Unit): Single<Pair<Clapping, Int>> {
            // No Clapping or nothing pending gives Single.never(), so no result is applied until a
            // later emission replaces it through switchMapSingle.
            return view.clapping?.takeIf { view.findViewById<CounterFab>(R.id.fab_view).count != 0 }?.let {
                val total = view.findViewById<CounterFab>(R.id.fab_view).count
                // Tracking is reported before the interactions are cleared, so each send carries
                // only those gathered since the previous one.
                view.tracking?.let { Tracker.claps(it, total, view.interactions) }
                view.interactions.clear()
                view.clappingInteractor.clap(it.slug, total)
                    .map { clapping -> clapping to total }
                    .onErrorReturn { e ->
                        view.post { e.display() }
                        it to total
                    }
                    .cache()
            } ?: Single.never()
        }

        private fun acceptsClap(view: ClappingView): Boolean {
            // While the fab is still held, a new event is pushed, restarting the debounce window,
            // and this one is dropped; the send waits until the finger lifts and the stream is
            // quiet again.
            return if (view.findViewById<CounterFab>(R.id.fab_view).isDownPressing) {
                view.clapPublisher.onNext(Unit)
                false
            } else {
                true
            }
        }

        private fun applyClapResult(view: ClappingView, result: Pair<Clapping, Int>) {
            // Clearing runs before assigning, so when the setter's update adds the fab's count to
            // the returned total, only claps still unsent are added.
            view.clearClaps(result.second)
            view.clapping = result.first
        }

        val MARGIN_TEXT_USER_CLAPS = 16.dp

        val LAYOUT = R.layout.include_clapping_view

        /**
         * Handed to the fab's setPressingTimes in initView.
         */
        val COUNTER_FAB_PRESSING_TIMES = longArrayOf(500, 400, 300, 250)
    }

    init {
        View.inflate(context, LAYOUT, this)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Lets children draw outside this view's bounds, which the overshoot scaling and the
        // sliding "+N" label rely on.
        clipToPadding = false
        clipChildren = false

        // In the layout editor only the layout is inflated, without injection or listeners.
        if (!isInEditMode) {
            initView()
        }
    }

    /**
     * When set on tracking, passed to Tracker.claps with every send together with the total and
     * the gathered interactions.
     */
    class ClapTracking @JvmOverloads constructor(
        val target: OrPair<MediaItem, FeedStory>,
        val source: Origin
    )
}
