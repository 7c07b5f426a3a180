/*
 * Lets nullable numbers and chars be compared with < and > by treating null as zero; each operator
 * maps both sides through a private helper, then compares the plain values.
 */
package com.beltetia.lib.extension

operator fun Byte?.compareTo(
    another: Byte?
): Int = asIntOr0().compareTo(another.asIntOr0())

operator fun Short?.compareTo(
    another: Short?
): Int = asIntOr0().compareTo(another.asIntOr0())

/**
 * Chars compare by their UTF-16 code, so null ranks like the character with code 0.
 */
operator fun Char?.compareTo(other: Char?): Int = asIntOr0().compareTo(other.asIntOr0())

operator fun Double?.compareTo(other: Double?): Int = asDoubleOr0L().compareTo(other.asDoubleOr0L())

operator fun Float?.compareTo(other: Float?): Int = asFloatOr0L().compareTo(other.asFloatOr0L())

operator fun Long?.compareTo(other: Long?): Int = asLongOr0L().compareTo(other.asLongOr0L())

operator fun Int?.compareTo(other: Int?): Int = asIntOr0().compareTo(other.asIntOr0())

/**
 * Example: null against 5 becomes 0 against 5, giving a negative result; null against null gives
 * 0.
 */
private fun Byte?.asIntOr0() = this?.toInt() ?: 0
private fun Short?.asIntOr0() = this?.toInt() ?: 0
private fun Char?.asIntOr0() = this?.code ?: 0
private fun Int?.asIntOr0() = this ?: 0
private fun Long?.asLongOr0L() = this ?: 0L
private fun Float?.asFloatOr0L() = this ?: 0.0f
private fun Double?.asDoubleOr0L() = this ?: 0.0
