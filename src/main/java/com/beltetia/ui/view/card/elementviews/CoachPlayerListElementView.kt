/*
 * Binds a coach's player-selection card. Each bind records the impression, fills the title,
 * subtitle, coach photo and name, and match tag, then points the share and action views at
 * ACTIVITY_VIEW deeplinks tagged with the element's source. It also rebuilds one row per player
 * and picks a background gradient from the list type. `init` injects dependencies before
 * inflating, so `impressionsInteractor` is ready before any `onSetElement` call. Views are reached
 * with `?.`, so a view absent from the layout is skipped.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.beltetia.domain.interactor.ImpressionsInteractor
import com.beltetia.domain.models.card.elements.CoachPlayerListElement
import com.beltetia.domain.models.card.elements.coach.playerselection.CoachSelectionType
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.injection.inject
import com.beltetia.ui.view.card.elementviews.playerselection.CoachSectionListItemView
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import kotlinx.android.synthetic.main.card_element_coach_player_list.*
import javax.inject.Inject

class CoachPlayerListElementView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementConstraintLayout<CoachPlayerListElement>(context, attrs, defStyleAttr) {

    /**
     * Assigned by `inject()` in `init`, and read in `onSetElement`.
     */
    @Inject
    lateinit var impressionsInteractor: ImpressionsInteractor

    init {
        inject()
        View.inflate(context, R.layout.card_element_coach_player_list, this)
    }

    override fun onSetElement(element: CoachPlayerListElement) {
        element.data.let { data ->
            impressionsInteractor.addImpression(data.impression_tracking)
            title_view?.text =
                data.titleText
            subtitle_view?.text =
                data.subtitleText
            // When this list is null, the coach name, photo URL and match tag are all null, no
            // rows are added, and the background is left unchanged.
            val coachPlayerList = data.coachPlayerList
            coach_profile_image?.loadImage(coachPlayerList?.coach?.pictureUrl)
            coach_profile_name?.text =
                coachPlayerList?.coach?.fullName
            match_tag_title?.text =
                coachPlayerList?.matchTag

            // share
            DeeplinkController.applyDeepLink(
                share_button,
                Deeplink.Builder()
                    .setType(DeeplinkType.ACTIVITY_VIEW)
                    .setSource(element.source)
                    .setEventTrackable(data.sharing?.tracking)
                    .setUri(data.sharing?.url?.let { Uri.parse(it) })
                    .create()
            )

            // action
            val detail_action = data.detail_action
            action_view?.text = detail_action?.title
            // Built even when `detail_action` is null, in which case the deeplink has a null URI
            // and null tracking, and the label is null.
            DeeplinkController.applyDeepLink(
                action_view,
                Deeplink.Builder()
                    .setType(DeeplinkType.ACTIVITY_VIEW)
                    .setSource(element.source)
                    .setEventTrackable(detail_action?.tracking)
                    .setUri(detail_action?.uri)
                    .create()
            )

            // player list
            player_selection_container?.removeAllViews()
            // The container was cleared just above, so rows from an earlier bind do not pile up.
            // Real players come first, each with a picture and full name, and fake players follow
            // with only a name. For example, two players and one fake player give three rows, with
            // the fake one last.
            coachPlayerList?.players?.forEach { player ->
                player_selection_container?.addView(
                    CoachSectionListItemView(
                        context,
                        player.user.pictureUrl,
                        player.user.fullName
                    )
                )
            }
            coachPlayerList?.fakePlayers?.forEach { player ->
                player_selection_container?.addView(
                    CoachSectionListItemView(
                        context,
                        nameText = player.fakeUser.name
                    )
                )
            }

            // Compared against each enum entry's `type`. Any other value, or a null list, keeps
            // whatever background the container already had, possibly from a previous bind.
            when (coachPlayerList?.coachPlayerListType) {
                CoachSelectionType.LINEUP.type -> container?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_gradient_lineup)
                CoachSelectionType.SQUAD.type -> container?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_gradient_squad)
            }
        }
    }
}
