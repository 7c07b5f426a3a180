package com.beltetia.lib.extension

/**
 * Runs block only when both elements are non-null; otherwise returns null, which looks the same as
 * block itself returning null.
 */
fun <A, B : Any, R> Pair<A?, B?>.letNotNull(block: (A, B) -> R): R? {
    val first = this.first
    val second = this.second

    return if (first != null && second != null) {
        block(first, second)
    } else {
        null
    }
}

fun <A, B : Any, C, R> Triple<A?, B?, C?>.letNotNull(block: (A, B, C) -> R): R? {
    val first = this.first
    val second = this.second
    val third = this.third

    return if (first != null && second != null && third != null) {
        block(first, second, third)
    } else {
        null
    }
}

/**
 * A call with no argument resolves to this overload, not the defaulted one below, so asMap() gives
 * a read-only map.
 */
fun <A, B> Pair<A, B>.asMap(): Map<A, B> {
    return mapOf(this)
}
/**
 * Creates and returns new map from current [Pair] object.
 *
 * @param mutable Determines whether created map should be mutable: `true` (default)
 * creates a mutable map.
 */
fun <A, B> Pair<A, B>.asMap(mutable: Boolean = true): Map<A, B> {
    return if (mutable) mutableMapOf(this) else mapOf(this)
}

/**
 * Applies block to each element: (1 to 2).map { it * 10 } gives (10 to 20).
 */
fun <T, R> Pair<T, T>.map(block: (T) -> R) = block(first) to block(second)

fun <A, B> Pair<A, B>.invert(): Pair<B, A> {
    return Pair(second, first)
}

/**
 * Creates and returns new Triple with third value
 *
 * @param third `<C>` value of the third element of created triple
 * @return `Triple<A, B, C>` triple instance
 */
fun <A, B, C> Pair<A, B>.toTriple(third: C): Triple<A, B, C> {
    return Triple(first, second, third)
}
