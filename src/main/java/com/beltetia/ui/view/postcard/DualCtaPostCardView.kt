/*
 * Renders a card with an optional top image, a title, a subtitle and up to two call-to-action
 * buttons, and its companion builds preset DualCtaPostCard models for this view. onBindView reads
 * the card's data and fills the views. It wraps each CTA click built by clickFromCta so an
 * external listener can take over the click, then hands both handlers to setClicks. setClicks
 * shows only the buttons that have a handler and turns the whole card into the tap target when
 * exactly one button is visible. postCardInteractor is injected by Hilt and is used on every bind
 * to build the CtaDismisser shared by both buttons.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import com.beltetia.domain.interactor.PostCardInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.DualCtaPostCard
import com.beltetia.domain.models.postcard.PostCardType
import com.beltetia.domain.utils.analytics.events.Tracking
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.then
import com.beltetia.lib.extension.android.goneOnChildren
import com.beltetia.lib.extension.android.increaseTouchArea
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.textOrInvisible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.CtaDismisser
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.deeplink.clickFromCta
import com.beltetia.ui.deeplink.deeplinkUri
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.extension.removeRebound
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.ui.view.widget.imageview.WebImageView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Hilt supplies postCardInteractor; the base class receives the SMALL elevation for this card.
 */
@AndroidEntryPoint
class DualCtaPostCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    Hilt_DualCtaPostCardView<DualCtaPostCard>(context, attrs, defStyle, PostCardView.Elevation.SMALL) {

    companion object {
        val LAYOUT = R.layout.postcard_dual_cta

        /**
         * Builds a card with no image and no secondary CTA; its single primary CTA carries the
         * SUPPORT_PLAYER_SEARCH deeplink as its url.
         */
        fun newEmptySupporterStateCard(context: Context, source: Origin? = null): DualCtaPostCard {
            return DualCtaPostCard(
                DualCtaPostCard.Data(
                    imageUrl = null,
                    title = R.string.supporter_empty_state_title.stringRes(context),
                    subtitle = R.string.supporter_empty_state_subtitle.stringRes(context),
                    primaryCtaAction = CtaAction(
                        title = R.string.supporter_empty_state_button.stringRes(context),
                        url = DeeplinkController.getDeeplinkFrom(DeeplinkType.SUPPORT_PLAYER_SEARCH).toString(),
                        tracking = null,
                    ),
                    secondaryCtaAction = null,
                )
            ).also {
                // source is overwritten only when a value is passed, so a null argument keeps
                // whatever source the model starts with.
                source?.let { source -> it.source = source }
                it.type = PostCardType.DUAL_CTA
            }
        }

        /**
         * Each of the three strings picks the membership resource through then and falls back
         * through ?: to the without_membership resource when then yields null; the primary CTA is
         * built with a null url.
         */
        fun newEmptySupporterStateCardAsPlayer(
            context: Context,
            withMembership: Boolean,
            source: Origin? = null
        ): DualCtaPostCard {
            return DualCtaPostCard(
                DualCtaPostCard.Data(
                    imageUrl = null,
                    title = (
                        withMembership.then(R.string.membership_invite_supporter_title)
                            ?: R.string.membership_invite_supporter_title_without_membership
                        ).stringRes(context),
                    subtitle = (
                        withMembership.then(R.string.membership_invite_supporter_description)
                            ?: R.string.membership_invite_supporter_description_without_membership
                        ).stringRes(context),
                    primaryCtaAction = CtaAction(
                        title = (
                            withMembership.then(R.string.membership_invite_supporter_button_title)
                                ?: R.string.membership_invite_supporter_button_title_without_membership
                            ).stringRes(context),
                        url = null,
                        tracking = null,
                    ),
                    secondaryCtaAction = null,
                )
            ).also {
                source?.let { source -> it.source = source }
                it.type = PostCardType.DUAL_CTA
            }
        }

        /**
         * Same shape as the supporter empty state, but the primary CTA deeplinks to SELECT_TEAM.
         */
        fun newJoinTeamCard(context: Context, source: Origin? = null): DualCtaPostCard {
            return DualCtaPostCard(
                DualCtaPostCard.Data(
                    imageUrl = null,
                    title = R.string.find_your_team_title.stringRes(context),
                    subtitle = R.string.find_your_team_subtitle.stringRes(context),
                    primaryCtaAction = CtaAction(
                        title = R.string.utility_find_team.stringRes(context),
                        url = DeeplinkController.getDeeplinkFrom(DeeplinkType.SELECT_TEAM).toString(),
                        tracking = null,
                    ),
                    secondaryCtaAction = null,
                )
            ).also {
                source?.let { source -> it.source = source }
                it.type = PostCardType.DUAL_CTA
            }
        }

        /**
         * Passing null for drawableResId leaves imageUrl null, and onBindView then hides the top
         * image; null title or description falls back to the player membership strings, and
         * tracking is forwarded unchanged to the primary CTA.
         */
        fun newMembershipValueProposition(
            context: Context,
            @DrawableRes drawableResId: Int? = R.drawable.bg_cta_membership,
            title: String? = null,
            description: String? = null,
            source: Origin? = null,
            tracking: Tracking? = null,
        ): DualCtaPostCard {
            return DualCtaPostCard(
                DualCtaPostCard.Data(
                    imageUrl = drawableResId?.let {
                        // The drawable id is turned into a URL string so that a local drawable
                        // travels through the same imageUrl field that onBindView loads.
                        WebImageView.makeDrawableResIdUrl(
                            it
                        )
                    },
                    title = title ?: R.string.membership_card_title_player.stringRes(context),
                    subtitle = description
                        ?: R.string.membership_card_description_player.stringRes(context),
                    primaryCtaAction = CtaAction(
                        title = R.string.membership_card_primary_cta_button_title.stringRes(context),
                        url = DeeplinkType.MEMBERSHIP_VALUE_PROPOSITION.deeplinkUri.toString(),
                        tracking = tracking,
                    ),
                    secondaryCtaAction = null,
                )
            ).also {
                source?.let { source -> it.source = source }
                it.type = PostCardType.DUAL_CTA
            }
        }

        /**
         * Supporter variant: the membership image is always set, and the CTA is built without a
         * tracking argument, unlike newMembershipValueProposition.
         */
        fun newMembershipValuePropositionSupporter(
            context: Context,
            title: String? = null,
            description: String? = null,
            source: Origin? = null
        ): DualCtaPostCard {
            return DualCtaPostCard(
                DualCtaPostCard.Data(
                    imageUrl = WebImageView.makeDrawableResIdUrl(R.drawable.bg_cta_membership),
                    title = title ?: R.string.membership_card_title_supporter.stringRes(context),
                    subtitle = description
                        ?: R.string.membership_card_description_supporter.stringRes(context),
                    primaryCtaAction = CtaAction(
                        title = R.string.membership_card_primary_cta_button_title.stringRes(context),
                        url = DeeplinkType.MEMBERSHIP_VALUE_PROPOSITION.deeplinkUri.toString(),
                    ),
                    secondaryCtaAction = null,
                )
            ).also {
                source?.let { source -> it.source = source }
                it.type = PostCardType.DUAL_CTA
            }
        }
    }

    override var manualThemingEnabled: Boolean = false

    /**
     * Both buttons get their touch area enlarged by 8 once at init, so this does not need
     * repeating on each bind.
     */
    override fun onInitView() {
        setBackgroundNs()
        findViewById<AppCompatButton>(R.id.button_primary).increaseTouchArea(8)
        findViewById<AppCompatButton>(R.id.button_secondary).increaseTouchArea(8)
    }

    // A listener returning true consumes the click and skips the CTA's own action.
    var primaryActionListener: ((View) -> Boolean)? = null
    /**
     * Follows the same rule as primaryActionListener, applied to the secondary button.
     */
    var secondaryActionListener: ((View) -> Boolean)? = null

    @Inject
    lateinit var postCardInteractor: PostCardInteractor

    /**
     * With null data the method returns before touching any view, so a reused view keeps the text,
     * image and click handlers from its previous bind.
     */
    override fun onBindView(postCard: DualCtaPostCard) {
        val contentData = postCard.data ?: return
        findViewById<WebImageView>(R.id.image_top).apply {
            val url = contentData.imageUrl
            // visibleGone(url) hides the image when imageUrl is null, as with the membership
            // factory called with a null drawable.
            visibleGone(url)
            url.let { loadImage(it) }
        }
        // The title is made invisible rather than gone, so it keeps its space, while an absent
        // subtitle collapses.
        findViewById<AppCompatTextView>(R.id.text_title).textOrInvisible(contentData.title)
        findViewById<AppCompatTextView>(R.id.text_subtitle).textOrGone(contentData.subtitle)

        findViewById<AppCompatButton>(R.id.button_primary).apply {
            text(contentData.primaryCtaAction?.title)
        }
        findViewById<AppCompatButton>(R.id.button_secondary).apply {
            text(contentData.secondaryCtaAction?.title)
        }

        // One dismisser, with a fresh CompositeDisposable, is created per bind and shared by both
        // CTA click handlers.
        val dismisser = CtaDismisser(postCardInteractor, CompositeDisposable())

        // For example, a primaryActionListener that returns true stops the CTA's own action, while
        // a listener that returns false, or no listener at all (invoke yields null, which is !=
        // true), lets clickFromCta run; a null primaryCtaAction leaves primaryClick null.
        val primaryClick = contentData.primaryCtaAction
            ?.clickFromCta(source = postCard.source, ctaDismisser = dismisser)
            ?.let { clickFromCta ->
                { view: View ->
                    if (primaryActionListener?.invoke(view) != true) {
                        clickFromCta.invoke(view)
                    }
                }
            }

        val secondaryClick = contentData.secondaryCtaAction
            ?.clickFromCta(source = postCard.source, ctaDismisser = dismisser)
            ?.let { clickFromCta ->
                { view: View ->
                    if (secondaryActionListener?.invoke(view) != true) {
                        clickFromCta.invoke(view)
                    }
                }
            }
        // Null handlers passed on here are what hide the matching buttons.
        setClicks(primaryClick, secondaryClick)
    }

    /**
     * setClicks can also be called directly with custom handlers; a null handler removes that
     * button from view.
     */
    fun setClicks(primaryClick: ((View) -> Unit)? = null, secondaryClick: ((View) -> Unit)? = null) {
        val primaryView = findViewById<AppCompatButton>(R.id.button_primary)
        primaryView.onClick(primaryClick)
        val secondaryView = findViewById<AppCompatButton>(R.id.button_secondary)
        secondaryView.onClick(secondaryClick)
        // Visibility follows the handler rather than the button text, so a CTA with a title but no
        // click handler is still hidden.
        primaryView.visibleGone(primaryClick)
        secondaryView.visibleGone(secondaryClick)
        findViewById<Flow>(R.id.flow_ctas).goneOnChildren()

        // Visibility is read back after the calls above instead of being inferred from the nulls,
        // so these flags reflect the state those calls actually left.
        val primaryVisible = primaryView.visibility == View.VISIBLE
        val secondaryVisible = secondaryView.visibility == View.VISIBLE

        // With a single visible CTA the whole card becomes clickable with that CTA's action.
        if (primaryVisible && secondaryVisible) {
            // With two buttons the card itself gets no rebound, so the buttons stay the only tap
            // targets.
            removeRebound()
        } else if (primaryVisible) {
            // For example, with the primary button only, a tap anywhere on the card runs
            // primaryClick, and the rebound effect is enabled.
            onClick(primaryClick)
            enableRebound()
        } else if (secondaryVisible) {
            // This is the mirror case: only the secondary button is shown, so the card takes
            // secondaryClick.
            onClick(secondaryClick)
            enableRebound()
        } else {
            action = action
        }
    }

    /**
     * The layout resource is exposed through LAYOUT in the companion so that it can be referenced
     * without an instance.
     */
    override fun layout(): Int = LAYOUT
}
