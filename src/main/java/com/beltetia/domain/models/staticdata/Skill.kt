package com.beltetia.domain.models.staticdata

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.user.User
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Parcelize
data class Skill(
    @Json(name = "id")
    var id: Int = 0,
    /**
     * probably dont use this, but rather [getName]. This is just the untranslated, plain name of the skill.
     * the other name take cares of translation
     */
    @Json(name = "name")
    var _name: String? = null,
    @Json(name = "level")
    var level: Int? = null,
    @Json(name = "points")
    var points: Int? = 0,
    @Json(name = "endorsers_count")
    var endorsersCount: Int? = 0,
    @Json(name = "category")
    var category: SkillCategory? = null,
    @Json(name = "skill_category")
    var _skillCategory: SkillCategory? = null,
    @Json(name = "endorsers")
    var endorsers: List<User>? = null,
    @Json(name = "endorsed")
    var isEndorsed: Boolean = false,
    @Json(name = "accepted")
    var isAccepted: Boolean = false,
    @Json(name = "highlighted")
    var isHighlighted: Boolean = false,
    @Json(name = "user_slug")
    var userSlug: String? = null,
    @Json(name = "percentage")
    var percentage: Float? = 0f,
    @Json(name = "localized_name")
    var _localizedName: String? = null
) : Serializable, Cloneable, Identifiable, Parcelable {

    /**
     * This keeps category and _skillCategory in sync whichever JSON key arrived. If both are set,
     * _skillCategory wins.
     */
    init {
        if (_skillCategory != null) {
            category = _skillCategory
        }
        if (category != null) {
            _skillCategory = category
        }
    }

    constructor(idIn: Int, userSlugIn: String) : this(id = idIn, userSlug = userSlugIn)

    /**
     * Object.clone gives a shallow copy, so the endorsers list is shared with the clone.
     */
    public override fun clone(): Any = super.clone()

    override val idAsString: String
        get() = id.toString()

    val name: String?
        get() = _localizedName ?: _name

    /** The translated name, falling back to the plain one like [name]. */
    val localizedName: String?
        get() = name

    /**
     * The label shown for the skill in negative mode; the payload carries no separate negated
     * name, so it is the same as [localizedName].
     */
    val negatedName: String?
        get() = localizedName

    /**
     * Equality uses id only, so the same skill with different level or points compares equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Skill && other.id == id
    }

    override fun hashCode(): Int {
        // The hash depends only on id, which keeps it consistent with equals. For example, id 5
        // hashes to 185.
        var result = id
        result = 37 * result
        return result
    }
}
