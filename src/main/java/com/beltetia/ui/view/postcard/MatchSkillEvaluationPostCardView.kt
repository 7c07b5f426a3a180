/*
 * Card view for a match skill evaluation post card: it inflates the skill evaluation layout on a
 * tier-three card background and, when bound, passes the card's skills on to the skills_evaluation
 * view.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet

import com.beltetia.domain.models.postcard.MatchSkillEvaluationPostCard
import com.beltetia.ui.R
import com.beltetia.ui.references.skills_evaluation
import com.beltetia.ui.view.CardPostCardView

class MatchSkillEvaluationPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardPostCardView<MatchSkillEvaluationPostCard>(context, attrs, defStyle, CardPostCardView.Elevation.SMALL) {
    override var manualThemingEnabled: Boolean = false

    override fun layout() = R.layout.postcard_match_skill_evaluation
    override fun onInitView() {
        setCardBackgroundColorAttr(R.attr.colorTier3)
    }

    override fun onBindView(postCard: MatchSkillEvaluationPostCard) {
        // A card with no data leaves the evaluation view as it was, and a null skill list is
        // passed on as an empty list.
        postCard.data?.let { data ->
            skills_evaluation.update(data.skills.orEmpty())
        }
    }
}
