/*
 * Base for postcards drawn without a card frame. It turns dynamic sizing off and clears the
 * background in `init`. It also replaces margin handling, so margins are cleared and only bottom
 * padding of `defaultMarginBottom` is applied, keeping the existing left, top and right padding.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.ui.view.CardPostCardView as PostCardView

abstract class OpenPostCardView<T : PostCard>(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : PostCardView<T>(context, attrs, defStyle, allowDynamicSizing = false) {

    init {
        setBackgroundResource(0)
    }

    override fun setCardMargins() {
        clearMargins()
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, defaultMarginBottom)
    }
}
