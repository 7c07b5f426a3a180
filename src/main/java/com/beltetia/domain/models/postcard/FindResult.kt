/*
 * Bundles a post card of type T with index and nested-card lists.
 */
package com.beltetia.domain.models.postcard

data class FindResult<T>(
    val postCard: T,
    val indexes: List<Int>,
    val nestedCards: List<PostCard.NestedPostCard>
)
