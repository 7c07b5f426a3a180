/*
 * Pairs a value with an id, and equality and hashing use only the id, ignoring the value.
 */
package com.beltetia.lib

data class IdWrapper<out K, V>(
    val id: K,
    val value: V
) {

    override fun toString(): String {
        return "IdWrapper(id=$id, value=$value)"
    }

    override fun equals(other: Any?): Boolean {
        return (other is IdWrapper<*, *>) && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
