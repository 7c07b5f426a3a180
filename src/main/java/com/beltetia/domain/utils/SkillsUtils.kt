/*
 * Looks up skills and skill groups in the shared StaticData lists by id. Position ids are first
 * mapped to a position group through PositionsUtils.
 */
package com.beltetia.domain.utils

import com.beltetia.domain.models.staticdata.Position
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.staticdata.SkillGroup
import com.beltetia.domain.models.staticdata.StaticData

object SkillsUtils {
    @JvmStatic
    fun getSkillGroupsByPositionId(positionId: Int?): SkillGroup? {
        // A null position id falls back to Position.DEFAULT_POSITION_ID before the group lookup.
        val id = PositionsUtils.getPositionGroupIdByPositionId(positionId ?: Position.DEFAULT_POSITION_ID)
        return skillGroups.firstOrNull { it.positionGroupId == id }
    }

    @JvmStatic
    fun getSkillsByIds(skillIds: List<Int>): List<Skill> {
        return skills.filter { skillIds.contains(it.id) }
    }

    @JvmStatic
    fun getSkillById(skillId: Int): Skill? {
        return skills.firstOrNull { skillId == it.id }
    }

    /**
     * Each read copies the static list. When StaticData.INSTANCE or its list is null it returns an
     * empty list, so lookups then give null or empty.
     */
    val skillGroups: List<SkillGroup>
        get() = StaticData.INSTANCE?.skillGroups?.toMutableList() ?: mutableListOf()

    val skills: List<Skill>
        get() = StaticData.INSTANCE?.skills?.toMutableList() ?: mutableListOf()
}
