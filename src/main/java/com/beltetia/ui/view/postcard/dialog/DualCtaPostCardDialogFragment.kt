/*
 * Shows a dual-action postcard as a dialog whose content is a DualCtaPostCardView, built with the
 * signed-in user's theme. The caller supplies Params through the constructor and may set three
 * optional callbacks. When the view is created it is bound to a card made from the data in Params.
 * Each card action runs its callback and then dismisses the dialog. Every dismissal reaches
 * onDismiss, which fires dismissListener. onStart sizes the window and applies the cancel rules
 * from Params.
 */
package com.beltetia.ui.view.postcard.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.DualCtaPostCard
import com.beltetia.lib.extension.getDp
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.extension.getThemeNs
import com.beltetia.ui.extension.getThemeNsResId
import com.beltetia.ui.extension.removeRebound
import com.beltetia.ui.view.postcard.DualCtaPostCardView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class DualCtaPostCardDialogFragment() : Hilt_DualCtaPostCardDialogFragment() {

    @Inject lateinit var currentUserInteractor: CurrentUserInteractor

    constructor(params: Params): this() {
        with(params)
    }

    /**
     * Read in onStart for the cancel flags and in onViewCreated for the card data.
     */
    val params: Params get() = params()

    @Parcelize
    data class Params(
        val data: DualCtaPostCard.Data,
        val cancelable: Boolean = true,
        val source: Origin,
        val presentationContext: Origin = source
    ): Parcelable

    /**
     * Caller-set callbacks; a null one is simply skipped when its event occurs.
     */
    var primaryActionListener: (() -> Unit)? = null

    var secondaryActionListener: (() -> Unit)? = null

    var dismissListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is cloned onto a wrapper carrying the current user's theme, so the card
        // view is built with that theme rather than the host's.
        val themeResource = currentUserInteractor.requireUser.getThemeNs().getThemeNsResId()
        val contextThemWrapper = ContextThemeWrapper(inflater.context, themeResource)
        val localInflater = inflater.cloneInContext(contextThemWrapper)

        return DualCtaPostCardView(localInflater.context).apply {
            this.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // Each action runs the fragment's own callback first, then dismisses, which in turn
            // reaches onDismiss and dismissListener.
            primaryActionListener = {
                this@DualCtaPostCardDialogFragment.primaryActionListener?.invoke()
                dismiss()
                false
            }

            secondaryActionListener = {
                this@DualCtaPostCardDialogFragment.secondaryActionListener?.invoke()
                dismiss()
                false
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The transparent background is inset 24 dp on every side, so the full-width window
            // leaves that margin around the card.
            val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT),
                getDp(24))
            dialog.window!!.setBackgroundDrawable(inset)
            // One flag governs both back-press and outside-touch cancelling.
            dialog.setCancelable(params.cancelable)
            dialog.setCanceledOnTouchOutside(params.cancelable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view as DualCtaPostCardView

        // The card's source is presentationContext, which equals source unless the caller passed
        // another value.
        val card = DualCtaPostCard(params.data).also {
            it.source = params.presentationContext
        }

        view.bind(card)
        view.removeRebound()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
