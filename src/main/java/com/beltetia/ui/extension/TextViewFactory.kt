/*
 * Builds an EmojiTextView for a context; only the context reaches the constructor, so attrs and
 * defStyleAttr do not style the view.
 */
package com.beltetia.ui.extension

import android.content.Context
import android.util.AttributeSet
import androidx.emoji.widget.EmojiTextView

@Suppress("UNUSED")
object TextViewFactory {
    /**
     * Lets callers write TextViewFactory[context].
     */
    operator fun get(context: Context) = get(context, null, 0)

    operator fun get(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) = EmojiTextView(context)
}
