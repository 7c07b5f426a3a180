/*
 * Binds a PlayerElement into a squad-player row inflated from list_item_squad_player. onSetElement
 * fills the title, subtitle, value, picture, call-to-action button and form marker. setAction
 * attaches the element's deeplink and picks either a clickable selector or a plain background.
 * Both methods set the background, so whichever runs last decides it.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.PlayerElement
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.setDefaultCardPaddings
import com.beltetia.ui.util.DefaultDrawables
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView
import com.beltetia.utils.TResources
import kotlinx.android.synthetic.main.list_item_squad_player.view.*

open class PlayerElementView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ElementConstraintLayout<PlayerElement>(context, attrs, defStyle) {

    // The layout is inflated into this view, so the synthetic ids below resolve against it.
    // text_form starts hidden and is shown only by onSetElement when the player is in form.
    init {
        inflate(context, R.layout.list_item_squad_player, this)
        setDefaultCardPaddings()
        text_form.gone()
    }

    override fun onSetElement(element: PlayerElement) {
        // Any exception while binding goes to handle instead of leaving onSetElement, so fields
        // set before the failure keep their new values and later ones keep their old values.
        try {
            title_tv.text = element.data.titleText
            subtitle_tv.textOrGone(element.data.subtitleText)
            element.data.ctaAction?.let { action ->
                invite_btn.text = action.title
                action.applyTo(invite_btn, element.source)
            }
            // The button's text and action are set only when ctaAction exists, and its visibility
            // hangs on the same null check, so a reused row never shows a button for a missing
            // action.
            invite_btn.visibleGone(element.data.ctaAction != null)

            // The value is converted with toString only when it is non-null; for example, 12
            // becomes "12".
            rank_count_rotv.textOrGone(element.data.value?.toString())

            image_iv.loadImage(element.data.profilePicture)
            this.setBackgroundResource(if (element.data.isCurrentUser) R.drawable.selector_list_item_background_highlighted_currentuser else android.R.color.white)
            // A null inForm counts as false, which hides the marker.
            text_form.visibleGone(element.data.inForm ?: false)
        } catch (e: Exception) {
            handle(e)
        }
    }

    override fun setAction(element: PlayerElement, action: Action?) {
        // Only an action that carries a deeplink makes the row respond to presses. The current
        // user keeps the highlighted selector, while others get a selector built from
        // colorActivatedHighlight.
        action?.deeplink?.let {
            DeeplinkController.applyDeepLink(this, it)
            if (element.data.isCurrentUser) {
                this.setBackgroundResource(R.drawable.selector_list_item_background_highlighted_currentuser)
            } else {
                DefaultDrawables.setBackgroundSelector(this, TResources.getColor(context, R.color.colorActivatedHighlight))
            }
            // The state list animator is removed before elevation is zeroed, so a press state
            // cannot animate the flattened row back up.
            DeeplinkController.removeElevationStateListAnimator(this)
            this.elevation = 0f
        } ?: kotlin.run {
            // Without an action or deeplink, the row gets the same background that onSetElement
            // picks.
            this.setBackgroundResource(if (element.data.isCurrentUser) R.drawable.selector_list_item_background_highlighted_currentuser else android.R.color.white)
        }
    }
}
