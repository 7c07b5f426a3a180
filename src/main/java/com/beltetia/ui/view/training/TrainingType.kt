/*
 * Maps each training kind to the string exchanged with the backend plus its title and icon
 * resources; fromApiValue performs the reverse lookup, returning null for a null or unknown
 * string.
 */
package com.beltetia.ui.view.training

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.beltetia.ui.R

internal enum class TrainingType(
    val apiValue: String,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
) {
    TEAM_TRAINING(
        apiValue = "TEAM_TRAINING",
        titleRes = R.string.activity_team_training_title,
        iconRes = R.drawable.ic_activity_run,
    ),
    ;

    companion object {
        /** Resolves the backend activity-type string back to the local constant. */
        fun fromApiValue(value: String?): TrainingType? = entries.firstOrNull { it.apiValue == value }
    }
}
