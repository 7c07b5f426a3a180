/*
 * Inflates the membership congrats layout into a full-size ConstraintLayout and, after each layout
 * pass, moves the Pro view up or down to match the header image. The layout listener hands the
 * adjustHeaderMargin lambda to binding, so the margin is always computed from measured sizes
 * rather than from XML values.
 */
package com.beltetia.ui.view.membership

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.databinding.ViewMembershipCongratsBinding
import com.beltetia.ui.view.base.ViewBindingView

class MembershipCongratsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ViewBindingView<ViewMembershipCongratsBinding> {

    init {
        View.inflate(context, R.layout.view_membership_congrats, this)
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The listener is never removed, so every global layout pass recomputes the margin from
        // the current header and Pro heights.
        viewTreeObserver.addOnGlobalLayoutListener {
            binding { adjustHeaderMargin(context)(this) }
        }
    }

    companion object {
        /**
         * Top margin = header height − Pro height − 100.dp(context); e.g. header 300, Pro 120 and
         * 100.dp giving 200 yields −20, pulling the Pro view above its constraint.
         */
        private fun adjustHeaderMargin(context: Context): (ViewMembershipCongratsBinding.() -> Unit) = {
            // Positions the Pro view from the header image height, so the top margin may be negative.
            imageHeader.height.takeIf { it > 0 }?.let {
                with(viewBeltetiaPro.root) {
                    updateMargins(top = it - height - 100.dp(context))
                }
            }
            Unit
        }
    }
}
