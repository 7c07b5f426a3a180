/*
 * Immutable display data for one team; logoUrl and badge may be null.
 */
package com.beltetia.ui.view.you

data class YouTeamUiModel(
    val slug: String,
    val name: String,
    val logoUrl: String?,
    val badge: String?,
    val competition: String
)
