/*
 * Exposes the Date.timeAgo extension to Java callers as a static method.
 */
package com.beltetia.utils

import com.beltetia.lib.extension.timeAgo
import java.util.Date

object TTimeFormater {

    @JvmStatic
    fun getHumanReadableTimeAgo(date: Date): String? = date.timeAgo
}
