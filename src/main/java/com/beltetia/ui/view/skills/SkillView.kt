/*
 * Shows a skill's name and level name next to a SkillShieldView. The skill is passed to the
 * shield, and only the shield keeps it, so getSkill() reads it back from there.
 */
package com.beltetia.ui.view.skills

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.lib.extension.android.kinflate
import com.beltetia.ui.R
import com.beltetia.ui.extension.getLevelName

import kotlinx.android.synthetic.main.view_skill_view.view.*

open class SkillView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        kinflate(R.layout.view_skill_view)
    }

    private fun clear() {
        skill_name_tv?.text = "-"
        skill_points_tv?.text = "-"
    }

    // The shield is updated first, even for a null skill, so it clears along with the text.
    fun set(userSlug: String?, skill: Skill?, source: Origin, isCurrentUser: Boolean) {
        skill_shield_view.set(userSlug, skill, source)

        if (skill == null) {
            clear()
            return
        }

        skill_name_tv?.text = skill.name
        // If the level name lookup fails, the error is printed and "-" is shown.
        val levelName = try {
            skill.getLevelName()
        } catch (e: Exception) {
            e.printStackTrace()
            "-"
        }
        skill_points_tv?.text = levelName
    }

    // Returns whatever the last set() passed to the shield, which may be null.
    fun getSkill(): Skill? {
        return skill_shield_view?.skill
    }
}
