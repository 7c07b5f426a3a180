/*
 * Carries a MainNavRoute through a Parcel as one JSON string, encoded and decoded with
 * kotlinx.serialization.
 */
package com.beltetia.ui.view

import android.os.Parcel
import kotlinx.parcelize.Parceler
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object MainNavRouteParceler: Parceler<MainNavRoute> {
    override fun MainNavRoute.write(parcel: Parcel, flags: Int) {
        parcel.writeString(Json.encodeToString(this))
    }

    override fun create(parcel: Parcel): MainNavRoute {
        // Must read back exactly the string that write stored; a null string throws here.
        return Json.decodeFromString(parcel.readString()!!)
    }
}
