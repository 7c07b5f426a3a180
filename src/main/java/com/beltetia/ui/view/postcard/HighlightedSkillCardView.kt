/*
 * Shows one highlighted skill as a tappable tile: update stores the tap action and origin in two
 * fields and fills the thumbnail, processing overlay, endorser avatars, action label, video count
 * and skill name. The click listener set up in init reads those fields when tapped, so it always
 * uses the most recent update. Any part of the skill card may be null, and each piece of text is
 * hidden when it is absent.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.postcard.HighlightedSkillsPostCard
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.databinding.PartialSkillActionBinding
import com.beltetia.ui.databinding.ViewHighlightedSkillCardBinding
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.load
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.base.viewBinding

class HighlightedSkillCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ViewBindingView<ViewHighlightedSkillCardBinding> {

    var ctaAction: CtaAction? = null
    var source: Origin? = null

    init {
        inflate()
        setBackgroundResource(R.attr.corners8BackgroundSecondary.resolveResId(context))
        // Clipping is turned off so that children can draw past the padding and bounds.
        clipToPadding = false
        clipChildren = false

        // In the layout editor preview the click listener is not set up.
        if (!isInEditMode) {
            onClick {
                ctaAction?.let {
                    // A tap before any update has no action and does nothing; without an origin it
                    // reports Origin.UNKNOWN.
                    it.execute(context, source ?: Origin.UNKNOWN)
                }
            }
        }
    }

    fun update(skillCard: HighlightedSkillsPostCard.SkillCard?, source: Origin) {
        // The card's own action comes first, then the skill's action. A card with only a skill
        // action can be tapped but shows no action icon, because the icon follows
        // skillCard.ctaAction alone.
        this.ctaAction = skillCard?.ctaAction ?: skillCard?.skill?.skillAction
        this.source    = source

        binding {
            val skill = skillCard?.skill
            val isProcessing = skill?.mediaItemStatus == MediaItem.Status.PROCESSING
            containerProcessing.root.visibleGone(isProcessing)

            imageView.load(skill?.thumbnailUrl)

            val endorsers = skillCard?.skill?.endorsers
            if (endorsers != null) {
                val profilePictures = endorsers.map { it.profilePicture }
                // The stored total wins over the list size, so 3 avatars with a total of 12 show
                // 12; if the total is null, the 3 list entries are counted.
                val total = skillCard?.skill?.endorsersTotalCount ?: endorsers.size
                stackedUsersView.set(profilePictures, total)
            }

            stackedUsersView.visibleGone(endorsers)

            val actionBinding = root.viewBinding(PartialSkillActionBinding::class.java)
            actionBinding.imageAction.visibleGone(skillCard?.ctaAction)
            actionBinding.textAction.textOrGone(skillCard?.ctaAction?.title)

            textVideos.textOrGone(
                skillCard?.skill?.videosCount?.let {
                    // The count both selects the plural form and fills the placeholder, so 1 and 5
                    // pick different wordings.
                    context.resources.getQuantityString(R.plurals.utility_videos, it, it)
                }
            )
            textSkill.textOrGone(skillCard?.skill?.name)

            viewOverlayBottom.visibleGone(skillCard?.skill)
        }
    }
}
