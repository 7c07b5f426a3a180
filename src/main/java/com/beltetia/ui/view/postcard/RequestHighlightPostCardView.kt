/*
 * Binds a request-highlight post card with a background image, a title and subtitle, and an
 * optional call-to-action button. The text views are set through textOrGone. Clicking the button
 * runs the action with the card's source.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import com.beltetia.domain.models.postcard.RequestHighlightPostCard
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.util.loadImage
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.removeRebound
import com.beltetia.ui.extension.withRebound
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_request_highligh.view.*

class RequestHighlightPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<RequestHighlightPostCard>(context, attrs, defStyle, false) {

    override fun onBindView(postCard: RequestHighlightPostCard) {

        // Null data returns before any view is touched, so the views keep whatever an earlier bind
        // set.
        val data = postCard.data ?: return

        image_background.loadImage(data.backgroundUrl)

        text_title.textOrGone(data.title)
        text_subtitle.textOrGone(data.subtitle)

        button_cta.visibleGone(data.ctaAction)
        data.ctaAction?.let { ctaAction ->
            button_cta.textOrGone(ctaAction.title)
            // The action is executed with the view's context and the card's source.
            button_cta.onClick { ctaAction.execute(context, postCard.source) }
            button_cta.withRebound()
        } ?: run {
            // With no action, the click handler and the rebound are cleared on the card view
            // itself, not on button_cta.
            onClick(null)
            removeRebound()
        }

    }

    @LayoutRes
    override fun layout(): Int = R.layout.postcard_request_highligh
}
