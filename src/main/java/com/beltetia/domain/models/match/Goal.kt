/*
 * Describes a goal with an optional scorer and assist, exposing its id as a string through
 * Identifiable. The assist field is the nested Goal.Assist, which holds only a user, not the
 * package-level Assist with an id.
 */
package com.beltetia.domain.models.match

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.moshi.SerializeNulls
import com.beltetia.domain.models.user.User
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@SerializeNulls
@Parcelize
data class Goal(
    @Json(name = "id")
    val id: Int = 0,

    @Json(name = "user")
    var user: User? = null,

    @Json(name = "assist")
    @SerializeNulls
    var assist: Assist? = null
) : Serializable, Identifiable, Parcelable {

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Assist(
        @SerializeNulls
        var user: User? = null
    ) : Parcelable, Serializable

    /**
     * The no-argument constructor sets id to -1, while the primary constructor's default is 0.
     */
    constructor() : this(-1, null, null)

    override val idAsString: String
        get() = id.toString()
}
