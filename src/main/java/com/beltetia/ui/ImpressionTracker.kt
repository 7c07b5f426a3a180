/*
 * Turns recycler item visibility updates into impression events and fans them out to pluggable
 * Tracker strategies. The view-based track drives a per-item state machine stored in
 * ItemVisibleState under two keys. Partial is confirmed once the view is on screen at all. Full
 * needs the view at least half visible for the bootstrap minimum time, and the path emits
 * START_FULL, FULL, STOP_FULL and, on a later not-visible state after full was confirmed, DONE.
 * Every event goes to each tracker registered through set: Post measures how long a feed post was
 * viewed, and Brand reports partial and full brand impressions.
 */
package com.beltetia.ui

import android.view.View
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.OriginContext
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.lib.extension.android.isVisibleOnScreen
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker.ItemVisibleState
import javax.inject.Inject

class ImpressionTracker @Inject constructor(private val deps: ImpressionTrackerDeps) {

    interface Tracker {
        fun track(deps: ImpressionTrackerDeps, visibleState: ItemVisibleState, type: Type)
    }

    var trackers: List<Tracker> = listOf()

    fun set(vararg trackers: Tracker) {
        // Replaces the earlier trackers rather than appending to them.
        this.trackers = trackers.filterNotNull()
    }

    fun track(view: View, visibleState: ItemVisibleState) {
        // A null minimum makes the full impression fire on every visible update, with no timing.
        track(view, visibleState, deps.bootstrap.minimumImpressionLengthMillis)
    }

    fun track(visibleState: ItemVisibleState, type: Type) {
        // Every registered tracker receives the same event, in registration order.
        trackers.forEach { tracker ->
            tracker.track(deps, visibleState, type)
        }
    }

    private fun checkViewFirstImpression(view: View): Boolean {
        return view.isVisibleOnScreen()
    }

    private fun checkViewFullImpression(view: View): Boolean {
        return view.isVisibleOnScreen(minVisibleRatio = 0.5f)
    }

    private fun track(view: View, visibleState: ItemVisibleState, minimumVisibleTimeMillis: Long?) {
        visibleState.asVisible?.apply {
            // First impression
            val partial: Boolean?
            if (isConfirmed(STATE_KEY_PARTIAL)) {
                // Once partial is confirmed, visibility is rechecked on each update and the result
                // is reused for the full check below.
                partial = view.isVisibleOnScreen()
                if (!partial) {
                    unconfirm(STATE_KEY_PARTIAL)
                }
            }
            else {
                if (checkViewFirstImpression(view)) {
                    confirm(STATE_KEY_PARTIAL)
                    track(visibleState, Type.PARTIAL)
                }
                // Null marks that visibility was not measured on this pass, so the full-confirmed
                // branch measures it itself.
                partial = null
            }

            if (minimumVisibleTimeMillis == null) {
                // Use the first impression instead if not defined
                complete(STATE_KEY_FULL)
                track(visibleState, Type.FULL)
            }
            else if (isConfirmed(STATE_KEY_FULL)) {
                // Once full is confirmed, plain on-screen visibility keeps it; STOP_FULL is sent
                // only when the view leaves the screen entirely.
                if (!(partial ?: view.isVisibleOnScreen())) {
                    unconfirm(STATE_KEY_FULL)
                    track(visibleState, Type.STOP_FULL)
                }
            }
            else if (checkViewFullImpression(view)) {
                val startTime = time
                checkTimed(STATE_KEY_FULL, minimumVisibleTimeMillis, {
                    track(visibleState, Type.START_FULL)
                }, {
                    if (checkViewFullImpression(view)) {
                        confirmFull(visibleState)
                    }
                })

                // Confirms full immediately when the time recorded for the key is already old
                // enough. Example: recorded at 1000, minimum 1000 and now 2500 gives 1500 >= 1000.
                if (System.currentTimeMillis() - getTime(STATE_KEY_FULL) >= minimumVisibleTimeMillis) {
                    confirmFull(visibleState)
                }
            }
            else {
                // The view is on screen but under the half threshold, so timing restarts and
                // STOP_FULL is sent.
                clearTime(STATE_KEY_FULL)
                track(visibleState, Type.STOP_FULL)
            }
        } ?: visibleState.asNotVisible?.apply {
            val status = getStatus(STATE_KEY_FULL)
            // DONE is reported only for items that reached a confirmed full impression.
            if (status != null && status.isConfirmed) {
                track(visibleState, Type.DONE)
            }
        }
    }

    /**
     * Shared by the timer callback and the immediate elapsed check.
     */
    private fun ItemVisibleState.Visible.confirmFull(visibleState: ItemVisibleState) {
        confirm(STATE_KEY_FULL)
        track(visibleState, Type.FULL)
    }

    class Post(
        val feedPost: FeedPost,
        val sourceContext: OriginContext
    ) : Tracker {

        /**
         * Per-instance state, so each feed post needs its own Post tracker.
         */
        private var done = false
        private var timestamp: Long = 0

        override fun track(deps: ImpressionTrackerDeps, visibleState: ItemVisibleState, type: Type) {
            when (type) {
                Type.START_FULL -> {
                    timestamp = System.currentTimeMillis()
                }
                Type.FULL -> {
                    done = true
                }
                Type.STOP_FULL, Type.DONE -> {
                    // Reports only when FULL was reached and START_FULL recorded a start time;
                    // resetting timestamp stops a later STOP_FULL or DONE from reporting again
                    // before the next START_FULL.
                    if (done && timestamp > 0) {
                        track(visibleState, deps)
                    }
                    timestamp = 0
                }
                else -> {
                }
            }
        }

        private fun track(visibleState: ItemVisibleState, deps: ImpressionTrackerDeps) {
            // Whole seconds, truncated: 2999 ms gives 2.
            val duration = ((System.currentTimeMillis() - timestamp) / 1000L).toInt()

            // Compared in seconds, unlike the millisecond minimum used for timing. Example: a
            // minimum of 3 and a duration of 2 skips reporting, and a null minimum counts as 0.
            if (duration < (deps.bootstrap.minimumImpressionLength?.toInt() ?: 0)) {
                return // Don't track at all if less than minimum duration
            }

            // Both sinks receive the same duration and position.
            com.beltetia.ui.Tracker.postImpression(
                feedPost = feedPost,
                position = visibleState.position,
                duration = duration,
                context = sourceContext.context,
                source = sourceContext.source
            )

            deps.impressionsInteractor.trackPostView(
                feedPost = feedPost,
                duration = duration,
                position = visibleState.position,
                origin = sourceContext.context?.trackingName,
                feedElement = sourceContext.source.trackingName
            )
        }
    }

    class Brand(
        val brandImpression: BrandImpression,
        val source: Origin
    ) : Tracker {

        override fun track(deps: ImpressionTrackerDeps, visibleState: ItemVisibleState, type: Type) {
            // Only the PARTIAL and FULL events matter here; the timing events are ignored.
            when (type) {
                Type.PARTIAL -> trackBrandImpression(full = false)
                Type.FULL -> trackBrandImpression(full = true)
                else -> {
                }
            }
        }

        private fun trackBrandImpression(full: Boolean) {
            com.beltetia.ui.Tracker.brandImpression(
                brandImpression = brandImpression,
                fullImpression = full,
                source = source
            )
        }
    }

    enum class Type {
        PARTIAL,
        START_FULL,
        STOP_FULL,
        FULL,
        DONE
    }

    companion object {

        /**
         * Namespaces the entries in each item's visibility state; the same keys serve both Post
         * and Brand tracking.
         */
        private const val STATE_KEY_FULL = "BrandImpressionTracking.Full"
        private const val STATE_KEY_PARTIAL = "BrandImpressionTracking.Partial"
    }
}
