/*
 * Maps a theme enum to text color resources by its constant's name and picks the divider drawable
 * for a postcard theme.
 */
@file:JvmName("ThemesKt")

package com.beltetia.ui.view

import androidx.annotation.DrawableRes
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.ui.R

const val THEME_LIGHT = "LIGHT"
const val THEME_DARK = "DARK"

/**
 * Matching is on the name, not the enum type, so a constant named DARK from any enum yields
 * typography_negative. Other names go to exception.
 */
fun getPrimaryColor(theme: Enum<*>) = when (theme.name) {
    THEME_LIGHT -> R.color.typography_primary
    THEME_DARK -> R.color.typography_negative
    else -> exception(theme.name)
}

fun getSecondaryColor(theme: Enum<*>) = when (theme.name) {
    THEME_LIGHT -> R.color.typography_secondary
    THEME_DARK -> R.color.typography_negative_secondary
    else -> exception(theme.name)
}

fun getAccentColor(theme: Enum<*>) = when (theme.name) {
    THEME_LIGHT -> R.color.typography_accent_positive
    THEME_DARK -> R.color.typography_accent_negative
    else -> exception(theme.name)
}

// Unsupported themes fall back to the primary typography color
fun exception(themeName: String): Int {
    return R.color.typography_primary
}

@get:DrawableRes
val PostCard.Theme?.postCardListDivider24dp get() = if (this == PostCard.Theme.DARK) {
    R.drawable.shape_divider_night_24dp
} else {
    R.drawable.shape_divider_day_24dp
}
