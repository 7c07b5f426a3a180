/*
 * Maps each reaction kind to the emoji shown for it; the when has no else branch, so adding a
 * ReactionKind constant will not compile until it gets an emoji here.
 */
@file:JvmName("FeedPostReactionsKt")

package com.beltetia.domain.models.feedposts

val FeedPostReactions.ReactionKind.emoji: String
    get() = when (this) {
        FeedPostReactions.ReactionKind.LIKE ->  "👍"
        FeedPostReactions.ReactionKind.FIRE ->  "🔥"
        FeedPostReactions.ReactionKind.JOY ->  "😂"
        FeedPostReactions.ReactionKind.STRONG ->  "💪"
        FeedPostReactions.ReactionKind.GOAT ->  "🐐"
    }
