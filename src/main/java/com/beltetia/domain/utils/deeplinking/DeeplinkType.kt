/*
 * Lists each deep-link destination with its URL path pattern, held in the path property. Segments
 * in braces, such as {team_slug}, are named placeholders rather than literal text. Some paths end
 * in a slash and others are complete. Several patterns share leading text: "/users/" begins the
 * FOLLOWERS and USER_TROPHIES paths, and "/teams/" begins TEAM_PREVIEW and CREATE_MATCH. Any
 * comparison against these strings must allow for that overlap.
 */
package com.beltetia.domain.utils.deeplinking

enum class DeeplinkType(val path: String) {
    USER("/users/"),
    TEAM("/teams/"),
    CLUB("/clubs/"),
    CLUB_JOIN("/clubs/{club_slug}/join"),
    LINEUP("/lineup/"),
    VIDEO("/videos/"),
    USER_GALLERIES("/user_galleries/"),
    MEDIA_ITEM("/media/"),
    SELECT_TEAM("/me/select_team"),
    INVITE("/invite"),
    PRIMARY_TEAM_INVITE("/me/team_invite_flow"),
    @Suppress("unused")
    TEAM_INVITE("/me/teams/{team_slug}/invite"),
    UPDATE_RESULT("/update_result"),
    MATCH_REPORT("/matches/{match_slug}/teams/{team_slug}"),
    LATEST_MATCH("/latest_match"),
    MATCH_INPUT("/match_input/"),
    MOTM_VOTE("/matches/{match_slug}/teams/{team_slug}/motm_vote"),
    PROFILE_VIEWS("/me/profile_views"),
    @Suppress("unused")
    FOLLOWERS("/users/{user_slug}/followers"),
    @Suppress("unused")
    FOLLOWING("/users/{user_slug}/following"),
    /**
     * Deeplink.isExisting() treats this type as existing even when no URI is set.
     */
    CONTACT("/contact"),
    LEAGUE("/league/"),
    WEB("/web/"),
    CARDS("/cards"),
    USER_CAREER_OVERVIEW("/users_career_overview/"),
    FEED_STORY("/feed_stories/"),
    /**
     * Begins with the FEED_STORY path "/feed_stories/", so the two overlap as strings.
     */
    FEED_STORY_SEARCH("/feed_stories/search"),
    UPLOAD_MEDIA("/upload_media"),
    SELECT_MEDIA("/select_media"),
    PARTNER_CHANNELS("/partner_channels/"),
    ACTIVITY_VIEW("/me/activities"),
    ACTIVITY_STREAM_POST("/activity_stream/posts"),
    TEAM_PREVIEW("/teams/{team_slug}/preview"),
    SEARCH("/search"),
    USER_TROPHIES("/users/{user_slug}/trophies"),
    ENDORSEMENTS("/users/{user_slug}/endorsements"),
    /**
     * Holds two placeholders, {user_slug} and {skill_id}; this is the only pattern here that uses
     * an id placeholder.
     */
    ENDORSERS("/users/{user_slug}/skills/{skill_id}/endorsers"),
    @Suppress("unused")
    USER_SKILLS("/users/{user_slug}/skills"),
    @Suppress("unused")
    USER_RATINGS("/users/{user_slug}/ratings"),
    FIXED_RANKINGS("/fixed_rankings/"),
    CAPTURE("/capture"),
    CREATE_MATCH("/teams/{team_slug}/matches/create"),
    SUPPORT("/support"),
    SUPPORT_PLAYER_SEARCH("/support_player_search"),
    SETTINGS("/me/settings"),
    ACCEPT_A_SUPPORTER("accept_a_supporter"),
    ANSWER_REQUEST_TO_BECOME_A_SUPPORTER("answer_request_to_become_a_supporter"),
    NOTIFICATIONS("/notifications"),
    ADD_MEDIA_SHEET("/add_media_sheet"),
    MEMBERSHIP_VALUE_PROPOSITION("/beltetia_united_membership_value_proposition"),
    MEMBERSHIP_TAB("/navigation/membership"),
    INVITE_SUPPORTER("/invite_supporter"),
    WELCOME_MEMBER("/welcome_to_beltetia_united"),
    BIO("/me/bio/edit"),
    MY_JOURNEY("/me/my_task_list"),
}
