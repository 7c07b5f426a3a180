package com.beltetia.lib.extension

/**
 * Checks two boolean receivers and return true
 * if all is valid. Adequate to use with [isNotNull] function
 */
infix fun Any?.and(other: Any?): Boolean = this.asBool() sAnd other.asBool()

infix fun Any?.or(other: Any?): Boolean = this.asBool() sOr other.asBool()

/**
 * A Boolean stays itself; any other value counts as true when it is not null.
 */
fun Any?.asBool(): Boolean = if (this is Boolean) this else this != null

/**
 * False and null receivers both give null.
 */
inline infix fun <T> Boolean?.then(param: T): T? = run { if (this == true) param else null }

inline infix fun <R> Boolean?.then(crossinline block: () -> R): R? =
    run { if (this == true) block() else null }

/**
 * A null operand counts as false, so the result is never null.
 */
infix fun Boolean?.sAnd(other: Boolean?): Boolean =
    if (this == null) false && (other ?: false) else this && (other ?: false)

/**
 * Null only when both operands are null; otherwise this is the same as sAnd.
 */
infix fun Boolean?.sAndNull(other: Boolean?): Boolean? =
    if (this == null && other == null) null else this sAnd other

infix fun Boolean?.sOr(other: Boolean?): Boolean =
    if (this == null) false || (other ?: false) else this || (other ?: false)
