/*
 * Shows one ranked team row: name, rank, logo, and a horizontal row of form badges built from the
 * element's form guide. onSetElement fills these views, marks the row selected when it is
 * highlighted, rebuilds the form row through setForm, and then calls setAction with the element's
 * own action. setAction applies the deeplink only to rows that are not highlighted. The theme
 * methods swap the background and foreground selectors and restyle the rank views; neither calls
 * super.
 */
package com.beltetia.ui.view.element

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.emoji.widget.EmojiTextView
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.MatchForm
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.TeamFormGuideElement
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.TextViewFactory
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import com.beltetia.ui.view.postcard.drawableRes
import kotlinx.android.synthetic.main.card_element_team_form_guide.*

class TeamFormGuideElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) : ElementConstraintLayout<TeamFormGuideElement>(context, attrs, def) {

    init {
        inflate(context, R.layout.card_element_team_form_guide, this)
        // Loading this state list animator once at construction lets the row's elevation follow
        // its pressed and selected states.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.list_item_elevation)
    }

    // Returns a new styled badge but does not attach it; setForm adds it to the container. The
    // background comes from the form type's drawableRes.
    private fun addFormView(matchTeamForm: MatchForm): EmojiTextView {
        val textView = TextViewFactory.get(context)
        textView.style(R.style.SmallCtaNegative)
        textView.gravity = Gravity.CENTER
        textView.text = matchTeamForm.name

        textView.setBackgroundResource(matchTeamForm.type.drawableRes())
        return textView
    }

    // The container is cleared first, so binding the view again replaces the old badges instead of
    // adding to them.
    private fun setForm(data: TeamFormGuideElement.Data) {
        team_form_container.removeAllViews()

        data.formGuide?.let {
            // One params instance is shared by every badge. Each badge is 20dp square with 2dp on
            // each side, so five forms take 5 × 24 = 120dp of width.
            val params = LinearLayout.LayoutParams(20.dp, 20.dp).apply {
                marginStart = 2.dp
                marginEnd = 2.dp
            }
            for (form in it) {
                team_form_container.addView(addFormView(form), params)
            }

            team_form_container.invalidate()
        }
        // A null form guide hides the container. An empty list still passes true, leaving the
        // container visible with no badges.
        team_form_container.setVisible(data.formGuide != null)
    }

    override fun setThemeDark() {
        setBackgroundResource(R.drawable.selector_list_item_background_transparent_negative)
        foreground = R.drawable.selector_card_foreground_negative.drawableRes(context)

        rank_title_body_hti.setTheme(Theme.DARK)
        rank_place_tv.style(R.style.SubheadNegative)
    }

    override fun setThemeNormal() {
        setBackgroundResource(R.drawable.selector_list_item_background_transparent)
        foreground = R.drawable.selector_card_foreground.drawableRes(context)

        rank_title_body_hti.setTheme(Theme.NORMAL)
        rank_place_tv.style(R.style.Subhead)
    }

    override fun onSetElement(element: TeamFormGuideElement) {
        try {
            // isSelected drives the selector backgrounds set by the theme methods, so a
            // highlighted row draws in its selected state.
            isSelected = element.data.highlight
            title_tv.text = element.data.name
            // The subtitle is hidden on every bind and the rank is shown instead.
            subtitle_tv.gone()
            rank_place_tv.text = element.data.rank.toString()
            rank_place_tv.visibility = View.VISIBLE
            image_iv.loadImage(element.data.logoUrl)
            setForm(element.data)

            // The action is applied on every bind from the element's own data, not only when the
            // base class calls setAction.
            setAction(element, element.data.element_action)
        } catch (e: Exception) {
            e.handle()
        }
    }

    override fun setAction(element: TeamFormGuideElement, action: Action?) {
        if (action != null) {
            action.deeplink?.let {
                // Highlighted rows are skipped, so tapping one does not follow its deeplink. For
                // example, highlight true with a deeplink present applies nothing.
                if (element.data.highlight.not()) {
                    DeeplinkController.applyDeepLink(this, it, element.source)
                }
            }
        }
    }

}
