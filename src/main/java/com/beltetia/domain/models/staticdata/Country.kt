/*
 * Holds one country record that Moshi reads from JSON and that Android can pass between components
 * as a Parcelable or Serializable. Its display text puts the converted code before the name, and a
 * nested enum resolves a code string to one of its entries.
 */
package com.beltetia.domain.models.staticdata

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.lib.util.FlagUtil
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Country
(
    @Json(name = "id") var id: Int = 0,
    @Json(name = "code") var code: String,
    @Json(name = "active") var active: Boolean?,
    @Json(name = "name") var name: String,
    @Json(name = "localized_name") var localizedName: String?
) : Serializable, Parcelable {
    companion object {
        const val ID_GLOBAL = 246
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // An empty code adds no prefix and no space, so the text is just the name.
        if (code.isNotEmpty()) {
            sb.append(FlagUtil.convert(code)).append(" ")
        }

        sb.append(name)


        return sb.toString()
    }

    enum class CountryWithStates(val code: String) {
        USA("US");

        companion object {
            /**
             * Scans the entries in declaration order and needs an exact, case-sensitive match, so
             * "us" returns null.
             */
            fun find(code: String): CountryWithStates? {
                for (state in CountryWithStates.values()) {
                    if (state.code == code) {
                        return state
                    }
                }
                return null
            }
        }
    }
}
