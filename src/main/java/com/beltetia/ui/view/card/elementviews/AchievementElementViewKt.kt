/*
 * Maps each achievement type to the background drawable and the color resource used to present it.
 * Both when expressions have no else branch, so adding a type makes them fail to compile until the
 * new value is mapped in each.
 */
package com.beltetia.ui.view.card.elementviews

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.beltetia.domain.models.card.elements.AchievementElement
import com.beltetia.ui.R

@get:DrawableRes
val AchievementElement.Data.Type.drawable: Int
    get() {
        return when (this) {
            // GOAL, CLEAN_SHEET and ASSIST share bg_match, while the other types have their own
            // backgrounds; AchievementElementView uses this mapping for unlocked achievements.
            AchievementElement.Data.Type.GOAL -> R.drawable.bg_match
            AchievementElement.Data.Type.MOTM -> R.drawable.bg_motm
            AchievementElement.Data.Type.CLEAN_SHEET -> R.drawable.bg_match
            AchievementElement.Data.Type.ASSIST -> R.drawable.bg_match
            AchievementElement.Data.Type.TOTS -> R.drawable.bg_achivement_tots
            AchievementElement.Data.Type.TOTW -> R.drawable.bg_achivement_totw
            AchievementElement.Data.Type.POTS -> R.drawable.bg_pots
            AchievementElement.Data.Type.RANKING -> R.drawable.bg_ranking
        }
    }

@get:ColorRes
val AchievementElement.Data.Type.color: Int
    get() {
        return when (this) {
            // TOTS and POTS share the same yellow, and every other type has its own color.
            AchievementElement.Data.Type.GOAL -> R.color.beltetia_bronze
            AchievementElement.Data.Type.MOTM -> R.color.beltetia_blue
            AchievementElement.Data.Type.CLEAN_SHEET -> R.color.beltetia_silver
            AchievementElement.Data.Type.ASSIST -> R.color.black
            AchievementElement.Data.Type.TOTS -> R.color.beltetia_yellow
            AchievementElement.Data.Type.TOTW -> R.color.beltetia_purple
            AchievementElement.Data.Type.POTS -> R.color.beltetia_yellow
            AchievementElement.Data.Type.RANKING -> R.color.beltetia_red
        }
    }
