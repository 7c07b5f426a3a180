/*
 * Gives list items read access to the optional model object they display.
 */
package com.beltetia.ui.view.listitems

interface BaseListItemInterface<T> {
    val `object`: T?
}
