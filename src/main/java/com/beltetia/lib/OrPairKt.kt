/*
 * Builds OrPair values from a Pair of nullables, from a single value or from a pair of flags. The
 * Pair-based builders return null when neither side or both sides are set.
 */
package com.beltetia.lib

fun <A, B> Pair<A?, B?>.toOrPair(): OrPair<A, B>? {
    return when {
        this.first != null && this.second != null -> null
        this.first != null -> OrPair.first(this.first!!)
        this.second != null -> OrPair.second(this.second!!)
        else -> null
    }
}

fun <A, B> orFirst(first: A): OrPair<A, B> {
    return OrPair.first(first)
}

fun <A, B> orSecond(second: B): OrPair<A, B> {
    return OrPair.second(second)
}

@JvmName("toOrFirst")
fun <A, B> A.orFirst(): OrPair<A, B> = OrPair.first(this)

@JvmName("toOrSecond")
fun <A, B> B.orSecond(): OrPair<A, B> = OrPair.second(this)

fun <R> Pair<Boolean, Boolean>.map(map: ()->R?): OrPair<R?, R?>? {
    return when {
        // Example: (false, true) skips the first when, reaches the second, and calls map once to
        // fill the second side.
        this.first && this.second -> return null

        this.first -> OrPair.first(map())
        else -> {
            null
        }
    } ?: when {
        this.second -> OrPair.second(map())
        else -> null
    }
}
