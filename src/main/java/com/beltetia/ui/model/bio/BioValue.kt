package com.beltetia.ui.model.bio

/**
 * Bio value held by [BioPropertyValue]. This contains the value, but also the display text to use
 * for elements in the UI.
 */
data class BioValue<T>(
    val value: T,
    val displayText: String = value.toString()
)
