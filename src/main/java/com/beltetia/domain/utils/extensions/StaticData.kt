/*
 * Finds countries, positions, skills and skill categories by id or code in the shared
 * StaticData.INSTANCE catalog. The finders ignore their receiver and read the singleton instead,
 * returning null when it is unset, when its list is null or when nothing matches. On duplicate ids
 * the first match in the list wins. getPositionGroupIdByPositionId builds on getPositionById and
 * substitutes a default group id instead of returning null.
 */
package com.beltetia.domain.utils.extensions

import com.beltetia.domain.models.staticdata.Country
import com.beltetia.domain.models.staticdata.Position
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.staticdata.SkillCategory
import com.beltetia.domain.models.staticdata.StaticData

/**
 * A null countryId matches only an entry whose id is also null.
 */
fun StaticData.getCountry(countryId: Int?): Country? {
    val staticData = StaticData.INSTANCE ?: return null

    return staticData.countries?.firstOrNull { it.id == countryId }
}

/**
 * Codes are compared ignoring case, so "us" finds an entry coded "US".
 */
fun StaticData.getCountry(countryCode: String): Country? {
    val staticData = StaticData.INSTANCE ?: return null

    return staticData.countries?.firstOrNull { it.code.equals(countryCode, true) }
}

/**
 * A plain Int argument resolves to this overload rather than the Int? one.
 */
fun StaticData.getCountry(countryId: Int): Country? {
    val staticData = StaticData.INSTANCE ?: return null

    return staticData.countries?.firstOrNull { it.id == countryId }
}

fun StaticData.getPosition(identifier: Int): Position? {
    val staticData = StaticData.INSTANCE ?: return null

    return staticData.positions?.firstOrNull { it.id == identifier }
}

/**
 * Group id used when a position lookup yields none.
 */
const val DEFAULT_POSITION_ID = 2

fun StaticData.getPositionById(positionId: Int?): Position? {
    val staticData = StaticData.INSTANCE ?: return null

    return staticData.positions?.firstOrNull { it.id == positionId }
}

/**
 * An id absent from positions makes getPositionById return null, so the result falls back to
 * DEFAULT_POSITION_ID, 2.
 */
fun StaticData.getPositionGroupIdByPositionId(positionId: Int): Int {
    val position = getPositionById(positionId)

    return position?.positionGroupId ?: DEFAULT_POSITION_ID
}

fun StaticData.getSkill(skillId: Int?): Skill? {
    val staticData = StaticData.INSTANCE ?: return null

    return staticData.skills?.firstOrNull { it.id == skillId }
}

fun StaticData.getSkillCategory(skillCategoryId: Int): SkillCategory? {
    val staticData = StaticData.INSTANCE ?: return null

    return staticData.skillCategories?.firstOrNull { it.id == skillCategoryId }
}
