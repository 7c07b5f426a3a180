/*
 * Turns user actions and screen states into named analytics events. Each public method picks a
 * fixed event name, wraps its arguments as key/value properties through property, and passes them
 * to track, which forwards them unchanged to analyticsInteractor. That interactor is a lateinit
 * field, so it must be assigned before the first tracking or breadcrumb call, or Kotlin throws
 * UninitializedPropertyAccessException. Some methods do more than track: the share and invite ones
 * also log a Branch event, appInstalled also stores a user property, and deprecationWarningShown
 * first runs the enum check in Helper. Source-retention annotations and the Direction enum hold
 * the fixed values for some string and direction properties.
 */
package com.beltetia.ui

import android.content.Context
import android.net.Uri
import androidx.annotation.StringDef
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.beltetia.domain.interactor.AnalyticsInteractor
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.DeleteProfileReason
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.billing.Subscription
import com.beltetia.domain.models.card.elements.AchievementElement
import com.beltetia.domain.models.events.Event
import com.beltetia.domain.models.explore.CreatorType
import com.beltetia.domain.models.feedstories.FeedStory
import com.beltetia.domain.models.home.HomeMenuItem
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.domain.models.invite.ReportReason
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.notifications.Notification
import com.beltetia.domain.models.partner.Partner
import com.beltetia.domain.models.profile.ComparePlayers
import com.beltetia.domain.models.ranking.RankingTarget
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.search.SearchNode
import com.beltetia.domain.models.search.SearchType
import com.beltetia.domain.models.shield.ShieldType
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.domain.models.staticdata.SidelineReasonOption
import com.beltetia.domain.models.trophies.TrophyDetails
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.isConnected
import com.beltetia.domain.models.user.leagueSlug
import com.beltetia.domain.models.user.teamSlug
import com.beltetia.domain.models.vote.MotMVotingOverview
import com.beltetia.domain.utils.TrackerHelper
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.Property.*
import com.beltetia.domain.utils.analytics.TrackableEvent
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.domain.utils.analytics.TrackingEvent
import com.beltetia.domain.utils.analytics.events.PropertyPair
import com.beltetia.domain.utils.analytics.properties.DeprecationType
import com.beltetia.domain.utils.analytics.properties.PeriodType
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.domain.utils.analytics.properties.ShareType
import com.beltetia.lib.extension.capitalize
import com.beltetia.lib.extension.flattenJsonToMap
import com.beltetia.lib.extension.then
import com.beltetia.lib.util.DateUtils
import com.beltetia.lib.util.StringUtils
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.view.billing.SubscriptionStatus
import com.beltetia.ui.view.billing.originalJson
import com.beltetia.ui.view.billing.responseCodeName
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import java.text.DecimalFormat
import java.util.Date
import java.util.Locale

/**
 * A Kotlin object, so there is one shared instance; its only mutable state is analyticsInteractor,
 * which every method here reads through track or dropBreadcrumb.
 */
object Tracker {
    /**
     * Sign-in method labels; LoginMethod lists only FACEBOOK and GOOGLE, so PHONE is not an
     * allowed value for parameters carrying that annotation.
     */
    const val FACEBOOK = "Facebook"
    const val GOOGLE = "Google"
    const val PHONE = "Phone"

    /**
     * Kickoff labels; matchSaved writes the same texts as inline literals, so a change here does
     * not reach that event.
     */
    const val FUTURE = "Future"
    const val PAST = "Past"

    const val SUGGESTED = "Suggested"
    const val SEARCH_RESULT = "Search result"

    const val CANCEL = "Cancel"
    const val DELETE = "Delete"
    const val EDIT = "Edit"

    /**
     * The only event names MatchInputEventName allows; that annotation marks the eventName
     * parameter of matchInputSavedOrCanceled, which uses the value as the event name itself.
     */
    const val MATCH_INPUT_CANCELLED = "Match input cancelled"
    const val MATCH_INPUT_SAVED = "Match input saved"

    /**
     * Every event and breadcrumb in this object goes through this field; reading it before
     * assignment throws, so it must be set during app start-up before any screen tracks.
     */
    lateinit var analyticsInteractor: AnalyticsInteractor

    @Retention(AnnotationRetention.SOURCE)
    annotation class Option

    @Retention(AnnotationRetention.SOURCE)
    annotation class ClubSearchType

    /**
     * Source-only marker: lint limits an annotated String to PAST or FUTURE, and nothing of it
     * survives to runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(PAST, FUTURE)
    annotation class Kickoff

    /**
     * Lint restricts annotated strings to FACEBOOK or GOOGLE; at runtime any string still passes.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(FACEBOOK, GOOGLE)
    annotation class LoginMethod

    /**
     * Direction doubles as a ready-made property: passing LEFT to track sends the key
     * Property.DIRECTION with the value "Left", without wrapping it in property.
     */
    enum class Direction(
        override val propertyValue: String
    ) : TrackableProperty {
        LEFT("Left"),
        RIGHT("Right");

        /**
         * Both constants share this key, so only propertyValue differs between them;
         * onScheduleSwiped sends a free string under the same DIRECTION key.
         */
        override val propertyKey: String = Property.DIRECTION.trackingName
    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        MATCH_INPUT_CANCELLED,
        MATCH_INPUT_SAVED
    )
    /**
     * Used on matchInputSavedOrCanceled so callers can only pass the saved or cancelled event name
     * there.
     */
    annotation class MatchInputEventName

    /**
     * Holds the enum check used before tracking and the exception type it reports.
     */
    object Helper {
        // Reports an enum value that is not among the accepted ones for the event
        fun validateProperties(eventName: String, enumToCheck: Enum<*>, vararg validEnums: Enum<*>): Boolean {
            // Compares with ==, so for enums only the identical constant matches; it returns true
            // at the first match, and an empty validEnums list always falls through to the report
            // and false.
            for (validEnum in validEnums) {
                if (enumToCheck == validEnum) return true
            }
            // The exception is built and passed to handle instead of being thrown here, so the
            // caller goes on running after a mismatch.
            TrackingException(eventName, "Unsupported enum property: ${enumToCheck.name}").handle()
            return false
        }

        /**
         * The message joins the event name and the detail with ". ", for example "Deprecation
         * warning shown. Unsupported enum property: X" for a constant named X.
         */
        class TrackingException(eventName: String, message: String) :
            IllegalArgumentException("$eventName. $message")
    }

    /**
     * Shared by the three trophy methods at the end of the object, so all three events carry the
     * same five properties plus the source.
     */
    private fun trackTrophyEvent(
        eventName: String,
        ownProfile: Boolean?,
        trophyDetails: TrophyDetails,
        source: Origin?
    ) {
        // Progress is read as a fraction: exactly 0 is Locked, anything strictly between 0 and 1
        // (say 0.4) is In progress, and everything else is Completed, including 1, values above 1,
        // negative values and NaN.
        val status = when {
            trophyDetails.trophy.progress == 0f -> "Locked"
            trophyDetails.trophy.progress > 0f && trophyDetails.trophy.progress < 1f -> "In progress"
            else -> "Completed"
        }

        // A null ownProfile is sent as false; PRIZE only records whether a prize object exists,
        // not what it is, and source is passed as a property of its own.
        track(
            eventName = eventName,
            property(Property.OWN_PROFILE, ownProfile ?: false),
            property(Property.LEVEL, trophyDetails.trophy.level),
            property(Property.STATUS, status),
            property(Property.PRIZE, trophyDetails.prize != null),
            property(Property.TROPHY_TYPE, trophyDetails.trophy.name),
            source
        )
    }

    /**
     * Sends the role text as given, with no check against known roles.
     */
    fun alternativeRoleSelected(role: String) {
        track("Alternative role selected", property(ROLE, role))
    }

    /**
     * Called with the Branch link data of an install; it tracks an event and then stores the
     * campaign as a user property, so both stay in step.
     */
    fun appInstalled(
        linkProperties: LinkProperties,
        contentMetadata: ContentMetadata
    ) {
        // The referring link and origin platform come from custom metadata under the keys
        // "~referring_link" and "origin_platform"; a missing key gives a null value, and null tags
        // are sent as an empty list.
        track(
            "App installed",
            property(SERVICE, "Branch"),
            property(CHANNEL, linkProperties.channel),
            property(CAMPAIGN, linkProperties.campaign),
            property(FEATURE, linkProperties.feature),
            property(REFERRING_LINK, contentMetadata.customMetadata["~referring_link"]),
            property(TAGS, linkProperties.tags ?: arrayListOf<String>()),
            property(ORIGIN_PLATFORM, contentMetadata.customMetadata["origin_platform"])
        )

        // Runs after the event is tracked, so the campaign is recorded both on the event and as
        // the "App install campaign" user property.
        trackAppInstalledFromService(linkProperties.campaign)
    }

    /**
     * Only tracks the event; unlike appInstalled it sets no user property.
     */
    fun appInstalledFromFromFacebook(campaign: String) {
        track("App installed (Facebook)", property(CAMPAIGN, campaign))
    }

    /**
     * Collects billing state into one flat property list for debugging; every call is sent under
     * the fixed name "Billing debug event", and the eventName argument travels as the EVENT_NAME
     * property.
     */
    fun billingDebugEvent(
        eventName: String,
        description: String? = null,
        billingResult: BillingResult? = null,
        purchases: List<Purchase>? = null,
        productDetailsList: List<ProductDetails>? = null,
        subscriptionStatus: SubscriptionStatus? = null,
        currentSubscription: Subscription? = null,
        throwable: Throwable? = null,
    ) {
        // Properties are added in a fixed order: name, description, billing result, purchases,
        // product details, exception, subscription status, current subscription; any null argument
        // simply adds nothing.
        val propertyList = arrayListOf<TrackableProperty>()
        propertyList += TrackerHelper.property(Property.EVENT_NAME, eventName)
        description?.let { propertyList += TrackerHelper.property(Property.DESCRIPTION, it) }
        if (billingResult != null) {
            // The response code goes in only when responseCodeName gives a non-null name, and the
            // debug message only when it is not blank, so an empty message adds no entry.
            billingResult.responseCodeName()?.let { propertyList += PropertyPair("BillingResult.responseCode", it) }
            billingResult.debugMessage.takeIf { it.isNotBlank() }
                ?.let { propertyList += PropertyPair("BillingResult.debugMessage", it) }
        }
        // Tokens are left out of the tracked JSON fields
        purchases?.forEachIndexed { index, purchase ->
            purchase.originalJson.flattenJsonToMap()
                .filterKeys { it != "purchaseToken" }
                .forEach { (key, value) -> propertyList += PropertyPair("Purchase[$index].$key", value) }
        }
        // Same flattening as for purchases, with the prefix "productDetails[i]." in lower camel
        // case, unlike "Purchase[i]."; only the exact key productDetailsToken is dropped.
        productDetailsList?.forEachIndexed { index, productDetails ->
            productDetails.originalJson().flattenJsonToMap()
                .filterKeys { it != "productDetailsToken" }
                .forEach { (key, value) -> propertyList += PropertyPair("productDetails[$index].$key", value) }
        }
        // The full stack trace text becomes one property value, so its length grows with the depth
        // of the trace.
        throwable?.let { propertyList += TrackerHelper.property(Property.EXCEPTION, throwable.stackTraceToString()) }
        // SubscriptionStatus is added directly as a property, so its own key and value are used.
        subscriptionStatus?.let { propertyList += it }
        // Sent under the literal key "Current subscription" with the subscription's propertyValue.
        currentSubscription?.let { propertyList += PropertyPair("Current subscription", it.propertyValue) }
        track("Billing debug event", *propertyList.toTypedArray())
    }

    /**
     * A null age group is still sent, with a null value.
     */
    fun cantFindTeamFlowAgeGroupSelected(ageGroup: String?) {
        track("CFT flow Age group selected", property(Property.AGE_GROUP, ageGroup))
    }

    /**
     * Source is wrapped under the SOURCE key here instead of being passed as a property of its
     * own.
     */
    fun cardAllMatchesTapped(source: Origin) {
        track("Card: All matches tapped", property(SOURCE, source))
    }

    /**
     * The value text is sent as the ELEMENT property.
     */
    fun cardElementScreenshotShareSheetShown(value: String) {
        track("Card element screenshot share sheet shown", property(Property.ELEMENT, value))
    }

    /**
     * A null source is replaced by Origin.UNKNOWN, so this event always carries a source.
     */
    fun careerOverviewShown(source: Origin?, type: String) {
        track("Career overview shown", source ?: Origin.UNKNOWN, property(Property.TYPE, type))
    }

    /**
     * The direction and the origin are passed as properties of their own and may be null, in which
     * case track receives a null entry.
     */
    fun carouselSwiped(
        direction: Direction?,
        swipeCount: Int,
        carouselGroupTitle: String?,
        verticalPosition: Int?,
        carouselSize: Int,
        context: Origin?
    ) {
        track(
            "Carousel swiped",
            direction,
            property(SWIPE_COUNT, swipeCount),
            property(CAROUSEL_GROUP_TITLE, carouselGroupTitle),
            property(VERTICAL_POSITION, verticalPosition),
            property(CAROUSEL_SIZE, carouselSize),
            context
        )
    }

    /**
     * The raw query text is sent, including null.
     */
    fun clubNotFound(query: String?, source: Origin?) {
        track("Club not found", property(QUERY, query), source)
    }

    /**
     * Same as alternativeRoleSelected but under the coach peer validation event name, and the role
     * may be null.
     */
    fun coachPeerValidationAlternativeRoleSelected(role: String?) {
        track("Coach Peer validation alternative role selected", property(Property.ROLE, role))
    }

    /**
     * Sends whether the coach was validated as the VALIDATED flag.
     */
    fun coachPeerValidationSelected(validatedCoach: Boolean) {
        track("Coach Peer validation selected", property(Property.VALIDATED, validatedCoach))
    }

    /**
     * Each count goes to its own key; note the argument order differs from the property order,
     * with deleted fake players sent before added ones.
     */
    fun coachPlayerListSaved(
        state: String,
        coachPlayerListType: String,
        hoursBeforeKickoff: Int,
        publishTimeHoursBeforeKickOff: Int,
        numberOfSelectedPlayers: Int,
        numberOfChangedPlayers: Int,
        numberOfSelectedFakePlayers: Int,
        numberOfFakePlayersCreated: Int,
        numberOfFakePlayersDeleted: Int,
        numberOfFakePlayersChanged: Int,
        publishTimeChanged: Boolean
    ) {
        // The list type is capitalized through StringUtils before sending, so the same type in any
        // letter case arrives under one value.
        track(
            "Coach player list saved",
            property(STATE, state),
            property(TYPE, StringUtils.capitalize(coachPlayerListType)),
            property(HOURS_BEFORE_KICK_OFF, hoursBeforeKickoff),
            property(PUBLISH_TIME_HOURS_BEFORE_KICK_OFF, publishTimeHoursBeforeKickOff),
            property(NUMBER_OF_SELECTED_PLAYERS, numberOfSelectedPlayers),
            property(NUMBER_OF_CHANGED_PLAYERS, numberOfChangedPlayers),
            property(NUMBER_OF_SELECTED_FAKE_PLAYERS, numberOfSelectedFakePlayers),
            property(NUMBER_OF_DELETED_FAKE_PLAYERS, numberOfFakePlayersDeleted),
            property(NUMBER_OF_ADDED_FAKE_PLAYERS, numberOfFakePlayersCreated),
            property(NUMBER_OF_CHANGED_FAKE_PLAYERS, numberOfFakePlayersChanged),
            property(PUBLISH_TIME_CHANGED, publishTimeChanged)
        )
    }

    /**
     * A null type is replaced by the text "null" before capitalizing, so StringUtils.capitalize
     * never receives null.
     */
    fun coachPlayerListSharingFinished(action: String, type: String?) {
        track(
            "Coach player list sharing finished",
            property(ACTION, action),
            property(TYPE, StringUtils.capitalize(type ?: "null"))
        )
    }

    /**
     * The type is capitalized as in the other coach player list events, and the source is a
     * property of its own.
     */
    fun coachPlayerListSharingShown(type: String, source: Origin?) {
        track("Coach player list sharing shown", property(TYPE, StringUtils.capitalize(type)), source)
    }

    /**
     * Carries state and capitalized type, with no source.
     */
    fun coachPlayerListShown(state: String, type: String) {
        track("Coach player list shown", property(STATE, state), property(TYPE, StringUtils.capitalize(type)))
    }

    /**
     * Reports the CAPTCHA outcome; the ratio argument is sent under CORRECT_ANSWER_RATION as
     * given, with no rounding.
     */
    fun coachVerificationCaptchaChecked(
        verified: Boolean,
        playerVerified: Boolean,
        matchVerified: Boolean,
        correctAnswerCount: Int,
        correctAnswerRation: Float
    ) {
        track(
            "Coach verification CAPTCHA checked",
            property(VERIFIED, verified),
            property(PLAYER_CAPTCHA_CORRECT, playerVerified),
            property(MATCH_CAPTCHA_CORRECT, matchVerified),
            property(CORRECT_ANSWER_COUNT, correctAnswerCount),
            property(CORRECT_ANSWER_RATION, correctAnswerRation)
        )
    }

    /**
     * Sent under a "DEBUG:" event name; both values may be null.
     */
    fun debugDeepLinkFailed(deepLinkUri: String?, errorMessage: String?) {
        track(
            "DEBUG: DeepLink failed",
            property(DEEPLINK, deepLinkUri),
            property(ERROR, errorMessage)
        )
    }

    /**
     * The flag says whether the user opened the Play Store from the warning.
     */
    fun deprecationWarningClosed(openedPlayStore: Boolean) {
        track("Deprecation warning closed", property(Property.UPDATE, openedPlayStore))
    }

    /**
     * Only DEPRECATED and UNSUPPORTED are accepted types; the result of the check is ignored, so
     * an unexpected type is reported through Helper and still tracked.
     */
    fun deprecationWarningShown(type: DeprecationType, endpointVersion: Int) {
        Helper.validateProperties(
            "Deprecation warning shown",
            type,
            DeprecationType.DEPRECATED,
            DeprecationType.UNSUPPORTED
        )
        track(
            "Deprecation warning shown",
            property(Property.TYPE, type),
            property(Property.ENDPOINT_VERSION, endpointVersion)
        )
    }

    /**
     * Carries the match slug and source only.
     */
    fun didNotPlayMatch(matchSlug: String?, source: Origin?) {
        track("Did not play match", property(MATCH_SLUG, matchSlug), source)
    }

    /**
     * Goes to the interactor's Crashlytics breadcrumb call instead of the analytics track call, so
     * nothing here becomes an analytics event.
     */
    fun dropBreadcrumb(event: String?) {
        analyticsInteractor.dropBreadCrumbToCrashlytics(event)
    }

    /**
     * Same as the String overload, but takes a TrackingEvent object.
     */
    fun dropBreadcrumb(event: TrackingEvent?) {
        analyticsInteractor.dropBreadCrumbToCrashlytics(event)
    }

    /**
     * NEW_MATCH tells creation apart from editing.
     */
    fun editMatchShown(newMatch: Boolean, source: Origin?) {
        track("Edit match shown", property(NEW_MATCH, newMatch), source)
    }

    /**
     * Uses the default isPlayer of true, so the applicant state is always included for this event.
     */
    fun eventPageApplyButtonTapped(event: Event) {
        val properties = getEventProperties(event = event)
        track("Event page Apply button tapped", *properties)
    }

    /**
     * Sends the same property set as the Apply button event, under the applied event name.
     */
    fun eventPageEventApplied(event: Event) {
        val properties = getEventProperties(event = event)
        track("Event page Event applied", *properties)
    }

    /**
     * Sends only the event id and name, not the full set built by getEventProperties.
     */
    fun eventPageOpenButtonTapped(event: Event) {
        track(
            "Event page Open button tapped",
            property(EVENT_NAME, event.name),
            property(EVENT_ID, event.id)
        )
    }

    /**
     * The only event caller that passes the real player check and a source; a null source becomes
     * Origin.UNKNOWN and is appended after the event properties.
     */
    fun eventPageShown(currentUser: User, event: Event, source: Origin?) {
        val properties = getEventProperties(
            isPlayer = currentUser.isPlayer(),
            event = event,
            source ?: Origin.UNKNOWN
        )
        track("Event page shown", *properties)
    }

    /**
     * Carries only the match slug.
     */
    fun exitMatchInputTapped(matchSlug: String?) {
        track("Exit match input tapped", property(MATCH_SLUG, matchSlug))
    }

    /**
     * SWIPED_TO holds the position reached after the swipe, not the number of swipes.
     */
    fun exploreSwipedInHeader(
        direction: Direction,
        swipedToPosition: Int,
        mediaItemId: String,
    ) {
        track(
            "Explore swiped in header",
            direction,
            property(SWIPED_TO, swipedToPosition),
            property(MEDIA_ITEM_ID, mediaItemId)
        )
    }

    /**
     * The type text is passed through as given.
     */
    fun externalInviteTapped(type: String) {
        track("External invite tapped", property(Property.TYPE, type))
    }

    /**
     * Carries only the campaign.
     */
    fun fbEngagementAdOpened(campaign: String) {
        track("FB Engagement ad opened", property(CAMPAIGN, campaign))
    }

    /**
     * rankingsSize is a String here and is sent as given.
     */
    fun fixedRankingShown(type: String, rankingsSize: String, seasonFinale: Boolean, ageGroup: String, source: Origin?) {
        track(
            "Fixed Ranking shown",
            property(Property.TYPE, type),
            property(Property.RANKINGS_SIZE, rankingsSize),
            property(Property.SEASON_FINALE, seasonFinale),
            property(Property.AGE_GROUP, ageGroup),
            source
        )
    }

    /**
     * Same properties as fixedRankingShown, with the tapped rank instead of the source; the rank
     * may be null.
     */
    fun fixedRankingUserTapped(type: String, rankingsSize: String, seasonFinale: Boolean, ageGroup: String, rank: Int?) {
        track(
            "Fixed Ranking user tapped",
            property(Property.TYPE, type),
            property(Property.RANKINGS_SIZE, rankingsSize),
            property(Property.SEASON_FINALE, seasonFinale),
            property(Property.AGE_GROUP, ageGroup),
            property(Property.RANK, rank)
        )
    }

    /**
     * The report reason is passed as a property of its own and may be null.
     */
    fun flagMatchDone(matchSlug: String?, type: ReportReason?) {
        track("Flag match done", property(MATCH_SLUG, matchSlug), type)
    }

    /**
     * A null boot id is sent as a null value.
     */
    fun footballBootChanged(bootId: Int?) {
        track("Football Boot Changed", property(Property.FOOTBALL_BOOT_ID, bootId))
    }

    /**
     * Records the chosen formation and whether it differs from the one at the start.
     */
    fun formationPickerDone(formation: String, isDifferentFormation: Boolean) {
        track(
            "Formation picker done",
            property(FORMATION_SELECTED, formation),
            property(SELECTED_FORMATION_IS_DIFFERENT_FROM_ORIGINAL, isDifferentFormation)
        )
    }

    /**
     * The source comes before the formation property in the argument list.
     */
    fun formationPickerShown(source: Origin, formation: String) {
        track("Formation picker shown", source, property(FORMATION_SELECTED, formation))
    }

    /**
     * Both type and source may be null.
     */
    fun genericCardsViewShown(type: String?, source: Origin?) {
        track("Generic cards view shown", property(Property.TYPE, type), source)
    }

    /**
     * Same as genericCardsViewShown with a different event name and a non-null source.
     */
    fun genericPostCardViewShown(type: String?, source: Origin) {
        track("Generic post cards view shown", property(TYPE, type), source)
    }

    /**
     * Builds the shared event property array: id, name, applicant state, applicant count, days
     * until deadline, days until start, then any extras in the given order.
     */
    fun getEventProperties(
        isPlayer: Boolean = true,
        event: Event,
        vararg extraTrackableProperties: TrackableProperty
    ): Array<TrackableProperty> {
        val propertyList = mutableListOf<TrackableProperty>()
        propertyList += property(EVENT_ID, event.id)
        propertyList += property(EVENT_NAME, event.name)
        // The applicant state is gated on isPlayer through then; a null applicantState becomes
        // "None".
        propertyList += property(
            APPLICANT_STATE,
            isPlayer.then(event.applicantState?.trackingName ?: "None")
        )
        propertyList += property(NUMBER_OF_APPLICANTS, event.numberOfApplicants)
        // The day differences are measured from now; a missing deadline or start date falls back
        // to a fresh Date(), so the difference is between two moments taken almost at once.
        propertyList += property(
            DAYS_UNTIL_APPLICATION_DEADLINE,
            DateUtils.getDifferenceDays(Date(), event.applicationDeadline ?: Date())
        )
        propertyList += property(DAYS_UNTIL_EVENT_DATE, DateUtils.getDifferenceDays(Date(), event.startDate ?: Date()))

        // Extras are appended last, so a source given by eventPageShown always closes the list.
        propertyList += extraTrackableProperties
        return propertyList.toTypedArray()
    }

    /**
     * Sends the endorsement type and how many endorsements were possible.
     */
    fun giveMatchSkillEndorsementCtaTapped(endorsementType: String, numberOfPossibleEndorsements: Int) {
        track(
            "Give match skill endorsement CTA tapped",
            property(Property.ENDORSEMENT_TYPE, endorsementType),
            property(Property.NUMBER_OF_POSSIBLE_ENDORSEMENTS, numberOfPossibleEndorsements)
        )
    }

    /**
     * The hashtag text is sent as given.
     */
    fun hashtagTapped(hashtag: String, source: Origin?) {
        track("Hashtag tapped", property(HASHTAG, hashtag), source)
    }

    /**
     * Only true counts as played; false and null both give "upcoming".
     */
    fun homeMatchSelected(hasBeenPlayed: Boolean?, matchDelta: Int?) {
        track(
            "Home match selected",
            property(MATCH_STATE, if (hasBeenPlayed == true) "previous" else "upcoming"),
            property(MATCH_DELTA, matchDelta)
        )
    }

    /**
     * The section is identified by the menu item's key.
     */
    fun homeMenuItemTapped(item: HomeMenuItem) {
        track("Hamburger menu section clicked", property(SECTION, item.key))
    }

    /**
     * The unread count is sent under UNREAD_MESSAGE_COUNT, and the event name says "launched"
     * though the method says "shown".
     */
    fun intercomConversationsShown(unreadConversationCount: Int, source: Origin?) {
        track("Intercom conversations launched", property(UNREAD_MESSAGE_COUNT, unreadConversationCount), source)
    }

    /**
     * The team slug may be null.
     */
    fun inviteTeamJoined(teamSlug: String?) {
        track("Invite Team joined", property(Property.TEAM_SLUG, teamSlug))
    }

    /**
     * Logs Branch's "Share Completed" through the given context first, then tracks "Invite via
     * other" with TYPE fixed to "Other" and the chosen app's name, package and class.
     */
    fun invitedShareProviderChosen(context: Context, appName: String, packageName: String, className: String) {
        BranchEvent("Share Completed").logEvent(context)
        track(
            "Invite via other",
            property(TYPE, "Other"),
            property(APP_NAME, appName),
            property(APP_PACKAGE_NAME, packageName),
            property(CLASS_NAME, className)
        )
    }

    /**
     * The step number is part of the event name, so step 2 gives "Leave team prompt 2 tapped" and
     * each step is a separate event with no properties.
     */
    fun leaveTeamPromptTapped(step: Int) {
        track("Leave team prompt $step tapped")
    }

    /**
     * Source first, then the tapped user's slug.
     */
    fun lineupPlayerTapped(source: Origin?, userSlug: String?) {
        track("Lineup player tapped", source, property(USER_SLUG, userSlug))
    }

    /**
     * The achievement type goes through its trackingName.
     */
    fun lockedAchievementTapped(type: AchievementElement.Data.Type, isCurrentUser: Boolean, source: Origin?) {
        track(
            "Locked achievement tapped",
            property(TYPE, type.trackingName),
            property(IS_CURRENT_USER, isCurrentUser),
            source
        )
    }

    /**
     * Sends the same event and properties as profileFollowing(true, "Scout").
     */
    fun lockedScoutFollowingsTapped() {
        track("Profile - Following", property(OTHER_USER, true), property(ROLE, "Scout"))
    }

    /**
     * The match slug and origin are sent; the origin parameter keeps the name souce.
     */
    fun matchDeleted(matchSlug: String?, souce: Origin) {
        track("Match deleted", property(MATCH_SLUG, matchSlug), souce)
    }

    /**
     * A null source becomes Origin.UNKNOWN.
     */
    fun matchDetailShown(source: Origin?, currentUserPartOfMatch: Boolean) {
        track("Match detail shown", source ?: Origin.UNKNOWN, property(IS_CURRENT_USER_PART_OF_MATCH, currentUserPartOfMatch))
    }

    /**
     * The ratio is sent under PLAYER_FEEDBACK_RATION as passed.
     */
    fun matchFeedbackFlowClosed(playerFeedbackCount: Int, playerFeedbackRatio: Float) {
        track(
            "Match feedback flow closed",
            property(PLAYER_FEEDBACK_COUNT, playerFeedbackCount),
            property(PLAYER_FEEDBACK_RATION, playerFeedbackRatio)
        )
    }

    /**
     * The reason is passed as a property of its own.
     */
    fun matchInfoFlagged(matchSlug: String?, reason: ReportReason) {
        track("Match info flagged", property(MATCH_SLUG, matchSlug), reason)
    }

    /**
     * Carries only the match slug.
     */
    fun matchInputExitDiscarded(matchSlug: String?) {
        track("Match input exit discarded", property(MATCH_SLUG, matchSlug))
    }

    /**
     * The answer text is sent as given.
     */
    fun matchInputPrimerDidPlayMatchAnswered(answer: String) {
        track("Match Input primer did play match answered", property(Property.ANSWER, answer))
    }

    /**
     * The eventName decides which event is sent, saved or cancelled; both carry the same
     * twenty-four properties comparing the original claims with the current ones.
     */
    fun matchInputSavedOrCanceled(
        @MatchInputEventName eventName: String?,
        matchSlug: String?,
        crowdSourced: Boolean,
        daysSinceKickoff: Int,
        selfWasOn: String,
        selfIsNowOn: String,
        originalGoalsClaimed: Int,
        originalAssistsClaimed: Int,
        originalSkillsSelected: Int,
        originalFormationSelected: String?,
        currentGoalsClaimed: Int,
        currentAssistsClaimed: Int,
        currentSkillsSelected: Int,
        currentFormationSelected: String?,
        currentFormationDifferentFromOriginal: Boolean,
        addedSelfToLineupDuringEdit: Boolean,
        addedSelfToSubstitutesDuringEdit: Boolean,
        addedSelfToSidelineDuringEdit: Boolean,
        othersGoalsRemovedDuringEdit: Boolean,
        othersAssistsRemovedDuringEdit: Boolean,
        othersRemovedFromLineupDuringEdit: Boolean,
        playersOnTeam: Int?,
        playerOnLeague: Int?,
        matchWon: Boolean,
        positionGroup: String?
    ) {
        // The nullable eventName is passed on unchanged to track; playerOnLeague is sent under
        // PLAYERS_ON_LEAGUE.
        track(
            eventName,
            property(MATCH_SLUG, matchSlug),
            property(CROWDSOURCED, crowdSourced),
            property(DAYS_SINCE_KICKOFF, daysSinceKickoff),
            property(SELF_WAS_ON, selfWasOn),
            property(SELF_IS_NOW_ON, selfIsNowOn),
            property(ORIGINAL_GOALS_CLAIMED, originalGoalsClaimed),
            property(ORIGINAL_ASSISTS_CLAIMED, originalAssistsClaimed),
            property(ORIGINAL_SKILLS_SELECTED, originalSkillsSelected),
            property(ORIGINAL_FORMATION_SELECTED, originalFormationSelected),
            property(CURRENT_GOALS_CLAIMED, currentGoalsClaimed),
            property(CURRENT_ASSISTS_CLAIMED, currentAssistsClaimed),
            property(CURRENT_SKILLS_SELECTED, currentSkillsSelected),
            property(CURRENT_FORMATION_SELECTED, currentFormationSelected),
            property(CURRENT_FORMATION_DIFFERENT_FROM_ORIGINAL, currentFormationDifferentFromOriginal),
            property(ADDED_SELF_TO_LINEUP_DURING_EDIT, addedSelfToLineupDuringEdit),
            property(ADDED_SELF_TO_SUBSTITUTES_DURING_EDIT, addedSelfToSubstitutesDuringEdit),
            property(ADDED_SELF_TO_SIDELINE_DURING_EDIT, addedSelfToSidelineDuringEdit),
            property(OTHERS_GOALS_REMOVED_DURING_EDIT, othersGoalsRemovedDuringEdit),
            property(OTHERS_ASSISTS_REMOVED_DURING_EDIT, othersAssistsRemovedDuringEdit),
            property(OTHERS_REMOVED_FROM_LINEUP_DURING_EDIT, othersRemovedFromLineupDuringEdit),
            property(PLAYERS_ON_TEAM, playersOnTeam),
            property(PLAYERS_ON_LEAGUE, playerOnLeague),
            property(MATCH_WON, matchWon),
            property(POSITION_GROUP, positionGroup)
        )
    }

    /**
     * canVote may be null and is sent as is.
     */
    fun matchInputStarted(matchSlug: String?, canVote: Boolean?, source: Origin?) {
        track("Match input started", property(MATCH_SLUG, matchSlug), property(CAN_VOTE, canVote), source)
    }

    /**
     * isNew is three-state: true gives "New", false "Edit" and null "Delete".
     */
    fun matchPlayerFeedbackSaved(isNew: Boolean?, notesCharCount: Int) {
        track(
            "Match Player feedback saved",
            property(
                STATE,
                when (isNew) {
                    true -> "New"
                    false -> "Edit"
                    else -> "Delete"
                }
            ),
            property(NOTES_CHARACTER_COUNT, notesCharCount)
        )
    }

    /**
     * The chosen option with the edit and delete rights shown to the user.
     */
    fun matchResultElementContextMenuOptionSelected(option: String, canEdit: Boolean, canDelete: Boolean) {
        track(
            "Match result element context menu option selected",
            property(Property.OPTION, option),
            property(Property.CAN_EDIT, canEdit),
            property(Property.CAN_DELETE, canDelete)
        )
    }

    /**
     * Like the option event, but sent when the menu opens and with a source.
     */
    fun matchResultElementContextMenuShown(source: Origin?, canEdit: Boolean, canDelete: Boolean) {
        track(
            "Match result element context menu shown",
            source,
            property(Property.CAN_EDIT, canEdit),
            property(Property.CAN_DELETE, canDelete)
        )
    }

    /**
     * Carries only whether a result existed.
     */
    fun matchResultInputCancelled(hasResult: Boolean) {
        track("Match result input cancelled", property(HAS_RESULT, hasResult))
    }

    /**
     * The slug argument is sent under the MATCH_SLUG key.
     */
    fun matchResultInputDone(hasResult: Boolean, teamSlug: String?) {
        track("Match result input done", property(HAS_RESULT, hasResult), property(MATCH_SLUG, teamSlug))
    }

    /**
     * Source first, then the crowdsourced and result flags.
     */
    fun matchResultInputShown(source: Origin, crowdSourcedMatch: Boolean, hasResult: Boolean) {
        track(
            "Match result input shown",
            source,
            property(CROWDSOURCED_MATCH, crowdSourcedMatch),
            property(HAS_RESULT, hasResult)
        )
    }

    /**
     * The match type is passed as a property of its own; the kickoff is "Future" only when the
     * kickoff time is after now, so a null kickoff counts as "Past".
     */
    fun matchSaved(match: NewMatch, newMatch: Boolean, swappedTeams: Boolean, swappedTeamsAtLeastOnce: Boolean) {
        track(
            "Match saved",
            property(NEW_MATCH, newMatch),
            match.matchType,
            property(KICKOFF, if (match.kickoffAt?.after(Date()) == true) "Future" else "Past"),
            property(SWAPPED_TEAMS, swappedTeams),
            property(SWAPPED_TEAMS_AT_LEAST_ONCE, swappedTeamsAtLeastOnce),
            property(HAS_RESULT, match.homeTeamScore != null),
            property(MATCH_SLUG, match.slug)
        )
    }

    /**
     * Every rating is sent as passed, with the state "New" or "Edit" taken from isNew.
     */
    fun matchTeamFeedbackSaved(
        isNew: Boolean,
        notesCharCount: Int,
        physicalRating: Float,
        attackingRating: Float,
        technicalRating: Float,
        tacticalRating: Float,
        defendingRating: Float,
        mentalityRating: Float,
        averageRating: Float,
        matchSlug: String?,
    ) {
        // The averageRating argument is sent as given; nothing here derives it from the six
        // ratings.
        track(
            "Match Team feedback saved",
            property(STATE, if (isNew) "New" else "Edit"),
            property(NOTES_CHARACTER_COUNT, notesCharCount),
            property(PHYSICAL_RATING, physicalRating),
            property(ATTACKING_RATING, attackingRating),
            property(TECHNICAL_RATING, technicalRating),
            property(TACLTICAL_RATING, tacticalRating),
            property(DEFENDING_RATING, defendingRating),
            property(MENTALITY_RATING, mentalityRating),
            property(AVERAGE_RATING, averageRating),
            property(MATCH_SLUG, matchSlug)
        )
    }

    /**
     * Carries only the New or Edit state.
     */
    fun matchTeamFeedbackShown(isNew: Boolean) {
        track("Match Team feedback step shown", property(STATE, if (isNew) "New" else "Edit"))
    }

    @JvmStatic
    fun mediaDeleteTapped(mediaItem: MediaItem?) {
        // The media type name is lowercased with Locale.ROOT so the result does not depend on the
        // device language; a null item sends null for both properties.
        track(
            "Media delete tapped",
            property(Property.MEDIA_TYPE, mediaItem?.type?.name?.lowercase(Locale.ROOT)),
            property(Property.ITEM_ID, mediaItem?.id)
        )
    }

    /**
     * The throwable is turned into a property through asTrackableProperty; the upload version is
     * added only when known, otherwise track receives a null entry.
     */
    fun mediaUploadFailed(
        throwable: Throwable,
        fileLoadMethodVersion: Int?,
        source: Origin,
        type: MediaItem.Type
    ) {
        track(
            "Media upload failed",
            source,
            property(Property.TYPE, type.propertyValue),
            throwable.asTrackableProperty(),
            if (fileLoadMethodVersion != null) property(Property.IMAGE_UPLOAD_VERSION, fileLoadMethodVersion) else null
        )
    }

    /**
     * Counts of candidates and of users who had already voted when the list loaded.
     */
    fun motmVotingCandidatesLoaded(numberOfCandidates: Int, numberOfUsersAlreadyVoted: Int) {
        track(
            "MotM Voting candidates loaded",
            property(Property.NUMBER_OF_CANDIDATES_AVAILABLE, numberOfCandidates),
            property(Property.NUMBER_OF_USERS_ALREADY_VOTED, numberOfUsersAlreadyVoted)
        )
    }

    /**
     * The ratio is voted/available formatted with "#.#": 2 of 3 gives 0.666… shown as "0.7";
     * DecimalFormat uses the default locale's decimal separator.
     */
    fun motmVotingCompleted(numberOfCandidatesAvailable: Int, numberOfVotedCandidates: Int, matchSlug: String?) {
        track(
            "MotM voting completed",
            property(Property.NUMBER_OF_CANDIDATES_AVAILABLE, numberOfCandidatesAvailable),
            property(Property.NUMBER_OF_VOTED_CANDIDATES, numberOfVotedCandidates),
            property(Property.VOTED_CANDIDATES_RATIO, DecimalFormat("#.#").run {
                // With zero candidates the integer 0 is sent instead of a formatted string, which
                // avoids dividing by zero.
                if (numberOfCandidatesAvailable == 0) 0 else format(numberOfVotedCandidates.toFloat() / numberOfCandidatesAvailable.toFloat())
            }),
            property(Property.MATCH_SLUG, matchSlug)
        )
    }

    /**
     * Both time values are passed in by the caller and sent unchanged.
     */
    fun motmVotingResultOverviewShown(
        source: Origin?,
        votingIsOpen: Boolean,
        hoursUntilVotingCloses: Long,
        daysSinceVotingClosed: Long
    ) {
        track(
            "MotM Voting Results overview shown",
            source,
            property(Property.VOTING_IS_OPEN, votingIsOpen),
            property(Property.HOURS_UNTIL_VOTING_CLOSES, hoursUntilVotingCloses),
            property(Property.DAYS_SINCE_VOTING_CLOSED, daysSinceVotingClosed)
        )
    }

    /**
     * Computes the minutes left before voting closes from the overview's closesAt time and sends
     * them with the match slug.
     */
    fun motmVotingStarted(
        matchSlug: String?,
        motMVotingOverview: MotMVotingOverview,
        source: Origin
    ) {
        val now = Date()
        // Milliseconds to whole seconds to whole minutes, each step truncating toward zero:
        // 125,000 ms gives 125 s and then 2 minutes; a past close time gives a negative value and
        // a null one gives 0.
        val minutesUntilVotingCloses = (
            motMVotingOverview.closesAt?.let { ((it.time - now.time) / 1000).toInt() } ?: 0
            ) / 60
        track(
            "MotM Voting started",
            source,
            property(MATCH_SLUG, matchSlug),
            property(MINUTES_UNTIL_VOTING_CLOSES, minutesUntilVotingCloses)
        )
    }

    /**
     * Type and source may be null.
     */
    fun mvpTeamPlayerTapped(type: String?, source: Origin?) {
        track("MVP Team player tapped", property(Property.TYPE, type), source)
    }

    /**
     * Records whether teams were suggested and whether the info was seen for the first time.
     */
    fun newSeasonInfoShown(suggestedTeams: Boolean, isSeenFirstTime: Boolean) {
        track(
            "New season info shown",
            property(Property.SUGGESTED_TEAMS, suggestedTeams),
            property(Property.SEEN_FOR_THE_FIRST_TIME, isSeenFirstTime)
        )
    }

    /**
     * A null notification sends null for both read state and type.
     */
    fun notificationsDetail(notification: Notification?) {
        track(
            "Notifications - Detail",
            property(READ, notification?.hasRead),
            property(TYPE, notification?.type)
        )
    }

    /**
     * Sent as a debug event; code and exception are optional, and a null exception becomes a null
     * entry.
     */
    fun onCaptureStatusChanged(captureStatus: String, errorCode: Int? = null, errorException: Throwable? = null) {
        track(
            "DEBUG: Capture event",
            property(Property.STATUS, captureStatus),
            property(Property.CODE, errorCode),
            errorException?.asTrackableProperty()
        )
    }

    /**
     * The full list of day types is sent as one value.
     */
    fun onScheduleDayTapped(
        hasPendingAction: Boolean,
        typeList: ArrayList<String>,
        daysFromCurrentDate: Long
    ) {
        track(
            "Schedule - Day in calendar tapped",
            property(ACTION_PENDING, hasPendingAction),
            property(TYPE, typeList),
            property(DAYS_FROM_CURRENT_DATE, daysFromCurrentDate)
        )
    }

    /**
     * The direction is a free string here, not the Direction enum, under the same key.
     */
    fun onScheduleSwiped(direction: String) {
        track(
            "Schedule - Swiping calendar",
            property(DIRECTION, direction)
        )
    }

    /**
     * The state text is sent as given.
     */
    fun onScheduleToolbarTapped(state: String) {
        track(
            "Schedule - Expand/Collapse button tapped",
            property(STATE, state)
        )
    }

    /**
     * Same shape as the toolbar event, under its own event name.
     */
    fun onTaskViewButtonTapped(state: String) {
        track(
            "Schedule - Task view button tapped",
            property(STATE, state)
        )
    }

    /**
     * The deep link Uri is sent as its string form, or null.
     */
    fun openedPushNotification(trackingId: String?, teamStrategy: String?, deepLink: Uri?) {
        track(
            "Opened push notification",
            property(TRACKING_ID, trackingId),
            property(TEAM_STRATEGY, teamStrategy),
            property(DEEPLINK, deepLink?.toString())
        )
    }

    /**
     * The query is non-null here, unlike clubNotFound.
     */
    fun opponentClubNotFound(query: String) {
        track("Opponent club not found", property(QUERY, query))
    }

    /**
     * The type text tells how the opponent club was picked.
     */
    fun opponentClubSelected(type: String) {
        track("Opponent club selected", property(TYPE, type))
    }

    /**
     * Maps each partner type to its label; the when has no else, so adding a Partner.Type constant
     * stops compilation until a label is added.
     */
    fun partnerChannelShowsShown(channelName: String?, partnerChannelId: String, type: Partner.Type, source: Origin?) {
        track(
            "Partner channel shows shown",
            property(CHANNEL_NAME, channelName),
            property(PARTNER_CHANNEL_ID, partnerChannelId),
            property(
                TYPE,
                when (type) {
                    Partner.Type.ORIGINAL -> "Original channel"
                    Partner.Type.BRAND -> "Brand"
                    Partner.Type.CLUB -> "Club"
                    Partner.Type.CORE -> "Core channel"
                }
            ),
            source
        )
    }

    /**
     * The star count is sent as given.
     */
    fun playStoreRatingSelected(stars: Int) {
        track("Play Store rating selected", property(NUMBER_OF_STARS, stars))
    }

    /**
     * The CTA type text is sent as given.
     */
    fun playerCompareCtaTapped(ctaType: String) {
        track("Player Compare CTA tapped", property(TYPE, ctaType))
    }

    /**
     * Side first, then the user slug.
     */
    fun playerCompareUserTapped(userSlug: String?, side: String) {
        track("Player Compare user tapped", property(SIDE, side), property(USER_SLUG, userSlug))
    }

    /**
     * Sends both slugs, which side is the current user and which side has the higher rating.
     */
    fun playerComparesShown(comparePlayer: ComparePlayers?, ctaType: String, source: Origin?) {
        // A local extension on the nullable compared user, checked against
        // UiApp.config.currentUser; it only exists inside this method.
        fun ComparePlayers.ComparedUser?.isCurrentUser(): Boolean = UiApp.config.currentUser.isIt(this?.user)

        val left = comparePlayer?.left
        val right = comparePlayer?.right
        // Left is checked first, so if both sides match the current user the result is "Left".
        val currentUserSide = when {
            left.isCurrentUser() -> "Left"
            right.isCurrentUser() -> "Right"
            else -> "None"
        }

        // Missing ratings count as 0: left 7.2 against right 6.8 gives "Left", equal or both
        // missing gives "Draw", and the text "null" is sent only when no comparison exists.
        val winner = when {
            (comparePlayer?.left?.rating ?: 0f) > (comparePlayer?.right?.rating ?: 0f) -> "Left"
            (comparePlayer?.right?.rating ?: 0f) > (comparePlayer?.left?.rating ?: 0f) -> "Right"
            comparePlayer != null -> "Draw"
            else -> "null"
        }

        track(
            "Player Compare shown",
            property(LEFT_USER_SLUG, left?.user?.slug),
            property(RIGHT_USER_SLUG, right?.user?.slug),
            property(CURRENT_USER_SIDE, currentUserSide),
            property(WINNER, winner),
            property(CTA_SHOWN, ctaType),
            source
        )
    }

    /**
     * The answer text is sent as given.
     */
    fun playingFootballSelected(answer: String) {
        track("Playing football selected", property(ANSWER, answer))
    }

    /**
     * The show name may be null; id and counts are required.
     */
    fun playlistOverviewShown(showName: String?, showId: String, episodeCount: Int, playlistCount: Int, source: Origin?) {
        track(
            "Playlist overview shown",
            property(SHOW_NAME, showName),
            property(SHOW_ID, showId),
            property(EPISODE_COUNT, episodeCount),
            property(PLAYLIST_COUNT, playlistCount),
            source
        )
    }

    /**
     * The slug of the profile whose button was tapped.
     */
    fun profileCompareButtonTapped(userSlug: String?) {
        track("Profile compare button tapped", property(USER_SLUG, userSlug))
    }

    /**
     * Tells own followers from another user's.
     */
    fun profileFollowers(otherUser: Boolean) {
        track("Profile - Followers", property(OTHER_USER, otherUser))
    }

    /**
     * Role is sent as the given text.
     */
    fun profileFollowing(otherUser: Boolean, role: String) {
        track("Profile - Following", property(OTHER_USER, otherUser), property(ROLE, role))
    }

    /**
     * Shares its event name with profileProfileViewsLocked; LOCKED false marks this unlocked case,
     * and null view counts are sent as 0.
     */
    fun profileProfileViews(user: User, tab: String, source: Origin) {
        track(
            "Profile views shown",
            property(TOTAL_PROFILE_VIEWS, user.profileViewsCount),
            property(TOTAL_WATCHLIST_VIEWS, user.shortlistViews?.totalCount ?: 0),
            property(TOTAL_CLUB_VIEWS, user.partnerViews?.totalCount ?: 0),
            property(TAB, tab),
            property(LOCKED, false),
            source
        )
    }

    /**
     * Sends only LOCKED true and the source, without the view counts.
     */
    fun profileProfileViewsLocked(source: Origin) {
        track(
            "Profile views shown",
            property(LOCKED, true),
            source
        )
    }

    /**
     * Flag and slug of the profile being shared.
     */
    fun profileShareSheetShown(isCurrentUser: Boolean, slug: String?) {
        track("Profile share sheet shown", property(IS_CURRENT_USER, isCurrentUser), property(SLUG, slug))
    }

    /**
     * Source first, then whether it is the user's own profile.
     */
    fun profileSkillsListShown(source: Origin?, ownProfile: Boolean) {
        track("Profile Skills list shown", source, property(OWN_PROFILE, ownProfile))
    }

    /**
     * The type may be null.
     */
    fun propositionTapped(type: String?) {
        track("Value proposition tapped", property(Property.TYPE, type))
    }

    /**
     * A null page sends a null value instead of a tracking name.
     */
    fun rankingsSelectorChanged(selectedPage: RankingTarget?) {
        track("Rankings selector changed", property(SELECTED_PAGE, selectedPage?.trackingName))
    }

    /**
     * Carries only the match slug.
     */
    fun reportMatchShown(matchSlug: String?) {
        track("Report match shown", property(MATCH_SLUG, matchSlug))
    }

    /**
     * The team slug with the team's player count.
     */
    fun requestedToJoinTopTeam(teamSlug: String?, playersOnTeam: Int) {
        track(
            "Requested to join Top Team",
            property(TEAM_SLUG, teamSlug),
            property(PLAYERS_ON_TEAM, playersOnTeam)
        )
    }

    /**
     * The screen name is sent under the VIEW key and may be null.
     */
    fun screenshotTaken(currentDisplayedScreenName: String?) {
        track("Screenshot taken", property(Property.VIEW, currentDisplayedScreenName))
    }

    fun searchFollowTapped(searchTab: SearchType, itemType: SearchNode.Type) {
        // USER items are sent as "Player"; every other type goes through the capitalize extension.
        val type = when (itemType) {
            SearchNode.Type.USER -> "Player"
            else -> itemType.capitalize()
        }
        track("Search follow tapped", property(SEARCH_TAB, searchTab.capitalize()), property(TYPE, type))
    }

    /**
     * Only the capitalized tab is sent.
     */
    fun searchItemTapped(searchTab: SearchType) {
        track("Search item tapped", property(SEARCH_TAB, searchTab.capitalize()))
    }

    /**
     * Same property as searchItemTapped under its own event name.
     */
    fun searchTabSelected(searchTab: SearchType) {
        track("Search tab selected", property(SEARCH_TAB, searchTab.capitalize()))
    }

    /**
     * Uses a PropertyPair built from the literal key "Default Search Tab" instead of a Property
     * constant; a null tab gives a null value.
     */
    fun searchViewShown(source: Origin?, defaultSearchTab: SearchType?) {
        track("Search shown", PropertyPair("Default Search Tab", defaultSearchTab?.capitalize()), source)
    }

    /**
     * The gallery tab is capitalized before sending.
     */
    fun selectVideoShown(source: Origin?, tab: GalleryInteractor.GalleryTab) {
        track("Select video shown", source, property(TAB, tab.capitalize()))
    }

    /**
     * Original and current goal and assist counts let the two be compared for one match.
     */
    fun selectYourGoalsAndAssistsDone(
        matchSlug: String?,
        originalGoalsClaimed: Int,
        originalAssistsClaimed: Int,
        currentGoalsClaimed: Int,
        currentAssistsClaimed: Int,
        othersGoalsRemovedDuringEdit: Boolean,
        othersAssistsRemovedDuringEdit: Boolean
    ) {
        track(
            "Select your goals and assists done",
            property(MATCH_SLUG, matchSlug),
            property(ORIGINAL_GOALS_CLAIMED, originalGoalsClaimed),
            property(ORIGINAL_ASSISTS_CLAIMED, originalAssistsClaimed),
            property(CURRENT_GOALS_CLAIMED, currentGoalsClaimed),
            property(CURRENT_ASSISTS_CLAIMED, currentAssistsClaimed),
            property(OTHERS_GOALS_REMOVED_DURING_EDIT, othersGoalsRemovedDuringEdit),
            property(OTHERS_ASSISTS_REMOVED_DURING_EDIT, othersAssistsRemovedDuringEdit)
        )
    }

    /**
     * Carries only the match slug.
     */
    fun selectYourGoalsAndAssistsShown(matchSlug: String?) {
        track("Select your goals and assists shown", property(MATCH_SLUG, matchSlug))
    }

    /**
     * The position step's subset of the match input properties, plus the score for the user's
     * team.
     */
    fun selectYourPositionDone(
        matchSlug: String?,
        selfWasOn: String,
        selfIsNowOn: String,
        currentFormationSelected: String?,
        currentFormationDifferentFromOriginal: Boolean,
        addedSelfToLineupDuringEdit: Boolean,
        addedSelfToSubstitutesDuringEdit: Boolean,
        addedSelfToSidelineDuringEdit: Boolean,
        othersRemovedFromLineupDuringEdit: Boolean,
        matchScoreForUsersTeam: Int?
    ) {
        track(
            "Select your position done",
            property(MATCH_SLUG, matchSlug),
            property(SELF_WAS_ON, selfWasOn),
            property(SELF_IS_NOW_ON, selfIsNowOn),
            property(CURRENT_FORMATION_SELECTED, currentFormationSelected),
            property(CURRENT_FORMATION_DIFFERENT_FROM_ORIGINAL, currentFormationDifferentFromOriginal),
            property(ADDED_SELF_TO_LINEUP_DURING_EDIT, addedSelfToLineupDuringEdit),
            property(ADDED_SELF_TO_SUBSTITUTES_DURING_EDIT, addedSelfToSubstitutesDuringEdit),
            property(ADDED_SELF_TO_SIDELINE_DURING_EDIT, addedSelfToSidelineDuringEdit),
            property(OTHERS_REMOVED_FROM_LINEUP_DURING_EDIT, othersRemovedFromLineupDuringEdit),
            property(MATCH_SCORE_FOR_USERS_TEAM, matchScoreForUsersTeam)
        )
    }

    /**
     * The slug parameter is sent under MATCH_SLUG.
     */
    fun selectYourPositionShown(slug: String?) {
        track("Select your position shown", property(MATCH_SLUG, slug))
    }

    /**
     * Original and current skill counts for one match.
     */
    fun selectYourTopMatchSkillsDone(matchSlug: String?, originalSkillsSelected: Int, currentSkillsSelected: Int) {
        track(
            "Select your top match skills done",
            property(MATCH_SLUG, matchSlug),
            property(ORIGINAL_SKILLS_SELECTED, originalSkillsSelected),
            property(CURRENT_SKILLS_SELECTED, currentSkillsSelected)
        )
    }

    /**
     * Carries only the match slug.
     */
    fun selectYourTopMatchSkillsShown(matchSlug: String?) {
        track("Select your top match skills shown", property(MATCH_SLUG, matchSlug))
    }

    /**
     * Source first, then the type, which may be null.
     */
    fun settingsShown(source: Origin?, type: String?) {
        track("Settings shown", source, property(TYPE, type))
    }

    /**
     * The caller supplies both the event name and the full property list; nothing is added here.
     */
    fun shareFinished(trackingKey: String, properties: ArrayList<TrackableProperty>) {
        track(trackingKey, *properties.toTypedArray())
    }

    /**
     * Logs Branch's "Share Completed" first, like invitedShareProviderChosen, but tracks "Share
     * via other" without a TYPE property.
     */
    fun shareShareProviderChosen(context: Context, appName: String, packageName: String, className: String) {
        BranchEvent("Share Completed").logEvent(context)
        track(
            "Share via other",
            property(APP_NAME, appName),
            property(APP_PACKAGE_NAME, packageName),
            property(CLASS_NAME, className)
        )
    }

    /**
     * The base overload: share type first, then the source's trackingName under CONTEXT, then the
     * extras in order; a null source gives a null CONTEXT value.
     */
    fun shareSheetShown(
        shareType: ShareType,
        source: Origin?,
        vararg additionalProperties: TrackableProperty
    ) {
        track(
            "Share Sheet shown",
            shareType,
            property(CONTEXT, source?.trackingName),
            *additionalProperties
        )
    }

    /**
     * A null source falls back to the feed story's own source; the story properties are tracked
     * and also returned, so the caller gets the same array back.
     */
    fun shareSheetShown(feedStory: FeedStory, shareType: ShareType, source: Origin?): Array<TrackableProperty> {
        val feedStoryTrackingProperties = feedStory.getFeedStoryTrackingProperties()
        shareSheetShown(shareType, source ?: feedStory.source, *feedStoryTrackingProperties)
        return feedStoryTrackingProperties
    }

    /**
     * Unlike the feed story overload, a null source stays null here; the media item properties are
     * tracked and returned.
     */
    fun shareSheetShown(mediaItem: MediaItem, shareType: ShareType, source: Origin?): Array<TrackableProperty> {
        val mediaItemTrackingProperties = mediaItem.getMediaItemTrackingProperties()
        shareSheetShown(shareType, source, *mediaItemTrackingProperties)
        return mediaItemTrackingProperties
    }

    /**
     * The three shield campaign events each send only the campaign.
     */
    fun shieldCampaignCancelled(campaign: String) {
        track("Shield campaign cancelled", property(CAMPAIGN, campaign))
    }

    fun shieldCampaignCtaTapped(campaign: String) {
        track("Shield campaign CTA tapped", property(CAMPAIGN, campaign))
    }

    fun shieldCampaignShown(campaign: String) {
        track("Shield campaign shown", property(CAMPAIGN, campaign))
    }

    /**
     * The shield name is sent under NAME.
     */
    fun shieldPickerSelectionSaved(name: String) {
        track("Shield picker selection saved", property(NAME, name))
    }

    /**
     * Same property as the saved event, under the selection event name.
     */
    fun shieldPickerShieldSelected(name: String) {
        track("Shield picker shield selected", property(NAME, name))
    }

    /**
     * inForm may be null and is sent as is.
     */
    fun shieldPickerShown(inForm: Boolean?, source: Origin) {
        track("Shield picker shown", property(IN_FORM, inForm), source)
    }

    /**
     * A missing shield type is sent as "Unknown" rather than null.
     */
    fun shieldSnapCTATapped(shieldType: ShieldType?) {
        track("Shield Snap CTA tapped", property(SHIELD_NAME, shieldType?.trackingName ?: "Unknown"))
    }

    /**
     * Same "Unknown" fallback as the CTA event.
     */
    fun shieldSnapCanceled(shieldType: ShieldType?) {
        track("Shield Snap cancelled", property(SHIELD_NAME, shieldType?.trackingName ?: "Unknown"))
    }

    /**
     * Same fallback, plus the source.
     */
    fun shieldSnapViewShown(shieldType: ShieldType?, source: Origin?) {
        track("Shield Snap view shown", property(SHIELD_NAME, shieldType?.trackingName ?: "Unknown"), source)
    }

    /**
     * Logs Branch's "Share Started" through the context before tracking, so Branch records the
     * start and the two share provider methods record the completion.
     */
    fun showInvite(
        context: Context,
        inviteType: InviteType?,
        source: Origin?,
        presentationContext: Properties.PresentationContext?,
        type: String,
        availableOptions: List<String>? = null
    ) {
        BranchEvent("Share Started").logEvent(context)
        // Invite type, source and presentation context are properties of their own and may be
        // null; a null options list sends a null AVAILABLE_TYPES value.
        track("Show invite", inviteType, source, presentationContext, property(TYPE, type), property(AVAILABLE_TYPES, availableOptions))
    }

    /**
     * The type text says which sign-in button was used.
     */
    fun signInButtonTapped(type: String) {
        track("Sign in button tapped", property(TYPE, type))
    }

    /**
     * Type and source of the celebration.
     */
    fun skillCelebrationShown(type: String, source: Origin?) {
        track("Skill celebration shown", property(TYPE, type), source)
    }

    /**
     * Sends the same Branch properties as appInstalled but sets no user property.
     */
    fun smartLinkOpened(
        linkProperties: LinkProperties,
        contentMetadata: ContentMetadata
    ) {
        track(
            "Smart link opened",
            property(SERVICE, "Branch"),
            property(CHANNEL, linkProperties.channel),
            property(CAMPAIGN, linkProperties.campaign),
            property(FEATURE, linkProperties.feature),
            property(REFERRING_LINK, contentMetadata.customMetadata["~referring_link"]),
            property(TAGS, linkProperties.tags ?: arrayListOf<String>()),
            property(ORIGIN_PLATFORM, contentMetadata.customMetadata["origin_platform"])
        )
    }

    /**
     * The event name comes from the support option; list type and then details type are each added
     * only when present, so one option can send two TYPE entries.
     */
    fun supportDetailsShown(supportOption: SupportOption) {
        val propertyPairs = arrayListOf<PropertyPair>().apply {
            supportOption.FAQListType?.let { add(property(TYPE, it)) }
            supportOption.FAQDetailsType?.let { add(property(TYPE, it)) }
        }
        track(supportOption.viewShownEventName, *propertyPairs.toTypedArray())
    }

    /**
     * Only the details type is sent, when present; otherwise the event has no properties.
     */
    fun supportFAQDetailsActionTapped(supportOption: SupportOption) {
        val propertyPairs = arrayListOf<PropertyPair>().apply {
            supportOption.FAQDetailsType?.let { add(property(TYPE, it)) }
        }
        track("Support: FAQ Detail action tapped", *propertyPairs.toTypedArray())
    }

    /**
     * The age group is passed as a property of its own.
     */
    fun supportMissingClubInfoSubmitted(
        clubName: String,
        ageGroup: AgeGroup
    ) {
        track("Support: Missing club info submitted", property(CLUB_NAME, clubName), ageGroup)
    }

    /**
     * onATeam true is sent as "Inactive" and false as "No team"; inSeason picks "In-season" or
     * "Off-season".
     */
    fun teamEmptyStateCtaTapped(inSeason: Boolean, onATeam: Boolean, ctaText: String) {
        track(
            "Team empty state CTA tapped",
            property(SEASON_STATE, if (inSeason) "In-season" else "Off-season"),
            property(TEAM_STATE, if (onATeam) "Inactive" else "No team"),
            property(CTA, ctaText)
        )
    }

    /**
     * Same mapping as the CTA event, sent when the empty state appears.
     */
    fun teamEmptyStateShown(inSeason: Boolean, onATeam: Boolean, ctaText: String) {
        track(
            "Team empty state shown",
            property(SEASON_STATE, if (inSeason) "In-season" else "Off-season"),
            property(TEAM_STATE, if (onATeam) "Inactive" else "No team"),
            property(CTA, ctaText)
        )
    }

    /**
     * The team slug may be null.
     */
    fun teamInviteFlowStarted(teamSlug: String?, source: Origin) {
        track("Team invite flow started", property(TEAM_SLUG, teamSlug), source)
    }

    /**
     * The club slug may be null.
     */
    fun teamNotFound(clubSlug: String?, source: Origin?) {
        track("Team not found", property(CLUB_SLUG, clubSlug), source)
    }

    /**
     * The list of available types is sent as one value.
     */
    fun teamPreviewJoinTeamTapped(role: String, teamSlug: String?, types: ArrayList<String>) {
        track(
            "Team preview Join team tapped",
            property(ROLE, role),
            property(TEAM_SLUG, teamSlug),
            property(AVAILABLE_TYPES, types)
        )
    }

    /**
     * Team slug and source.
     */
    fun teamPreviewShown(teamSlug: String?, source: Origin) {
        track("Team preview shown", property(TEAM_SLUG, teamSlug), source)
    }

    /**
     * The presentation context is sent as its trackingName string, while source is passed as a
     * property of its own.
     */
    fun teamShown(tab: String?, presentationContext: Origin, source: Origin?) {
        track("Team shown", property(TAB, tab), property(PRESENTATION_CONTEXT, presentationContext.trackingName), source)
    }

    /**
     * The age text is sent as given.
     */
    fun termsAccepted(age: String) {
        track("Terms accepted", property(AGE, age))
    }

    /**
     * Both values are free strings.
     */
    fun termsShown(presentationContext: String, userState: String) {
        track(
            "Terms shown",
            property(PRESENTATION_CONTEXT, presentationContext),
            property(USER_STATE, userState)
        )
    }

    /**
     * For callers that already hold a full event object; it is forwarded as is.
     */
    fun track(trackableEvent: TrackableEvent) {
        analyticsInteractor.track(trackableEvent)
    }

    /**
     * Every named event here ends in this call; properties, including null entries, reach the
     * interactor in the same order with no filtering.
     */
    fun track(eventName: String?, vararg trackableProperties: TrackableProperty?) {
        analyticsInteractor.track(eventName, *trackableProperties)
    }

    /**
     * Sets a user property instead of tracking an event; appInstalled calls it with the Branch
     * campaign.
     */
    fun trackAppInstalledFromService(campaign: String) {
        analyticsInteractor.setUserProperties(
            hashMapOf("App install campaign" to campaign)
        )
    }

    /**
     * The tab text is sent as given.
     */
    fun trophyCabinetEmptyCtaTapped(tab: String) {
        track("Cabinet empty CTA tapped", property(TAB, tab))
    }

    /**
     * The source is wrapped under SOURCE only when present; without one, track receives a null
     * entry.
     */
    fun trophyCabinetTabChanged(isOwn: Boolean, toTab: String?, source: Origin? = null) {
        track(
            "Cabinet shown",
            property(OWN_PROFILE, isOwn),
            property(TAB, toTab),
            source?.let { property(Property.SOURCE, it) }
        )
    }

    /**
     * The own-profile check compares currentUser.slug with user.userSlug.
     */
    fun userProfileShown(user: User, currentUser: User, source: Origin) {
        val isCurrentUser = currentUser.slug == user.userSlug
        // For the own profile IS_CONNECTED_USER is sent as null, and same-team and same-league are
        // gated on not being the own profile through then; a null inForm is sent as false.
        track(
            "User profile shown",
            property(ROLE, user.roleType.trackingName),
            property(IS_CURRENT_USER, isCurrentUser),
            property(USER_SLUG, user.userSlug),
            property(SHIELD_NAME, user.shield?.trackingName),
            property(IN_FORM, user.inForm ?: false),
            property(PLAYER_ON_SAME_TEAM, (!isCurrentUser).then(user.teamSlug?.equals(currentUser.teamSlug))),
            property(PLAYER_ON_SAME_LEAGUE, (!isCurrentUser).then(user.leagueSlug?.equals(currentUser.leagueSlug))),
            property(IS_CONNECTED_USER, if (isCurrentUser) null else currentUser.isConnected(user)),
            property(HAS_FORM_DATA, user.hasPartnerChannelEventMeasurements),
            source
        )
    }

    /**
     * Type and source may be null.
     */
    fun valuePropositionShown(type: String?, source: Origin?) {
        track("Value proposition shown", property(Property.TYPE, type), source)
    }

    /**
     * A null reason sends a null value instead of a tracking name.
     */
    fun whyDidYouNotPlayDone(matchSlug: String?, sidelineReason: SidelineReasonOption?) {
        track(
            "Why did you not play done",
            property(MATCH_SLUG, matchSlug),
            property(SIDELINE_REASON, sidelineReason?.trackingName)
        )
    }

    /**
     * Carries only the match slug.
     */
    fun whyDidYouNotPlayShown(matchSlug: String?) {
        track("Why did you not play shown", property(MATCH_SLUG, matchSlug))
    }

    /**
     * The events from here on send no properties or only a source, a type or a flag.
     */
    fun activityViewLineupEditButtonTapped() {
        track("Activity view lineup edit button tapped")
    }

    /**
     * Source and period type are both passed as properties of their own.
     */
    fun allSeasonRatingTapped(source: Origin, periodType: PeriodType) {
        track("All season rating tapped", source, periodType)
    }

    fun alternativeRoleSelectorShown() {
        track("Alternative role selector shown")
    }

    /**
     * Sent under the name "App paused".
     */
    fun appClose() {
        track("App paused")
    }

    /**
     * Sent under the name "App resumed".
     */
    fun appOpen() {
        track("App resumed")
    }

    fun bioUpdated(source: Origin?) {
        track("Bio updated", source)
    }

    fun cantFindTeamFlowAgeGroupSelectionDone() {
        track("CFT flow Age group selection done")
    }

    fun cantFindTeamFlowAgeGroupSelectionShown() {
        track("CFT flow Age group selection shown")
    }

    fun cantFindTeamFlowCancelled() {
        track("Can't find team flow cancelled")
    }

    fun cantFindTeamFlowDone() {
        track("Can't find team flow done")
    }

    fun cantFindTeamFlowStarted(source: Origin?) {
        track("Can't find team flow started", source)
    }

    fun cantFindTeamFlowSubmitTapped() {
        track("CFT flow Submit tapped")
    }

    fun changePlayerTypeTapped() {
        track("Change player type tapped")
    }

    fun clubPageShown(source: Origin?) {
        track("Club page shown", source)
    }

    fun clubSearchShown(source: Origin?) {
        track("Club search shown", source)
    }

    fun coachPeerValidationAlternativeRoleSelectorShown() {
        track("Coach Peer validation alternative role selector shown")
    }

    fun coachPeerValidationShown(source: Origin?) {
        track("Coach Peer validation shown", source)
    }

    fun coachPlayerListFlowDone() {
        track("Coach player list flow done")
    }

    fun coachPlayerListSharingClosed() {
        track("Coach player list sharing closed")
    }

    fun coachVerificationMatchCaptchaAnswered() {
        track("Coach verification Match CAPTCHA answered")
    }

    fun coachVerificationMatchCaptchaShown() {
        track("Coach verification Match CAPTCHA shown")
    }

    fun coachVerificationPlayerCaptchaAnswered() {
        track("Coach verification Player CAPTCHA answered")
    }

    fun coachVerificationTeamCaptchaShown() {
        track("Coach verification Player CAPTCHA shown")
    }

    /**
     * The source may be null.
     */
    fun createMatchFlowStarted(source: Origin?) {
        track("Create match flow started", source)
    }

    /**
     * The creator type is passed as a property of its own and may be null.
     */
    fun creatorGalleryShown(type: CreatorType?, source: Origin?) {
        track("Creator gallery shown", type, source)
    }

    fun currentRatingTapped(source: Origin, periodType: PeriodType) {
        track("Current rating tapped", source, periodType)
    }

    fun currentUserRankingPositionTapped() {
        track("Current user ranking position tapped")
    }

    fun debugDeepLinkSucceeded(deepLinkUri: String?) {
        track("DEBUG: DeepLink fired", property(DEEPLINK, deepLinkUri))
    }

    /**
     * NavigationType is passed here as a property; menu passes the same type as a whole event.
     */
    fun defaultTabShown(navigationType: NavigationType) {
        track("Default tab shown", navigationType)
    }

    fun endorsementLoopShown(source: Origin?) {
        track("Endorsement loop shown", source)
    }

    fun endorsersListShown(source: Origin?) {
        track("Endorsers list shown", source)
    }

    fun eventApplicationWithdrawn() {
        track("Event application withdrawn")
    }

    fun eventPageRemindMeButtonTapped() {
        track("Remind me button tapped")
    }

    fun exploreShown(tab: String, source: Origin?) {
        track("Explore shown", property(TAB, tab), source)
    }

    fun formationPickerCancelled() {
        track("Formation picker cancelled")
    }

    fun homeMenuShown(source: Origin?) {
        track("Hamburger menu shown", source)
    }

    fun intercomFaqClosed() {
        track("Intercom FAQ closed")
    }

    fun intercomFaqShown(source: Origin) {
        track("Intercom FAQ shown", source)
    }

    /**
     * The invite type may be null.
     */
    fun inviteClosed(inviteType: InviteType?) {
        track("Invite closed", inviteType)
    }

    fun joinTeamCTATapped() {
        track("Join team CTA tapped")
    }

    fun leaguePageShown() {
        track("League page shown")
    }

    fun matchFeedbackFlowStarted(source: Origin) {
        track("Match feedback flow started", source)
    }

    fun matchInputPrimerShown() {
        track("Match Input primer shown")
    }

    fun matchPlayerFeedbackListShown(source: Origin) {
        track("Match Player feedback list shown", source)
    }

    fun matchPlayerFeedbackViewShown(source: Origin) {
        track("Match Player feedback view shown", source)
    }

    fun matchTeamFeedbackDone() {
        track("Match Team feedback step done")
    }

    fun mediaAnnotationViewShown(editing: Boolean, source: Origin) {
        track("Media annotation view shown", property(EDITING, editing), source)
    }

    fun mediaPreviewShown(source: Origin?) {
        track("Media preview shown", source)
    }

    /**
     * The navigation type is the whole event, so it goes through track(TrackableEvent) and brings
     * its own name and properties.
     */
    fun menu(navigationType: NavigationType) {
        track(navigationType)
    }

    fun motmVotingResultsOverviewClosed() {
        track("MotM Voting Results overview closed")
    }

    fun newSeasonInfoClosed() {
        track("New season info closed")
    }

    fun notificationButtonTapped(source: Origin?) {
        track("Notifications button tapped", source)
    }

    fun onboardingCompleted() {
        track("Onboarding completed")
    }

    fun onboardingFinishContinueTapped() {
        track("Onboarding Finish Continue tapped")
    }

    fun onboardingFinishShown() {
        track("Onboarding Finish shown")
    }

    fun onboardingFixtureListMatchSelected() {
        track("Onboarding Fixture list match selected")
    }

    fun onboardingFixtureListShown() {
        track("Onboarding Fixture list shown")
    }

    fun onboardingFixtureListSkipped() {
        track("Onboarding Fixture list skipped")
    }

    fun onboardingRatingCrackContinueTapped() {
        track("Onboarding rating crack continue tapped")
    }

    fun onboardingRatingCrackShown() {
        track("Onboarding rating crack shown")
    }

    fun onboardingShown() {
        track("Onboarding shown")
    }

    fun opponentClubSearchShown() {
        track("Opponent club search shown")
    }

    fun opponentReportShown(source: Origin?) {
        track("Opponent Report shown", source)
    }

    fun pendingEndorsementCelebrationCancelled() {
        track("Pending endorsement celebration cancelled")
    }

    fun phoneLoginAccepted() {
        track("Phone accepted")
    }

    fun phoneLoginCancelled() {
        track("Phone cancelled")
    }

    fun playStoreOpened(source: Origin?) {
        track("Play store opened", source)
    }

    fun playStoreRatingDeclined() {
        track("Play Store rating declined")
    }

    fun playStoreRatingFeedbackTapped() {
        track("Play Store rating feedback tapped")
    }

    fun playStoreRatingPromptShown() {
        track("Play store rating prompt shown")
    }

    fun playStoreRatingRemindLater() {
        track("Play Store rating Remind later")
    }

    fun playerRatingChartEmptyStateCtaTapped() {
        track("Player rating chart empty state CTA tapped")
    }

    fun playingFootballShown() {
        track("Playing football shown")
    }

    fun previousRatingTapped(source: Origin, periodType: PeriodType) {
        track("Previous rating tapped", source, periodType)
    }

    fun profilePictureFlowStarted(source: Origin?) {
        track("Add profile picture flow started", source)
    }

    fun profileShieldPickerTapped() {
        track("Profile shield picker button tapped")
    }

    /**
     * Every named property here is built through this; the value may be of any type, including
     * null, and is wrapped without conversion.
     */
    fun property(key: Property, value: Any?): PropertyPair = PropertyPair(key, value)

    fun rateUsTapped() {
        track("Rate us tapped")
    }

    fun ratingExplainerClosed() {
        track("Rating explainer closed")
    }

    fun ratingExplainerShown(source: Origin) {
        track("Rating explainer shown", source)
    }

    fun revealTeamTopSkillsButtonTapped() {
        track("Reveal team top skills button tapped")
    }

    fun selectSkillsShown(source: Origin) {
        track("Select skills shown", source)
    }

    fun skillCelebrationCanceled() {
        track("Skill celebration cancelled")
    }

    fun skillGalleryShown(ownProfile: Boolean, source: Origin) {
        track("Skill gallery shown", property(OWN_PROFILE, ownProfile), source)
    }

    fun skillHighlightOverflowDialogShown() {
        track("Skill highlight overflow dialog shown")
    }

    fun skillsOverviewShown(ownProfile: Boolean, source: Origin?) {
        track("Skills overview shown", property(OWN_PROFILE, ownProfile), source)
    }

    fun supportCTATapped() {
        track("Support CTA tapped")
    }

    fun supportDeleteProfileConfirmationShown() {
        track("Support: Delete profile confirmation shown")
    }

    fun supportDeleteProfileFeedbackShown() {
        track("Support: Delete profile feedback shown")
    }

    /**
     * The reason may be null.
     */
    fun supportDeleteProfileReasonSelected(reason: DeleteProfileReason?) {
        track("Support: Delete profile reason selected", reason)
    }

    fun supportDeleteProfileReasonsShown() {
        track("Support: Delete profile reasons shown")
    }

    fun supportFeedbackSubmitted() {
        track("Support: Feedback submitted")
    }

    fun supportMainOverviewShown(source: Origin) {
        track("Support: Main overview shown", source)
    }

    /**
     * The report reason may be null.
     */
    fun supportMatchIssueSubmitted(reportReason: ReportReason?) {
        track("Support: Match issues submitted", reportReason)
    }

    /**
     * The role type may be null.
     */
    fun supportRoleSelected(roleType: UserRole.Type?) {
        track("Support: Role selected", roleType)
    }

    fun teamSearchShown() {
        track("Team search shown")
    }

    fun teamSearchTappedTeam() {
        track("Team search tapped team")
    }

    /**
     * A member extension, so it is only usable inside this object or within a with(Tracker) block;
     * it gives lowercase "yes" or "no".
     */
    fun Boolean.toYesOrNo(): String = if (this) "yes" else "no"

    /**
     * The three trophy events default ownProfile to false, and trackTrophyEvent also turns an
     * explicit null into false.
     */
    fun trophyDetailsShown(ownProfile: Boolean? = false, trophyDetails: TrophyDetails, source: Origin) {
        trackTrophyEvent("Trophy detail shown", ownProfile, trophyDetails, source)
    }

    /**
     * Same properties as trophyDetailsShown under the link event name.
     */
    fun trophyLinkTapped(ownProfile: Boolean? = false, trophyDetails: TrophyDetails, source: Origin) {
        trackTrophyEvent("Trophy link tapped", ownProfile, trophyDetails, source)
    }

    /**
     * Same properties under the prize CTA event name.
     */
    fun trophyPrizeCTATapped(ownProfile: Boolean? = false, trophyDetails: TrophyDetails, source: Origin) {
        trackTrophyEvent("Trophy prize CTA tapped", ownProfile, trophyDetails, source)
    }

    /**
     * Sends no properties.
     */
    fun updateBioCTATapped() {
        track("Update bio CTA tapped")
    }
}
