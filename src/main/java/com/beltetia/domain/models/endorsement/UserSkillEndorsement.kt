/*
 * Presents a UserSkill as an Endorsable, reading fields from the wrapped skill and user. It writes
 * endorsement state back into that UserSkill and marks local changes with isSynced.
 */
package com.beltetia.domain.models.endorsement

import android.os.Parcelable
import com.beltetia.domain.models.interfaces.Endorsable
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.domain.models.staticdata.Skill
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserSkillEndorsement(
        val userSkill: UserSkill,
        override val isCurrentUser: Boolean
) : Endorsable, Parcelable {
    /**
     * Read once at construction, unlike the getters below, which read userSkill.skill on every
     * access.
     */
    override val skill: Skill = userSkill.skill
    override val isAccepted: Boolean
        get() = userSkill.skill.isAccepted
    override val endorsableName: String
        get() = userSkill.skill.name.orEmpty()
    override val skillId: Int
        get() = userSkill.skill.id
    override val slug: String
        get() = userSkill.user?.slug.orEmpty()

    // region Endorsable vars
    override var isEndorsed: Boolean
        get() = userSkill.isEndorsed ?: false
        set(value) {
            // Writes through to the wrapped UserSkill, so anything else holding that object sees
            // the change.
            userSkill.isEndorsed = value
        }
    override val isHighlighted: Boolean
        get() = userSkill.isHighlighted ?: false
    override var isSynced: Boolean? = true
    // endregion

    override fun setEndorsedLocally(isEndorsed: Boolean) {
        this.isEndorsed = isEndorsed
        isSynced = false
    }
}
