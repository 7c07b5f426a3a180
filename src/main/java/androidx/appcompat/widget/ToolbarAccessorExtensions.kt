/*
 * Returns a toolbar's title TextView through a ToolbarAccessor cached in the view tag, creating
 * and storing one on first call.
 */
@file:JvmName("ToolbarAccessorKt")

package androidx.appcompat.widget

import android.widget.TextView
import com.beltetia.lib.R

fun Toolbar.titleTextView(): TextView? {
    // If the tag holds any other type, this cast throws.
    var toolbarAccessor = getTag(R.id.tag_toolbar_accessor) as ToolbarAccessor?
    if (toolbarAccessor == null) {
        toolbarAccessor = ToolbarAccessor(this)
        setTag(R.id.tag_toolbar_accessor, toolbarAccessor)
    }

    return toolbarAccessor.titleTextView
}
