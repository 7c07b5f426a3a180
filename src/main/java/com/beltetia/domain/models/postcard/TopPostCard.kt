/*
 * Abstract PostCard subtype that adds no members of its own.
 */
package com.beltetia.domain.models.postcard

abstract class TopPostCard: PostCard()
