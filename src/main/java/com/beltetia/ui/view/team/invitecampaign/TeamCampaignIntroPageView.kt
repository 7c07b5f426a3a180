/*
 * Shows one intro page, a header image with an optional title, inflating its binding when the view
 * is constructed so bind can be called right after creation.
 */
package com.beltetia.ui.view.team.invitecampaign

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.databinding.ViewTeamCampaignIntroPageBinding
import com.beltetia.ui.view.base.ViewBindingView

class TeamCampaignIntroPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    ViewBindingView<ViewTeamCampaignIntroPageBinding> {
    init {
        inflate()
    }

    fun bind(@DrawableRes drawableRes: Int, @StringRes titleStringRes: Int? = null) {
        binding {
            imageHeader.setImageResource(drawableRes)

            textTitle.setTextRes(titleStringRes)
            // Visibility follows the same nullable resource, so a page bound without a title hides
            // the text view.
            textTitle.visibleGone(titleStringRes)
        }
    }
}
