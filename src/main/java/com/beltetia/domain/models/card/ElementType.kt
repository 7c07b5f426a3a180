/*
 * Lists every kind of card element the app knows and ties each kind to the Element subclass that
 * models it. Each constant's @Json name is the string Moshi reads from and writes to JSON for that
 * constant, and its type field holds the class for that element's data. Several JSON names share
 * one class, so a class alone does not identify a single constant. POST_CARD has no @Json name, so
 * Moshi uses the constant name itself for it, and PostCard.toElement in this package assigns it in
 * code.
 */
package com.beltetia.domain.models.card

import com.squareup.moshi.Json
import com.beltetia.domain.models.card.elements.AboutElement
import com.beltetia.domain.models.card.elements.AchievementElement
import com.beltetia.domain.models.card.elements.ApplicationHeaderElement
import com.beltetia.domain.models.card.elements.ArticleElement
import com.beltetia.domain.models.card.elements.BioAttributeElement
import com.beltetia.domain.models.card.elements.BioAttributeHeaderElement
import com.beltetia.domain.models.card.elements.BodyTextElement
import com.beltetia.domain.models.card.elements.CallToActionElement
import com.beltetia.domain.models.card.elements.CareerOverviewElement
import com.beltetia.domain.models.card.elements.CenteredHeaderElement
import com.beltetia.domain.models.card.elements.CoachPlayerListElement
import com.beltetia.domain.models.card.elements.CreateMatchCTAElement
import com.beltetia.domain.models.card.elements.DescriptiveCallToActionElement
import com.beltetia.domain.models.card.elements.DescriptiveHeaderElement
import com.beltetia.domain.models.card.elements.EventElement
import com.beltetia.domain.models.card.elements.EventRequirementsElement
import com.beltetia.domain.models.card.elements.FeaturedProfilesElement
import com.beltetia.domain.models.card.elements.FooterElement
import com.beltetia.domain.models.card.elements.FreeTextElement
import com.beltetia.domain.models.card.elements.GalleryElement
import com.beltetia.domain.models.card.elements.HeaderElement
import com.beltetia.domain.models.card.elements.HighlightedSkillsElement
import com.beltetia.domain.models.card.elements.HorizontalCarouselElement
import com.beltetia.domain.models.card.elements.ImageHeaderElement
import com.beltetia.domain.models.card.elements.InlineActionElement
import com.beltetia.domain.models.card.elements.InlineHeaderElement
import com.beltetia.domain.models.card.elements.InvitePlayersElement
import com.beltetia.domain.models.card.elements.JoinTeamElement
import com.beltetia.domain.models.card.elements.LargeInlineHeaderElement
import com.beltetia.domain.models.card.elements.LeagueTableHeaderElement
import com.beltetia.domain.models.card.elements.LeagueTableRowElement
import com.beltetia.domain.models.card.elements.LineupElement
import com.beltetia.domain.models.card.elements.LinkElement
import com.beltetia.domain.models.card.elements.MatchCoachInviteCtaElement
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.card.elements.MatchResultFooterElement
import com.beltetia.domain.models.card.elements.MatchSkillElement
import com.beltetia.domain.models.card.elements.MotMVotingCountDownElement
import com.beltetia.domain.models.card.elements.MotMVotingResultElement
import com.beltetia.domain.models.card.elements.MultipleCallToActionsElement
import com.beltetia.domain.models.card.elements.MultipleTitleSubtitleElement
import com.beltetia.domain.models.card.elements.NewSeasonInfoElement
import com.beltetia.domain.models.card.elements.NotFoundElement
import com.beltetia.domain.models.card.elements.NoteElement
import com.beltetia.domain.models.card.elements.OwnerHeaderElement
import com.beltetia.domain.models.card.elements.PlayerElement
import com.beltetia.domain.models.card.elements.PlayerShieldElement
import com.beltetia.domain.models.card.elements.RankedPlayerElement
import com.beltetia.domain.models.card.elements.RatingElement
import com.beltetia.domain.models.card.elements.SimpleHeaderElement
import com.beltetia.domain.models.card.elements.SmallBoxedHeaderElement
import com.beltetia.domain.models.card.elements.SmallHeaderElement
import com.beltetia.domain.models.card.elements.StoryFooterElement
import com.beltetia.domain.models.card.elements.SupportedUserElement
import com.beltetia.domain.models.card.elements.SupporterEmptyStateElement
import com.beltetia.domain.models.card.elements.TaggedUserElement
import com.beltetia.domain.models.card.elements.TeamElement
import com.beltetia.domain.models.card.elements.TeamFormGuideElement
import com.beltetia.domain.models.card.elements.TeamPerformanceRadarChartElement
import com.beltetia.domain.models.card.elements.TeamRowElement
import com.beltetia.domain.models.card.elements.TextCtaElement
import com.beltetia.domain.models.card.elements.TileAlertElement
import com.beltetia.domain.models.card.elements.TileCtaElement
import com.beltetia.domain.models.card.elements.TileRankingElement
import com.beltetia.domain.models.card.elements.TrophiesElement
import com.beltetia.domain.models.card.elements.TwoColumnPropertyListElement
import com.beltetia.domain.models.card.elements.TwoColumnTitleSubtitleElement
import com.beltetia.domain.models.card.elements.UnsupportedElement
import com.beltetia.domain.models.card.elements.coach.TeamPerformanceHistoryChartElement
import com.beltetia.domain.models.moshi.FallbackEnum

@FallbackEnum(name = "unsupported")
enum class ElementType(
    var type: Class<out Element<*>>
) {
    @Json(name = "carousel") CAROUSEL(HorizontalCarouselElement::class.java),
    @Json(name = "inline_action") INLINE_ACTION(InlineActionElement::class.java),
    @Json(name = "match_result") MATCH_RESULT(MatchResultElement::class.java),
    @Json(name = "header") HEADER(HeaderElement::class.java),
    @Json(name = "owner_header") OWNER_HEADER(OwnerHeaderElement::class.java),
    /**
     * GALLERY and GALLERY_PREVIEW on the next line both use GalleryElement. They remain separate
     * constants, so code can still tell the two kinds apart by ElementType even though their data
     * class is the same.
     */
    @Json(name = "gallery") GALLERY(GalleryElement::class.java),
    @Json(name = "gallery_preview") GALLERY_PREVIEW(GalleryElement::class.java),
    @Json(name = "footer") FOOTER(FooterElement::class.java),
    @Json(name = "story_footer") STORY_FOOTER(StoryFooterElement::class.java),
    /**
     * This is the constant whose JSON name, "unsupported", matches the name passed to FallbackEnum
     * on the enum.
     */
    @Json(name = "unsupported") UNSUPPORTED(UnsupportedElement::class.java),
    @Json(name = "achievement") ACHIEVEMENT(AchievementElement::class.java),
    @Json(name = "join_team") JOIN_TEAM(JoinTeamElement::class.java),
    @Json(name = "new_season_info") NEW_SEASON_INFO(NewSeasonInfoElement::class.java),
    @Json(name = "body_text") BODY_TEXT(BodyTextElement::class.java),
    @Json(name = "free_text") FREE_TEXT(FreeTextElement::class.java),
    @Json(name = "small_header") SMALL_HEADER(SmallHeaderElement::class.java),
    @Json(name = "inline_header") INLINE_HEADER(InlineHeaderElement::class.java),
    @Json(name = "large_inline_header") LARGE_INLINE_HEADER(LargeInlineHeaderElement::class.java),
    @Json(name = "centered_header") CENTERED_HEADER(CenteredHeaderElement::class.java),
    /**
     * CAREER_STATS and CAREER_OVERVIEW_2 share CareerOverviewElement. For example, "career_stats"
     * and "career_overview_2" parse to two different constants whose type is the same class.
     */
    @Json(name = "career_stats") CAREER_STATS(CareerOverviewElement::class.java),
    @Json(name = "career_overview_2") CAREER_OVERVIEW_2(CareerOverviewElement::class.java),
    @Json(name = "image_header") IMAGE_HEADER(ImageHeaderElement::class.java),
    @Json(name = "simple_header") SIMPLE_HEADER(SimpleHeaderElement::class.java),
    @Json(name = "player") PLAYER(PlayerElement::class.java),
    @Json(name = "ranked_player") RANKED_PLAYER(RankedPlayerElement::class.java),
    @Json(name = "league_table_header") LEAGUE_TABLE_HEADER(LeagueTableHeaderElement::class.java),
    /**
     * The header and the rows of a league table are separate constants with separate classes, so a
     * table in a card is a LEAGUE_TABLE_HEADER element followed by LEAGUE_TABLE_ROW elements, not
     * a single element.
     */
    @Json(name = "league_table_row") LEAGUE_TABLE_ROW(LeagueTableRowElement::class.java),
    @Json(name = "call_to_action") CALL_TO_ACTION(CallToActionElement::class.java),
    @Json(name = "motm_voting_count_down") MOTM_VOTING_COUNT_DOWN(MotMVotingCountDownElement::class.java),
    @Json(name = "motm_voting_result") MOTM_VOTING_RESULT(MotMVotingResultElement::class.java),
    @Json(name = "link") LINK(LinkElement::class.java),
    @Json(name = "about") ABOUT(AboutElement::class.java),
    @Json(name = "team_row") TEAM_ROW(TeamRowElement::class.java),
    @Json(name = "descriptive_call_to_action") DESCRIPTIVE_CALL_TO_ACTION(DescriptiveCallToActionElement::class.java),
    @Json(name = "multiple_call_to_actions") MULTIPLE_CALL_TO_ACTIONS(MultipleCallToActionsElement::class.java),
    @Json(name = "lineup") LINEUP(LineupElement::class.java),
    @Json(name = "featured_profiles") FEATURED_PROFILES(FeaturedProfilesElement::class.java),
    @Json(name = "article") ARTICLE(ArticleElement::class.java),
    @Json(name = "tagged_user") TAGGED_USER(TaggedUserElement::class.java),
    @Json(name = "text_cta") TEXT_CTA(TextCtaElement::class.java),
    @Json(name = "rating") RATING(RatingElement::class.java),
    /**
     * "new_in_season" gives NEW_IN_SEASON, which shares NewSeasonInfoElement with NEW_SEASON_INFO
     * declared above, so both strings yield elements with the same data class.
     */
    @Json(name = "new_in_season") NEW_IN_SEASON(NewSeasonInfoElement::class.java),
    @Json(name = "descriptive_header") DESCRIPTIVE_HEADER(DescriptiveHeaderElement::class.java),
    @Json(name = "coach_player_list") COACH_PLAYER_LIST(CoachPlayerListElement::class.java),
    @Json(name = "team_performance_radar_chart") TEAM_PERFORMANCE_RADAR_CHART(TeamPerformanceRadarChartElement::class.java),
    @Json(name = "team_performance_history_chart") TEAM_PERFORMANCE_HISTORY_CHART(TeamPerformanceHistoryChartElement::class.java),
    /**
     * MATCH_RESULT_FOOTER uses its own class, MatchResultFooterElement, which is distinct from the
     * MatchResultElement used by MATCH_RESULT.
     */
    @Json(name = "match_result_footer") MATCH_RESULT_FOOTER(MatchResultFooterElement::class.java),
    @Json(name = "create_match_cta") CREATE_MATCH_CTA(CreateMatchCTAElement::class.java),
    @Json(name = "team") TEAM(TeamElement::class.java),
    @Json(name = "event") EVENT(EventElement::class.java),
    @Json(name = "multiple_title_subtitle") MULTIPLE_TITLE_SUBTITLE(MultipleTitleSubtitleElement::class.java),
    @Json(name = "tile_alert") TILE_ALERT(TileAlertElement::class.java),
    @Json(name = "tile_cta") TILE_CTA(TileCtaElement::class.java),
    @Json(name = "tile_ranking") TILE_RANKING(TileRankingElement::class.java),
    @Json(name = "two_column_title_subtitle") TWO_COLUMN_TITLE_SUBTITLE(TwoColumnTitleSubtitleElement::class.java),
    @Json(name = "two_column_property_list") TWO_COLUMN_PROPERTY_LIST(TwoColumnPropertyListElement::class.java),
    @Json(name = "team_form_guide") TEAM_FORM_GUIDE(TeamFormGuideElement::class.java),
    @Json(name = "trophies") TROPHIES(TrophiesElement::class.java),
    @Json(name = "event_requirements") EVENT_REQUIREMENTS(EventRequirementsElement::class.java),
    @Json(name = "small_boxed_header") SMALL_BOXED_HEADER(SmallBoxedHeaderElement::class.java),
    @Json(name = "match_skill") MATCH_SKILL(MatchSkillElement::class.java),
    @Json(name = "match_coach_invite_cta") MATCH_COACH_INVITE_CTA(MatchCoachInviteCtaElement::class.java),
    @Json(name = "note") NOTE(NoteElement::class.java),
    /**
     * The JSON name "shield" maps to PlayerShieldElement. The constant and class names differ, so
     * searching for the class name will not find this JSON string.
     */
    @Json(name = "shield") SHIELD(PlayerShieldElement::class.java),
    @Json(name = "application_header") APPLICATION_HEADER(ApplicationHeaderElement::class.java),
    /**
     * "not_found" is its own constant with NotFoundElement. It is separate from UNSUPPORTED, so a
     * JSON string of "not_found" yields NOT_FOUND rather than the constant named in FallbackEnum.
     */
    @Json(name = "not_found") NOT_FOUND(NotFoundElement::class.java),
    @Json(name = "bio_attribute_header") BIO_ATTRIBUTE_HEADER(BioAttributeHeaderElement::class.java),
    @Json(name = "bio_attribute") BIO_ATTRIBUTE(BioAttributeElement::class.java),
    @Json(name = "highlighted_skills") HIGHLIGHTED_SKILLS(HighlightedSkillsElement::class.java),
    @Json(name = "invite_players") INVITE_PLAYERS(InvitePlayersElement::class.java),
    /**
     * "onboarding_cta" maps to SupporterEmptyStateElement, whose name does not match the constant.
     * Searching for the JSON string is the way to find where this class is selected.
     */
    @Json(name = "onboarding_cta") ONBOARDING_CTA(SupporterEmptyStateElement::class.java),
    @Json(name = "supported_user") SUPPORTED_USER(SupportedUserElement::class.java),
    POST_CARD(PostCardElement::class.java)
}
