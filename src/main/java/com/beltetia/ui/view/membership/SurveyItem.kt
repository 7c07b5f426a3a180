/*
 * Holds one survey option: its tracking key, label, and optional input fields.
 */
package com.beltetia.ui.view.membership

import androidx.annotation.StringRes

data class SurveyItem(
    val key: String,
    @StringRes val stringRes: Int,
    val requireInput: Boolean = false,
    @StringRes val inputLabelStringRes: Int? = null
)
