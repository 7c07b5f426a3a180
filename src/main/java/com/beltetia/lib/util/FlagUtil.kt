/*
 * Turns letter codes into regional indicator symbols, which render as flag emoji for valid
 * two-letter country codes.
 */
package com.beltetia.lib.util


object FlagUtil {
    private const val FLAG_OFFSET = 0x1F1E6
    private const val ASCII_A = 0x41

    fun convert(code: String): CharSequence {
        val nameCode = code.uppercase()
        val builder = StringBuilder()
        // Each letter maps to its regional indicator symbol
        for (c in nameCode.toCharArray()) {
            // For 'U' (0x55), 0x1F1E6 - 0x41 + 0x55 = 0x1F1FA; "US" produces two such symbols.
            builder.append(Character.toChars(FLAG_OFFSET - ASCII_A + c.code))
        }
        return builder
    }
}
