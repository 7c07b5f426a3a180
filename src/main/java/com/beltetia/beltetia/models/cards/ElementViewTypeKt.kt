/*
 * Maps an element's type to a newly built view for it. The single extension function reads the
 * element's type, picks one view class for that case and constructs it with the given context. In
 * a few cases one view class serves more than one type, and the gallery preview is the only case
 * where the new view is told which type it was built for. The annotation sets the JVM class name
 * of this file's top-level functions to ElementViewTypeKt, so Java code calls
 * ElementViewTypeKt.newView(element, context) instead of the default name derived from the file
 * name, ElementViewTypeKtKt.
 */
@file:JvmName("ElementViewTypeKt")

package com.beltetia.beltetia.models.cards

import android.content.Context
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementType
import com.beltetia.beltetia.views.card.LargeInlineHeaderElementView
import com.beltetia.beltetia.views.card.elementviews.ArticleElementView
import com.beltetia.beltetia.views.card.elementviews.HorizontalCarouselElementView
import com.beltetia.beltetia.views.card.elementviews.LineupElementView
import com.beltetia.beltetia.views.card.elementviews.SmallBoxedHeaderElementView
import com.beltetia.beltetia.views.card.elementviews.SmallHeaderElementView
import com.beltetia.beltetia.views.card.elementviews.StoryFooterElementView
import com.beltetia.beltetia.views.card.elementviews.TaggedUserElementView
import com.beltetia.beltetia.views.card.elementviews.TeamRowElementView
import com.beltetia.beltetia.views.card.elementviews.TextCtaElementView
import com.beltetia.beltetia.views.card.elementviews.TileAlertElementView
import com.beltetia.beltetia.views.card.elementviews.TileCtaElementView
import com.beltetia.beltetia.views.card.elementviews.TileRankingElementView
import com.beltetia.beltetia.views.card.elementviews.descriptive_call.DescriptiveCallToActionElementView
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.card.elementviews.AchievementElementView
import com.beltetia.ui.view.card.elementviews.BodyTextElementView
import com.beltetia.ui.view.card.elementviews.CallToActionElementView
import com.beltetia.ui.view.card.elementviews.CenteredHeaderElementView
import com.beltetia.ui.view.card.elementviews.CoachPlayerListElementView
import com.beltetia.ui.view.card.elementviews.CreateMatchCTAElementView
import com.beltetia.ui.view.card.elementviews.DescriptiveHeaderElementView
import com.beltetia.ui.view.card.elementviews.EventElementView
import com.beltetia.ui.view.card.elementviews.EventRequirementsElementView
import com.beltetia.ui.view.card.elementviews.FooterElementView
import com.beltetia.ui.view.card.elementviews.FreeTextElementView
import com.beltetia.ui.view.card.elementviews.ImageHeaderElementView
import com.beltetia.ui.view.card.elementviews.InlineActionElementView
import com.beltetia.ui.view.card.elementviews.InlineHeaderElementView
import com.beltetia.ui.view.card.elementviews.JoinTeamElementView
import com.beltetia.ui.view.card.elementviews.LeagueTableHeaderElementView
import com.beltetia.ui.view.card.elementviews.LeagueTableRowElementView
import com.beltetia.ui.view.card.elementviews.LinkElementView
import com.beltetia.ui.view.card.elementviews.MatchCoachInviteCtaElementView
import com.beltetia.ui.view.card.elementviews.MatchResultFooterElementView
import com.beltetia.ui.view.card.elementviews.MatchSkillElementView
import com.beltetia.ui.view.card.elementviews.MultipleCallToActionsElementView
import com.beltetia.ui.view.card.elementviews.careeroverview.CareerOverviewElementView
import com.beltetia.ui.view.card.elementviews.gallery.GalleryElementView
import com.beltetia.ui.view.card.elementviews.motm.countdown.MotMVotingCountDownElementView
import com.beltetia.ui.view.card.elementviews.motm.result.MotMVotingResultElementView
import com.beltetia.ui.view.element.AboutElementView
import com.beltetia.ui.view.element.ApplicationHeaderElementView
import com.beltetia.ui.view.element.BioAttributeElementView
import com.beltetia.ui.view.element.BioAttributeHeaderElementView
import com.beltetia.ui.view.element.FeaturedProfilesElementView
import com.beltetia.ui.view.element.HeaderElementView
import com.beltetia.ui.view.element.HighlightedSkillsElementView
import com.beltetia.ui.view.element.InvitePlayersElementView
import com.beltetia.ui.view.element.MatchResultElementView
import com.beltetia.ui.view.element.MultipleTitleSubtitleElementView
import com.beltetia.ui.view.element.NewSeasonInfoElementView
import com.beltetia.ui.view.element.NotFoundElementView
import com.beltetia.ui.view.element.NoteElementView
import com.beltetia.ui.view.element.OwnerHeaderElementView
import com.beltetia.ui.view.element.PlayerElementView
import com.beltetia.ui.view.element.PlayerShieldElementView
import com.beltetia.ui.view.element.PostCardElementView
import com.beltetia.ui.view.element.RankedPlayerElementView
import com.beltetia.ui.view.element.SimpleHeaderElementView
import com.beltetia.ui.view.element.SupportedUserElementView
import com.beltetia.ui.view.element.TeamElementView
import com.beltetia.ui.view.element.TeamFormGuideElementView
import com.beltetia.ui.view.element.TeamPerformanceHistoryChartElementView
import com.beltetia.ui.view.element.TrophiesElementView
import com.beltetia.ui.view.element.TwoColumnPropertyListElementView
import com.beltetia.ui.view.element.TwoColumnTitleSubtitleElementView
import com.beltetia.ui.view.element.UnsupportedElementView
import com.beltetia.ui.view.match.MatchRatingElementView
import com.beltetia.ui.view.postcard.SupporterEmptyStatePostCardView
import com.beltetia.ui.view.widget.EvaluationRadarChartView

/**
 * Callers that hold only an ElementViewFactory reach this mapping through ElementViewType, which
 * delegates here. Each call constructs a new view object, and nothing is cached or reused, so a
 * caller that recycles views must keep them itself. The return type is ElementView<*> because the
 * star projection hides the element's type parameter, so callers bind the view without knowing its
 * concrete data type.
 */
fun Element<*>.newView(context: Context): ElementView<*> {
    // The when is used as an expression with no else branch, so the compiler requires it to cover
    // every ElementType value. Adding a value to ElementType stops this file from compiling until
    // a branch for it is added here. There is no fallback branch, and UNSUPPORTED and NOT_FOUND
    // are handled like any other value.
    return when (type) {
        // Each ElementType value appears in exactly one branch, so the order of the branches does
        // not change the result.
        ElementType.SMALL_BOXED_HEADER -> SmallBoxedHeaderElementView(context)
        ElementType.SMALL_HEADER -> SmallHeaderElementView(context)
        // CAREER_STATS and CAREER_OVERVIEW_2 both get a CareerOverviewElementView, and nothing
        // here tells the view which of the two types it was created for.
        ElementType.CAREER_STATS -> CareerOverviewElementView(context)
        ElementType.CAREER_OVERVIEW_2 -> CareerOverviewElementView(context)
        ElementType.TEAM_FORM_GUIDE -> TeamFormGuideElementView(context)
        ElementType.COACH_PLAYER_LIST -> CoachPlayerListElementView(context)
        ElementType.MATCH_SKILL -> MatchSkillElementView(context)
        ElementType.CAROUSEL -> HorizontalCarouselElementView(context)
        // NEW_IN_SEASON shares NewSeasonInfoElementView with NEW_SEASON_INFO further down.
        // Changing the view class for one of them leaves the other unchanged.
        ElementType.NEW_IN_SEASON -> NewSeasonInfoElementView(context)
        ElementType.TEAM -> TeamElementView(context)
        ElementType.TEAM_ROW -> TeamRowElementView(context)
        ElementType.DESCRIPTIVE_HEADER -> DescriptiveHeaderElementView(context)
        ElementType.OWNER_HEADER -> OwnerHeaderElementView(context)
        ElementType.APPLICATION_HEADER -> ApplicationHeaderElementView(context)
        ElementType.SHIELD -> PlayerShieldElementView(context)
        ElementType.IMAGE_HEADER -> ImageHeaderElementView(context)
        ElementType.BIO_ATTRIBUTE -> BioAttributeElementView(context)
        ElementType.BIO_ATTRIBUTE_HEADER -> BioAttributeHeaderElementView(context)
        ElementType.ABOUT -> AboutElementView(context)
        ElementType.HIGHLIGHTED_SKILLS -> HighlightedSkillsElementView(context)
        ElementType.CREATE_MATCH_CTA -> CreateMatchCTAElementView(context)
        ElementType.LEAGUE_TABLE_HEADER -> LeagueTableHeaderElementView(context)
        ElementType.LEAGUE_TABLE_ROW -> LeagueTableRowElementView(context)
        ElementType.MOTM_VOTING_COUNT_DOWN -> MotMVotingCountDownElementView(context)
        ElementType.MOTM_VOTING_RESULT -> MotMVotingResultElementView(context)
        ElementType.DESCRIPTIVE_CALL_TO_ACTION -> DescriptiveCallToActionElementView(context)
        ElementType.TEXT_CTA -> TextCtaElementView(context)
        ElementType.MATCH_COACH_INVITE_CTA -> MatchCoachInviteCtaElementView(context)
        ElementType.MATCH_RESULT_FOOTER -> MatchResultFooterElementView(context)
        ElementType.FOOTER -> FooterElementView(context)
        ElementType.NOTE -> NoteElementView(context)
        ElementType.INLINE_ACTION -> InlineActionElementView(context)
        ElementType.BODY_TEXT -> BodyTextElementView(context)
        ElementType.TEAM_PERFORMANCE_HISTORY_CHART -> TeamPerformanceHistoryChartElementView(context)
        // This branch returns a class from the widget package rather than from an element view
        // package. It still has to be an ElementView, because the function's return type requires
        // it.
        ElementType.TEAM_PERFORMANCE_RADAR_CHART -> EvaluationRadarChartView(context)
        ElementType.CENTERED_HEADER -> CenteredHeaderElementView(context)
        ElementType.JOIN_TEAM -> JoinTeamElementView(context)
        ElementType.MULTIPLE_CALL_TO_ACTIONS -> MultipleCallToActionsElementView(context)
        ElementType.CALL_TO_ACTION -> CallToActionElementView(context)
        ElementType.STORY_FOOTER -> StoryFooterElementView(context)
        ElementType.FREE_TEXT -> FreeTextElementView(context)
        ElementType.HEADER -> HeaderElementView(context)
        ElementType.MATCH_RESULT -> MatchResultElementView(context)
        ElementType.LARGE_INLINE_HEADER -> LargeInlineHeaderElementView(context)
        ElementType.TROPHIES -> TrophiesElementView(context)
        ElementType.MULTIPLE_TITLE_SUBTITLE -> MultipleTitleSubtitleElementView(context)
        ElementType.TWO_COLUMN_TITLE_SUBTITLE -> TwoColumnTitleSubtitleElementView(context)
        ElementType.TWO_COLUMN_PROPERTY_LIST -> TwoColumnPropertyListElementView(context)
        ElementType.SUPPORTED_USER -> SupportedUserElementView(context)
        ElementType.LINEUP -> LineupElementView(context)
        ElementType.PLAYER -> PlayerElementView(context)
        ElementType.RANKED_PLAYER -> RankedPlayerElementView(context)
        ElementType.SIMPLE_HEADER -> SimpleHeaderElementView(context)
        ElementType.INLINE_HEADER -> InlineHeaderElementView(context)
        // GALLERY_PREVIEW and GALLERY share GalleryElementView. The also block runs on the new
        // view and returns that same view, so the caller receives the gallery with its elementType
        // already set.
        ElementType.GALLERY_PREVIEW -> GalleryElementView(context).also {
            // This assignment is what lets the shared view tell a preview from a full gallery. The
            // GALLERY branch below leaves the property at whatever value the view starts with, so
            // this line is the only place where the two branches differ.
            it.elementType = ElementType.GALLERY_PREVIEW
        }
        // Unlike the preview branch, this branch does not assign elementType.
        ElementType.GALLERY -> GalleryElementView(context)
        ElementType.NEW_SEASON_INFO -> NewSeasonInfoElementView(context)
        // RATING maps to MatchRatingElementView from the match package. The type name and the view
        // name differ, so tracing where ratings are drawn means searching by the view class.
        ElementType.RATING -> MatchRatingElementView(context)
        ElementType.EVENT -> EventElementView(context)
        ElementType.EVENT_REQUIREMENTS -> EventRequirementsElementView(context)
        ElementType.ACHIEVEMENT -> AchievementElementView(context)
        ElementType.FEATURED_PROFILES -> FeaturedProfilesElementView(context)
        ElementType.INVITE_PLAYERS -> InvitePlayersElementView(context)
        ElementType.TAGGED_USER -> TaggedUserElementView(context)
        ElementType.ARTICLE -> ArticleElementView(context)
        ElementType.LINK -> LinkElementView(context)
        ElementType.TILE_CTA -> TileCtaElementView(context)
        ElementType.TILE_ALERT -> TileAlertElementView(context)
        ElementType.TILE_RANKING -> TileRankingElementView(context)
        // UNSUPPORTED and NOT_FOUND get their own views, just like content types, so an element
        // marked with either value still gets a view from this function rather than an exception.
        ElementType.UNSUPPORTED -> UnsupportedElementView(context)
        ElementType.NOT_FOUND -> NotFoundElementView(context)
        // ONBOARDING_CTA is the only branch that returns a view from the postcard package,
        // SupporterEmptyStatePostCardView, rather than a class named as an element view.
        ElementType.ONBOARDING_CTA -> SupporterEmptyStatePostCardView(context)
        ElementType.POST_CARD -> PostCardElementView(context)
    }
}
