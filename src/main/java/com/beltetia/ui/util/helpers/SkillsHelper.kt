/*
 * Maps skill data to display resources. An integer level is clamped onto a fixed set of named
 * levels. Each skill category carries its colour, icon and particle animation file.
 */
package com.beltetia.ui.util.helpers

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.ui.R
import com.beltetia.ui.extension.getLevelName

object SkillsHelper {

    @JvmStatic
    fun getLevelName(skill: Skill?): String? {
        // Passes the nullable skill on to the shared extension, so Java callers get the same level
        // name as Kotlin code.
        return skill.getLevelName()
    }

    /**
     * Each entry's position equals its level number, because get indexes values() directly.
     * Reordering or inserting entries would shift which name each level shows.
     */
    enum class SkillLevel(@StringRes var levelNameStringRes: Int) {
        LEVEL_0(R.string.skill_level_suggested),
        LEVEL_1(R.string.skill_level_1),
        LEVEL_2(R.string.skill_level_2),
        LEVEL_3(R.string.skill_level_3),
        LEVEL_4(R.string.skill_level_4),
        LEVEL_5(R.string.skill_level_5),
        LEVEL_6(R.string.skill_level_6),
        LEVEL_7(R.string.skill_level_7),
        LEVEL_8(R.string.skill_level_8),
        LEVEL_9(R.string.skill_level_9),
        LEVEL_10(R.string.skill_level_10);

        companion object {
            private val fallback = LEVEL_1

            /**
             * Clamps instead of failing. A null or negative level gives LEVEL_1 rather than
             * LEVEL_0, 15 gives LEVEL_10, and 0 gives LEVEL_0.
             */
            operator fun get(level: Int?): SkillLevel {
                if (level == null) return fallback
                if (level < 0) return fallback
                if (level >= values().size) return values().last()
                return values()[level]
            }
        }
    }

    /**
     * Skill category with its colour, icon and particle animation file.
     */
    enum class SkillType(
        internal var id: Int,
        @ColorRes internal var colorRes: Int,
        @DrawableRes internal var iconDrawableRes: Int,
        var animationFile: String
    ) {
        /**
         * Each id matches the entry's position. UNKNOWN borrows the goalkeeper colour and the
         * green particles of ATTACKING.
         */
        UNKNOWN(0, R.color.skill_category_goalkeeper, R.drawable.ic_shield_category_1, "particles_green.json"),
        ATTACKING(1, R.color.skill_category_attacking, R.drawable.group_copy_10, "particles_green.json"),
        DEFENSIVE(2, R.color.skill_category_defensive, R.drawable.group, "particles_red.json"),
        GOALKEEPER(3, R.color.skill_category_goalkeeper, R.drawable.group_2_copy, "particles_orange.json"),
        TECHNICAL(4, R.color.skill_category_technical, R.drawable.group_copy_2, "particles_light_blue.json"),
        MENTAL(5, R.color.skill_category_mental, R.drawable.group_copy_8, "particles_purple.json"),
        PHYSICAL(6, R.color.skill_category_physical, R.drawable.group_copy_3, "particles_dark_blue.json");

        companion object {
            /**
             * The default category is ATTACKING, not UNKNOWN.
             */
            @JvmStatic
            val DEFAULT_TYPE = ATTACKING
        }
    }
}
