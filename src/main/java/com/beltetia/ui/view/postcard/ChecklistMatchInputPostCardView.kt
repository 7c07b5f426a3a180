/*
 * Draws a match checklist post card, either built from a Match through fromMatch or bound from a
 * MatchChecklistInputPostCard through the base class, whose onBindView and updateDivider this
 * class overrides. fromMatch hides the checklist and invite sections, fills a pre-match card with
 * kickoff, result title and team scores, then binds it. onBindView picks the background by card
 * type, rebuilds the checklist container with a divider above each non-null entry, and sets the
 * invite section's visibility from its button and title.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.TeamScore
import com.beltetia.domain.models.match.awayClubName
import com.beltetia.domain.models.match.awayLogo
import com.beltetia.domain.models.match.homeClubName
import com.beltetia.domain.models.match.homeLogo
import com.beltetia.domain.models.postcard.MatchChecklistInputPostCard
import com.beltetia.domain.models.postcard.MatchChecklistInputPostCard.Type
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.getDisplayText
import com.beltetia.ui.view.widget.imageview.TopCropImageView

class ChecklistMatchInputPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MatchInputPostCardView<MatchChecklistInputPostCard>(context, attrs, defStyle) {

    /**
     * Each call makes a fresh View with the grey divider shape, and every divider gets the same
     * R.id.divider id.
     */
    private fun ChecklistMatchInputPostCardView.newDivider(): View = View(context).apply {
        setBackgroundResource(R.drawable.shape_divider_grey400_16dp)
        id = R.id.divider
    }

    fun fromMatch(match: Match) {
        findViewById<TopCropImageView>(R.id.image_background).setImageResource(R.drawable.bg_post_card_pre_match)
        findViewById<TextView>(R.id.text_checklist_title).apply {
            gone()
        }

        findViewById<LinearLayout>(R.id.container_checklist).apply {
            gone()
        }
        findViewById<Group>(R.id.group_invite).apply {
            gone()
        }

        // The card starts as PRE_MATCH with an empty entry list, so onBindView adds no checklist
        // rows for it.
        val data = MatchChecklistInputPostCard.Data(Type.PRE_MATCH, null, emptyList(), null, null)
        val card = MatchChecklistInputPostCard(data)

        data.kickoffAt = match.kickoffAt
        data.resultTitle = match.matchType?.getDisplayText()
        // A missing club name shows as "-"; the score is taken from the match's team score.
        data.homeTeam = TeamScore(match.homeClubName ?: "-", match.homeLogo, null, match.homeTeamScore.score)
        data.awayTeam = TeamScore(match.awayClubName ?: "-", match.awayLogo, null, match.awayTeamScore.score)

        // Binding comes last, after every data field has been filled.
        super.bind(card)
    }

    override fun updateDivider(card: MatchChecklistInputPostCard) {
        val data = card.data
        // Null data does not count as pre-match, so it falls through to the base divider.
        if (data?.type == Type.PRE_MATCH) {
            findViewById<TextView>(R.id.text_logo_divider).setText(getVsText())
        } else {
            super.updateDivider(card)
        }
    }

    override fun onBindView(postCard: MatchChecklistInputPostCard) {
        super.onBindView(postCard)
        // Clearing happens before the null-data return, so rows from a previous bind never stay on
        // the card.
        findViewById<LinearLayout>(R.id.container_checklist).apply {
            removeAllViews()
        }

        val data = postCard.data ?: return

        // The when covers both types, so every card gets one of the two backgrounds.
        val backgroundRes = when (data.type) {
            Type.PRE_MATCH -> R.drawable.bg_post_card_pre_match
            Type.POST_MATCH -> R.drawable.bg_post_card_post_match
        }
        findViewById<TopCropImageView>(R.id.image_background).setImageResource(backgroundRes)

        val source = postCard.source

        // For entries [a, null, b], two rows are built, and the title shows because that list is
        // not empty.
        val entries = data.entries.filterNotNull()
        findViewById<TextView>(R.id.text_checklist_title)
            .textOrGone(if (entries.isNotEmpty()) data.checklistTitle else null)
        entries.forEach { entry ->
            findViewById<LinearLayout>(R.id.container_checklist).apply {
                // The divider is added before each row, so even the first row has one above it,
                // and two entries give four children.
                addView(newDivider())
            }

            // The click runs the CTA of the entry captured by this loop pass, using the card's
            // source.
            val holder = ChecklistMatchEntryViewHolder.newInstance(
                findViewById<LinearLayout>(R.id.container_checklist),
                { _, clickedEntry ->
                    entry.ctaAction?.execute(context, source)
                },
            )
            findViewById<LinearLayout>(R.id.container_checklist).apply {
                addView(holder.view)
            }
            // The row is bound only after its view is in the container.
            holder.bind(entry)
        }

        findViewById<LinearLayout>(R.id.container_checklist).apply {
            visibleGone(entries.isNotEmpty())
        }

        findViewById<AppCompatButton>(R.id.button_invite)
            .textOrGone(data.inviteCta?.title)
        // The invite title is only shown together with a visible invite button
        findViewById<AppCompatTextView>(R.id.text_invite_title)
            .textOrGone(data.inviteCtaText.takeIf { findViewById<AppCompatButton>(R.id.button_invite).isVisible })
        // Must run after both textOrGone calls, because it reads their visibility; the group shows
        // only when both button and title are visible.
        // The two views are the card's: inside an apply on the group, findViewById would search the group alone.
        val inviteShown = findViewById<AppCompatButton>(R.id.button_invite).isVisible && findViewById<AppCompatTextView>(R.id.text_invite_title).isVisible
        findViewById<Group>(R.id.group_invite).visibleGone(inviteShown)
        // The listener uses the data from this bind; with a null inviteCta a click does nothing.
        findViewById<AppCompatButton>(R.id.button_invite)
            .setOnClickListener { view ->
                data.inviteCta?.execute(view.context, source)
            }
    }

    override fun layout() = R.layout.postcard_match_checklist
}
