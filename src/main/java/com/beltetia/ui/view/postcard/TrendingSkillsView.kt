/*
 * Renders a trending-skills card with an up or down arrow, a matching title and three fixed skill
 * slots, each with a tinted icon, a localized name and a times-picked count. The layout is
 * inflated in init, and the slot views are found lazily afterwards. update() looks each skill up
 * by id in the injected staticData to get its name and category colour. Slots with no matching
 * skill are hidden.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.beltetia.domain.models.match.SkillEvaluation
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.lib.extension.android.pluralRes
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setImageTint
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.references.image_trend
import com.beltetia.ui.references.text_title
import com.beltetia.ui.view.match.inputv2.evaluation.colorRes
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TrendingSkillsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_TrendingSkillsView(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_match_trending_skills, this)
    }

    val textTitle: TextView get() = text_title

    /**
     * The three lists are index-aligned: position i in each refers to slot i+1. They depend on the
     * layout that init has already inflated.
     */
    private val imageViews: List<ImageView> by lazy { lookupImageViews(this) }
    private val skillTextViews: List<TextView> by lazy { lookupSkillTextViews(this) }
    private val pickedTextViews: List<TextView> by lazy { lookupPickedTextViews(this) }
    /**
     * Theme tint used when a skill has no category. It is resolved once, on first use.
     */
    private val fallbackColorRes by lazy {
        R.attr.colorTier4.resolveResId(context)
    }

    @Inject
    lateinit var staticData: StaticData

    fun update(trendUpOrDown: Boolean, skills: List<Skill>) {
        image_trend.setImageResource(
            if (trendUpOrDown) R.drawable.ic_arrow_triangle_up
            else R.drawable.ic_arrow_triangle_down
        )

        text_title text if (trendUpOrDown) R.string.trending_card_positive_skills_title
        else R.string.trending_card_negative_skills_title

        // This walks the three slots, not the skills. Skills past the third are ignored, and
        // getOrNull leaves missing ones null. For example, with two skills, slot 3 gets null and
        // is hidden.
        skillTextViews.onEachIndexed { i, skillTextView ->
            val nullableSkill = skills.getOrNull(i)
            // The result is null when the slot has no skill or static data has no entry for its
            // id.
            val skillWithCategory = staticData.skillsWithCategories[nullableSkill?.id]
            // The colour comes from the skill's category through getColorRes. The theme fallback
            // is used when there is no category.
            imageViews[i].setImageTint(
                skillWithCategory?.category?.id?.let {
                    SkillEvaluation.Category(it)
                }?.colorRes ?: fallbackColorRes
            )
            skillTextView textOrGone skillWithCategory?.localizedName
            // Icon visibility follows the name, so a skill unknown to static data hides its icon
            // as well.
            imageViews[i] visibleGone skillWithCategory?.localizedName
            // The count comes from the skill itself, not from static data, so it can still show
            // when the name is hidden. For example, timesPicked 5 selects the plural form for 5.
            pickedTextViews[i] textOrGone nullableSkill?.timesPicked?.let {
                R.plurals.trending_card_skill_picked_count.pluralRes(context, it.toInt())
            }
        }
    }

    companion object {
        private fun lookupImageViews(view: TrendingSkillsView) = listOf<ImageView>(
            view.findViewById(R.id.image_skill_1),
            view.findViewById(R.id.image_skill_2),
            view.findViewById(R.id.image_skill_3)
        )

        private fun lookupSkillTextViews(view: TrendingSkillsView) = listOf<TextView>(
            view.findViewById(R.id.text_skill_1),
            view.findViewById(R.id.text_skill_2),
            view.findViewById(R.id.text_skill_3)
        )

        private fun lookupPickedTextViews(view: TrendingSkillsView) = listOf<TextView>(
            view.findViewById(R.id.text_picked_1),
            view.findViewById(R.id.text_picked_2),
            view.findViewById(R.id.text_picked_3)
        )
    }
}
