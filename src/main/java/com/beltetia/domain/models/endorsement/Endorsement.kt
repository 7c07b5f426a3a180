/*
 * A Moshi-parsed, parcelable record that links a user, given as a slug or as a full User, to a
 * skill. Most endorsement state (name, id, highlight, accepted and endorsed flags) is read through
 * the skill, with an empty, -1 or false fallback when skill is null. Identity rests only on skill
 * id plus userSlug, so equals and hashCode ignore the user object, the action and the flags.
 * Toggling the endorsement writes into the shared skill object, and setEndorsedLocally also sets
 * isSynced to false.
 */
package com.beltetia.domain.models.endorsement

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.SlugIdentifiable
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.interfaces.Endorsable
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.user.User
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Endorsement(
    @Json(name = "user_slug")      var userSlug: String?    = null,
    @Json(name = "user")           var user: User?  = null,
    @Json(name = "element_action") var elementAction: Action? = null,
    @Json(name = "is_current_user")override var isCurrentUser: Boolean = false,
    @Json(name = "skill")          override var skill: Skill? = null,
    @Json(name = "is_synced")      override var isSynced: Boolean? = true,
) : Endorsable, SlugIdentifiable, Identifiable, Parcelable {

    /**
     * userSlug is copied from the user when present; elementAction stays null and isSynced keeps
     * its default of true.
     */
    constructor(user: User?, skill: Skill, isCurrentUser: Boolean) : this(
        userSlug = user?.slug,
        user = user,
        skill = skill,
        isCurrentUser = isCurrentUser
    )

    /**
     * No User object is kept, so slug, image and display name come only from the slug, or fall
     * back to empty.
     */
    constructor(userSlug: String, skill: Skill, isCurrentUser: Boolean) : this(
        userSlug = userSlug,
        user = null,
        skill = skill,
        isCurrentUser = isCurrentUser,
    )

    override val slug: String
        get() = when {
            // userSlug wins when it is non-empty. For an empty or null userSlug the user's slug is
            // used, and with no user the result is "".
            userSlug.isNullOrEmpty() -> this.user?.slug.orEmpty()
            else -> userSlug!!
        }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Two endorsements that both lack a skill have skillId -1, so they are equal when their
        // userSlug values match, including when both are null.
        other is Endorsement -> skillId == other.skillId && userSlug == other.userSlug
        else -> false
    }

    /**
     * Hash combines skill id with userSlug, using 1334 when the slug is absent.
     */
    override fun hashCode(): Int {
        var result = skillId
        result = 37 * result + (userSlug?.hashCode() ?: 1334)
        return result
    }

    override val idAsString: String? get() = skill?.name
    override val endorsableName: String get() = skill?.name ?: ""
    override val skillId: Int get() = skill?.id ?: -1
    override val isHighlighted: Boolean get() = skill?.isHighlighted ?: false
    override val isAccepted: Boolean get() = skill?.isAccepted ?: false
    override var isEndorsed: Boolean
        get() = skill?.isEndorsed ?: false
        set(endorsed) {
            // The change is written into the Skill instance, which may be referenced elsewhere. It
            // is a silent no-op when skill is null.
            skill?.isEndorsed = endorsed
        }
    override fun setEndorsedLocally(endorsed: Boolean) {
        skill?.isEndorsed = endorsed
        // Unlike the isEndorsed setter, this path also clears isSynced.
        isSynced = false
    }

    /**
     * The result is never null in practice: a missing user or picture yields "".
     */
    fun getUserImageUrl(): String? = user?.profilePicture ?: ""
    /**
     * Joins first and last name with one space. A null user gives "".
     */
    fun getUserDisplayName() = user?.run { "$firstName $lastName" } ?: ""
}
