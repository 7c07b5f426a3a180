/*
 * Kinds of paging load; only INITIAL and REFRESH report isNew.
 */
package com.beltetia.ui.view.play

enum class PageType {
    INITIAL,
    REFRESH,
    APPEND,
    PREPEND
    ;

    val isNew: Boolean
        get() {
            return this == INITIAL || this == REFRESH
        }
}
