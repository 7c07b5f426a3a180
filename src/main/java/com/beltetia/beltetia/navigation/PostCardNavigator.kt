/*
 * Handles taps from three kinds of post card. The match input prompt opens the match input screen.
 * The top three players card can invite teammates through the invite controller or open a player.
 * The squad list card opens a player. Both player routes meet in one private helper that opens the
 * profile screen with the slug and an origin naming which card the tap came from.
 */
package com.beltetia.beltetia.navigation

import android.content.Context
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.postcard.CtaMatchInputPostCard
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.beltetia.views.match.inputv2.MatchInputV2Activity
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.base.start
import com.beltetia.ui.view.postcard.CtaMatchInputPostCardView
import com.beltetia.ui.view.postcard.MatchSquadListPostCardView
import com.beltetia.ui.view.postcard.Top3PlayersPostCardView
import com.beltetia.ui.view.profile.ProfileMainFragment
import javax.inject.Inject

class PostCardNavigator @Inject constructor(val inviteController: InviteController):
    CtaMatchInputPostCardView.Navigator,
    MatchSquadListPostCardView.Navigator,
    Top3PlayersPostCardView.Navigator
{
    // Takes the match slug and the user's team slug from the card data and passes didPlay through
    // unchanged as the did-you-play flag. It starts the activity from the view's own context.
    override fun toMatchInput(from: CtaMatchInputPostCardView, data: CtaMatchInputPostCard.Data, didPlay: Boolean) {
        from.context.startActivity(
            MatchInputV2Activity.newIntent(
                context = from.context,
                matchSlug = data.matchSlug,
                teamSlug = data.userTeamSlug,
                didYouPlay = didPlay,
                source = ViewOrigin.MATCHES
            )
        )
    }

    // Uses the same TOP_3_REWARD origin as this card's player route, so both actions from the top
    // three card report one origin.
    override fun toInviteTeammates(from: Top3PlayersPostCardView, teamSlug: String) {
        inviteController.inviteToTeam(
            context = from.context,
            source = ViewOrigin.TOP_3_REWARD,
            presentationContext = Properties.PresentationContext.USER,
            teamSlug = teamSlug
        )
    }
    // Taps on the squad list are reported with the opponent report origin.
    override fun toUser(from: MatchSquadListPostCardView, userSlug: String) {
        toUser(
            from.context,
            userSlug,
            ViewOrigin.OPPONENT_REPORT
        )
    }

    override fun toUser(from: Top3PlayersPostCardView, userSlug: String) {
        toUser(
            from.context,
            userSlug,
            ViewOrigin.TOP_3_REWARD
        )
    }

    // Only the source differs between callers. For example, a tap on the top three card yields
    // Params(userSlug, null, false, source = TOP_3_REWARD).
    private fun toUser(context: Context, userSlug: String, source: Origin) {
        ProfileMainFragment.start(
            context,
            ProfileMainFragment.Params(userSlug, null, false, source = source)
        )
    }
}
