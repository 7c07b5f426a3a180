/*
 * Drops null cards into a new list, then sets each card's source and, when a theme is given, its
 * converted theme.
 */
package com.beltetia.domain.models.card

import com.beltetia.domain.models.Origin
import com.beltetia.domain.utils.Theme

fun List<ElementCard>.process(source: Origin, theme: Theme? = null) = filterNotNull().also { elements ->
    elements.forEach {
        it.source = source
        if (theme != null) it.theme = theme.toElementCardTheme()
    }
}
