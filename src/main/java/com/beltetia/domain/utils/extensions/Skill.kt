/*
 * Looks up a skill's name by id in the shared StaticData instance.
 */
package com.beltetia.domain.utils.extensions

import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.staticdata.StaticData

fun Skill?.getSkillName(): String? {
    return StaticData.INSTANCE?.getSkill(this?.id)?.name
}
