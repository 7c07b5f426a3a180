/*
 * Binds a saturation-story post card with a title, subtitle, background image and call-to-action
 * button. Clicking the button opens the action's deeplink built for the OPPORTUNITIES origin. Both
 * theme hooks are empty, so no theme-specific styling is applied.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.postcard.SaturationStoryPostCard
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_saturation_story.view.*

class SaturationStoryPostCardView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<SaturationStoryPostCard>(context, attrs, defStyle) {

    override fun onBindView(postCard: SaturationStoryPostCard) {
        // Null data skips all binding, so the views stay as an earlier bind left them.
        postCard.data?.let { data ->

            text_title.text = data.title
            text_subtitle.text = data.subtitle

            image_background.loadImage(data.imageUrl)

            // Without an action, the button's text and listener are not reset.
            data.ctaAction?.let { ctaAction ->
                button_cta.text = ctaAction.title

                // The click handler is set only when the action has a URL; otherwise the button
                // has no handler.
                button_cta.setOnClickListener(null)
                ctaAction.url?.let {
                    button_cta.onClick {
                        // The deeplink is built for the OPPORTUNITIES origin. If getDeeplink
                        // returns null, the click does nothing.
                        ctaAction.getDeeplink(ViewOrigin.OPPORTUNITIES)?.execute(context)
                    }
                }

            }
        }
    }

    @LayoutRes
    override fun layout(): Int = R.layout.postcard_saturation_story

    override fun styleForDarkTheme() {
        // no extra styling
    }

    override fun styleForNormalTheme() {
        // no extra styling
    }
}
