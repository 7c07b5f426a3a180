/*
 * Gives a skill's level name as a localized string, or null for a null skill.
 */
package com.beltetia.ui.extension

import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.ui.UiApp
import com.beltetia.ui.util.helpers.SkillsHelper

fun Skill?.getLevelName(): String? {
    return this?.let { UiApp.getLocalizedString(SkillsHelper.SkillLevel[it.level].levelNameStringRes) }
}
