package com.beltetia.domain.models.interfaces

import com.beltetia.domain.models.staticdata.Skill
import java.io.Serializable

/**
 * Serializable, so implementations must keep all their stored fields serializable too.
 */
interface Endorsable : Serializable {
    val endorsableName: String

    fun setEndorsed(endorsed: Boolean)
    fun isEndorsed(): Boolean
    fun setEndorsedLocally(endorsed: Boolean)
    fun isCurrentUser(): Boolean
    fun getSkillId(): Int
    fun getSkill(): Skill?
    fun getSlug(): String?
    fun isSynced(): Boolean?
    fun isHighlighted(): Boolean
    fun isAccepted(): Boolean
}
