/*
 * Every function here is an extension on Tracker that returns nothing and hands track a fixed
 * event name, sometimes followed by key/value pairs built with property from Property keys. The
 * events cover onboarding screens, missing club and team reports, team selection and club search.
 * No state is shared between calls and none of the functions depends on another, so callers may
 * invoke them in any order. Only the string literal tells one event apart from another, so editing
 * its text changes which event is recorded.
 */
package com.beltetia.ui.view.onboarding

import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.ui.Tracker

fun Tracker.matchInputPrimerAnswered(didPlayMatch: Boolean) {
    // The yes or no answer is sent as a boolean property on one event, rather than as two separate
    // events.
    track(
        "Match Input primer did play match answered",
        property(Property.DID_PLAY_MATCH, didPlayMatch)
    )
}

fun Tracker.matchInputPrimerShown() {
    track("Match input primer shown")
}

fun Tracker.missingClubCancelled() {
    track("Missing club cancelled")
}

fun Tracker.missingClubConfirmationShown() {
    track("Missing club confirmation shown")
}

fun Tracker.missingClubShown(source: String) {
    track(
        "Missing club shown",
        property(Property.SOURCE, source)
    )
}

fun Tracker.missingClubSubmitTapped() {
    track("Missing club submit tapped")
}

fun Tracker.missingTeamCancelled() {
    track("Missing team cancelled")
}

fun Tracker.missingTeamConfirmationShown() {
    track("Missing team confirmation shown")
}

fun Tracker.missingTeamShown(clubSlug: String, source: String) {
    track(
        "Missing team shown",
        property(Property.CLUB_SLUG, clubSlug),
        property(Property.SOURCE, source)
    )
}

fun Tracker.missingTeamSubmitTapped(
    source: String,
    clubSlug: String,
    country: String?,
    gender: Gender,
    ageGroup: AgeGroup?,
    additionalInfo: String?
) {
    // The nullable country, ageGroup and additionalInfo values are passed to property without any
    // null check here.
    track(
        "Missing team submit tapped",
        property(Property.SOURCE, source),
        property(Property.CLUB_SLUG, clubSlug),
        property(Property.COUNTRY, country),
        gender,
        property(Property.AGE_GROUP, ageGroup?.name),
        property(Property.ADDITIONAL_INFO, additionalInfo)
    )
}

fun Tracker.onboardingChangePictureTapped() {
    track("Onboarding change picture tapped")
}

fun Tracker.onboardingFirstMatchPlayerCardShown() {
    track("Onboarding first match player card shown")
}

fun Tracker.onboardingFirstMatchShareTapped() {
    track("Onboarding first match player card share tapped")
}

fun Tracker.onboardingFixtureListShown() {
    track("Onboarding fixture list shown")
}

fun Tracker.onboardingLookingSharpLogMatchTapped() {
    track("Onboarding looking sharp player card log your first match tapped")
}

fun Tracker.onboardingLookingSharpPlayerCardShown() {
    track("Onboarding looking sharp player card shown")
}

fun Tracker.onboardingLookingSharpSkipInputTapped() {
    track("Onboarding looking sharp player card skip input tapped")
}

fun Tracker.onboardingNotificationsPermissionRequested(granted: Boolean) {
    // One event covers both outcomes of the permission request, with the result carried in the
    // granted flag.
    track(
        "Onboarding notifications permission requested",
        property(Property.GRANTED, granted)
    )
}

fun Tracker.onboardingNotificationsShown() {
    track("Onboarding notifications shown")
}

fun Tracker.onboardingNotificationsSkipped() {
    track("Onboarding notifications skipped")
}

fun Tracker.onboardingTellUsAboutYourselfCompleted() {
    track("Onboarding tell us about yourself completed")
}

fun Tracker.onboardingTellUsAboutYourselfShown() {
    track("Onboarding tell us about yourself shown")
}

fun Tracker.onboardingTheEssentialsCompleted(
    bornIn: String?,
    position: String?,
    shirtNumber: Int?,
    dominantFoot: String?,
    gender: String?
) {
    // Here gender arrives as a String and goes under Property.GENDER like the other fields, unlike
    // the Gender value used by missingTeamSubmitTapped.
    track(
        "Onboarding the essentials completed",
        property(Property.BORN_IN, bornIn),
        property(Property.POSITION, position),
        property(Property.SHIRT_NUMBER, shirtNumber),
        property(Property.DOMINANT_FOOT, dominantFoot),
        property(Property.GENDER, gender)
    )
}

fun Tracker.onboardingTheEssentialsShown() {
    track("Onboarding the essentials shown")
}

fun Tracker.splashScreenShown() {
    track("Splash screen shown")
}

fun Tracker.teamSelectShown() {
    track("Team select shown")
}

fun Tracker.teamSelectTeamsChosen(teamCount: Int, ageGroups: List<String>) {
    track(
        "Team select teams chosen",
        property(Property.TEAM_COUNT, teamCount),
        property(Property.AGE_GROUPS, ageGroups.joinToString(separator = ", "))
    )
}

fun Tracker.clubSearchTappedClub(
    clubSlug: String,
    clubName: String,
    activeTeams: Int?,
    totalPlayers: Int
) {
    track(
        "Club search tapped club",
        property(Property.CLUB_SLUG, clubSlug),
        property(Property.CLUB_NAME, clubName),
        property(Property.ACTIVE_TEAMS, activeTeams),
        property(Property.PLAYERS_ON_TEAM, totalPlayers)
    )
}


fun Tracker.clubSearchChangeCountryTapped(countryGuessed: String?, countryChangedTo: String?) {
    // Both the guessed and the newly chosen country are sent, and either may be null.
    track(
        "Club search change country tapped",
        property(Property.COUNTRY_GUESSED, countryGuessed),
        property(Property.COUNTRY_CHANGED_TO, countryChangedTo)
    )
}
