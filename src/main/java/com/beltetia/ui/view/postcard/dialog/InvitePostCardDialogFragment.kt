/*
 * Shows the team-invite explainer as a post-card dialog. newInviteExplainer builds the card data
 * from string resources and an icon drawable, then wraps it with the source and presentation
 * context in Params. createView makes an InvitePostCardView whose primary action closes the
 * dialog, and onViewCreated binds that view to an InvitePostCard built from params.data. Whether
 * the dialog can be cancelled comes from Params.cancelable, and every dismissal runs
 * dismissListener before the base handling.
 */
package com.beltetia.ui.view.postcard.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.InvitePostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.view.postcard.InvitePostCardView
import com.beltetia.ui.view.postcard.PostCardView
import com.beltetia.ui.view.widget.imageview.WebImageView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class InvitePostCardDialogFragment() :
    PostCardDialogFragment() {

    /**
     * Hands params to the imported with helper; the params property reads them back through
     * params(), so this constructor is the only path in the shown code that supplies them.
     */
    constructor(params: Params) : this() {
        with(params)
    }

    companion object {

        fun newInviteExplainer(
            context: Context,
            source: Origin,
            presentationContext: Origin = source
        ): InvitePostCardDialogFragment {
            // primaryColor takes a theme attribute id rather than a color value, and the icon is
            // given as a URL made from a drawable resource id.
            val data = InvitePostCard.Data(
                title = R.string.popup_card_team_invite_title.stringRes(context),
                subtitle = R.string.popup_card_team_invite_subtitle.stringRes(context),
                primaryColor = R.attr.colorBackgroundHeader,
                icon = WebImageView.makeDrawableResIdUrl(R.drawable.ic_invite_explainer),
                iconTinted = false,
                iconSize = 76,
                actionCta = CtaAction(
                    title = R.string.popup_card_team_invite_cta.stringRes(context)
                )
            )
            // cancelable is not passed here, so explainers made by this factory use its default of
            // true.
            return InvitePostCardDialogFragment(
                params = Params(
                    data = data,
                    source = source,
                    presentationContext = presentationContext,
                )
            )
        }
    }

    /**
     * presentationContext defaults to source, so callers that give only source tag the card with
     * the same origin.
     */
    @Parcelize
    data class Params(
        val data: InvitePostCard.Data,
        val cancelable: Boolean = true,
        val source: Origin,
        val presentationContext: Origin = source,
    ) : Parcelable

    /**
     * Not part of Params, so a recreated fragment starts with null here until a caller sets it
     * again.
     */
    var dismissListener: (() -> Unit)? = null

    val params: Params get() = params()
    override val isDialogCancelable: Boolean get() = params.cancelable

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        InvitePostCardView(inflater.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The primary action closes the dialog.
            primaryActionListener = {
                // Dismissing runs through onDismiss, so dismissListener also fires for this tap.
                dismiss()
                true
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before the base dismissal handling.
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast holds only because createView always returns an InvitePostCardView; changing
        // that view type makes this throw.
        val postCardView: PostCardView = view as InvitePostCardView
        val postCard: PostCard = InvitePostCard(params.data)
        // The card is tagged with presentationContext, not source; the two differ only when a
        // caller passes them separately.
        postCard.source = params.presentationContext
        postCardView.bind(postCard)
    }
}
