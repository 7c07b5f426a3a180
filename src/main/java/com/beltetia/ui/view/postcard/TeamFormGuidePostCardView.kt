/*
 * Shows a team's form guide, made of a club logo, a title, a subtitle and a row of badges, one per
 * MatchForm entry. Each bind clears the badge container and rebuilds it, so a recycled view never
 * keeps badges from an earlier card. createTeamFormView builds each badge as white, bold, centered
 * 16sp text on a background chosen by the form's type.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.MatchForm
import com.beltetia.domain.models.postcard.TeamFormGuidePostCard
import com.beltetia.lib.extension.android.goneIfBlank
import com.beltetia.ui.R
import com.beltetia.ui.extension.TextViewFactory
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.utils.TResources
import kotlinx.android.synthetic.main.postcard_team_form_guide.*

class TeamFormGuidePostCardView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<TeamFormGuidePostCard>(context, attrs, defStyle) {
    override fun layout(): Int {
        return R.layout.postcard_team_form_guide
    }

    // The badge text is the MatchForm's name, and its background drawable comes from the form's
    // type.
    fun createTeamFormView(context: Context, matchForm: MatchForm): TextView {
        val formTV = TextViewFactory.get(context)
        formTV.setTextColor(TResources.getColor(context, android.R.color.white))
        formTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        formTV.setTypeface(Typeface.DEFAULT_BOLD)
        formTV.gravity = Gravity.CENTER
        formTV.text = matchForm.name
        formTV.setBackgroundResource(matchForm.type.drawableRes())
        return formTV
    }

    override fun bind(card: TeamFormGuidePostCard) {
        super.bind(card)
        // When data is null, none of the views are updated.
        card.data?.let { teamFormGuideCardData ->
            logo_view.set(teamFormGuideCardData.clubLogoUrl)
            title_tv.text = teamFormGuideCardData.title
            subtitle_tv.text = teamFormGuideCardData.subtitle

            // Without this clear, every rebind of a recycled view would add more badges to those
            // already shown.
            form_guide_container.removeAllViews()
            // Each badge is a 32-unit square with 4 units of margin on each side, so five forms
            // take up 5 × 40 = 200 units of width.
            val formImageSize = ScreenParameters.toPx(32f)
            val lp = LinearLayout.LayoutParams(formImageSize, formImageSize)
            lp.marginStart = ScreenParameters.toPx(4f)
            lp.marginEnd = ScreenParameters.toPx(4f)


            // A null formGuide leaves the container empty.
            teamFormGuideCardData.formGuide?.forEach {
                form_guide_container.addView(
                    createTeamFormView(context, it),
                    lp
                )
            }

            // These checks run after the text is set, so a blank title or subtitle is hidden.
            title_tv.goneIfBlank()
            subtitle_tv.goneIfBlank()
        }
    }

    override fun styleForDarkTheme() {
        // no-op
    }

    // Only the normal theme sets a background, and the dark theme leaves the view as it is.
    override fun styleForNormalTheme() {
        setNormalBackground()
    }
}
