/*
 * Maps a MatchRating to Rating.RatingCurrent, narrowing each Double to Float and passing result,
 * votes and stats positionally; trend is not carried over.
 */
@file:JvmName("MatchRatingKt")

package com.beltetia.domain.models.match.rating

import com.beltetia.domain.models.activity.Rating

fun MatchRating.toRatingCurrent(): Rating.RatingCurrent {
    return Rating.RatingCurrent(
        overall.toFloat(),
        Rating.RatingCurrentComponent(
            result.toFloat(),
            votes.toFloat(),
            stats.toFloat(),
        )
    )
}
