/*
 * Wraps sport activities and matches in one feed element type, each giving a string key taken from
 * the model it wraps.
 */
package com.beltetia.ui.view.play

import com.beltetia.ui.view.training.SportActivityUiModel

sealed class FeedItem {
    abstract val key: String

    data class Activity(val activity: SportActivityUiModel) : FeedItem() {
        override val key: String get() = activity.id
    }

    data class Match(val match: MatchUiModel) : FeedItem() {
        override val key: String get() = match.slug
    }
}
