/*
 * Stamps feed stories with the origin they came from; the list version also drops stories whose
 * type resolves to UNKNOWN.
 */
package com.beltetia.data.util.extensions

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.models.feedstories.FeedStoryType
import com.beltetia.domain.models.feedstories.feedStoryType

fun FeedStory.process(source: Origin): FeedStory {
    this.source = source

    return this
}

fun List<FeedStory>.process(source: Origin): List<FeedStory> {
    forEach { it.process(source) }

    // Stamping happens before filtering, and the result is a new list.
    return this.filterNot { it.feedStoryType() == FeedStoryType.UNKNOWN }
}
