/*
 * Formats an integer rank for display by adding a "#" prefix through NumberPrefixFormatter.
 */
package com.beltetia.ui.view.postcard

internal fun Int.toRankString(): String = NumberPrefixFormatter.addPrefix(this, "#")
