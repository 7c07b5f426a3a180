package com.beltetia.ui.model

import android.content.Intent

/**
 * The arguments of one onActivityResult call, passed on as a single value.
 */
data class ActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
)
