/*
 * Hosts one PostCard as a child view created from the card's type, replacing any earlier child on
 * each bind. The theme hooks and divider drawing are left empty, so nothing is drawn over the
 * card.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.beltetia.domain.models.card.PostCardElement
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.ui.view.PostCardView
import com.beltetia.ui.view.element.viewgroups.ElementFrameLayout
import com.beltetia.ui.view.postcard.newView

class PostCardElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ElementFrameLayout<PostCardElement>(context, attrs, defStyle) {

    override var cachedElement: PostCardElement? = null

    override fun onSetElement(element: PostCardElement) {
        // Clearing first keeps a reused view from stacking a second post card. When the type is
        // null, no view is created and the layout stays empty.
        this.removeAllViews()

        val data = element.data
        val view: PostCardView<PostCard>? = data.postCard.type?.let { type ->
            type.newView(context)
        }
        view?.bind(data.postCard)

        view?.let { this.addView(it) }
    }

    override fun setThemeDark() { }
    override fun setThemeNormal() { }

    override fun drawDivider(paint: Paint, drawTopDivider: Boolean, drawBottomDivider: Boolean) { }
}
