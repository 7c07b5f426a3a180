/*
 * Lists the post card types the JSON "type" field can name, each paired with the PostCard subclass
 * that models it. The Json annotation gives the wire string and childClass the model class. Adding
 * a type means adding a constant together with an existing PostCard subclass. PostCard.type starts
 * as UNKNOWN.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.beltetia.domain.models.moshi.FallbackEnum

@Suppress("EnumNaming")
@FallbackEnum(name = "UNKNOWN")
enum class PostCardType(val childClass: Class<out PostCard>) {
    /**
     * Each wire string is the lower-case form of its constant name, for example tile_ranking for
     * TILE_RANKING. Declaration order sets each constant's ordinal and the order of values(), so
     * inserting a constant shifts the ordinals of every constant after it.
     */
    @Json(name = "header") HEADER(HeaderPostCard::class.java),
    @Json(name = "cta") CTA(CtaPostCard::class.java),
    @Json(name = "grid") GRID(GridPostCard::class.java),
    @Json(name = "carousel") CAROUSEL(CarouselPostCard::class.java),
    @Json(name = "tile_ranking") TILE_RANKING(TileRankingPostCard::class.java),
    @Json(name = "tile_cta") TILE_CTA(TileCtaPostCard::class.java),
    @Json(name = "tile_alert") TILE_ALERT(TileAlertPostCard::class.java),
    /**
     * Tile and full forms of one subject, such as TILE_PLAYER and PLAYER, are separate constants
     * with separate classes, so the wire string alone picks which model is used.
     */
    @Json(name = "tile_player") TILE_PLAYER(TilePlayerPostCard::class.java),
    @Json(name = "tile_scout") TILE_SCOUT(TileScoutPostCard::class.java),
    @Json(name = "tile_coach") TILE_COACH(TileCoachPostCard::class.java),
    @Json(name = "tile_ambassador") TILE_AMBASSADOR(TileAmbassadorPostCard::class.java),
    @Json(name = "tile_league") TILE_LEAGUE(TileLeaguePostcard::class.java),
    @Json(name = "league") LEAGUE(LeaguePostcard::class.java),
    @Json(name = "tile_team_form_guide") TILE_TEAM_FORM_GUIDE(TileTeamFormGuidePostCard::class.java),
    @Json(name = "team_form_guide") TEAM_FORM_GUIDE(TeamFormGuidePostCard::class.java),
    @Json(name = "onboarding_cta") ONBOARDING_CTA(OnboardingCtaPostCard::class.java),
    @Json(name = "player") PLAYER(PlayerPostCard::class.java),
    @Json(name = "scout") SCOUT(ScoutPostCard::class.java),
    @Json(name = "coach") COACH(CoachPostCard::class.java),
    @Json(name = "event") EVENT(EventPostCard::class.java),
    @Json(name = "ambassador") AMBASSADOR(AmbassadorPostCard::class.java),
    @Json(name = "partner_channel") PARTNER_CHANNEL(PartnerChannelPostCard::class.java),
    @Json(name = "media") MEDIA(MediaPostCard::class.java),
    @Json(name = "mvp_team") MVP_TEAM(MvpTeamPostCard::class.java),
    @Json(name = "endorse_match_skill_multiple") ENDORSE_MATCH_SKILL_MULTIPLE(EndorseMatchSkillMultiplePostCard::class.java),
    @Json(name = "tile_trophy") TILE_TROPHY(TileTrophyPostCard::class.java),
    @Json(name = "trophy") TROPHY(TrophyPostCard::class.java),
    @Json(name = "rankings_list") RANKINGS_LIST(RankingsPostCard::class.java),
    /**
     * RANKINGS_LIST and PLAYERS_RANKED are the only two constants sharing a class, so a lookup
     * from RankingsPostCard cannot tell which of them a card came from.
     */
    @Json(name = "players_ranked") PLAYERS_RANKED(RankingsPostCard::class.java),
    @Json(name = "recommended_trials") RECOMMENDED_TRIALS(RecommendedTrialsPostCard::class.java),
    @Json(name = "match_input_cta") MATCH_INPUT_CTA(CtaMatchInputPostCard::class.java),
    @Json(name = "match_checklist") MATCH_CHECKLIST(MatchChecklistInputPostCard::class.java),
    @Json(name = "join_team") JOIN_TEAM(JoinTeamPostCard::class.java),
    @Json(name = "opponent_report") OPPONENT_REPORT(OpponentReportPostCard::class.java),
    @Json(name = "power_zones") POWER_ZONES(PowerZonesPostCard::class.java),
    @Json(name = "facts") FACTS(FactsPostCard::class.java),
    /**
     * The class name drops the TEAM prefix here, so it cannot be derived from the constant name.
     */
    @Json(name = "team_head_to_head") TEAM_HEAD_TO_HEAD(HeadToHeadPostCard::class.java),
    @Json(name = "match_squad_list") MATCH_SQUAD_LIST(MatchSquadListPostCard::class.java),
    @Json(name = "opponent_report_header") OPPONENT_REPORT_HEADER(OpponentReportHeaderPostCard::class.java),
    @Json(name = "top_3_players") TOP_3_PLAYERS(Top3PlayersPostCard::class.java),
    @Json(name = "empty_state") EMPTY_STATE(EmptyStatePostCard::class.java),
    @Json(name = "event_header") EVENT_HEADER(EventHeaderPostCard::class.java),
    @Json(name = "event_information") EVENT_INFORMATION(EventInformationPostCard::class.java),
    @Json(name = "user_list") USER_LIST(UserListPostCard::class.java),
    @Json(name = "members_list") MEMBERS_LIST(MembersListPostCard::class.java),
    @Json(name = "scouts_list") SCOUTS_LIST(ScoutsListPostCard::class.java),
    /**
     * squad_list_position_group is modeled by SquadListPostCard, a different class from the
     * MatchSquadListPostCard used by match_squad_list.
     */
    @Json(name = "squad_list_position_group") SQUAD_LIST_POSITION_GROUP(SquadListPostCard::class.java),
    @Json(name = "portrait_media") PORTRAIT_MEDIA(PortraitMediaPostCard::class.java),
    @Json(name = "portrait_add_media_cta") PORTRAIT_ADD_MEDIA_CTA(PortraitAddMediaCtaPostCard::class.java),
    @Json(name = "portrait_media_placeholder") PORTRAIT_MEDIA_PLACEHOLDER(PortraitMediaPlaceholderPostCard::class.java),
    @Json(name = "saturation_story") SATURATION_STORY(SaturationStoryPostCard::class.java),
    @Json(name = "episode") EPISODE(EpisodePostCard::class.java),
    @Json(name = "small_episode") SMALL_EPISODE(SmallEpisodePostCard::class.java),
    @Json(name = "invite_players") INVITE_PLAYERS(InvitePlayersPostCard::class.java),
    /**
     * feature_highlight maps to RequestHighlightPostCard, another case where the class name does
     * not follow the constant.
     */
    @Json(name = "feature_highlight") FEATURE_HIGHLIGHT(RequestHighlightPostCard::class.java),
    /**
     * Has no Json name, so Moshi matches this constant by its name SUPPORTER_EMPTY_STATE; it is
     * modeled by a class separate from EMPTY_STATE's EmptyStatePostCard.
     */
    SUPPORTER_EMPTY_STATE(SupporterEmptyStatePostCard::class.java),
    @Json(name = "man_of_the_match") MAN_OF_THE_MATCH(ManOfTheMatchPostCard::class.java),
    @Json(name = "element") ELEMENT(ElementPostCard::class.java),
    @Json(name = "player_absolute_stats") PLAYER_ABSOLUTE_STATS(PlayerAbsoluteStatsPostCard::class.java),
    @Json(name = "player_relative_stats") PLAYER_RELATIVE_STATS(PlayerRelativeStatsPostCard::class.java),
    @Json(name = "profile_preview") PROFILE_PREVIEW(ProfilePreviewPostCard::class.java),
    @Json(name = "dual_cta") DUAL_CTA(DualCtaPostCard::class.java),
    @Json(name = "progress_cta") PROGRESS_CTA(ProgressCtaPostCard::class.java),
    @Json(name = "fixed_ranking") FIXED_RANKING(FixedRankingPostCard::class.java),
    @Json(name = "match") MATCH(MatchPostCard::class.java),
    @Json(name = "player_of_the_period") PLAYER_OF_THE_PERIOD(PlayerOfThePeriodPostCard::class.java),
    @Json(name = "form_guide") FORM_GUIDE(FormGuidePostCard::class.java),
    @Json(name = "teams_list") TEAMS_LIST(TeamsListPostCard::class.java),
    @Json(name = "information_list") INFORMATION_LIST(InformationListPostCard::class.java),
    @Json(name = "partner_channel_event_measurements") PARTNER_CHANNEL_EVENT_MEASUREMENTS(PartnerChannelEventMeasurementsPostCard::class.java),
    @Json(name = "shield") SHIELD(ShieldPostCard::class.java),
    @Json(name = "application_header") APPLICATION_HEADER(ApplicationHeaderPostCard::class.java),
    /**
     * biography maps to BiographyHeaderPostCard, not to a class named after the constant.
     */
    @Json(name = "biography") BIOGRAPHY(BiographyHeaderPostCard::class.java),
    @Json(name = "free_text") FREE_TEXT(FreeTextPostCard::class.java),
    @Json(name = "supported_user") SUPPORTED_USER(SupportedUserPostCard::class.java),
    @Json(name = "shortlist") SHORTLIST(ShortlistPostCard::class.java),
    @Json(name = "journey") JOURNEY(JourneyPostCard::class.java),
    @Json(name = "feed_image") FEED_IMAGE(FeedImagePostCard::class.java),
    @Json(name = "feed_video") FEED_VIDEO(FeedVideoPostCard::class.java),
    @Json(name = "feed_post") FEED_POST(FeedPostCard::class.java),
    @Json(name = "team_saturation_locked") TEAM_SATURATION_LOCKED(TeamSaturationLockedPostCard::class.java),
    @Json(name = "invite") INVITE(InvitePostCard::class.java),
    /**
     * UNKNOWN has its own wire string, so a payload can name it directly; its class is
     * UnknownPostCard.
     */
    @Json(name = "unknown") UNKNOWN(UnknownPostCard::class.java)
}
