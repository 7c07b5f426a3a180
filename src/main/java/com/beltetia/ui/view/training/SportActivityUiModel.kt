/*
 * Parcelable UI model of one sport activity; every field except id may be null.
 */
package com.beltetia.ui.view.training

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class SportActivityUiModel(
    val id: String,
    val trainingType: String?,
    val minutes: Int?,
    val physicalEffortLabel: String?,
    val reflectionText: String?,
    val createdAt: Date?
) : Parcelable
