/*
 * Maps each man-of-the-match vote rank to a medal drawable, a background drawable, a badge
 * drawable and a main color. For NONE, every drawable getter returns 0 instead of a resource,
 * while mainColorRes still gives a light gray.
 */
package com.beltetia.ui.model.vote

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.beltetia.domain.models.vote.MotmVoteResult
import com.beltetia.ui.R

/**
 * Each getter's when lists all four ranks without else, so adding a rank to VoteRank forces a new
 * branch in every getter.
 */
@get:DrawableRes
val MotmVoteResult.VoteRank.medalDrawableRes: Int
    get() = when(this) {
        MotmVoteResult.VoteRank.GOLD   -> R.drawable.ic_medal_gold
        MotmVoteResult.VoteRank.SILVER -> R.drawable.ic_medal_silver
        MotmVoteResult.VoteRank.BRONZE -> R.drawable.ic_medal_bronze
        MotmVoteResult.VoteRank.NONE   -> 0
    }


@get:DrawableRes
val MotmVoteResult.VoteRank.bgDrawableRes: Int
    get() = when(this) {
        MotmVoteResult.VoteRank.GOLD   -> R.drawable.motm_bg_1
        MotmVoteResult.VoteRank.SILVER -> R.drawable.motm_bg_2
        MotmVoteResult.VoteRank.BRONZE -> R.drawable.motm_bg_3
        MotmVoteResult.VoteRank.NONE   -> 0
    }


@get:DrawableRes
val MotmVoteResult.VoteRank.badgeDrawableRes: Int
    get() = when(this) {
        MotmVoteResult.VoteRank.GOLD   -> R.drawable.ic_motm_badge_1
        MotmVoteResult.VoteRank.SILVER -> R.drawable.ic_motm_badge_2
        MotmVoteResult.VoteRank.BRONZE -> R.drawable.ic_motm_badge_3
        MotmVoteResult.VoteRank.NONE   -> 0
    }


/**
 * Unlike the drawable getters, NONE maps to a real color resource here, so this getter never
 * returns 0.
 */
@get:ColorRes
val MotmVoteResult.VoteRank.mainColorRes: Int
    get() = when(this) {
        MotmVoteResult.VoteRank.GOLD   -> R.color.beltetia_yellow
        MotmVoteResult.VoteRank.SILVER -> R.color.beltetia_silver
        MotmVoteResult.VoteRank.BRONZE -> R.color.beltetia_bronze
        MotmVoteResult.VoteRank.NONE   -> R.color.beltetia_light_gray
    }
