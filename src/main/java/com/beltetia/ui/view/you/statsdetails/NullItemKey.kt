/*
 * Key function that ignores its item and always returns null.
 */
package com.beltetia.ui.view.you.statsdetails

object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
