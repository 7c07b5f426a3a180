/*
 * Shows a story footer with a share button, a view count and an optional detail action link.
 * onSetElement stores the element's sharing data in a field that the share click listener, set
 * once in init, reads on each click. That listener then generates a link through ShareHelper on an
 * Rx Single, opens the share sheet with the sharing url, or publishes a ShareEvent. The share
 * subscription is kept so it can be disposed when the view leaves the window.
 */
package com.beltetia.beltetia.views.card.elementviews

import android.content.Context
import android.util.AttributeSet
import com.beltetia.data.Analytics
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.Sharing
import com.beltetia.domain.models.card.elements.StoryFooterElement
import com.beltetia.domain.observable.ShareEvent
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.extension.setDefaultCardPaddings
import com.beltetia.ui.model.social.viewsText
import com.beltetia.ui.util.DefaultDrawables
import com.beltetia.ui.util.ShareHelper
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import com.beltetia.utils.TResources
import com.beltetia.utils.TToast
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.card_element_story_footer.view.*

class StoryFooterElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ElementLinearLayout<StoryFooterElement>(context, attrs, defStyle) {

    private var data: StoryFooterElement.Data? = null
    // Holds the subscription of the most recent link-generating share, disposed in
    // onDetachedFromWindow.
    private var shareDisposable: Disposable? = null

    // Set from each bound element in onSetElement. A null value hides the share button, and a
    // click then only shows an unknown-error toast.
    private var sharing: Sharing? = null

    init {
        inflate(context, R.layout.card_element_story_footer, this)
        setBackgroundResource(android.R.color.white)
        background = null
        clipChildren = false
        clipToPadding = false

        setDefaultCardPaddings()

        footer_share_tv.setOnClickListener { view ->
            if (sharing == null) {
                TToast.executeShort(
                    App.getContext(),
                    R.string.error_unknown_message
                )
                return@setOnClickListener
            }
            // Track
            sharing?.let {
                // Tracking data on the sharing, when present, is sent to Analytics before the
                // share itself starts.
                it.tracking?.let {
                    Analytics.track(it)
                }
            }

            // An empty title is replaced in place with the localized share string, so the change
            // stays on the Sharing object for later clicks. A null title is left as it is.
            if (sharing?.title?.isEmpty() == true) {
                sharing?.title = App.getLocalizedString(R.string.utility_share)
            }

            TToast.executeShort(
                App.getContext(),
                R.string.utility_loading
            )

            sharing?.let {
                // With shouldGenerateLink, the link is built through ShareHelper.share on the
                // ApiScheduler schedulers, success is ignored and errors are shown through
                // handleAndDisplay. The origin falls back to Origin.UNKNOWN when no element is
                // bound.
                if (it.shouldGenerateLink) {
                    shareDisposable = ShareHelper.share(context, it, element?.source ?: Origin.UNKNOWN)
                        .compose(ApiScheduler.singleSchedulers())
                        .subscribe({ }, { it.handleAndDisplay() })
                } else {
                    // Without link generation, a url opens the share sheet directly. When url is
                    // null, the elvis falls through to ShareEvent.publish with the sharing and the
                    // card id.
                    it.url?.let {
                        ShareHelper.openShareSheet(
                            view.context,
                            null,
                            null,
                            it
                        )
                    } ?: ShareEvent.publish(it, element?.cardId)
                    // post event for social to fallback then
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        shareDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    override fun onSetElement(element: StoryFooterElement) {
        try {
            data = element.data
            sharing = element.data.sharing
            footer_share_tv.visibleGone(sharing != null)
            footer_share_tv.apply { ReboundAnimation.apply(this, ReboundAnimation.ReboundOptions().delayClickUntilAtRest()) }

            footer_view_count_tv.textOrGone(element.data.views?.viewsText)
            group_top_part.visibleGone(element.data.views?.viewsText)

            footer_view_detail_action_tv.textOrGone(element.data.detail_action?.title)
            // The detail link gets its rebound animation and deeplink only when its title is
            // non-null.
            if (element.data.detail_action?.title != null) {
                footer_view_detail_action_tv.apply { ReboundAnimation.apply(this) }
                element.data.detail_action?.let {
                    DeeplinkController.applyDeepLink(
                        footer_view_detail_action_tv,
                        it.deeplink
                    )
                }
            }
        } catch (e: Exception) {
            // Binding failures are printed and tracked instead of thrown, and views already
            // updated keep their new state.
            e.printStackTrace()
            ErrorHandler.trackException(e)
        }
    }

    override fun setAction(element: StoryFooterElement, action: Action?) {
        // The whole footer becomes clickable only when the action has a deeplink. Otherwise
        // the click and the selector are cleared.
        if (action != null && action.deeplink != null) {
            DeeplinkController.applyDeepLink(this, action.deeplink)
            DefaultDrawables.setBackgroundSelector(this, TResources.getColor(context, R.color.colorAccent))
        } else {
            setOnClickListener(null)
            isClickable = false
            background = null
        }
    }
}
