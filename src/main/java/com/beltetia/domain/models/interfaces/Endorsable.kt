/*
 * Describes a skill entry that can be endorsed. It exposes its name, skill, endorsement state,
 * sync and highlight flags, and is Serializable.
 */
package com.beltetia.domain.models.interfaces

import com.beltetia.domain.models.staticdata.Skill
import java.io.Serializable

interface Endorsable : Serializable {
    val endorsableName: String

    var isEndorsed: Boolean
    fun setEndorsedLocally(endorsed: Boolean)
    val isCurrentUser: Boolean
    val skillId: Int
    val skill: Skill?
    val slug: String?
    val isSynced: Boolean?
    val isHighlighted: Boolean
    val isAccepted: Boolean
}
