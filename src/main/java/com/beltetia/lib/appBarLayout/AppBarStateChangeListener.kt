/*
 * Maps the app bar's vertical offset onto three states and calls onStateChanged only when the
 * state differs from the last one seen. The offset callback is the only writer of the stored
 * state, which starts as IDLE, so an in-between offset on the first call produces no callback.
 */
package com.beltetia.lib.appBarLayout

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * This is an implementation of [AppBarLayout.OnOffsetChangedListener] that gives just one single State
 * [AppBarStateChangeListener.State] to inform a change has occurred.
 */
abstract class AppBarStateChangeListener (
) : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

    private var mCurrentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when {
            // Checked first, so an offset of 0 counts as EXPANDED even when totalScrollRange is
            // also 0.
            verticalOffset == 0 -> {
                // expanded
                val newState = State.EXPANDED
                if (mCurrentState !== newState) {
                    onStateChanged(appBarLayout, newState)
                }
                mCurrentState = newState
            }
            // abs makes the sign of the offset irrelevant; with totalScrollRange 300, an offset of
            // -300 gives COLLAPSED and -120 falls through to IDLE.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                // collapsed
                val newState = State.COLLAPSED
                if (mCurrentState !== newState) {
                    onStateChanged(appBarLayout, newState)
                }
                mCurrentState = newState
            }
            else -> {
                // idle
                val newState = State.IDLE
                if (mCurrentState !== newState) {
                    onStateChanged(appBarLayout, newState)
                }
                mCurrentState = newState
            }
        }
    }
}
