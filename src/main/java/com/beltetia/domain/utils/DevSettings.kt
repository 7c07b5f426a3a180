package com.beltetia.domain.utils

import android.util.Log
import com.beltetia.domain.BuildConfig
import com.beltetia.domain.models.postcard.PostCard

/**
 * Process-wide settings. The var fields can be changed at runtime, but const vals are inlined at
 * compile time, so changing one needs a rebuild of every module that reads it.
 */
object DevSettings {

    /** Whether LanviZa updates are enabled; only applies to release builds of the staging flavor */
    var LANVIZA_UPDATES = true
        get() = field && BuildConfig.BUILD_TYPE == "release" && flavor == "staging"

    /** Build flavor, compared against "staging" */
    var flavor: String = BuildConfig.FLAVOR

    /** Enables us to inject a mock feed into home page. Should be false in production code */
    const val USE_MOCK_FEED = false

    /**
     * Evaluated once from BuildConfig.FLAVOR, not from the mutable flavor field, so reassigning
     * flavor at runtime does not change this.
     */
    @JvmField
    val ENABLE_DEBUG_DRAWER = BuildConfig.FLAVOR == "staging"

    /** Enables or disables strict mode */
    const val STRICT_MODE_ENABLED = false

    /** Amplitude log level */
    const val AMPLITUDE_LOG_LEVEL = Log.VERBOSE

    /** Enables or disables the rate us prompt (for google play) */
    const val SHOW_RATE_US_PROMPT = false

    /** Enables or disables the whats new dialog */
    const val ENABLE_WHATS_NEW_DIALOG = false

    /** Number of milliseconds between each call to User on the home feed */
    const val SPAM_CONTROL_GET_ME_THRESHOLD = 60 * 1000L
    /**
     * Key paired with the threshold above: 60 * 1000 = 60,000 ms, one minute.
     */
    const val SPAM_CONTROL_GET_ME_KEY = "SPAM_CONTROL_GET_ME_KEY"

    /** Number of milliseconds between each call to get game data on the home feed */
    const val SPAM_CONTROL_GET_PROPERTIES_THRESHOLD = 60 * 60 * 1000L
    /**
     * Paired with 60 * 60 * 1000 = 3,600,000 ms, one hour.
     */
    const val SPAM_CONTROL_GET_PROPERTIES = "SPAM_CONTROL_GET_PROPERTIES"

    /** Number of milliseconds between each call to check for updates */
    const val SPAM_CONTROL_CHECK_FOR_UPDATES_THRESHOLD = 10 * 60 * 1000L
    /**
     * Paired with 10 * 60 * 1000 = 600,000 ms, ten minutes.
     */
    const val SPAM_CONTROL_CHECK_FOR_UPDATES_KEY = "SPAM_CONTROL_CHECK_FOR_UPDATES_KEY"

    /** Limit of the impressions cache */
    const val IMPRESSIONS_CACHE_LIMIT = 30

    /** Whether the league table is shown */
    const val SHOW_LEAGUE_TABLE = false

    /**
     * Restrict users from selecting subscription based products
     */
    @JvmField
    var MEMBERSHIP_ENABLED = false

    /**
     * Enable/disable mock API
     */
    @JvmField
    var MOCK_API_ENABLED = false

    /**
     * Use this to enable hashtag support in certain fields
     */
    const val ENABLE_HASHTAGS = true

    /**
     * Whether to enable animation when line ups change
     */
    var ANIMATE_LINEUP_CHANGES = false

    var SHOW_TRACKING_AS_PUSH_NOTIFICATION = false
    var FORCE_SHOW_TRACKING_AS_TOASTS = false

    /**
     * HTTP timeout threshold
     */
    const val HTTP_TIMEOUT_THRESHOLD = 30L

    var HOME_PAGES_SWIPEABLE = false

    var SEARCH_PAGES_SWIPEABLE = false

    /**
     * API Version
     */
    @JvmField
    var FORCED_API_VERSION: Int? = null
    @JvmField
    var FORCE_LATEST_API_VERSION = false

    @JvmField
    var FORCED_COUNTRY_GUESS: String? = null

    @JvmField
    var FORCE_SOCKET_TIMEOUT = false
    @JvmField
    var TOAST_OKHTTP_EXCEPTIONS = false

    const val GALLERY_GRID_MIN_PAGE_SIZE = 60
    const val ANIMATE_CARDS_IN_FROM_BOTTOM = false

    //region Debugging
    /**
     * Whether or not to use view transitions
     */
    @JvmField
    var USE_VIEW_TRANSITIONS = true

    /**
     * Whether to ensure there are always coach rewards shown
     */
    var ALWAYS_SHOW_REWARDS = false

    /**
     * Whether to show player ratings under player avatars
     */
    var SHOW_PLAYER_RATINGS_ON_FIELD = false

    /**
     * Forces the theme to be used by postcards in home feed
     */
    var FORCE_POSTCARD_THEME: PostCard.Theme? = null

    /**
     * Whether to debug video capture
     */
    const val DEBUG_VIDEO_CAPTURE = true


    /**
     * Whether to log API calls
     */
    @JvmField
    var LOG_API_CALLS = true

    /**
     * Use this to log API headers key/values
     */
    @JvmField
    var LOG_HTTP_HEADERS = false

    @JvmField
    var LOG_CURLS = false

    /**
     * Whether errors should be shown as toasts
     */
    var FORCE_SHOW_ERRORS_AS_TOASTS = false

    var RANKING_SHOW_MVP_POINTS = false
    //endregion

    const val UNKNOWN_PLAYER_ALPHA = .45f

    /**
     * Skips subscription check
     */
    @JvmField
    var BYPASS_SUBSCRIPTION = false

    /**
     * Number of substitutions displayed per row when creating a match
     */
    const val SUBSTITUTIONS_PER_ROW = 5

    /**
     * Minimum number of media items on your own profile
     */
    const val MINIMUM_MEDIA_ITEMS_ON_OWN_PROFILE = 8

    //region Notifications
    /**
     * How many rows of notifications should be fetched on each scroll
     */
    const val NOTIFICATIONS_PAGINATION_PAGE_SIZE = 10
    //endregion
}
