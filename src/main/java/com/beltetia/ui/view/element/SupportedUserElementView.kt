/*
 * Binds a SupportedUserElement into the squad player list layout, hiding the invite button, rank
 * count and form views once at construction. Each bind in onSetElement copies the supporter id and
 * connection state into fields, fills the title and subtitle, loads the profile picture, and shows
 * a tap-through overlay only for pending connections. setAction keeps the base behaviour and only
 * flattens elevation when the action has a deeplink.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.SupportedUserElement
import com.beltetia.domain.models.supporters.SupportConnection
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.setDefaultCardPaddings
import com.beltetia.ui.injection.inject
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.list_item_squad_player.*

open class SupportedUserElementView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ElementConstraintLayout<SupportedUserElement>(context, attrs, defStyle) {

    // Overwritten from the element's data on every bind; starts at 0 rather than null before the
    // first bind.
    private var supporterId: Int? = 0
    private var state: SupportConnection.State? = null

    init {
        inflate(context, R.layout.list_item_squad_player, this)
        setDefaultCardPaddings()

        inject()

        invite_btn.gone()
        rank_count_rotv.gone()
        text_form.gone()
    }

    // Disposed when the view leaves the window, so any subscription held here ends with the view.
    private var disposable: Disposable? = null

    public final override fun onDetachedFromWindow() {
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

    override fun onSetElement(element: SupportedUserElement) {
        try {
            supporterId = element.data.supporterId
            state = element.data.state

            title_tv.text = element.data.titleText
            subtitle_tv.textOrGone(element.data.subtitleText)
            // The overlay is shown only for a PENDING connection; any other state, including null,
            // makes the argument false.
            view_overlay.visibleGone(element.data.state == SupportConnection.State.PENDING)
            // Overlay taps are forwarded to the view's own performClick, so the covered card still
            // runs its normal click handling.
            view_overlay.onClick {
                performClick()
            }

            image_iv.loadImage(element.data.profilePicture)
        } catch (e: Exception) {
            // Any failure while binding is passed to handle instead of escaping from the bind.
            e.handle()
        }
    }

    override fun setAction(element: SupportedUserElement, action: Action?) {
        super.setAction(element, action)
        // A null action, or an action without a deeplink, keeps whatever elevation super.setAction
        // left.
        if (action?.deeplink != null) {
            elevation = 0f
        }
    }

}
