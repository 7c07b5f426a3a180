/*
 * One animation step that tweens an id's value from start to end, doubly linked to its neighbours.
 */
package com.beltetia.ui.view.widget.gradient

data class GradientAnimData(
    val id: Int,
    val start: Float,
    val end: Float,
    var previous: GradientAnimData?,
    var next: GradientAnimData?
)
