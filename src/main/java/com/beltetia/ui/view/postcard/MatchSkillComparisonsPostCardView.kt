/*
 * Shows up to five skill comparisons in fixed slots. bind pairs data.skills with the slots by
 * index and hides any slot that gets no known category.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.match.SkillEvaluation
import com.beltetia.domain.models.postcard.MatchSkillComparisonsPostCard
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R

class MatchSkillComparisonsPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : PostCardView<MatchSkillComparisonsPostCard>(
    context,
    attrs,
    defStyle
) {
    override fun layout() = R.layout.postcard_match_skill_comparison

    /**
     * The views are looked up lazily, once the layout is inflated. The order of the ids sets which
     * skill index each slot shows.
     */
    val views: List<SkillCategoryComparisonView> by lazy {
        listOf<SkillCategoryComparisonView>(
            findViewById(R.id.category_view_1),
            findViewById(R.id.category_view_2),
            findViewById(R.id.category_view_3),
            findViewById(R.id.category_view_4),
            findViewById(R.id.category_view_5)
        )
    }

    override fun bind(card: MatchSkillComparisonsPostCard) {
        super.bind(card)
        // A null data skips the slot updates below and leaves the slots as they were.
        val data = card.data ?: return

        views.forEachIndexed { idx, view ->
            val category = data.skills?.getOrNull(idx)?.let {
                // An id that maps to no known Category gives null and the slot is not updated. A
                // null diff is shown as 0.
                val category = SkillEvaluation.Category.invoke(it.id) ?: return@let null
                view.update(category, it.diff ?: 0f)
                category
            }
            // category is null for slots beyond the end of skills or with an unknown id.
            // visibleGone receives that value, so the slot's visibility follows whether a category
            // was bound.
            view.visibleGone(category)
        }
    }
}
