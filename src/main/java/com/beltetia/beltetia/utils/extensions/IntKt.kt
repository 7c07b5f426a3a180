package com.beltetia.beltetia.utils.extensions

/**
 * True for 0, 2, -2 and every other multiple of two.
 */
fun Int.isEven(): Boolean = this % 2 == 0
