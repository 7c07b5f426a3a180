/*
 * Maps an index to transform applied to the item at that position; an index outside items throws.
 */
package com.beltetia.ui.view.you.statsdetails

class ItemAtIndexMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
