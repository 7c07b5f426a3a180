/*
 * Renders an MVP-team postcard. `bind` fills a background image and three title lines from the
 * card's data, then hands the formation's players to the infield lineup view. It wires a tap on
 * any player to open that player's user and log a tracking event. If the card has no data, `bind`
 * returns right after the superclass bind and leaves the views unchanged. The view counts as
 * loaded once the background image holds a drawable, and that same image is the brand impression
 * view.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.lineup.NewPlayer
import com.beltetia.domain.models.postcard.MvpTeamPostCard
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.lineup.FormationView
import kotlinx.android.synthetic.main.postcard_mvp_team.*

class MvpTeamPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AchievementPostCardView<MvpTeamPostCard>(context, attrs, defStyle) {

    // Null entries in the player list are dropped before it reaches the formation view, and a null
    // list is passed through as null.
    private fun setPlayers(players: List<NewPlayer?>?, type: MvpTeamPostCard.Type?, source: Origin?) {
        lineup_infield_view.showClubLogo = true
        lineup_infield_view.onPlayerClickListener = object : FormationView.OnPlayerClickListener {
            override fun onPlayerClicked(player: NewPlayer) {
                // The user is flagged deeplinkable just before `execute`, so the tap can open it
                // with `ViewOrigin.MVP_TEAM` as its origin. The tracking call below reports the
                // card's own source instead.
                player.user?.deeplinkable = true
                player.user?.execute(context, source = ViewOrigin.MVP_TEAM)

                // A null type sends a null tracking name.
                Tracker.mvpTeamPlayerTapped(type?.trackingName, source)
            }
        }
        // `deeplinkable = false` is passed here, while the click listener set above flags each
        // tapped user as deeplinkable itself.
        lineup_infield_view.setPlayers(players?.filterNotNull(), deeplinkable = false)
    }

    override fun bind(card: MvpTeamPostCard) {
        super.bind(card)

        val data = card.data ?: return

        data.backgroundImageUrl?.let {
            image_background.loadImage(it)
        }

        text_view_date.text = data.firstTitle
        title_tv.text = data.secondTitle
        subtitle_tv.text = data.thirdTitle

        setPlayers(data.formation?.players, data.type, card.source)
    }

    override fun layout() = R.layout.postcard_mvp_team

    // The safe call returns false rather than failing when the background view is absent.
    override fun isLoaded(): Boolean = image_background?.drawable != null

    override val brandImpressionView: View get() = image_background
}
