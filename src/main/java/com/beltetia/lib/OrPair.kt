/*
 * Holds an alternative of type A or of type B and is built only through companion builders, each
 * of which leaves one side null. Callers read it by running a block on whichever side is set, map
 * each side separately, or swap the sides with invert. The builders do not check for null, so a
 * pair can have both sides null, and then orSecond and value throw.
 */
package com.beltetia.lib

class OrPair<A, B> private constructor(
    val first: A?,
    val second: B?
) {
    /**
     * Throws NullPointerException whenever second is null.
     */
    val orSecond: B get() = second!!

    fun <T> second(block: (B)->T): T? {
        return second?.let { block(it) }
    }

    fun <T> first(block: (A)->T): T? {
        return first?.let { block(it) }
    }

    fun <T> or(blockFirst: (A)->T, blockSecond: (B)->T): T? {
        // Returns null when both sides are null.
        return first(blockFirst) ?: second(blockSecond)
    }

    val value: Any get() {
        return (first ?: orSecond) as Any
    }

    fun <R, S> map(mapFirst: (A)->R, mapSecond: (B)->S): OrPair<R, S> {
        // Example: for first(2) with mapFirst {it*10}, the result holds 20 on the first side. When
        // first is null, orSecond is read instead.
        return first?.let { first(mapFirst(it)) } ?: second(mapSecond(orSecond))
    }

    /**
     * Use when A and B are the same type
     */
    fun <R> OrPair<A,A>.map(map: (A)->R): OrPair<R, R> {
        return map(map, map)
    }

    /**
     * Returns mapPair only when it has the same side set as this pair, otherwise null. For
     * example, this=first(1) with mapPair=second("x") gives null.
     */
    fun <R,S> map(mapPair: OrPair<R, S>): OrPair<R, S>? {
        return if (first == null) {
            if (mapPair.second == null) {
                null
            } else {
                mapPair
            }
        } else {
            if (mapPair.first == null) {
                null
            } else {
                mapPair
            }
        }
    }

    /**
     * Use when A and B are the same type
     */
    fun <R> map(map: ()->R): OrPair<R, R> {
        // map() runs once, and its result goes to the side this pair has set.
        return first?.let { first(map()) } ?: second(map())
    }

    fun invert(): OrPair<B, A> {
        return OrPair(second, first)
    }

    companion object {
        fun <A, B> first(first: A): OrPair<A, B> {
            return OrPair(first = first, second = null)
        }

        fun <A, B> second(second: B): OrPair<A, B> {
            return OrPair(first = null, second = second)
        }

        /**
         * When both arguments are non-null, first wins and second is dropped, and when both are
         * null the result is null.
         */
        fun <A, B> or(first: A?, second: B?): OrPair<A, B>? {
            return if (first != null) {
                OrPair(first, null)
            } else if (second != null) {
                OrPair(null, second)
            } else {
                null
            }
        }

        /**
         * Only the chosen supplier is invoked.
         */
        fun <A, B> or(predicate: Boolean, first: ()->A, second: ()->B): OrPair<A, B> {
            return if (predicate) {
                OrPair(first(), null)
            } else {
                OrPair(null, second())
            }
        }

        /**
         * Use when A and B are the same type
         */
        fun <A> or(predicate: Boolean, first: ()->A): OrPair<A, A> {
            // The single supplier runs once either way, and the predicate only decides which side
            // holds its result.
            return if (predicate)
                OrPair(first(), null)
            else
                OrPair(null, first())
        }
    }

}
