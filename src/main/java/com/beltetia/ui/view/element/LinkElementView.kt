/*
 * Displays a tappable link inside a card, opens it in an external app and draws its own optional
 * top and bottom divider lines. onSetElement stores the url, text and tracking slug. A tap on the
 * text calls performLink, which adds a scheme if needed, checks that some activity can handle the
 * view intent, reports the click through PartnerChannelsInteractor and then starts that activity.
 * drawDivider stores the paint and flags that onDraw later reads, and the click-report
 * subscription is disposed when the view is detached.
 */
package com.beltetia.ui.view.element

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.interactor.PartnerChannelsInteractor
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.LinkElement
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.databinding.CardElementLinkBinding
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.toast
import com.beltetia.ui.view.base.ViewBindingView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class LinkElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DividerElementLinearLayout<LinkElement>(
    context,
    attrs,
    defStyleAttr
), ViewBindingView<CardElementLinkBinding> {

    /**
     * Filled by Hilt injection because the class is marked AndroidEntryPoint; only
     * trackClickAnalytics reads it.
     */
    @Inject lateinit var partnerChannelsAPI: PartnerChannelsInteractor

    /**
     * Holds the latest click-report subscription so that onDetachedFromWindow can dispose it.
     */
    private var disposable: Disposable? = null

    private var link: String? = null
    private var linkElement: LinkElement? = null
    private var trackingSlug: String? = null

    /**
     * The flags default to false and paint to null, so no divider is drawn until drawDivider
     * supplies them.
     */
    override var drawTopDivider: Boolean = false
    override var drawBottomDivider: Boolean = false
    override var paint: Paint? = null

    /**
     * Left empty; navigation comes from the click listener that init sets on the link text.
     */
    override fun setAction(element: LinkElement, action: Action?) { }

    init {
        // ViewGroups skip onDraw by default, and clearing this flag lets the divider lines be
        // drawn.
        setWillNotDraw(false)
        // 7dp converted to pixels and used as padding on all four sides.
        val padding = ScreenParameters.toPx(7.0f)
        setPadding(padding, padding, padding, padding)
        inflate()
        // In the layout editor only the padding and inflation run; the background, transition and
        // click listener are skipped.
        if (isInEditMode.not()) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.card_link_bg))
            layoutTransition = LayoutTransition()
            binding {
                linkText.onClick {
                    performLink()
                }
            }
        }
    }

    override fun onSetElement(element: LinkElement) {
        linkElement = element
        binding {
            try {
                val data = element.data
                link = data.url

                // A missing or empty url becomes "-", which still passes the non-empty check in
                // performLink.
                if (link.isNullOrEmpty()) {
                    link = "-"
                }

                linkText.textOrGone(data.text)

                trackingSlug = data.trackingSlug
            } catch (e: Exception) {
                e.handle()
            }
        }
    }

    override fun drawDivider(paint: Paint, drawTopDivider: Boolean, drawBottomDivider: Boolean) {
        this.paint = paint
        this.drawTopDivider = drawTopDivider
        this.drawBottomDivider = drawBottomDivider
    }

    override fun onDraw(canvas: Canvas) {
        if (paint != null) {
            // The top line sits at y = 0 and the bottom line at the canvas height, and both span
            // the full width.
            if (drawTopDivider) {
                canvas.drawLine(0f, 0f, canvas.width.toFloat(), 0f, paint!!)
            }
            if (drawBottomDivider) {
                canvas.drawLine(
                    0f,
                    canvas.height.toFloat(),
                    canvas.width.toFloat(),
                    canvas.height.toFloat(),
                    paint!!
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Disposing before super cancels a pending click report once the view leaves the window.
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

    private fun performLink() {
        if (link.isNullOrEmpty().not()) {
            // Links without a scheme are opened as http
            link?.let { link ->
                if (link.startsWith("http://").not() && link.startsWith("https://")
                        .not()
                ) {
                    this.link = "http://" + this.link
                }
            }

            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(link)
            )

            // resolveActivity returns null when no installed app can handle the intent. In that
            // case the user gets a toast and no click is reported.
            if (intent.resolveActivity(context.packageManager) != null) {
                trackClickAnalytics()
                context.startActivity(intent)
            } else {
                toast(R.string.error_unknown_message)
            }
        }
    }

    private fun trackClickAnalytics() {
        if (trackingSlug == null) {
            return
        }
        // The success callback is empty, and errors go to handle instead of being left without an
        // error callback in RxJava.
        disposable = partnerChannelsAPI.postLinkClick(trackingSlug!!)
            .subscribe(
                { },
                { it.handle() }
            )
    }
}
