/*
 * Fills three skill card views from one HighlightedSkillsElement. Each slot gets its own card
 * (first, second, third) and the element's shared source.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.beltetia.domain.models.card.elements.HighlightedSkillsElement
import com.beltetia.ui.R
import com.beltetia.ui.extension.setDefaultCardPaddings
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout

class HighlightedSkillsElementView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ElementConstraintLayout<HighlightedSkillsElement>(context, attrs, defStyle) {

    init {
        View.inflate(context, R.layout.card_element_highlighted_skills, this)

        setDefaultCardPaddings()

        clipToPadding = false
        clipChildren = false
    }

    /**
     * A null card is still passed to update(), which clears that slot's action, so a rebind never
     * keeps an old click target.
     */
    override fun onSetElement(element: HighlightedSkillsElement) {
        val data = element.data

        findViewById<HighlightedSkillCardView>(R.id.skill_view_1).run {
            update(data.firstSkillCard, element.source)
        }
        findViewById<HighlightedSkillCardView>(R.id.skill_view_2).run {
            update(data.secondSkillCard, element.source)
        }
        findViewById<HighlightedSkillCardView>(R.id.skill_view_3).run {
            update(data.thirdSkillCard, element.source)
        }
    }
}
