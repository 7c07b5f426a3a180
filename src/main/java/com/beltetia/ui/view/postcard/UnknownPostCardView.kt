/*
 * Renders a post card with a fallback layout whose title is never shown. Binding clears the title
 * text and runs goneIfBlank on it before the base card binds the rest. The dark and normal theme
 * hooks both drop the view background and differ only in the title's text color.
 */
package com.beltetia.ui.view.postcard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.lib.extension.android.goneIfBlank
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView

class UnknownPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<PostCard>(context, attrs, defStyle) {

    override fun layout(): Int = R.layout.postcard_unknown

    override fun bindUi(postCard: PostCard) {
        // The text is nulled first so that goneIfBlank always sees an empty title, whatever the
        // card holds.
        findViewById<TextView>(R.id.title_tv).text = null
        findViewById<TextView>(R.id.title_tv).goneIfBlank()
        super.bindUi(postCard)
    }

    override fun styleForDarkTheme() {
        background = null
        // On dark theme the title uses the typography_negative color, where normal theme uses
        // typography_primary.
        findViewById<TextView>(R.id.title_tv).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.typography_negative
            )
        )
    }

    override fun styleForNormalTheme() {
        background = null
        findViewById<TextView>(R.id.title_tv).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.typography_primary
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun bind(card: PostCard) {
        super.bind(card)
    }

    /**
     * Looks the title view up again on every read, without caching it.
     */
    val textView: TextView get() = findViewById<TextView>(R.id.title_tv)
}
