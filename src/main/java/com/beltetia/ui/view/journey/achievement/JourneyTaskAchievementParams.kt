/*
 * Holds the data for one journey achievement as a Parcelable, so the whole object can be put into
 * a Bundle.
 */
package com.beltetia.ui.view.journey.achievement

import com.beltetia.domain.models.Origin
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class JourneyTaskAchievementParams(
    val type: Type,
    val points: Int,
    val taskName: String?,
    val zoneName: String?,
    val source: Origin
) : Parcelable {

    /**
     * Distinguishes a completed task from a level-up.
     */
    enum class Type {
        TASK,
        LEVEL_UP
    }
}
