/*
 * Parcelable navigation argument for the matches screen, carrying an optional destination type,
 * page tab and card id, and deriving the match slug only when the type names one match.
 */
package com.beltetia.ui.view.matches

import android.os.Parcel
import android.os.Parcelable
import com.beltetia.domain.models.match.Match
import kotlinx.parcelize.Parcelize

@Parcelize
class MatchesNavigation(
    val type: Type?,
    val tab: Match.Page?,
    val cardId: String?,
) : Parcelable {
    /**
     * Null for PreMatch, PostMatch or a null type, since only Type.Match carries a slug.
     */
    val matchSlug: String?
        get() = (type as? Type.Match)?.matchSlug

    sealed class Type : Parcelable {
        companion object

        @Parcelize
        data object PreMatch : Type()

        @Parcelize
        data object PostMatch : Type()

        @Parcelize
        class Match(
            val matchSlug: String,
        ) : Type()
    }
}
