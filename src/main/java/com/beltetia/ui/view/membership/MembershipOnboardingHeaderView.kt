/*
 * A single onboarding page that inflates its layout when it is built and fills in an image, a
 * title and a subtitle from resource ids passed to bind.
 */
package com.beltetia.ui.view.membership

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.ui.databinding.ViewMembershipOnboardingHeaderBinding
import com.beltetia.ui.view.base.ViewBindingView

class MembershipOnboardingHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ViewBindingView<ViewMembershipOnboardingHeaderBinding> {
    init {
        // Inflation has to happen before bind, which reaches the views through the binding.
        inflate()
        // ViewPager2 requires every page to fill the pager in both directions, so the view sets
        // match-parent sizes on itself.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun bind(@DrawableRes drawableRes: Int, @StringRes titleStringRes: Int, @StringRes subtitleStringRes: Int) {
        binding {
            imageHeader.setImageResource(drawableRes)
            textTitle.setTextRes(titleStringRes)
            textSubtitle.setTextRes(subtitleStringRes)
        }
    }
}
