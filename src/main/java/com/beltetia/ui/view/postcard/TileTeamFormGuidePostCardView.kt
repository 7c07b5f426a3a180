/*
 * Shows a tile card with a club logo, a title, a subtitle and a row of small coloured badges, one
 * for each entry in the card's form guide. `bind` first runs the base class binding. Only when the
 * card has data does it fill the views and rebuild the badge row. Badges are built by
 * `createTeamFormView` and share one layout-params object. Only the normal theme changes styling,
 * by applying the normal background.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import com.beltetia.controllers.ScreenParameters.toPx
import com.beltetia.domain.models.MatchForm
import com.beltetia.domain.models.postcard.TeamFormGuidePostCard
import com.beltetia.domain.models.postcard.TileTeamFormGuidePostCard
import com.beltetia.lib.extension.android.goneIfBlank
import com.beltetia.ui.R
import com.beltetia.ui.extension.TextViewFactory
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.ui.view.widget.imageview.LogoView
import com.beltetia.utils.TResources

import kotlinx.android.synthetic.main.postcard_tile_team_form_guide.view.*

class TileTeamFormGuidePostCardView
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : PostCardView<TileTeamFormGuidePostCard>(context, attrs, defStyle) {

    // The dark theme applies no styling at all, so the background stays whatever the layout or
    // base class gave it.
    override fun styleForDarkTheme() = Unit

    override fun styleForNormalTheme() {
        setNormalBackground()
    }

    override fun layout(): Int {
        return R.layout.postcard_tile_team_form_guide
    }

    // Each badge is a white, bold, centred 9sp label showing the form entry's name. Its background
    // drawable is picked from the entry's type through `drawableRes()`.
    private fun createTeamFormView(matchForm: MatchForm): TextView {
        return TextViewFactory.get(context).apply {
            setTextColor(TResources.getColor(context, android.R.color.white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            text = matchForm.name
            setBackgroundResource(matchForm.type.drawableRes())
        }
    }

    override fun bind(card: TileTeamFormGuidePostCard) {
        super.bind(card)
        card.data?.let { data ->
            logo_view.set(data.clubLogoUrl)
            title_tv.text = data.title
            subtitle_tv.text = data.subtitle
            // The container is cleared first so that binding a reused view to another card does
            // not pile new badges onto old ones.
            form_guide_container.removeAllViews()
            // One params object serves every badge: 16 by 16 converted to pixels, plus 2 of margin
            // on each side. Each badge therefore takes 20 units of row width, so five results need
            // 100.
            val layoutParams = LinearLayout.LayoutParams(toPx(16f), toPx(16f)).also {
                it.marginStart = toPx(2f)
                it.marginEnd = toPx(2f)
            }
            // A null form guide leaves the row empty, but the logo, title and subtitle are still
            // set.
            data.formGuide?.forEach {
                form_guide_container.addView(createTeamFormView(it), layoutParams)
            }

            // These run after the texts are assigned, so they act on the new values.
            title_tv.goneIfBlank()
            subtitle_tv.goneIfBlank()
        }
    }
}
