/*
 * Shows a skill card element with the skill's localized name, its endorsers and a pluralized
 * points label. The skill is looked up by id, and the bind stops early when no skill is found. Any
 * exception raised while binding goes to handle instead of propagating.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet

import com.beltetia.domain.models.card.elements.MatchSkillElement
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.utils.SkillsUtils
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.databinding.CardElementMatchSkillBinding
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout

class MatchSkillElementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, def: Int = 0
) : ElementConstraintLayout<MatchSkillElement>(context, attrs, def), ElementView<MatchSkillElement>,
    ViewBindingView<CardElementMatchSkillBinding> {

    override fun onSetElement(element: MatchSkillElement) = binding {
        try {
            val data = element.data
            // A null id is looked up as -1, and a null result returns from the binding block
            // without changing any view.
            val skill: Skill = SkillsUtils.getSkillById(element.data.skillId ?: -1) ?: return@binding
            it.textTitle.text = skill.localizedName
            it.endorsersView.set(data.endorsers, data.endorsersCount ?: 0)

            // A null points value counts as 0 when the plural form is chosen.
            it.pointsCountTv.text = UiApp.app.resources.getQuantityString(
                R.plurals.number_of_points, data.points ?: 0, data.points ?: 0
            )
        } catch (e: Exception) {
            handle(e)
        }
    }
}
