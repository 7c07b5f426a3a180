/*
 * The header row of one user skill in the skills overview and the skill gallery: the skill's
 * name, the users who endorsed it with their count, and the endorse checkbox, which the owner of
 * the skill does not get.
 */
package com.beltetia.ui.view.skills.userSkill

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.endorsement.UserSkillEndorsement
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.databinding.ItemUserSkillHeaderBinding
import com.beltetia.ui.isCurrentUser
import com.beltetia.ui.view.base.ViewBindingView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserSkillHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : Hilt_UserSkillHeaderView(context, attrs, defStyle), ViewBindingView<ItemUserSkillHeaderBinding> {

    companion object {
        val LAYOUT = R.layout.item_user_skill_header
    }

    init {
        inflate()
    }

    fun bind(userSkill: UserSkill, source: Origin) = binding {
        val isCurrentUser = userSkill.user.isCurrentUser()
        textTitle.text = userSkill.skill.name

        // The endorsers page may hold fewer users than endorsed the skill; the badge shows the
        // full count.
        val endorsers = userSkill.endorsers?.nodes.orEmpty()
        stackedUsers.set(endorsers.map { it.pictureUrl }, userSkill.endorsersCount ?: endorsers.size)

        endorseCheckbox.visibleGone(!isCurrentUser)
        endorseCheckbox.setItem(UserSkillEndorsement(userSkill, isCurrentUser), source)

        textAction.gone()
        textAdd.gone()
    }

    /**
     * Detaches the skill from the checkbox, so a recycled row no longer endorses it.
     */
    fun unbind() = binding {
        endorseCheckbox.setItem(null, null)
    }
}
