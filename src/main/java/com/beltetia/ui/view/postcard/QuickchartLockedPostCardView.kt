/*
 * Shows a locked quickchart card with a title and a call-to-action button. Its background drawable
 * and inner preview layout are both chosen from the card type. onBindView does nothing without
 * data. The preview host is emptied and refilled on each bind. Any type other than the four listed
 * gets the generic background and no preview.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.beltetia.domain.models.postcard.QuickchartLockedPostCard
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.references.button_cta
import com.beltetia.ui.references.image_background
import com.beltetia.ui.references.lazyView
import com.beltetia.ui.references.text_title
import com.beltetia.ui.view.CardPostCardView

class QuickchartLockedPostCardView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardPostCardView<QuickchartLockedPostCard>(
    context = context,
    attrs = attrs,
    defStyle = defStyle,
    postCardElevation = CardPostCardView.Elevation.SMALL
) {

    override var manualThemingEnabled: Boolean = false

    private val view_stub by lazyView<FrameLayout>(R.id.view_stub)

    override fun onBindView(postCard: QuickchartLockedPostCard) {
        postCard.data?.let { data ->
            text_title.textOrGone(data.title)
            // The CTA is applied to both the button and the whole card, each with the card's
            // source. With no CTA, the button is hidden.
            button_cta.textOrGone(data.cta?.also { cta ->
                cta.applyTo(button_cta, postCard.source)
                cta.applyTo(this, postCard.source)
            }?.title)

            // Both whens switch on the same type, so the background and preview stay matched. A
            // new type has to be added to both.
            image_background.setImageResource(when (data.type) {
                QuickchartLockedPostCard.Type.SPIDER -> R.drawable.bg_quickchart_locked_spider
                QuickchartLockedPostCard.Type.SKILLS -> R.drawable.bg_quickchart_locked_skills
                QuickchartLockedPostCard.Type.FITNESS -> R.drawable.bg_quickchart_locked_fitness
                QuickchartLockedPostCard.Type.MINDSET -> R.drawable.bg_quickchart_locked_mindset
                else -> R.drawable.bg_quickchart_locked
            })
            // inflate attaches the preview to view_stub, so clearing it first is needed. Without
            // this, rebinding a reused view would stack a second preview on top of the first.
            view_stub.removeAllViews()
            when (data.type) {
                QuickchartLockedPostCard.Type.SPIDER -> R.layout.layout_quickchart_locked_spider
                QuickchartLockedPostCard.Type.SKILLS -> R.layout.layout_quickchart_locked_skills
                QuickchartLockedPostCard.Type.FITNESS -> R.layout.layout_quickchart_locked_fitness
                QuickchartLockedPostCard.Type.MINDSET -> R.layout.layout_quickchart_locked_mindset
                else -> null
            }?.let { resId ->
                view_stub.inflate(resId, true)
            }
        }
    }

    override fun layout(): Int = R.layout.postcard_quickchart_locked
}
