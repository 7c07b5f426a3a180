/*
 * A post card that shows one line of text. It binds through `onBindView` rather than overriding
 * `bind`, and passes the text to `textOrGone`. When the card has no data, nothing is bound.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.SmallInlineTextPostCard
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.references.text_title

class SmallInlineTextPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): PostCardView<SmallInlineTextPostCard>(context, attrs, defStyle) {

    override fun layout(): Int {
        return R.layout.postcard_small_inline_text
    }

    override fun onBindView(postCard: SmallInlineTextPostCard) {
        postCard.data?.let { data ->
            text_title.textOrGone(data.text)
        }
    }
}
