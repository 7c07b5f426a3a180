/*
 * Reports brand impressions for a view in a list in two stages: a partial impression when the view
 * first shows on screen, and a full impression once it passes a stricter visibility check for at
 * least a minimum time. Progress for each item is kept in the Visible state the caller passes in,
 * under two string keys. A stage is reported again only after it has been unconfirmed because the
 * view left the screen. Every report goes to Tracker, with Origin.UNKNOWN used in place of a null
 * origin.
 */
package com.beltetia.ui

import android.view.View
import com.beltetia.domain.models.Bootstrap
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.lib.extension.android.isVisibleOnScreen
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker.ItemVisibleState
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker.ItemVisibleState.Visible

/**
 * Helper class for tracking [BrandImpression]s based on a certain [Origin].
 */
object BrandImpressionTracking {

    private const val STATE_KEY_FULL = "BrandImpressionTracking.Full"
    private const val STATE_KEY_PARTIAL = "BrandImpressionTracking.Partial"

    /**
     * Tracks partial and full impressions of [brandImpression] on [view].
     * @param source when null, [Origin.UNKNOWN] is used
     */
    @JvmStatic
    fun track(
        brandImpression: BrandImpression?,
        view: View,
        visibleState: ItemVisibleState,
        fullTimeMillis: Long?,
        source: Origin?
    ) {
        if (brandImpression == null) {
            return
        }
        // Items that are not in the Visible state are skipped, because asVisible yields null for
        // them.
        val visible = visibleState.asVisible ?: return

        // partial impressions
        var isViewVisible: Boolean? = null
        // A confirmed partial stage is cleared only when the view goes off screen, which lets a
        // later return count as a new partial impression. The on-screen result is kept in
        // isViewVisible so the full-impression branch can reuse it.
        if (visible.isConfirmed(STATE_KEY_PARTIAL)) {
            isViewVisible = view.isVisibleOnScreen()
            if (!isViewVisible) {
                visible.unconfirm(STATE_KEY_PARTIAL)
            }
        } else if (checkViewFirstImpression(view)) {
            visible.confirm(STATE_KEY_PARTIAL)
            trackBrandImpression(brandImpression, false, source)
        }

        // full impressions, only when a minimum time is given
        if (fullTimeMillis == null) {
            // When no minimum time is given, the full stage is marked complete and no full
            // impression is reported.
            visible.complete(STATE_KEY_FULL)
            return
        }

        if (visible.isConfirmed(STATE_KEY_FULL)) {
            // Reuses the looser on-screen result from the partial check when it was computed,
            // rather than the stricter half-visibility check.
            if (!(isViewVisible ?: view.isVisibleOnScreen())) {
                visible.unconfirm(STATE_KEY_FULL)
            }
            return
        } else if (checkViewFullImpression(view)) {
            // The callback runs the stricter check again, so a view that has scrolled partly away
            // by then is not confirmed.
            visible.checkTimed(STATE_KEY_FULL, fullTimeMillis) {
                if (checkViewFullImpression(view)) {
                    confirmFull(visible, brandImpression, source)
                }
            }

            // Also confirms directly once the time recorded under the full key is old enough. For
            // example, with a time recorded 1200 ms ago and a 1000 ms minimum, 1200 >= 1000, so
            // the full impression is confirmed.
            val isReady = System.currentTimeMillis() - visible.getTime(STATE_KEY_FULL) >= fullTimeMillis
            if (isReady) {
                confirmFull(visible, brandImpression, source)
            }
        } else {
            // Clearing the recorded time means a view that is only partly visible restarts its
            // wait when it next passes the check.
            visible.clearTime(STATE_KEY_FULL)
        }
    }

    /**
     * Tracks the [brandImpression] using the bootstrap's [Bootstrap.minimumImpressionLengthMillis] as full impression time.
     * @param source when null, [Origin.UNKNOWN] is used
     */
    @JvmStatic
    fun track(brandImpression: BrandImpression?, view: View, visibleState: ItemVisibleState, source: Origin?) {
        // Bootstrap.INSTANCE may be null, which passes a null fullTimeMillis, so only partial
        // impressions are reported.
        track(brandImpression, view, visibleState, Bootstrap.INSTANCE?.minimumImpressionLengthMillis, source)
    }

    private fun confirmFull(visible: Visible, impression: BrandImpression, origin: Origin?) {
        visible.confirm(STATE_KEY_FULL)
        trackBrandImpression(impression, true, origin)
    }

    private fun checkViewFirstImpression(view: View): Boolean {
        return view.isVisibleOnScreen()
    }

    /** Stricter visibility check used for full impressions */
    private fun checkViewFullImpression(view: View): Boolean {
        return view.isVisibleOnScreen(false, 0.5f)
    }

    private fun trackBrandImpression(brandImpression: BrandImpression, full: Boolean, origin: Origin?) {
        Tracker.brandImpression(brandImpression, full, origin ?: Origin.UNKNOWN)
    }
}
