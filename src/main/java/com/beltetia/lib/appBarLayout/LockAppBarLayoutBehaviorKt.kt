package com.beltetia.lib.appBarLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * The throwable that is thrown when the behaviour of [AppBarLayout] is not [LockAppBarLayoutBehavior]
 */
private fun AppBarLayout.invalidLockedLayoutBehaviour() = RuntimeException("The behaviour of this ${this} is not ${LockAppBarLayoutBehavior::class.qualifiedName}")

/**
 * To check whether the AppBarLayout is locked or not. This getter will only work when the [AppBarLayout]
 * has [LockAppBarLayoutBehavior] behaviour.
 *
 * @throws RuntimeException if the [AppBarLayout] behaviour is not [LockAppBarLayoutBehavior]
 *
 * @return `true` if locked otherwise `false`
 */
var AppBarLayout.locked: Boolean
    /**
     * Using a getter to obtain the [LockAppBarLayoutBehavior] from [AppBarLayout] behaviour and
     * check whether it is locked or not.
     */
    get() = lockedLayoutBehaviour?.locked ?: throw invalidLockedLayoutBehaviour()
    /**
     * Using a setter to set the [LockAppBarLayoutBehavior.locked] boolean when [AppBarLayout] behaviour is
     * [LockAppBarLayoutBehavior].
     */
    set(value) {
        // The let block returns Unit, so the elvis branch only throws when no behaviour is set. A
        // behaviour of another type already fails in lockedLayoutBehaviour with a
        // ClassCastException, and non-Coordinator layout params fail in layoutBehaviour.
        lockedLayoutBehaviour?.let { it.locked = value } ?: throw invalidLockedLayoutBehaviour()
    }

@JvmName("getLockedValue")
fun AppBarLayout.getLocked(): Boolean = locked

@JvmName("setLockedValue")
fun AppBarLayout.setLocked(value: Boolean) {
    locked = value
}

/**
 * The layout behaviour of current [AppBarLayout]
 */
val AppBarLayout.layoutBehaviour get() = (this.layoutParams as CoordinatorLayout.LayoutParams).behavior

/**
 * A helper attribute to get the current behaviour as [LockAppBarLayoutBehavior]
 */
val AppBarLayout.lockedLayoutBehaviour get() = layoutBehaviour as LockAppBarLayoutBehavior?
