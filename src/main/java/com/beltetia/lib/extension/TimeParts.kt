/*
 * Holds a duration's parts as display strings; only days may be null.
 */
package com.beltetia.lib.extension

data class TimeParts(
    val days: String?, val hours: String, val minutes: String, val seconds: String, val millis: String
)
