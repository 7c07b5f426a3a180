/*
 * Pairs a label text with the callback to run on click.
 */
package com.beltetia.designsystem

data class SectionAction(
    val text: String,
    val onClick: () -> Unit,
)
