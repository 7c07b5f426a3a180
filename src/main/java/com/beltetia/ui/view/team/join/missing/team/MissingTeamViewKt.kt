/*
 * Maps each Gender value to its localized display string; the gender label and the gender sheet
 * items both use it.
 */
@file:JvmName("MissingTeamViewKt")

package com.beltetia.ui.view.team.join.missing.team

import android.content.Context
import com.beltetia.domain.models.Gender
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R

fun Gender.localizedText(context: Context): String {
    val res = when (this) {
        Gender.MALE -> R.string.utility_male
        Gender.FEMALE -> R.string.utility_female
    }
    return res.stringRes(context)
}
