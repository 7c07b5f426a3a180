package com.beltetia.domain.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Each constant's trackingName, not its constant name, is the label reported. Editing a label
 * string changes tracking output. Parcelize writes enum values by constant name, so renaming a
 * constant affects parcels, not tracking.
 */
@Parcelize
enum class ViewOrigin(
    @Json(name = "tracking_name")
    override val trackingName: String
) : Origin {
    FEED_WIDGET("Feed widget"),
    PLAYER_COMPARE("Player Compare"),
    /**
     * The label keeps "2.0" where the constant name has FEED2.
     */
    FEED2("Feed 2.0"),
    MATCHES("Matches"),
    /**
     * The label says "Hamburger menu", not "Home menu".
     */
    HOME_MENU("Hamburger menu"),
    EXPLORE("Explore"),
    TEAM("Team"),
    TEAM_TAB_PLAYER("Team: player"),
    TEAM_TAB_TEAM("Team: team"),
    TEAM_TAB_CLUB("Team: club"),
    TEAM_TAB_LEAGUE("Team: league"),
    TEAM_TAB_REGION("Team: region"),
    TEAM_PREVIEW("Team preview"),
    FOLLOWERS("Followers"),
    FOLLOWINGS("Followings"),
    UNLOCK_PROFILE_VIEWS("Unlock profile views"),
    LEAGUE("League"),
    NEW_SEASON_INFO_MODAL("New Season Info Modal"),
    MATCH_INPUT("Match input"),
    FEED_STORY_SEARCH("Feed story search"),
    /**
     * The label drops the platform suffix that the constant name carries.
     */
    MAIN_NAVIGATION_ANDROID("Main navigation"),
    INVITE_VALUE_PROPOSITION("Invite value proposition"),
    SEARCH("Search"),
    SHIELD_CAMPAIGN("Shield campaign view"),
    SETTINGS("Settings"),
    SCHEDULE_CALENDAR("Schedule - Calendar"),
    SCHEDULE_TASKS("Schedule - Task view"),
    PROFILE_HEADER("Profile (Header)"),
    PROFILE("Profile"),
    PROFILE_VIEWS("Profile views"),
    TEAM_CORE_ACTIONS("Team Core Actions"),
    GALLERY_CARD_PROFILE("Gallery card Profile"),
    GALLERY_CARD_CLUB_PARTNER("Gallery card Club partner"),
    GALLERY_LIST("Gallery list"),
    NOTIFICATIONS("Notifications"),
    MATCH_REPORT_EDIT("Match report [Edit]"),
    /**
     * Has its own label, "Not set", separate from UnknownOrigin's "Unknown".
     */
    NOT_SET("Not set"),
    RATING_PROMPT("Rating prompt"),
    TEAM_EMPTY("Empty team"),
    TROPHIES("Trophies"),
    CARD_DETAIL("Card detail"),
    CLUB_SEARCH("Club search"),
    ONBOARDING("Onboarding"),
    CREATE_MATCH_SUMMARY("Create match summary"),
    EDIT_MATCH_SUMMARY("Edit match summary"),
    TEAM_SELECTION("Team selection"),
    OPPONENT_SEARCH("Opponent search"),
    TEAM_INVITE("Team invite"),
    MATCH_DETAIL("Match detail"),
    MOTM_VOTING("MotM Voting"),
    MOTM_OVERVIEW("Man of the Match Overview"),
    PARTNER_PAGE("Partner page"),
    PARTNER_OVERVIEW("Partner: overview"),
    PARTNER_EVENTS("Partner: events"),
    PARTNER_STORIES("Partner: stories"),
    UNITED_EXCLUSIVE("United: exclusive"),
    UNITED_NEWS("United: news"),
    UNITED_ABOUT("United: about"),
    /**
     * Unlike the other UNITED_ constants, this label has no "United:" prefix.
     */
    UNITED_MY_JOURNEY("My journey"),
    PARTNER_SCOUTS("Partner scouts"),
    ACTIVITY_VIEW("Activity view"),
    PUSH("Push"),
    CLOSE("Close"),
    TEAM_RANKING("Team ranking"),
    LEAGUE_RANKING("League ranking"),
    PROFILE_SKILLS_LIST("Profile Skills list"),
    ENDORSERS_LIST("Endorsers list"),
    TEAM_FEEDBACK_TEAM_INPUT("Match Feedback Team input"),
    TEAM_FEEDBACK_PLAYER_LIST("Match Feedback Player list"),
    TEAM_FEEDBACK_PLAYER_INPUT("Match Feedback Player input"),
    ENDORSEMENT_LOOP("Endorsement loop"),
    PENDING_ENDORSEMENT_CELEBRATION("Pending endorsement celebration"),
    NEW_SKILL_LEVEL_CELEBRATION("New skill level celebration"),
    MATCH_FEEDBACK("Match feedback"),
    FIXED_RANKING("Fixed Ranking"),
    CLUB("Club"),
    CLUB_MEMBERS("Club members"),
    CLUB_TEAMS("Club teams"),
    EVENT_PAGE("Event page"),
    CAMERA_ROLL("Camera Roll"),
    SHIELD_PICKER("Shield picker"),
    SUPPORT("Support"),
    TROPHY_DETAILS("Trophy details"),
    TROPHY_CABINET("Trophy cabinet"),
    MATCH_COACH_INVITE_CTA("Match coach invite CTA"),
    RECEIVED_MATCH_INVITE("Received Match Invite"),
    UPLOAD_PROFILE_PICTURE("Upload profile picture"),
    UPLOAD_MEDIA("Upload media"),
    /**
     * Reports as "Match reward flow", not "Match output".
     */
    MATCH_OUTPUT("Match reward flow"),
    LOGIN("Login"),
    OPPONENT_REPORT("Opponent report"),
    MATCH_FACTS("Match facts"),
    GENERIC_POST_CARDS_VIEW("Generic post cards view"),
    TOP_3_REWARD("Top 3 reward"),
    MVP_TEAM("MVP Team"),
    OPPORTUNITIES("Opportunities tab"),
    APPLICATION_OVERVIEW("Application Overview"),
    BRAND_PLACEMENT("Brand Placement"),
    CAPTURING("Capturing"),
    MEDIA_PREVIEW("Media preview"),
    MEDIA_TAGGED_USERS("Media tagged users"),
    DRAFTS("Drafts"),
    MEDIA_DETAIL("Media Detail View"),
    CREATOR_GALLERY("Creator Gallery"),
    ORIGINAL_CHANNEL("Original channel"),
    CORE_CHANNEL("Core channel"),
    SHOW_PLAYLISTS("Show Playlists"),
    SKILLS_OVERVIEW("Skills Overview"),
    SKILLS_GALLERY("Skill gallery"),
    SELECT_VIDEO("Select video"),
    SELECT_SKILLS("Select skills"),
    SUPPORT_PLAYER("Support a player"),
    SUBSCRIPTION("Subscription"),
    SPLASH("Splash"),
    SUPPORT_REQUEST("Support request"),
    SUPPORTER_EXPLAINER("Supporter explainer"),
    TERMS_RESUME("Terms resume"),
    MATCH_INVITE_EXPLAINER("Match invite explainer"),
    MATCH_INVITE_OVERVIEW("Match invite overview"),
    SEASON("Season"),
    MANAGE_MEMBERSHIP("Manage membership"),
    /**
     * SHORTLIST and SHORTLISTS are separate labels that differ only by the plural.
     */
    SHORTLIST("Shortlist"),
    SHORTLISTS("Shortlists"),
    PEER_ASSESSMENT("Peer assessment"),
    COACH_ASSESSMENT("Coach assessment"),
    SCOUT_ASSESSMENT("Scout assessment"),
    PEER_ASSESSMENT_OVERLAY("Peer assessment overlay"),
    COACH_ASSESSMENT_OVERLAY("Coach assessment overlay"),
    BIO_OVERVIEW("Bio overview"),
    BIO_EDIT("Bio edit"),
    BELTETIA_UNITED("Beltetia united"),
    LEADERBOARD("Leaderboard"),
    JOURNEY_TASKS("Journey tasks"),
    LIKES("Likes")
}
