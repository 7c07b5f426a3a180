/*
 * Maps each match result type to a circle drawable: win green, loss red, while draw and no result
 * share the grey circle.
 */
@file:JvmName("FormGuidePostCardViewKt")

package com.beltetia.ui.view.postcard

import androidx.annotation.DrawableRes
import com.beltetia.domain.models.MatchForm
import com.beltetia.ui.R

@DrawableRes
fun MatchForm.Type.drawableRes(): Int = when (this) {
    MatchForm.Type.WIN -> R.drawable.shape_circle_green
    MatchForm.Type.DRAW -> R.drawable.shape_circle_grey
    MatchForm.Type.LOSS -> R.drawable.shape_circle_red
    MatchForm.Type.NO_RESULT -> R.drawable.shape_circle_grey
}
