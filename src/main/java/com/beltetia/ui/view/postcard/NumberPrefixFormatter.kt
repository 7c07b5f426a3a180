package com.beltetia.ui.view.postcard

/**
 * Writes a number after a prefix: addPrefix(3, "#") gives "#3".
 */
object NumberPrefixFormatter {
    fun addPrefix(number: Int, prefix: String): String = prefix + number
}
