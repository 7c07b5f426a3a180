/*
 * Binds a TeamElement into the team card: logo, title, subtitle, teammate avatars, and a join
 * button driven by the element's detail action. A status indicator takes the button's place
 * whenever the button is hidden. The background switches on the highlight flag. The dark and
 * normal theme methods restyle the text, indicator tint and button before deferring to super.
 * setAction replaces the base behaviour entirely, wiring the action's deeplink through
 * DeeplinkController and removing the elevation animator.
 */
package com.beltetia.ui.view.element

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.TeamElement
import com.beltetia.lib.extension.android.setImageTint
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.then
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.extension.setDefaultCardPaddings
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import kotlinx.android.synthetic.main.card_element_team.*

class TeamElementView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementConstraintLayout<TeamElement>(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.card_element_team, this)
        setDefaultCardPaddings()

        // Animates the layout when children change visibility, such as the join button and
        // indicator swapping on rebind.
        layoutTransition = LayoutTransition()
    }

    // Set from the element's highlight flag on every bind and used to pick the background.
    private var isHighlight: Boolean = false

    // Negative styles and a white tint make the text readable on the dark background; the children
    // are restyled before super runs.
    override fun setThemeDark() {
        title_tv.style(R.style.SubheadNegative)
        subtitle_tv.style(R.style.FootnoteNegativeSecondary)
        indicator_iv.setImageTint(R.color.white)
        join_btn.style(R.style.ButtonSmallWhite)
        super.setThemeDark()
    }

    override fun setThemeNormal() {
        title_tv.style(R.style.Subhead)
        subtitle_tv.style(R.style.FootnoteSecondary)
        indicator_iv.setImageTint(R.color.black)
        join_btn.style(R.style.ButtonSmallNegative)
        super.setThemeNormal()
    }

    override fun onSetElement(element: TeamElement) {
        try {
            val data = element.data
            logo_iv.logoImageView.loadImage(data.logoUrl)
            title_tv.text = data.title
            subtitle_tv.text = data.subtitle
            teammates_suiv.setFriends(data.users)

            // The listener captures this value. Each ?. step ends the chain on null, so a missing
            // action or deeplink makes a tap do nothing.
            val detailAction = data.detail_action
            // The text is null when there is no action, but the next steps hide the button in that
            // case anyway.
            join_btn.text = element.data.detail_action?.title

            join_btn.setOnClickListener {
                detailAction?.deeplink?.setDeeplinkSource(element.source)?.execute(context)
            }
            join_btn.visibleGone(element.data.detail_action != null)
            // This must run after the line above because it reads the visibility that line just
            // set. For example, a null detail_action hides the button, so isVisible is false and
            // the indicator is shown.
            indicator_iv.visibleGone(join_btn.isVisible.not())

            isHighlight = data.highlight
            // A highlighted team gets the current-user background. If then yields null, the elvis
            // operator falls back to the transparent accent selector.
            setBackgroundResource(
                isHighlight.then(R.drawable.selector_list_item_background_highlighted_currentuser) ?:
                R.drawable.selector_list_item_background_transparent_accent
            )
        } catch (e: Exception) {
            // Binding failures are caught and reported through handleAndDisplay.
            e.handleAndDisplay()
        }
    }

    // super is not called here, and a null action leaves the view's click handling and elevation
    // as they were.
    override fun setAction(element: TeamElement, action: Action?) {
        if (action != null) {
            DeeplinkController.applyDeepLink(this, action.deeplink)
            DeeplinkController.removeElevationStateListAnimator(this)
            elevation = 0f
        }
    }

}
