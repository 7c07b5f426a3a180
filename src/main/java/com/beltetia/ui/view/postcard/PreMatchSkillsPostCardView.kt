/*
 * Renders a pre-match skills post card: bind reads the card's data, fills the title and subtitle,
 * then picks one of three layouts from the pro and full flags. Skill ids become localized names
 * through the injected static data. setPositiveSkills and setNegativeSkills each fill three fixed
 * text slots and put a dash in any slot without a name. Pro cards hide the blur image and show
 * either the negative group or a gradient, while non-pro cards show only the first positive skill
 * over a blurred background. When the card has no data, bind changes nothing after the base class
 * call.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.beltetia.domain.models.postcard.PreMatchSkillsPostCard
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.utils.extensions.getSkill
import com.beltetia.ui.R
import com.beltetia.ui.references.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmOverloads

@AndroidEntryPoint
class PreMatchSkillsPostCardView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_PreMatchSkillsPostCardView<PreMatchSkillsPostCard>(
    context,
    attrs,
    defStyle,
) {
    // Every skill lookup goes through this, so it must be injected before bind runs.
    @Inject
    lateinit var staticData: StaticData

    private val positiveTitle by lazyView<AppCompatTextView>(
        R.id.text_positive_title
    )
    private val negativeTitle by lazyView<AppCompatTextView>(
        R.id.text_negative_title
    )
    // Shown only for pro cards with full data, and hidden in every other branch of bind.
    private val negativeGroup by lazyView<Group>(R.id.group_negative)

    private val textPositive1 by lazyView<AppCompatTextView>(R.id.text_positive_skills_1)
    private val textPositive2 by lazyView<AppCompatTextView>(R.id.text_positive_skills_2)
    private val textPositive3 by lazyView<AppCompatTextView>(R.id.text_positive_skills_3)

    private val textNegative1 by lazyView<AppCompatTextView>(R.id.text_negative_skills_1)
    private val textNegative2 by lazyView<AppCompatTextView>(R.id.text_negative_skills_2)
    private val textNegative3 by lazyView<AppCompatTextView>(R.id.text_negative_skills_3)

    private val positiveSubtitle by lazyView<AppCompatTextView>(
        R.id.text_positive_subtitle
    )
    private val negativeSubtitle by lazyView<AppCompatTextView>(
        R.id.text_negative_subtitle
    )
    private val imageBlur by lazyView<AppCompatImageView>(R.id.image_blur)
    private val gradient by lazyView<View>(R.id.bg_gradient)

    override fun bind(card: PreMatchSkillsPostCard) {
        super.bind(card)
        val data = card.data
        if (data != null) {
            positiveTitle.text = data.positiveTitle
            positiveSubtitle.text = data.subtitle

            // Example: with pro true and full false, the three positive slots are filled, the blur
            // is hidden, the gradient is shown and the negative group is hidden.
            if (data.pro) {
                negativeTitle.text = data.negativeTitle

                setPositiveSkills(data)
                imageBlur.visibility = View.GONE
                if (data.full) {
                    negativeSubtitle.text = data.subtitle
                    gradient.visibility = View.GONE
                    negativeGroup.visibility = View.VISIBLE
                    setNegativeSkills(data)
                } else {
                    gradient.visibility = View.VISIBLE
                    negativeGroup.visibility = View.GONE
                }
            } else {
                negativeGroup.visibility = View.GONE

                // Non-pro users only see the first skill over a blurred background
                val skills = data.skills?.positive
                    ?.map { staticData.getSkill(it.id)?.localizedName }

                // A skill id with no match maps to a null name, so both an empty list and an
                // unresolved first skill display as a dash.
                textPositive1.text = skills?.getOrNull(0) ?: "-"

                // Null and empty lists both choose the empty background, although slot one already
                // shows a dash.
                if (skills.isNullOrEmpty()) {
                    imageBlur.setImageResource(R.drawable.bg_pre_match_skills_empty)
                } else {
                    imageBlur.setImageResource(R.drawable.bg_pre_match_skills)
                }
                imageBlur.visibility = View.VISIBLE
            }
        }
    }

    override fun layout() = R.layout.postcard_pre_match_skills

    // Example: two resolved names fill slots one and two, and slot three gets a dash. A null or
    // empty list puts a dash in all three.
    private fun setNegativeSkills(data: PreMatchSkillsPostCard.Data) {
        val skills = data.skills?.negative
            ?.map { staticData.getSkill(it.id)?.localizedName }

        if (!skills.isNullOrEmpty()) {
            textNegative1.text = skills.getOrNull(0) ?: "-"
            textNegative2.text = skills.getOrNull(1) ?: "-"
            textNegative3.text = skills.getOrNull(2) ?: "-"
        } else {
            textNegative1.text = "-"
            textNegative2.text = "-"
            textNegative3.text = "-"
        }
    }

    // Follows the same slot rules as setNegativeSkills, using the positive list, and runs for
    // every pro card.
    private fun setPositiveSkills(data: PreMatchSkillsPostCard.Data) {
        val skills = data.skills?.positive
            ?.map { staticData.getSkill(it.id)?.localizedName }

        if (!skills.isNullOrEmpty()) {
            textPositive1.text = skills.getOrNull(0) ?: "-"
            textPositive2.text = skills.getOrNull(1) ?: "-"
            textPositive3.text = skills.getOrNull(2) ?: "-"
        } else {
            textPositive1.text = "-"
            textPositive2.text = "-"
            textPositive3.text = "-"
        }
    }
}
