/*
 * Shows one skill entry of a card. onSetElement resolves the skill from the element's id through
 * SkillsUtils and, when a skill is found, fills the title, the endorsers row and a pluralised
 * points count. Any exception raised while binding goes to handle instead of propagating.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.card.elements.MatchSkillElement
import com.beltetia.domain.utils.SkillsUtils
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import kotlinx.android.synthetic.main.card_element_match_skill.view.*

class MatchSkillElementView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ElementConstraintLayout<MatchSkillElement>(context, attrs, defStyle) {

    init {
        View.inflate(context, R.layout.card_element_match_skill, this)
    }

    override fun onSetElement(element: MatchSkillElement) {
        try {
            val data = element.data
            // A null skillId becomes -1 so the lookup always gets an Int. When no skill matches,
            // nothing below runs and the views keep whatever they showed before.
            val skill = SkillsUtils.getSkillById(data.skillId ?: -1)

            if (skill != null) {
                title_tv.text = skill.name

                endorsers_view
                    .set(
                        data.endorsers,
                        data.endorsersCount ?: 0
                    )

                // The points value is passed twice: once to pick the plural form and once as the
                // format argument. Null points counts as 0.
                points_count_tv.text = UiApp.app.resources.getQuantityString(
                    R.plurals.number_of_points,
                    data.points ?: 0,
                    data.points ?: 0
                )
            }
        } catch (e: Exception) {
            handle(e)
        }
    }
}
