package com.beltetia.domain.utils.analytics

/**
 * Each constant carries its text in trackingName. That text often differs from the constant name
 * in word order, spelling or case, so look a property up by its string. Renaming a constant leaves
 * the string untouched; editing the string changes the text it carries.
 */
enum class Property(val trackingName: String) {
    ACTION("Action"),
    ACTION_AVAILABLE("Action available"),
    /**
     * The text is plural ("Actions pending") though the constant name is singular.
     */
    ACTION_PENDING("Actions pending"),
    ACTIVE_TEAMS("Active teams"),
    ADDED_SELF_TO_LINEUP_DURING_EDIT("Added self to lineup during edit"),
    ADDED_SELF_TO_SIDELINE_DURING_EDIT("Added self to sideline during edit"),
    ADDED_SELF_TO_SUBSTITUTES_DURING_EDIT("Added self to substitutes during edit"),
    AGE("Age"),
    AGE_GROUP("Age group"),
    ANSWER("Answer"),
    APPLICANT_STATE("Applicant state"),
    APP_IDENTIFIER("App identifier"),
    APP_NAME("App name"),
    APP_PACKAGE_NAME("App package name"),
    AS_COACH("As coach"),
    ATTACKING_RATING("Attacking rating"),
    AVAILABLE_POSITIONS("Available positions"),
    AVAILABLE_TYPES("Available types"),
    /**
     * Title-case text, as here and in the campaign, "Match Delta", "Match State" and "Tracking Id"
     * entries, differs from the sentence-case majority. Each string is kept exactly as written.
     */
    AVERAGE_GRADE_FILLED("Average Grade Filled"),
    AVERAGE_RATING("Average rating"),
    AWAY_TEAM_PLAYERS("Away team players"),
    CAMPAIGN("Campaign"),
    CAMPAIGN_ID("Campaign ID"),
    CAMPAIGN_NAME("Campaign Name"),
    CAMPAIGN_TYPE("Campaign Type"),
    CAN_DELETE("Can delete"),
    CAN_EDIT("Can edit"),
    CAN_VOTE("Can vote"),
    CAROUSEL_GROUP_TITLE("Carousel group title"),
    CAROUSEL_SIZE("Carousel size"),
    CATEGORY("Category"),
    CHANNEL("Channel"),
    CHANNEL_NAME("Channel name"),
    CHANNEL_TYPE("Channel type"),
    CLASS_NAME("Class name"),
    CLUB_LOGOS_DISPLAYED("Club logos displayed"),
    CLUB_NAME("Club name"),
    CLUB_SLUG("Club slug"),
    CODE("Code"),
    CONNECTED_USER("Connected user"),
    CONTEXT("Context"),
    CORRECT_ANSWER_COUNT("Correct answer count"),
    /**
     * The text reads "Correct answer ratio"; use that string rather than the constant name when
     * searching.
     */
    CORRECT_ANSWER_RATION("Correct answer ratio"),
    COUNT("Count"),
    COUNTRY("Country"),
    CROWDSOURCED("Crowdsourced"),
    CROWDSOURCED_MATCH("Crowdsourced match"),
    CTA("CTA"),
    CTA_SHOWN("CTA shown"),
    CURRENT("Current"),
    CURRENT_ASSISTS_CLAIMED("Current assists claimed"),
    /**
     * CURRENT_* and ORIGINAL_* entries pair up by subject (assists, goals, formation, skills), so
     * a before and an after value go out under separate keys.
     */
    CURRENT_FORMATION_DIFFERENT_FROM_ORIGINAL("Current formation different from original"),
    CURRENT_FORMATION_SELECTED("Current formation selected"),
    CURRENT_GOALS_CLAIMED("Current goals claimed"),
    CURRENT_SKILLS_SELECTED("Current skills selected"),
    CURRENT_USER_SIDE("Current user side"),
    DAYS_FROM_CURRENT_DATE("Days from current date"),
    DAYS_SINCE_KICKOFF("Days since kickoff"),
    DAYS_SINCE_LAST_USER_SIGNUP_ON_TEAM("Days since last user signup on team"),
    DAYS_SINCE_VOTING_CLOSED("Days since voting closed"),
    DAYS_UNTIL_APPLICATION_DEADLINE("Days until application deadline"),
    DAYS_UNTIL_EVENT_DATE("Days until event date"),
    DECLINED_PERMISSIONS("Declined permissions"),
    DEFENDING_RATING("Defending rating"),
    DEEPLINK("Deeplink"),
    DESCRIPTION("Description"),
    DIRECTION("Direction"),
    DISPLAY_CONTEXT("Display context"),
    ELEMENT("Element"),
    ENDORSEMENT_TYPE("Endorsement Type"),
    ENDPOINT_VERSION("Endpoint version"),
    EPISODE_COUNT("Episode count"),
    ERROR("Error"),
    EVENT_ID("Event ID"),
    EVENT_NAME("Event name"),
    EXCEPTION("Exception"),
    FAILED_ITEMS("Failed items"),
    FEATURE("Feature"),
    FEED_STORY_SLUG("Feed story slug"),
    FOOTBALL_BOOT_ID("Football boot ID"),
    FORMATION_SELECTED("Formation selected"),
    GENDER("Gender"),
    HASHTAG("Hashtag"),
    HAS_FORM_DATA("Has form data"),
    HAS_RESULT("Has result"),
    HAS_SNAP_INSTALLED("Has snap installed"),
    HOME_TEAM_PLAYERS("Home team players"),
    /**
     * The text writes "kickoff" as one word although the constant name splits KICK_OFF.
     */
    HOURS_BEFORE_KICK_OFF("Hours before kickoff"),
    HOURS_UNTIL_VOTING_CLOSES("Hours until voting closes"),
    ID("ID"),
    IMAGE_UPLOAD_VERSION("Image upload version"),
    IMPRESSION("Impression"),
    INDEX("Index"),
    INTERACTION("Interaction"),
    INVITABLE_TEAMMATES("Invitable teammates"),
    INVITE("Invite"),
    IN_FORM("In-form"),
    IN_FORM_PLAYERS("In-form players"),
    IS_CONNECTED_USER("Is connected user"),
    IS_CURRENT_USER("Is current user"),
    IS_CURRENT_USER_PART_OF_MATCH("Is current user part of match"),
    IS_PLAYER_TYPE_SKILL("Is player type skill"),
    /**
     * Written "Item id" in lowercase, unlike "Event ID" or "Media ID". These strings are not
     * interchangeable, so the casing stays as written.
     */
    ITEM_ID("Item id"),
    ITEM_RANK("Item rank"),
    JERSEY("Jersey"),
    KICKOFF("Kickoff"),
    LEFT_USER_SLUG("Left user slug"),
    LEVEL("Level"),
    LINK("Link"),
    LOADING_TIME("Loading time"),
    LOCKED("Locked"),
    MATCH_CAPTCHA_CORRECT("Match CAPTCHA correct"),
    MATCH_DELTA("Match Delta"),
    MATCH_REWARD_TYPES("Match reward types"),
    MATCH_SCORE_FOR_USERS_TEAM("Match score for users team"),
    /**
     * This text is all lowercase, unlike its neighbours, and is kept exactly as written. The same
     * holds for the partner, "player slug" and "seconds" entries.
     */
    MATCH_SELECTED("match selected"),
    MATCH_SLUG("Match slug"),
    MATCH_STATE("Match State"),
    MATCH_TYPE("Match type"),
    MATCH_WON("Match won"),
    MEDIA_ID("Media ID"),
    MEDIA_ITEM_ID("Media item id"),
    MEDIA_TYPE("Media type"),
    MENTALITY_RATING("Mentality rating"),
    MINUTES_UNTIL_VOTING_CLOSES("Minutes until voting closes"),
    NAME("Name"),
    NEW_ITEMS_RETRIEVED("New items retrieved"),
    NEW_MATCH("New match"),
    NEW_TEAM("New team"),
    NEW_USER("New user"),
    NOTES_CHARACTER_COUNT("Notes character count"),
    /**
     * The word order differs from the constant name; the text is "Number of fake players added".
     * The changed, deleted and selected fake-player entries follow the same pattern.
     */
    NUMBER_OF_ADDED_FAKE_PLAYERS("Number of fake players added"),
    NUMBER_OF_APPLICANTS("Number of applicants"),
    NUMBER_OF_CANDIDATES_AVAILABLE("Number of candidates available"),
    NUMBER_OF_CHANGED_FAKE_PLAYERS("Number of fake players changed"),
    NUMBER_OF_CHANGED_PLAYERS("Number of players changed"),
    NUMBER_OF_COACHES("Number of coaches"),
    NUMBER_OF_DELETED_FAKE_PLAYERS("Number of fake players deleted"),
    NUMBER_OF_ENDORSERS("Number of endorsers"),
    NUMBER_OF_LIVE_EVENTS("Number of live events"),
    NUMBER_OF_PAST_EVENTS("Number of past events"),
    NUMBER_OF_PLAYERS("Number of players"),
    NUMBER_OF_POSSIBLE_ENDORSEMENTS("Number of possible endorsements"),
    NUMBER_OF_PREVIOUS_MATCHES("Number of previous matches"),
    NUMBER_OF_SELECTED_FAKE_PLAYERS("Number of fake players selected"),
    NUMBER_OF_SELECTED_PLAYERS("Number of players selected"),
    NUMBER_OF_SKILLS_HIGHLIGHTED("Number of skills highlighted"),
    NUMBER_OF_STARS("Number of stars"),
    NUMBER_OF_TEAMS("Number of teams"),
    NUMBER_OF_TRIALS("Number of trials"),
    NUMBER_OF_USERS_ALREADY_VOTED("Number of users already voted"),
    NUMBER_OF_VOTED_CANDIDATES("Number of voted candidates"),
    OPTION("Option"),
    ORIGINAL_ASSISTS_CLAIMED("Original assists claimed"),
    ORIGINAL_FORMATION_SELECTED("Original formation selected"),
    ORIGINAL_GOALS_CLAIMED("Original goals claimed"),
    ORIGINAL_SKILLS_SELECTED("Original skills selected"),
    ORIGIN_PLATFORM("Origin platform"),
    OTHERS_ASSISTS_REMOVED_DURING_EDIT("Other's assists removed during edit"),
    OTHERS_GOALS_REMOVED_DURING_EDIT("Other's goals removed during edit"),
    OTHERS_REMOVED_FROM_LINEUP_DURING_EDIT("Other's removed from lineup during edit"),
    OTHER_USER("Other user"),
    OWN_MEDIA_ITEM("Own media item"),
    OWN_PROFILE("Own profile"),
    PARENT_INFO_FILLED("Parent Info Filled"),
    PARTNER_CHANNEL_ID("Partner channel id"),
    PARTNER_NAME("partner name"),
    PARTNER_SLUG("partner slug"),
    PARTNER_TYPE("Partner type"),
    PERIOD_TYPE("Period type"),
    PHYSICAL_RATING("Physical rating"),
    PINNED("Pinned"),
    PLAYERS_ON_LEAGUE("Players on league"),
    PLAYERS_ON_POSITION_GROUP("Players on position group"),
    PLAYERS_ON_TEAM("Players on team"),
    PLAYER_CAPTCHA_CORRECT("Player CAPTCHA correct"),
    PLAYER_FEEDBACK_COUNT("Player feedback count"),
    /**
     * The text reads "Player feedback ratio"; the string, not the constant name, is what this
     * entry carries.
     */
    PLAYER_FEEDBACK_RATION("Player feedback ratio"),
    PLAYER_ON_SAME_LEAGUE("Player on same league"),
    PLAYER_ON_SAME_TEAM("Player on same team"),
    PLAYER_SLUG("player slug"),
    PLAYLIST_COUNT("Playlist count"),
    POSITION("Position"),
    POSITION_GROUP("Position group"),
    PRESENTATION_CONTEXT("Presentation context"),
    PRIZE("Prize"),
    PUBLISH_TIME_CHANGED("Publish time changed"),
    /**
     * The text adds "in" and writes "kickoff" as one word, so it cannot be derived from the
     * constant name.
     */
    PUBLISH_TIME_HOURS_BEFORE_KICK_OFF("Publish time in hours before kickoff"),
    QUERY("Query"),
    RANK("Rank"),
    RANKINGS_SIZE("Rankings size"),
    READ("Read"),
    REASON("Reason"),
    REFERRING_LINK("Referring link"),
    REPORTED_MATCH_SLUG("Reported match slug"),
    REPORTED_USER_ID("Reported user id"),
    REPORTED_USER_SLUG("Reported user slug"),
    REPORTED_USER_TEAM_ID("Reported user team id"),
    REPORTING_USER_SLUG("Reporting user slug"),
    /**
     * INVITED and ITEMS sit outside the alphabetical run. Declaration order fixes each ordinal and
     * the order of values(), so moving constants shifts both.
     */
    INVITED("Invited"),
    ITEMS("Items"),
    RESULT("Result"),
    RIGHT_USER_SLUG("Right user slug"),
    ROLE("Role"),
    SCOPE("Scope"),
    SEARCH_TAB("Search tab"),
    SEASON("Season"),
    SEASON_FINALE("Season finale"),
    SEASON_STATE("Season state"),
    SECONDS("seconds"),
    SECONDS_VIEWED("Seconds viewed"),
    SECTION("Section"),
    /**
     * The text is "Skipped at section", which reverses the constant name's word order.
     */
    SECTION_SKIPPED("Skipped at section"),
    SEEN_ALL_REWARDS("Seen all rewards"),
    SEEN_FOR_THE_FIRST_TIME("Seen for the first time"),
    /**
     * This entry and CURRENT_FORMATION_DIFFERENT_FROM_ORIGINAL carry different text, so they are
     * two separate keys.
     */
    SELECTED_FORMATION_IS_DIFFERENT_FROM_ORIGINAL("Selected formation different from original"),
    SELECTED_PAGE("Selected page"),
    SELF_IS_NOW_ON("Self is now on"),
    SELF_WAS_ON("Self was on"),
    SERVICE("Service"),
    SHARE_TYPE("Share type"),
    SHIELD_NAME("Shield name"),
    SHIELD_TYPE("Shield type"),
    SHOW_ID("Show id"),
    SHOW_NAME("Show name"),
    SIDE("Side"),
    SIDELINE_REASON("Sideline reason"),
    SKILLS("Skills"),
    SKILL_ID("Skill id"),
    SKILL_POINTS("Skill points"),
    SLUG("Slug"),
    SOCIAL("Social"),
    SOURCE("Source"),
    STATE("State"),
    STATUS("Status"),
    STEP("Step"),
    SUCCESSFUL_ITEMS("Successful items"),
    SUGGESTED_TEAMS("Suggested teams"),
    SUGGESTED_USERS_TYPE("Suggested users type"),
    SUPPORTER_SLUG("Supporter slug"),
    SWAPPED_TEAMS("Swapped teams"),
    SWAPPED_TEAMS_AT_LEAST_ONCE("Swapped teams at least once"),
    SWIPE("Swipe"),
    SWIPED_FROM("Swiped from"),
    SWIPED_TO("Swiped to"),
    SWIPE_COUNT("Swipe count"),
    TAB("Tab"),
    /**
     * The text is "Tactical rating", whatever the constant name spells.
     */
    TACLTICAL_RATING("Tactical rating"),
    TAGS("Tags"),
    TEAM_SLUG("Team slug"),
    TEAM_STATE("Team state"),
    TEAM_STRATEGY("Team strategy"),
    TEAM_TYPE("Team type"),
    TOTAL("Total"),
    TOTAL_PROFILE_VIEWS("Total profile views"),
    TOTAL_WATCHLIST_VIEWS("Total watchlist views"),
    /**
     * TOTAL_CLUB_VIEWS and TECHNICAL_RATING also break the alphabetical run; moving them would
     * change their ordinals.
     */
    TOTAL_CLUB_VIEWS("Total club views"),
    TECHNICAL_RATING("Technical rating"),
    TRACKING_ID("Tracking Id"),
    TROPHY_TYPE("Trophy type"),
    TYPE("Type"),
    UNREAD_MESSAGE_COUNT("Unread message count"),
    UNSEEN("Unseen"),
    UPDATE("Update"),
    UPLOADER("Uploader"),
    UPLOADER_SLUG("Uploader slug"),
    USER_SLUG("User slug"),
    USER_STATE("User state"),
    VALIDATED("Validated"),
    VERIFIED("Verified"),
    VERTICAL_POSITION("Vertical position"),
    VIEW("View"),
    VOTED_CANDIDATES_RATIO("Voted candidates ratio"),
    VOTING_IS_OPEN("Voting is open"),
    WINNER("Winner"),
    /**
     * Appending after the last constant is the only place a new entry leaves every existing
     * ordinal unchanged.
     */
    EDITING("Editing");
}
