/*
 * Shows a tappable link row on a card that opens the element's URL in another app and reports the
 * click for analytics. onSetElement stores the URL and tracking slug from the element, and a tap
 * on the text view runs performLink, which opens the link and, only if an app can handle it, posts
 * the click. drawDivider saves a paint and two flags that onDraw later uses to draw top and bottom
 * lines. The analytics subscription is kept so that it can be disposed when the view leaves the
 * window.
 */
package com.beltetia.ui.view.card.elementviews

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.interactor.PartnerChannelsInteractor
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.LinkElement
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.toast
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class LinkElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementLinearLayout<LinkElement>(context, attrs, defStyleAttr) {

    init {
        // Without this, the layout would skip onDraw, and the divider lines would never be
        // painted.
        setWillNotDraw(false)
        val padding = ScreenParameters.toPx(7f)
        setPadding(padding, padding, padding, padding)
        inflate(context, R.layout.card_element_link, this)
        // The layout preview skips the color lookup, the transition and the click wiring.
        if (!isInEditMode) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.card_link_bg))
            layoutTransition = LayoutTransition()
            findViewById<TextView>(R.id.link_text).onClick { performLink() }
        }
    }

    @Inject
    lateinit var partnerChannelsAPI: PartnerChannelsInteractor

    private var linkElement: LinkElement? = null

    /**
     * Null whenever the element gave no URL or an empty one, so performLink does nothing on a tap.
     */
    private var link: String? = null
    // paint, drawTopDivider and drawBottomDivider are inherited from ElementLinearLayout.

    private fun performLink() {
        if (!TextUtils.isEmpty(link)) {
            if (!link!!.startsWith("http://") && !link!!.startsWith("https://")) {
                link = "http://$link"
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // Analytics are sent only when some activity can open the URI; otherwise the user sees
            // an error toast instead.
            if (intent.resolveActivity(context.packageManager) != null) {
                trackClickAnalytics()
                context.startActivity(intent)
            } else {
                R.string.error_unknown_message.toast()
            }
        }
    }

    private var trackingSlug: String? = null
    private var disposable: Disposable? = null

    private fun trackClickAnalytics() {
        // Without a tracking slug, no request is made. Errors from the post go to handle rather
        // than crashing.
        trackingSlug?.let {
            disposable = partnerChannelsAPI.postLinkClick(it).subscribe({}, { error -> handle(error) })
        }
    }

    override fun drawDivider(paint: Paint, drawTopDivider: Boolean, drawBottomDivider: Boolean) {
        this.paint = paint
        this.drawTopDivider = drawTopDivider
        this.drawBottomDivider = drawBottomDivider
    }

    override fun onDetachedFromWindow() {
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until drawDivider has supplied a paint.
        val paint = paint ?: return
        if (drawTopDivider) {
            canvas.drawLine(
                0f, 0f,
                canvas.width.toFloat(), 0f, paint
            )
        }
        if (drawBottomDivider) {
            // The bottom line is drawn at y equal to the canvas height, along the bottom edge.
            canvas.drawLine(
                0f, canvas.height.toFloat(),
                canvas.width.toFloat(), canvas.height.toFloat(), paint
            )
        }
    }

    override fun onSetElement(element: LinkElement) {
        linkElement = element
        try {
            val data = element.data
            link = data.url
            // An empty URL is stored as null, so performLink treats it as no link.
            if (TextUtils.isEmpty(link)) link = null

            findViewById<TextView>(R.id.link_text)
                .textOrGone(data.text)

            trackingSlug = data.trackingSlug
        } catch (e: Exception) {
            // Any exception while reading the element's data is passed to handle, and whatever
            // fields were already set stay as they are.
            handle(e)
        }
    }

    override fun setAction(element: LinkElement, action: Action?) {
    }
}
