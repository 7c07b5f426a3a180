/*
 * Searches a card list, and the children of any NestedPostCard in it, for cards of one class,
 * returning each match with its index path and its containing cards. A matching card is never
 * searched inside, and results keep list order, with nested matches placed where their container
 * sits.
 */
@file:JvmName("PostCardKt")

package com.beltetia.domain.models.postcard

import com.beltetia.lib.extension.addToMutableList
import kotlin.reflect.KClass
import kotlin.reflect.full.isSuperclassOf

inline fun <reified T : PostCard> List<PostCard>.find(): List<FindResult<T>> = find(T::class)

@Suppress("UNCHECKED_CAST")
fun <T : PostCard> List<PostCard>.find(
    postCardClass: KClass<T>
): List<FindResult<T>> {
    val list = mutableListOf<FindResult<T>>()
    forEachIndexed { index, postCard ->
        if (postCardClass.isSuperclassOf(postCard::class)) {
            list += FindResult(
                postCard as T,
                mutableListOf(index),
                emptyList()
            )
        } else if (postCard is PostCard.NestedPostCard) {
            // Example: T at index 2 inside a container at index 1 gives indexes [1, 2] and
            // nestedCards [container].
            postCard.getCards()
                ?.find(postCardClass)
                ?.toMutableList()
                ?.apply {
                    // Prefix each nested result with this card's position and the card itself
                    forEachIndexed { nestedIndex, findResult ->
                        set(
                            nestedIndex,
                            findResult.copy(
                                indexes = findResult.indexes.addToMutableList(index, 0),
                                nestedCards = findResult.nestedCards.addToMutableList(postCard, 0)
                            )
                        )
                    }
                }
                ?.let(list::addAll)
        }
    }
    return list
}
