/*
 * Parcelable arguments for the match input flow, identifying one match and team plus its origin.
 */
package com.beltetia.ui.view.match.inputv2

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchInputParams(
    val matchSlug: String,
    val teamSlug: String,
    val source: Origin,
    val target: MatchInputFlowViewModel.FlowTarget? = null,
    val didYouPlay: Boolean? = null,
    val showClose: Boolean?  = true,
    val showMotmVoting: Boolean = true,
    val showOutput: Boolean = true): Parcelable
