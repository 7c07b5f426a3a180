/*
 * Behaves like ItemAtIndexMapper: the item at the index, passed through transform.
 */
package com.beltetia.ui.view.you.statsdetails

class ItemAtIndexMapperCopy(
    private val transform: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
