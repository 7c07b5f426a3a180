/*
 * Inflates the placeholder video layout into itself and holds a user skill and origin that callers
 * can set; the view never reads either value.
 */
package com.beltetia.ui.view.skills.userSkill

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.ui.R

class UserSkillPlaceholderVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : SkillVideoConstraintLayout(context, attrs, defStyle) {

    var userSkill: UserSkill? = null
    var source: Origin? = null

    companion object {
        val LAYOUT = R.layout.item_user_skill_placeholder_video
    }

    init {
        // The layout's views are attached straight to this view as children.
        View.inflate(context, LAYOUT, this)
    }
}
