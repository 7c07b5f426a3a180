/*
 * Describes the ways the team screen can be opened as a closed set of variants, each carrying the
 * Origin it came from and mapping to a fixed ViewOrigin of its own.
 */
package com.beltetia.ui.view.team

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

sealed class TeamMainParams: Parcelable, Serializable {

    abstract val source: Origin

    @Parcelize
    data class Season(override val source: Origin) : TeamMainParams()

    @Parcelize
    data class Team(val teamSlug: String?, override val source: Origin) : TeamMainParams()

    @Parcelize
    data class Club(val clubId: String, override val source: Origin) : TeamMainParams()

    @Parcelize
    data class Preview(val teamSlug: String?, override val source: Origin) : TeamMainParams()

    /**
     * The when covers every subclass of the sealed class without an else branch, so adding a
     * variant forces a new branch here.
     */
    val presentationContext: Origin
        get() = when(this) {
            is Team -> ViewOrigin.TEAM
            is Season -> ViewOrigin.SEASON
            is Preview -> ViewOrigin.TEAM_PREVIEW
            is Club -> ViewOrigin.CLUB
        }
}
