/*
 * Carries the match slug, the match output and the origin into the output activity as a parcelable
 * intent extra.
 */
package com.beltetia.ui.view.match.output

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchOutputParams(
    val matchSlug: String,
    val matchOutput: MatchOutputMoshi,
    val source: Origin
) : Parcelable {
    /**
     * Spells out all three fields in the same form as the data class's default text.
     */
    override fun toString(): String {
        return "MatchOutputParams(" +
                "matchSlug=$matchSlug, " +
                "matchOutput=$matchOutput, " +
                "source=" +
                "$source)"
    }
}
