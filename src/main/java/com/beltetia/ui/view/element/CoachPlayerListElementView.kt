/*
 * Shows a coach's player selection: a title and subtitle, the coach's photo and name, a match tag,
 * a share button, a detail action, and one row per selected player. onSetElement casts the
 * element's data to CoachPlayerListElement.Data, records an impression through the injected
 * interactor, and then binds everything in one pass. Rows are rebuilt from scratch on every bind,
 * with real players first and placeholder players after them. At the end, the background gradient
 * is picked from the list type. Hilt injection must finish before the first bind, because the
 * interactor is used right away.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.beltetia.domain.interactor.ImpressionsInteractor
import com.beltetia.domain.models.card.elements.CoachPlayerListElement
import com.beltetia.domain.models.card.elements.coach.playerselection.CoachSelectionType
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.setPaddingHorizontal
import com.beltetia.ui.R
import com.beltetia.ui.databinding.CardElementCoachPlayerListBinding
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CoachPlayerListElementView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ElementView<CoachPlayerListElement>,
    ViewBindingView<CardElementCoachPlayerListBinding>,
    ElementFrameLayout<CoachPlayerListElement>(context, attrs, defStyleAttr) {

    /**
     * This is a lateinit property, so reading it before Hilt has injected it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var impressionsInteractor: ImpressionsInteractor

    init {
        inflate()
        // Applied once, at construction, so later binds do not change the horizontal padding.
        setPaddingHorizontal(16.dp(context))
    }

    override fun onSetElement(element: CoachPlayerListElement) {
        // An unchecked cast: if the data has any other type, the bind fails with
        // ClassCastException before anything is shown.
        val data = element.data as CoachPlayerListElement.Data
        // Called on every bind, so a view that is bound again records another impression.
        impressionsInteractor.addImpression(data.impression_tracking)
        binding { bindCoachList(data, element, this@CoachPlayerListElementView, this) }
    }

    companion object {
        private fun bindCoachList(
            data: CoachPlayerListElement.Data,
            element: CoachPlayerListElement,
            view: CoachPlayerListElementView,
            binding: CardElementCoachPlayerListBinding
        ) {
            // Every binding view is accessed with a safe call, so a layout without a given view
            // skips that field without failing.
            binding.titleView?.text = data.titleText
            binding.subtitleView?.text = data.subtitleText

            binding.coachProfileImage?.loadImage(data.coachPlayerList?.coach?.pictureUrl)
            binding.coachProfileName?.text = data.coachPlayerList?.coach?.fullName
            binding.matchTagTitle?.text = data.coachPlayerList?.matchTag
            // The share and detail buttons both get ACTIVITY_VIEW deeplinks that carry the
            // element's source, but each takes its URI and tracking object from its own section of
            // the data.
            DeeplinkController.applyDeepLink(
                binding.shareButton,
                Deeplink.Builder()
                    .setType(DeeplinkType.ACTIVITY_VIEW)
                    .setSource(element.source)
                    .setEventTrackable(data.sharing?.tracking)
                    .setUri(data.sharing?.url?.let { Uri.parse(it) })
                    .create()
            )

            binding.actionView?.text = data.detail_action?.title
            DeeplinkController.applyDeepLink(
                binding.actionView,
                Deeplink.Builder()
                    .setType(DeeplinkType.ACTIVITY_VIEW)
                    .setSource(element.source)
                    .setEventTrackable(data.detail_action?.tracking)
                    .setUri(data.detail_action?.uri)
                    .create()
            )

            // Clearing first stops rows from stacking up when the same view is bound again, for
            // example three players bound twice would otherwise give six rows.
            binding.playerSelectionContainer?.removeAllViews()

            data.coachPlayerList?.players?.forEach { player ->
                binding.playerSelectionContainer?.addView(
                    CoachSectionListItemView(
                        view.context,
                        imageUrl = player.user.pictureUrl,
                        name = player.user.fullName
                    )
                )
            }

            // Placeholder players have only a name and no image URL, and they always come after
            // the real players.
            data.coachPlayerList?.fakePlayers?.forEach { player ->
                binding.playerSelectionContainer?.addView(
                    CoachSectionListItemView(
                        view.context,
                        name = player.fakeUser.name
                    )
                )
            }

            // The list type string is compared with each enum's type value. Any other value,
            // including null, leaves the current background unchanged.
            val listType = data.coachPlayerList?.coachPlayerListType
            if (listType == CoachSelectionType.LINEUP.type) {
                view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_gradient_lineup)
            } else if (listType == CoachSelectionType.SQUAD.type) {
                view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_gradient_squad)
            }
        }
    }
}
