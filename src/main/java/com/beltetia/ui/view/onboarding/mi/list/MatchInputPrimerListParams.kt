/*
 * Parcelable arguments for the onboarding match list, carrying the team slug and the source.
 */
package com.beltetia.ui.view.onboarding.mi.list

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.parcelize.Parcelize

@Parcelize data class MatchInputPrimerListParams(
    val teamSlug: String,
    val source: Origin

) : Parcelable
