/*
 * Reads a card's type through an extension compiled into JVM class PostCardTypeKt, returning null
 * when type is null.
 */
@file:JvmName("PostCardTypeKt")

package com.beltetia.domain.models.postcard

fun PostCard.cardType(): PostCardType? = type
