/*
 * Builds the header of an owner card: profile picture, name, a subtitle with an optional icon, a
 * relative creation time, an in-form label, a follow control and an optional detail link. init
 * inflates the layout and sets up padding and clipping. onSetElement wraps the owner, the title
 * and the tracking data in an OwnerFollowable, which supplies the profile deeplink, feeds the
 * follow control and decides which views show. setAction adds a pressed highlight and the detail
 * action link.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.OwnerHeaderElement
import com.beltetia.domain.models.owner.OwnerFollowable
import com.beltetia.lib.extension.getDp
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.textAppearance
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.handle
import com.beltetia.ui.util.DefaultDrawables
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import com.beltetia.utils.TResources
import com.beltetia.utils.TTimeFormater

import kotlinx.android.synthetic.main.card_element_owner_header.view.*

class OwnerHeaderElementView(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ElementLinearLayout<OwnerHeaderElement>(context, attrs, defStyle) {

    final override fun init() {
        View.inflate(context, R.layout.card_element_owner_header, this)

        // In the layout editor the method stops right after inflating, so previews skip the
        // padding, clipping and the hiding of text_form.
        if (isInEditMode) return

        orientation = HORIZONTAL
        background = null
        val padding = 16.getDp()
        setPadding(padding, padding, padding, padding)
        // With clipping off, children can draw into the 16 dp padding and beyond their own bounds.
        clipToPadding = false
        clipChildren = false
        // Hidden by default; onSetElement shows it only when the owner is in form.
        text_form.gone()
    }

    override fun setThemeDark() {
        title_tv.textAppearance(R.style.Title3Negative)
        subtitle_tv.textAppearance(R.style.SubheadNegativeSecondary)
        time_tv.textAppearance(R.style.SubheadNegativeSecondary)
    }

    override fun setThemeNormal() {
        title_tv.textAppearance(R.style.Title3)
        subtitle_tv.textAppearance(R.style.SubheadSecondary)
        time_tv.textAppearance(R.style.SubheadSecondary)
    }

    override fun onSetElement(element: OwnerHeaderElement) {
        try {
            element.data.apply {
                // Each !! throws when owner, title or tracking is null; handle receives the
                // exception, and views bound before it keep their values.
                val owner = this.owner!!
                val title = this.title!!
                val followable = OwnerFollowable(owner, title, element.data.tracking!!)
                val profileImage = owner.profilePictureUriString

                // A top player gets the badge drawable and a 2 dp left inset on the subtitle.
                // Otherwise the inset is reset to 0, so an earlier top-player binding leaves no
                // offset.
                if (owner.isTopPlayer) {
                    this@OwnerHeaderElementView.profile_iv.setItem(profileImage, R.drawable.ic_top_player)
                    this@OwnerHeaderElementView.subtitle_tv.setPadding(ScreenParameters.toDp(2f), 0, 0, 0)
                } else {
                    this@OwnerHeaderElementView.profile_iv.setItem(profileImage)
                    this@OwnerHeaderElementView.subtitle_tv.setPadding(0, 0, 0, 0)
                }
                DeeplinkController.applyDeepLink(
                    profile_iv,
                    followable.getDeeplink(source = element.source)
                )

                follow_view.setItem(followable, element.source, tracking)
                // The follow control is hidden when the owner is the current user or is already
                // followed.
                follow_view.visibility = when {
                    UiApp.config.currentUser.isIt(followable.slug) -> View.GONE
                    followable.isFollowing -> View.GONE
                    else -> View.VISIBLE
                }

                title_tv.text = title

                subtitle_tv.text = subtitle

                val icon = this.icon
                if (icon != null) {
                    subtitle_iv.visibility = View.VISIBLE
                    subtitle_iv.logoImageView.loadImage(icon.url)
                } else {
                    subtitle_iv.visibility = View.GONE
                }

                time_tv.text = createdAt?.let { TTimeFormater.getHumanReadableTimeAgo(it) }
                // The time shows only when the owner is followed and createdAt is set. For
                // example, an unfollowed owner with a creation time has the text set but hidden.
                time_tv.visibility = if (followable.isFollowing && createdAt != null) View.VISIBLE else View.GONE

                text_form.visibleGone(
                    element.data.owner?.inForm ?: false
                )
            }
        } catch (e: Exception) { handle(e) }
    }

    override fun setAction(element: OwnerHeaderElement, action: Action?) {
        super.setAction(element, action)
        // The highlight selector is added only for cards that have an action and are not
        // dark-themed.
        if (action != null && element.theme != ElementCard.Theme.DARK) {
            DefaultDrawables.setBackgroundSelector(this, TResources.getColor(context, R.color.colorActivatedHighlight))
        }

        val detailAction = element.data.detail_action
        // Without a detail action the link is hidden, so text from an earlier binding does not
        // show.
        if (detailAction != null) {
            detail_action_tv.visibility = View.VISIBLE
            detail_action_tv.text = detailAction.title
            DeeplinkController.applyDeepLink(
                detail_action_tv,
                detailAction.deeplink
            )
        } else {
            detail_action_tv.visibility = View.GONE
        }
    }
}
