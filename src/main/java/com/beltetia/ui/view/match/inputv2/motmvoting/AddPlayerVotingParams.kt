/*
 * Parcelable fragment parameters that carry only the match slug.
 */
package com.beltetia.ui.view.match.inputv2.motmvoting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddPlayerVotingParams(
    val matchSlug: String
) : Parcelable
