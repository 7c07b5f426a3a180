// Stand-in for androidx.emoji (not served by any registry here): a TextView that shows its text,
// emoji included, with the platform's emoji font.
package androidx.emoji.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

open class EmojiTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr)
