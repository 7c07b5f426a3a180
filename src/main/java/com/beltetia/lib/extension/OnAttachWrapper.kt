/*
 * Holds a non-null value returned by invoke or by the getter's lambda until clear empties it,
 * after which both throw.
 */
package com.beltetia.lib.extension

open class OnAttachWrapper<T>(var t: T?) : () -> T {
    init {
        if (t == null) throw RuntimeException("T cannot be null")
    }

    fun getter(): () -> T = { t!! }

    override fun invoke(): T = t!!

    fun clear() {
        t = null
    }
}
