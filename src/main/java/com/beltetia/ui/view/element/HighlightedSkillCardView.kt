/*
 * Shows one highlighted skill as a clickable card. update() fills the thumbnail, endorser stack,
 * action label, video count and name from a nullable SkillCard. It also stores the action and
 * origin that the click handler later runs. The two fields are the only state shared between
 * update() and the click listener, so a click before any update() does nothing.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.elements.HighlightedSkillsElement
import com.beltetia.lib.ClipOutlineImageView
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.load
import com.beltetia.ui.view.widget.StackedUsersIndicatorView

class HighlightedSkillCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Origin passed to the action when the card is clicked; set by update().
     */
    var source: Origin? = null
    /**
     * Action run on click; set by update(), and null means a click does nothing.
     */
    var ctaAction: CtaAction? = null

    init {
        View.inflate(context, R.layout.view_highlighted_skill_card, this)

        setBackgroundResource(R.drawable.shape_rect_graphite_corners_8dp)

        // Children may draw outside this view's bounds and padding instead of being clipped.
        clipToPadding = false
        clipChildren = false


        // No click listener is attached when the view renders in a layout editor preview.
        if (!isInEditMode) {
            onClick {
                ctaAction?.let { ctaAction ->
                    ctaAction.execute(context, source ?: Origin.UNKNOWN)
                }
            }
        }
    }

    fun update(skillCard: HighlightedSkillsElement.SkillCard?, source: Origin) {
        // The card's own ctaAction wins over the skill's skillAction; a null card leaves no
        // action.
        ctaAction = skillCard?.let { skillCard.ctaAction ?: skillCard.skill?.skillAction }
        this.source = source

        findViewById<ClipOutlineImageView>(R.id.image_view).run {
            load(skillCard?.skill?.thumbnailUrl)
        }
        findViewById<StackedUsersIndicatorView>(R.id.stacked_users_view).run {
            val users = skillCard?.skill?.endorsers

            // The count is the endorsers total when the skill has one, else the list size; 3
            // pictures with a total of 40 pass count = 40.
            users?.let {
                set(usersImages = users.map { it.profilePicture },
                        count = skillCard?.skill?.endorsersTotalCount ?: users.size)
            }

            visibleGone(users)
        }
        findViewById<ImageView>(R.id.image_action).run {
            // This follows only the card's own ctaAction, so a card clickable through skillAction
            // alone gets no action icon.
            visibleGone(skillCard?.ctaAction)
        }
        findViewById<TextView>(R.id.text_action).run {
            textOrGone(skillCard?.ctaAction?.title)
        }
        findViewById<TextView>(R.id.text_videos).run {
            // The video count is cut to Int and passed as both the plural selector and the format
            // argument.
            val text = skillCard?.skill?.videosCount?.toInt()?.let { count ->
                context.resources.getQuantityString(R.plurals.utility_videos, count, count)
            }

            textOrGone(text)
        }
        findViewById<TextView>(R.id.text_skill).run {
            textOrGone(skillCard?.skill?.name)
        }
        findViewById<View>(R.id.view_overlay_bottom).run {
            visibleGone(skillCard?.skill)
        }
    }
}
