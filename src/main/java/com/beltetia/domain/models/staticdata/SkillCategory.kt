/*
 * Holds a category of skills: a required integer id, an optional name, skill ids and full Skill
 * objects, carried through JSON, Parcel or Java serialization.
 */
package com.beltetia.domain.models.staticdata

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Identifiable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SkillCategory(
    @Json(name = "id") var id: Int,
    @Json(name = "name") var name: String? = null,
    @Json(name = "skill_ids") val skillIds: List<Int>? = emptyList(),
    @Json(name = "skills") var skills: List<Skill>? = null
) : Serializable, Identifiable, Parcelable {

    /**
     * Gives the id as text for Identifiable; id 42 yields "42".
     */
    override val idAsString: String
        get() = id.toString()
}
