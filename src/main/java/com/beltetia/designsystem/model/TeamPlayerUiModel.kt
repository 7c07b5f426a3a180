/*
 * Holds display data for one team player; only picture and position may be null.
 */
package com.beltetia.designsystem.model

data class TeamPlayerUiModel(
    val slug: String,
    val firstName: String,
    val name: String,
    val profilePictureUrl: String?,
    val position: String?,
    val clubName: String
)
