/*
 * Wraps a Toolbar and reads its title TextView fresh on every access.
 */
package androidx.appcompat.widget

import android.widget.TextView

class ToolbarAccessor(val toolbar: Toolbar) {

    val titleTextView: TextView?
        get() {
            return toolbar.titleTextView
        }

}
