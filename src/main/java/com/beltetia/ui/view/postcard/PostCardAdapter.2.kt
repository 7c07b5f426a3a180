package com.beltetia.ui.view.postcard

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.PostCardType
import com.beltetia.ui.view.PostCardView

/**
 * Diff rules for lists of post cards; each card's type stands in for a stable id.
 */
val POST_CARD_DIFF_CALLBACK = object : DiffUtil.ItemCallback<PostCard>() {
    override fun areItemsTheSame(
        oldItem: PostCard,
        newItem: PostCard
    ): Boolean {
        // Identity is the card type alone. A new card of the same type is treated as an update of
        // the old one, so its view is rebound rather than removed and inserted. Two cards of one
        // type in a list cannot be told apart here.
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(
        oldItem: PostCard,
        newItem: PostCard
    ): Boolean {
        // A card flagged with requestViewRefresh never counts as unchanged, even when it equals
        // the old card, so its view is always rebound.
        return oldItem == newItem && newItem.requestViewRefresh.not()
    }

    override fun getChangePayload(oldItem: PostCard, newItem: PostCard): PostCard {
        // Returning a non-null payload passes the new card to the partial bind. With the default
        // item animator, the existing view holder is then reused in place, with no cross-fade
        // between two holders.
        return newItem
    }

}

/**
 * The cast only erases the specific card type. A card whose class does not match the view made for
 * its type fails only when it is bound.
 */
@Suppress("UNCHECKED_CAST")
fun PostCardType.newView(context: Context): PostCardView<PostCard> {
    // This `when` has no else branch, so it must list every PostCardType. Adding an entry breaks
    // the build until it is mapped here.
    var view = when(this) {
        PostCardType.HEADER -> HeaderPostCardView(context)
        PostCardType.CTA -> CtaPostCardView(context)
        PostCardType.GRID -> GridPostCardView(context)
        PostCardType.CAROUSEL -> CarouselPostCardView(context)
        PostCardType.TILE_RANKING -> TileRankingPostCardView(context)
        PostCardType.TILE_CTA -> TileCtaPostCardView(context)
        PostCardType.TILE_ALERT -> TileAlertPostCardView(context)
        PostCardType.TILE_PLAYER -> TilePlayerPostCardView(context)
        PostCardType.TILE_SCOUT -> TileScoutPostCardView(context)
        PostCardType.TILE_COACH -> TileCoachPostCardView(context)
        PostCardType.TILE_AMBASSADOR -> TileAmbassadorPostCardView(context)
        PostCardType.TILE_LEAGUE -> TileLeaguePostcardView(context)
        PostCardType.LEAGUE -> LeaguePostcardView(context)
        PostCardType.TILE_TEAM_FORM_GUIDE -> TileTeamFormGuidePostCardView(context)
        PostCardType.TEAM_FORM_GUIDE -> TeamFormGuidePostCardView(context)
        PostCardType.ONBOARDING_CTA -> OnboardingCtaPostCardView(context)
        PostCardType.PLAYER -> PlayerPostCardView(context)
        PostCardType.SCOUT -> ScoutPostCardView(context)
        PostCardType.COACH -> CoachPostCardView(context)
        PostCardType.EVENT -> EventPostCardView(context)
        PostCardType.AMBASSADOR -> AmbassadorPostCardView(context)
        PostCardType.PARTNER_CHANNEL -> PartnerChannelPostCardView(context)
        PostCardType.MEDIA -> MediaPostCardView(context)
        PostCardType.MVP_TEAM -> MvpTeamPostCardView(context)
        PostCardType.ENDORSE_MATCH_SKILL_MULTIPLE -> EndorseMatchSkillMultiplePostCardView(context)
        PostCardType.TILE_TROPHY -> TileTrophyPostCardView(context)
        PostCardType.TROPHY -> TrophyPostCardView(context)
        // RANKINGS_LIST and PLAYERS_RANKED share one view class.
        PostCardType.RANKINGS_LIST -> RankingsPostCardView(context)
        PostCardType.PLAYERS_RANKED -> RankingsPostCardView(context)
        PostCardType.RECOMMENDED_TRIALS -> RecommendedTrialsPostCardView(context)
        PostCardType.MATCH_INPUT_CTA -> CtaMatchInputPostCardView(context)
        PostCardType.MATCH_CHECKLIST -> ChecklistMatchInputPostCardView(context)
        PostCardType.JOIN_TEAM -> JoinTeamPostCardView(context)
        PostCardType.OPPONENT_REPORT -> OpponentReportPostCardView(context)
        PostCardType.POWER_ZONES -> PowerZonesPostCardView(context)
        PostCardType.FACTS -> FactsPostCardView(context)
        PostCardType.OPPONENT_REPORT_HEADER -> OpponentReportHeaderPostCardView(context)
        PostCardType.MATCH_SQUAD_LIST -> MatchSquadListPostCardView(context)
        PostCardType.TEAM_HEAD_TO_HEAD -> HeadToHeadPostCardView(context)
        PostCardType.TOP_3_PLAYERS -> Top3PlayersPostCardView(context)
        PostCardType.EMPTY_STATE -> EmptyStatePostCardView(context)
        PostCardType.EVENT_HEADER -> EventHeaderPostCardView(context)
        PostCardType.EVENT_INFORMATION -> EventInformationPostCardView(context)
        PostCardType.USER_LIST -> UserListPostCardView(context)
        PostCardType.MEMBERS_LIST -> MembersListPostCardView(context)
        PostCardType.SCOUTS_LIST -> ScoutsListPostCardView(context)
        PostCardType.SQUAD_LIST_POSITION_GROUP -> SquadListPostCardView(context)
        PostCardType.SATURATION_STORY -> SaturationStoryPostCardView(context)
        PostCardType.EPISODE -> EpisodePostCardView(context)
        PostCardType.SMALL_EPISODE -> SmallEpisodePostCardView(context)
        PostCardType.PORTRAIT_MEDIA -> PortraitMediaPostCardView(context)
        PostCardType.PORTRAIT_MEDIA_PLACEHOLDER -> PortraitMediaPlaceholderPostCardView(context)
        PostCardType.PORTRAIT_ADD_MEDIA_CTA -> PortraitAddMediaCtaPostCardView(context)
        PostCardType.INVITE_PLAYERS -> InvitePlayersPostCardView(context)
        PostCardType.FEATURE_HIGHLIGHT -> RequestHighlightPostCardView(context)
        PostCardType.MAN_OF_THE_MATCH -> ManOfTheMatchPostCardView(context)
        PostCardType.SUPPORTER_EMPTY_STATE -> SupporterEmptyStatePostCardView(context)
        PostCardType.ELEMENT -> ElementPostCardView(context)
        PostCardType.PLAYER_ABSOLUTE_STATS -> PlayerAbsoluteStatsPostCardView(context)
        PostCardType.PLAYER_RELATIVE_STATS -> PlayerRelativeStatsPostCardView(context)
        PostCardType.PROFILE_PREVIEW -> ProfilePreviewPostCardView(context)
        PostCardType.DUAL_CTA -> DualCtaPostCardView(context)
        PostCardType.PROGRESS_CTA -> ProgressCtaPostCardView(context)
        PostCardType.MATCH -> MatchPostCardView(context)
        PostCardType.FIXED_RANKING -> FixedRankingPostCardView(context)
        PostCardType.FORM_GUIDE -> FormGuidePostCardView(context)
        PostCardType.PLAYER_OF_THE_PERIOD -> PlayerOfThePeriodPostCardView(context)
        PostCardType.TEAMS_LIST -> TeamsListPostCardView(context)
        PostCardType.INFORMATION_LIST -> InformationListPostCardView(context)
        PostCardType.PARTNER_CHANNEL_EVENT_MEASUREMENTS -> PartnerChannelEventMeasurementsPostCardView(context)
        PostCardType.SHIELD -> ShieldPostCardView(context)
        PostCardType.APPLICATION_HEADER -> ApplicationHeaderPostCardView(context)
        PostCardType.BIOGRAPHY -> BiographyHeaderPostCardView(context)
        PostCardType.FREE_TEXT -> FreeTextPostCardView(context)
        PostCardType.SUPPORTED_USER -> SupportedUserPostCardView(context)
        PostCardType.SHORTLIST -> ShortlistPostCardView(context)
        PostCardType.JOURNEY -> JourneyPostCardView(context)
        // Unrecognised cards still get a view, so building a list never fails on an unknown type.
        PostCardType.UNKNOWN -> UnknownPostCardView(context)
    } as PostCardView<PostCard>

    // The view is created without a parent, so it has no layout params of its own. Without these,
    // the layout manager's defaults would apply instead of full width. MarginLayoutParams leaves
    // room for margins to be set later.
    view.layoutParams = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    return view
}
