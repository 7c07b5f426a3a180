/*
 * Minimal user display data; the picture URL may be absent.
 */
package com.beltetia.ui.view.play

data class SimpleUserUiModel(
    val slug: String,
    val firstName: String,
    val name: String,
    val profilePictureUrl: String?
)
