/*
 * Renders a shareable match-selection card from one ShareMatchViewObject: the constructor inflates
 * a fixed layout, and bind fills its titles, club logos, kickoff time, coach details and two
 * player columns. The card type string picks the background and title. Real players and then fake
 * players are walked with one shared position count, which decides both the column and the cutoff.
 * bind clears both columns first, so calling it again replaces the rows rather than adding to
 * them.
 */
package com.beltetia.beltetia.views.card.elementviews.playerselection

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.elements.coach.playerselection.CoachSelectionType
import com.beltetia.domain.models.card.elements.coach.playerselection.RemotePlayerSelection
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.util.StringUtils
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.utils.extensions.isEven
import com.beltetia.ui.util.loadImage
import com.beltetia.ui.view.card.elementviews.playerselection.CoachSectionListItemView
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.coach_player_selection_share_view.view.*
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The cap applies to the position in the combined players-then-fake-players order, not to the
 * number of rows added, so unselected entries still use up positions.
 */
const val MAX_ALLOWED_PLAYERS_IN_VIEW = 14

class CoachPlayerShareSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Holds the data from the latest bind call.
     */
    private var shareMatchViewObject: ShareMatchViewObject? = null

    init {
        // Inflating into this view creates the children that the synthetic view references in bind
        // resolve to, so it has to happen before bind runs.
        View.inflate(context, R.layout.coach_player_selection_share_view, this)
    }

    fun bind(data: ShareMatchViewObject) {
        this.shareMatchViewObject = data
        // This compares the raw string with each enum's type value. If the string matches neither
        // LINEUP nor SQUAD, the background and title are left as they were.
        if(data.coachSelectionType == CoachSelectionType.LINEUP.type) {
            container?.background = ContextCompat.getDrawable(context, R.drawable.share_player_selection_lineup_bg)
            selection_type_list_title?.text = App.getLocalizedString(R.string.coach_player_lineup_title)
        } else if(data.coachSelectionType == CoachSelectionType.SQUAD.type) {
            container?.background = ContextCompat.getDrawable(context, R.drawable.share_player_selection_squad_bg)
            selection_type_list_title?.text = App.getLocalizedString(R.string.coach_player_squad_title)
        }

        match_tag_title?.text = data.matchTag

        left_logo_view?.logoImageView?.loadImage(data.leftLogoUrl)
        left_club_name?.text = data.leftClubName

        right_logo_view?.set(data.rightLogoUrl)
        right_club_name?.text = data.rightClubName

        // Full weekday with a 24-hour clock, in the default locale: 15:30 on a
        // Saturday shows as "Saturday 15.30".
        val format = SimpleDateFormat("EEEE HH.mm")

        kickoff_tv?.text = format.format(data.kickOffText)
        match_type_tv?.text = StringUtils.capitalize(data.matchTypeText)


        selection_type_list_subtitle?.text = data.clubSelectionName

        coach_profile_image?.loadImage(data.coachProfileUrl)
        coach_profile_name?.text = data.coachProfileName

        // Both columns are emptied before the loops refill them, so rows from an earlier bind do
        // not remain.
        left_container?.removeAllViews()
        right_container?.removeAllViews()

        // Even positions go to the left column and odd positions to the right. Because the
        // position counts unselected players too, the two columns can end up different lengths.
        data.players.forEachIndexed { index, selectablePlayer ->
            if (index >= MAX_ALLOWED_PLAYERS_IN_VIEW) return@forEachIndexed
            if (selectablePlayer.selected) {
                val child = CoachSectionListItemView(
                    context,
                    selectablePlayer.user.pictureUrl,
                    selectablePlayer.user.fullName
                )
                if (index.isEven()) {
                    left_container?.addView(child)
                } else {
                    right_container?.addView(child)
                }
            }
        }

        // Fake players continue the position count after the last real player. For example, with
        // 10 players, fake index 3 becomes position 13, which is odd and goes right, while fake
        // index 4 becomes position 14 and is skipped.
        val fakePlayerStartingIndex = data.players.size
        data.fakePlayers.forEachIndexed { index, selectablePlayer ->
            val viewIndex = fakePlayerStartingIndex + index
            if (viewIndex >= MAX_ALLOWED_PLAYERS_IN_VIEW) return@forEachIndexed
            // Only selected fake players get a row, but unselected ones still advance the position
            // count.
            if (selectablePlayer.selected) {
                val child = CoachSectionListItemView(
                    context,
                    selectablePlayer.fakeUser.profilePicture,
                    selectablePlayer.fakeUser.name
                )
                if (viewIndex.isEven()) {
                    left_container?.addView(child)
                } else {
                    right_container?.addView(child)
                }
            }
        }
    }

    // region Parcel

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class ShareMatchViewObject(
        val coachSelectionType: String, // lineup or squad
        val matchTag: String,
        val leftLogoUrl: String,
        val leftClubName: String,
        val rightLogoUrl: String,
        val rightClubName: String,
        val kickOffText: Date,
        val matchTypeText: String,
        val clubSelectionName: String,
        val coachProfileUrl: String,
        val coachProfileName: String,
        val players: List<RemotePlayerSelection.SelectablePlayer>,
        val fakePlayers: List<RemotePlayerSelection.SelectableFakePlayer>
    ) : Parcelable

// endregion
}
