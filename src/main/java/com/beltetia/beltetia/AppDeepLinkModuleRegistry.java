/*
 * Maps deep-link URI templates to the screens that open them by handing the routing library's base
 * registry a fixed list of entries and a match index. Each entry pairs a template with a target.
 * Brace-wrapped segments in the template, such as {match_slug}, are placeholders. The target is
 * either an activity class to launch or a class plus the name of a method on it to call. The
 * registry keeps no state of its own beyond what its constructor passes to the superclass, so
 * every lookup runs through the inherited matching code.
 */
package com.beltetia.beltetia;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;
import com.beltetia.beltetia.views.card.elementviews.playerselection.ShareCoachPlayerSelectionCtaActivity;
import com.beltetia.beltetia.views.coach.feedback.player.list.PlayerFeedbackListActivity;
import com.beltetia.beltetia.views.coach.feedback.player.single.PlayerFeedbackActivity;
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackActivity;
import com.beltetia.beltetia.views.coach.playerselection.PlayerSelectionActivity;
import com.beltetia.beltetia.views.creatematch.CreateMatchActivity;
import com.beltetia.beltetia.views.endorsement.EndorsementActivity;
import com.beltetia.beltetia.views.endorsement.endorsers.EndorsersListActivity;
import com.beltetia.beltetia.views.main.MainNavigationActivity;
import com.beltetia.beltetia.views.match.details.MatchDetailsActivity;
import com.beltetia.beltetia.views.match.inputv2.MatchInputV2Activity;
import com.beltetia.beltetia.views.newseasonmodal.NewInSeasonModalActivity;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity;
import com.beltetia.beltetia.views.peervalidation.PeerValidationActivity;
import com.beltetia.beltetia.views.profile.compare.PlayerCompareActivity;
import com.beltetia.beltetia.views.profile.shieldbackground.ShieldBackgroundModalActivity;
import com.beltetia.beltetia.views.rankings.RankingsActivity;
import com.beltetia.beltetia.views.rankingsfixed.RankingsFixedActivity;
import com.beltetia.beltetia.views.reportmatch.ReportMatchActivity;
import com.beltetia.beltetia.views.settings.SettingsActivity;
import com.beltetia.beltetia.views.shieldpicker.ShieldPickerActivity;
import com.beltetia.beltetia.views.support.SupportActivity;
import com.beltetia.beltetia.views.trophies.detail.TrophyDetailsActivity;
import com.beltetia.beltetia.views.trophies.detail.cabinet.TrophyCabinetActivity;

import java.util.Arrays;
import java.util.Collections;

/**
 * Declared final, so the routes it knows are exactly the ones fixed in the constructor and no
 * subclass can add or replace entries.
 */
public final class AppDeepLinkModuleRegistry extends BaseRegistry {

  /**
   * Takes no arguments because every route is written out inline. Supporting a new screen means
   * adding a DeepLinkEntry to the list below and importing its activity.
   */
  public AppDeepLinkModuleRegistry() {
    // The entries pass through Arrays.asList and then Collections.unmodifiableList, so the
    // superclass gets a list whose size and elements cannot change; any add or set on it throws
    // UnsupportedOperationException. CLASS entries carry null as the method name because the class
    // itself is the target. The two METHOD entries name matchInput and motmVoting on
    // MatchInputV2Activity.DeeplinkIntents. Several different paths, such as me/profile, me/season
    // and invite, all point at MainNavigationActivity, so that activity has to tell them apart
    // from the link it receives. Example: a link ending in matches/m7/teams/t3/flag fits the flag
    // template, with match_slug m7 and team_slug t3, and opens ReportMatchActivity.
    super(
        Collections.unmodifiableList(
            Arrays.asList(
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/matches/{match_slug}/teams/{team_slug}/feedback/users/{user_slug}", DeepLinkEntry.Type.CLASS, PlayerFeedbackActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/matches/{match_slug}/teams/{team_slug}/coach_player_list/share", DeepLinkEntry.Type.CLASS, ShareCoachPlayerSelectionCtaActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/matches/{match_slug}/teams/{team_slug}/feedback/team", DeepLinkEntry.Type.CLASS, TeamFeedbackActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/matches/{match_slug}/teams/{team_slug}/feedback/users", DeepLinkEntry.Type.CLASS, PlayerFeedbackListActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/matches/{match_slug}/teams/{team_slug}/coach_player_list", DeepLinkEntry.Type.CLASS, PlayerSelectionActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/matches/{match_slug}/teams/{team_slug}/flag", DeepLinkEntry.Type.CLASS, ReportMatchActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/matches/{match_slug}/teams/{team_slug}/match_input", DeepLinkEntry.Type.METHOD, MatchInputV2Activity.DeeplinkIntents.class, "matchInput"),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/matches/{match_slug}/teams/{team_slug}/motm_vote", DeepLinkEntry.Type.METHOD, MatchInputV2Activity.DeeplinkIntents.class, "motmVoting"),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/teams/{team_slug}/coaches/{user_slug}/validate", DeepLinkEntry.Type.CLASS, PeerValidationActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/users/{user_slug}/skills/{skill_id}/endorsers", DeepLinkEntry.Type.CLASS, EndorsersListActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/me/teams/{team_slug}/invite", DeepLinkEntry.Type.CLASS, MainNavigationActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/teams/{team_slug}/matches/create", DeepLinkEntry.Type.CLASS, CreateMatchActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/matches/{match_slug}/teams/{team_slug}", DeepLinkEntry.Type.CLASS, MatchDetailsActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/matches/{match_slug}/post_cards", DeepLinkEntry.Type.CLASS, MainNavigationActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/teams/{team_slug}/preview", DeepLinkEntry.Type.CLASS, TeamJoinFlowActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/users/{slug}/compare", DeepLinkEntry.Type.CLASS, PlayerCompareActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/users/{slug}/trophy_cabinet", DeepLinkEntry.Type.CLASS, TrophyCabinetActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/users/{user_slug}/endorsements", DeepLinkEntry.Type.CLASS, EndorsementActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/me/settings?type=profile", DeepLinkEntry.Type.CLASS, SettingsActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/me/activities", DeepLinkEntry.Type.CLASS, MainNavigationActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/me/matches", DeepLinkEntry.Type.CLASS, MainNavigationActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/me/profile", DeepLinkEntry.Type.CLASS, MainNavigationActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/me/season", DeepLinkEntry.Type.CLASS, MainNavigationActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/me/select_team", DeepLinkEntry.Type.CLASS, TeamJoinFlowActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/me/team_invite_flow", DeepLinkEntry.Type.CLASS, MainNavigationActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/me/united", DeepLinkEntry.Type.CLASS, MainNavigationActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/navigation/membership", DeepLinkEntry.Type.CLASS, MainNavigationActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/fixed_rankings/{id}", DeepLinkEntry.Type.CLASS, RankingsFixedActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/trophies/{id}", DeepLinkEntry.Type.CLASS, TrophyDetailsActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/add_media_sheet", DeepLinkEntry.Type.CLASS, MainNavigationActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/invite", DeepLinkEntry.Type.CLASS, MainNavigationActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/latest_match", DeepLinkEntry.Type.CLASS, MatchDetailsActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/new_season_info", DeepLinkEntry.Type.CLASS, NewInSeasonModalActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/rankings", DeepLinkEntry.Type.CLASS, RankingsActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/shield_campaign", DeepLinkEntry.Type.CLASS, ShieldBackgroundModalActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/shield_picker", DeepLinkEntry.Type.CLASS, ShieldPickerActivity.class, null),
                new DeepLinkEntry("com.beltetia.beltetia://beltetia.com/support", DeepLinkEntry.Type.CLASS, SupportActivity.class, null)
            )),
            Utils.readMatchIndexFromStrings(new String[]{emptyMatchIndex()})
            );
  }

  /**
   * Supplies the single string that the constructor wraps in a one-element array for
   * Utils.readMatchIndexFromStrings. It is private and static so it can be called inside the
   * super(...) argument list, before the instance exists.
   */
  private static String emptyMatchIndex() {
    return "";
  }
}
