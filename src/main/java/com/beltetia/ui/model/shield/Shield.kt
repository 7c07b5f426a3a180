/*
 * Maps each player shield type to its background drawable and text color resources, with a
 * JVM-renamed function form of the background lookup. Image shields map to 0 in both.
 */
package com.beltetia.ui.model.shield

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.beltetia.domain.models.shield.PlayerShield
import com.beltetia.domain.models.shield.PlayerShield.Type.*
import com.beltetia.ui.R

@get:DrawableRes
val PlayerShield.Type.backgroundRes: Int
    get() {
        return when (this) {
            SHIELD_TYPE_NORMAL -> R.drawable.shield_normal
            // 0 is no valid resource ID, so the image type gives callers nothing to load and must
            // be handled apart.
            SHIELD_TYPE_IMAGE -> 0
            SHIELD_TYPE_TOTS -> R.drawable.shield_tots
            SHIELD_TYPE_POTS -> R.drawable.shield_pots
            SHIELD_TYPE_SCOUT -> R.drawable.shield_scout
            // Coach shields reuse the orange drawable, matching the orange text color below.
            SHIELD_TYPE_COACH -> R.drawable.shield_orange
        }
    }

@get:ColorRes
val PlayerShield.Type.textColor: Int
    get() {
        return when (this) {
            SHIELD_TYPE_NORMAL -> R.color.white
            SHIELD_TYPE_IMAGE -> 0
            SHIELD_TYPE_TOTS -> R.color.shield_text_silver
            SHIELD_TYPE_POTS -> R.color.shield_text_gold
            SHIELD_TYPE_SCOUT -> R.color.shield_text_blue
            SHIELD_TYPE_COACH -> R.color.shield_text_orange
        }
    }

/** Function form of [backgroundRes], for callers that import getBackgroundRes (ShieldPickerActivity). */
@JvmName("backgroundResOf")
@DrawableRes
fun PlayerShield.Type.getBackgroundRes(): Int = backgroundRes
