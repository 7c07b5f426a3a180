/*
 * Adds views to a ConstraintLayout as one horizontal chain, each pinned to the parent's top and
 * bottom. Each new view is tied to the previous view's end and to the parent end. The previous
 * view's end is then rewired to the new view's start, so only the last view stays tied to the
 * parent end.
 */
package com.beltetia.lib.extension.android

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintLayout.addViewsAsChain(
    views: Iterable<View>,
    spacing: Float = 0f,
    chainType: Int = ConstraintSet.CHAIN_SPREAD,
    newLp: () -> ConstraintLayout.LayoutParams = { ConstraintLayout.LayoutParams(0, 0) }
) {
    // Each link splits the spacing into an end margin and a start margin. For example, 9f gives 4
    // on each side.
    val halfSpacing = (spacing / 2).toInt()

    var previous: View? = null
    views.forEach { child ->
        val params = newLp()

        params.topToTop = ConstraintSet.PARENT_ID
        params.bottomToBottom = ConstraintSet.PARENT_ID

        if (previous == null) {
            // Only the chain head sets the chain style.
            params.horizontalChainStyle = chainType
            params.startToStart = ConstraintSet.PARENT_ID
        } else {
            // The links use view ids, so every view needs its own id.
            params.startToEnd = previous!!.id
            params.marginStart = halfSpacing
        }
        params.endToEnd = ConstraintSet.PARENT_ID

        addView(child, params)

        if (previous != null) {
            val previousParams = previous!!.layoutParams as ConstraintLayout.LayoutParams
            // -1 is ConstraintLayout's unset value, which clears the parent-end constraint.
            previousParams.endToEnd = -1
            previousParams.endToStart = child.id
            previousParams.marginEnd = halfSpacing
            previous!!.layoutParams = previousParams
        }

        previous = child
    }
}
