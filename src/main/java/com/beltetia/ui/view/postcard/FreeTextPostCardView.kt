/*
 * Renders a free-text postcard by inflating postcard_free_text and writing the card's text into
 * the root view, which must be a TextView for the cast to succeed.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.beltetia.domain.models.postcard.FreeTextPostCard
import com.beltetia.lib.extension.android.text
import com.beltetia.ui.R

class FreeTextPostCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : OpenPostCardView<FreeTextPostCard>(context, attrs, defStyle) {

    override fun layout() = R.layout.postcard_free_text

    override fun onBindView(postCard: FreeTextPostCard) {
        // When the card has no data the view is left unchanged and keeps whatever text it showed
        // before.
        postCard.data?.let { data ->
            (view as TextView).text(data.text)
        }
    }
}
