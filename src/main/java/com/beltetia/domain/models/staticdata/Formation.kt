package com.beltetia.domain.models.staticdata

import android.os.Parcelable
import com.squareup.moshi.Json
import com.beltetia.domain.models.match.lineup.NewPlayer
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * A named formation and the players on its positions.
 */
@Parcelize
data class Formation(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "players")
    var players: List<NewPlayer>? = null
) : Serializable, Parcelable {

    /**
     * Copies a formation into a new player list; a null formation gives an empty one.
     */
    constructor(formation: Formation?) : this(formation?.id, formation?.name, formation?.players?.toMutableList())

    /**
     * A null slug returns null.
     */
    fun getPlayer(userSlug: String?): NewPlayer? =
        userSlug?.let { slug -> players?.firstOrNull { slug == it.userSlug } }

    fun getPlayerByPositionNumber(positionNumber: Int?): NewPlayer? =
        players?.firstOrNull { it.positionNumber == positionNumber }
}
