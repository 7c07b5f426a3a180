/*
 * Parcelable arguments for SelectMatchFragment, holding only the owner whose matches are listed.
 */
package com.beltetia.ui.view.media.selectmatch

import android.os.Parcelable
import com.beltetia.domain.models.match.MatchesOwner
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SelectMatchParams(
    val matchesOwner: MatchesOwner
) : Parcelable
