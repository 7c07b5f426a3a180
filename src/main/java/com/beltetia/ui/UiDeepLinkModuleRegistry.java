/*
 * Declares the table that maps incoming links on the com.beltetia.beltetia scheme to the screens
 * that handle them, using Airbnb's DeepLinkDispatch library. The constructor builds a list of
 * DeepLinkEntry objects and passes it to BaseRegistry, which holds it, together with a match index
 * read by Utils.readMatchIndexFromStrings from the string that matchIndex0 returns. Each entry
 * pairs a URI template with a target. A CLASS target is an activity class that is launched
 * directly. A METHOD target is a class plus the name of a static method on it that builds the
 * intent. The class keeps no state of its own beyond what it hands to the superclass.
 */
package com.beltetia.ui;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;
import com.beltetia.ui.view.billing.BillingActivity;
import com.beltetia.ui.view.brandplacements.BrandPlacementModalActivity;
import com.beltetia.ui.view.capture.CaptureActivity;
import com.beltetia.ui.view.dialogs.DialogActivity;
import com.beltetia.ui.view.drafts.DraftsActivity;
import com.beltetia.ui.view.gallery.GalleryActivity;
import com.beltetia.ui.view.media.upload.MediaUploadActivity;
import com.beltetia.ui.view.overview.MotMOverviewActivity;

import java.util.Arrays;
import java.util.Collections;

/**
 * Silences only the compiler's unchecked and deprecation warnings for the class body, such as the
 * explicitly typed generic Arrays.asList call below. It has no effect on the routing table itself
 * or on how links are matched at run time.
 */
@SuppressWarnings( { "unchecked", "deprecation" } )
public final class UiDeepLinkModuleRegistry extends BaseRegistry {
  // Takes no arguments, and all routing data is fixed in the single super(...) call. Each new
  // instance builds its own fresh entry list and reads its own match index, so nothing is shared
  // between instances. Because the superclass receives both values in one call, a route can only
  // be added, removed or retargeted by editing the entry list below, not by changing a registry
  // that already exists.
  public UiDeepLinkModuleRegistry() {
    // Braces in a template mark named placeholders. For example, clubs/{id}/members fits the path
    // clubs/42/members and binds id to 42 for DeepLinkIntents.clubMembers. Query templates such as
    // capture?match_slug={match_slug}&user_slug={user_slug} name their parameters the same way.
    // Several templates share one handler: players/{user_slug} and users/{user_slug} both go to
    // userProfile, and manage_membership and manage_supporters both go to manageMembership. Four
    // gallery templates go to GalleryActivity.DeeplinkIntents.asGallery. The unqualified
    // DeepLinkIntents resolves inside this package, since nothing imports it. The list is wrapped
    // read-only, so BaseRegistry cannot add or remove entries through it.
    super(Collections.unmodifiableList(Arrays.<DeepLinkEntry>asList(new DeepLinkEntry("com.beltetia.beltetia://app.example/matches/{match_slug}/teams/{team_slug}/motm_vote/results", DeepLinkEntry.Type.CLASS, MotMOverviewActivity.class, null),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/partner_channels/{slug}/all_events/post_cards", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "events"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/original_channels/{slug}/shows/{show_id}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "showPlaylist"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/partner_channels/{slug}/events/{id}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "eventDetails"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/me/bio/edit", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "bio"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/clubs/{id}/members", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "clubMembers"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/clubs/{id}/teams", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "clubTeams"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/matches/{match_slug}/match_team_assessments", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "matchAssessment"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/partner_channels/{partner_slug}/scouts", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "partnerScouts"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/teams/{team_slug}/matches", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "teamMatches"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/teams/{team_slug}/peer_assessments", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "peerAssessment"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/user_skills/{user_skill_id}/gallery", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "skillsGallery"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/users/{user_slug}/partner_channel_event_measurements", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "partnerChannelEventMeasurements"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/users/{user_slug}/skills", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "skillsOverview"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/feed_stories/search", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "asHashtagSearch"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/me/my_completed_level", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "journeyLevelUpAchievement"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/me/my_completed_task", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "journeyTaskAchievement"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/me/my_leaderboards", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "leaderboard"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/me/my_task_list", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "myJourney"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/me/partner_channel_views", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "partnerChannelViews"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/me/profile_views", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "profileViews"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/me/shortlist_views", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "shortlistViews"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/me/team", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "primaryTeam"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/opponent_report/post_cards", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "opponentReport"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/web/", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "webView"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/brand_placements/{id}", DeepLinkEntry.Type.CLASS, BrandPlacementModalActivity.class, null),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/clubs/{id}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "clubDetails"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/core_channels/{slug}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "coreChannel"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/feed_stories/{id}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "asSingleFeedStory"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/media/{id}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "asSingleMediaItem"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/original_channels/{slug}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "originalChannel"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/partner_channel_stories/{slug}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "partnerChannelStories"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/partner_channels/{slug}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "partnerChannel"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/partner_galleries/{slug}", DeepLinkEntry.Type.METHOD, GalleryActivity.DeeplinkIntents.class, "asGallery"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/players/{user_slug}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "userProfile"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/shortlists/{id}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "shortlist"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/team_matches/{team_slug}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "teamMatches"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/teams/{team_slug}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "team"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/user_galleries/{slug}", DeepLinkEntry.Type.METHOD, GalleryActivity.DeeplinkIntents.class, "asGallery"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/users/{user_slug}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "userProfile"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/users_career_overview/{user_slug}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "careerOverview"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/capture?match_slug={match_slug}&user_slug={user_slug}", DeepLinkEntry.Type.CLASS, CaptureActivity.class, null),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/search?suggested_type={suggested_type}&new_follower_slug={new_follower_slug}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "search"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/select_uploaded_video?gallery_id={gallery_id}&selected_skill_id={selected_skill_id}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "selectVideo"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/accept_a_supporter?user_slug={user_slug}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "answerSupporterRequest"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/answer_request_to_become_a_supporter?user_slug={user_slug}", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "answerRequestToBecomeSupporter"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/creator_galleries?creator_type={creator_type}", DeepLinkEntry.Type.METHOD, GalleryActivity.DeeplinkIntents.class, "asGallery"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/media_gallery?gallery_id={gallery_id}", DeepLinkEntry.Type.METHOD, GalleryActivity.DeeplinkIntents.class, "asGallery"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/capture_match_preview", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "matchInviteReceived"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/cards", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "genericCards"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/dialog", DeepLinkEntry.Type.CLASS, DialogActivity.class, null),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/explore", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "explore"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/filtered_feed_stories", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "feedStories"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/manage_membership", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "manageMembership"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/manage_supporters", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "manageMembership"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/my_journey_scouts", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "journeyScouts"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/notifications", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "notifications"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/post_card_feed_stories", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "feedStories"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/post_cards", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "genericPostCards"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/request_highlights", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "requestHighlights"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/search_players_to_support", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "supportPlayer"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/select_media", DeepLinkEntry.Type.METHOD, DraftsActivity.DeeplinkIntents.class, "selectMedia"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/select_user_skills", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "selectUserSkills"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/shortlists", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "shortlists"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/showcase_yourself_value_proposition", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "showcaseValueProposition"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/support_player_search", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "supporterFindPlayer"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/beltetia_united_membership_value_proposition", DeepLinkEntry.Type.METHOD, BillingActivity.DeeplinkIntents.class, "deeplinkIntent"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/upload_media", DeepLinkEntry.Type.METHOD, MediaUploadActivity.DeeplinkIntents.class, "newUpload"),
      new DeepLinkEntry("com.beltetia.beltetia://app.example/welcome_to_beltetia_united", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "welcomeMember")
    )), Utils.readMatchIndexFromStrings(new String[] { matchIndex0() }));
  }

  // Supplies the only element of the array that the constructor passes to
  // Utils.readMatchIndexFromStrings. That method takes an array of strings, so a match index can
  // be spread across several such strings, but here there is just this one. The method must be
  // static, because it is called inside the super(...) argument list, where Java forbids calling
  // instance methods before the superclass constructor has finished. Renaming it, or making it an
  // instance method, would stop the constructor from compiling.
  private static String matchIndex0() {
    return "";
  }
}
