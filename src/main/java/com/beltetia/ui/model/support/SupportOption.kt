/*
 * Describes every entry of the support menu and its FAQ and report sub-screens as one enum
 * constant holding optional title, subtitle and button-text resources, an optional analytics event
 * name and an optional payload class. The text getters resolve those resources through UiApp on
 * each read. FAQDetailsType, FAQListType and viewShownEventName turn a constant into the labels
 * and event name sent when its screen is shown. The constant's name is also what the support
 * deeplink carries as its target.
 */
package com.beltetia.ui.model.support

import android.os.Parcelable
import androidx.annotation.StringRes
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor argument may be null, and each consumer getter returns null in that case
 * rather than a default. Because newSupportDeeplink sends the constant's name, renaming a constant
 * changes the deeplink value and breaks links built with the old name.
 */
@Parcelize
enum class SupportOption(
    @StringRes val titleStringRes: Int?,
    @StringRes val subtitleStringRes: Int?,
    @StringRes val ctaTextStringRes: Int?,
    private val eventName: String?,
    val payloadType: Class<out Parcelable>?
) : Parcelable {
    /**
     * REPORT_PROBLEM and REPORT_PROBLEM_REPORT_BUG pass the same event name, so the event alone
     * cannot tell these two screens apart.
     */
    REPORT_PROBLEM(
        R.string.cx_automation_list_report_problem_title,
        R.string.cx_automation_list_report_problem_description,
        null,
        "Support: Report a problem shown",
        null
    ),
    FAQ(
        R.string.cx_automation_list_faq_title,
        R.string.cx_automation_list_faq_description,
        null,
        "Support: FAQ shown",
        null
    ),
    FEEDBACK(
        R.string.cx_automation_list_feedback_title,
        R.string.cx_automation_list_feedback_description,
        null,
        "Support: Feedback shown",
        null
    ),
    /**
     * ACCOUNT has only a title, so its subtitle, ctaText and viewShownEventName are all null.
     */
    ACCOUNT(
        R.string.cx_automation_list_account_title,
        null,
        null,
        null,
        null
    ),
    DELETE_PROFILE(
        R.string.cx_automation_list_delete_profile_title,
        R.string.cx_automation_list_delete_profile_description,
        null,
        null,
        null
    ),
    REPORT_PROBLEM_MISSING_CLUB(
        R.string.cx_automation_list_missing_club_title,
        R.string.cx_automation_list_missing_club_description,
        null,
        "Support: Missing club shown",
        null
    ),
    REPORT_PROBLEM_MATCH_ISSUES(
        R.string.cx_automation_list_match_issues_title,
        R.string.cx_automation_list_match_issues_description,
        null,
        "Support: Match issues shown",
        null
    ),
    /**
     * This repeats REPORT_PROBLEM's event name, so changing the wording in one entry splits or
     * merges the two in analytics.
     */
    REPORT_PROBLEM_REPORT_BUG(
        R.string.cx_automation_list_report_a_bug_title,
        R.string.cx_automation_list_report_a_bug_description,
        null,
        "Support: Report a problem shown",
        null
    ),
    REPORT_PROBLEM_REPORT_PLAYER(
        R.string.utility_report_player,
        R.string.cx_automation_list_report_chat_harassment_description,
        null,
        "Support: Chat Harassment shown",
        null
    ),

    FAQ_FUNCTIONS(
        R.string.cx_automation_list_features_title,
        R.string.cx_automation_list_features_description,
        null,
        "Support: FAQ List shown",
        null
    ),
    FAQ_SCOUTING(
        R.string.cx_automation_list_scouting_title,
        R.string.cx_automation_list_scouting_description,
        null,
        "Support: FAQ List shown",
        null
    ),
    /**
     * viewShownEventName reports FAQ_ROLES as "Support: FAQ Detail shown", not the role-selection
     * name passed here. FAQ_ROLES_CHANGE_ROLE is not overridden and keeps "Support: Role selection
     * shown".
     */
    FAQ_ROLES(
        R.string.cx_automation_list_role_change_title,
        R.string.cx_automation_list_role_change_description,
        null,
        "Support: Role selection shown",
        null
    ),
    FAQ_OTHER(
        R.string.cx_automation_list_other_title,
        R.string.cx_automation_list_other_description,
        null,
        "Support: FAQ List shown",
        null
    ),

    FAQ_FUNCTIONS_FORM(
        R.string.cx_automation_list_in_form_title,
        R.string.cx_automation_list_in_form_description,
        null,
        "Support: FAQ Detail shown",
        null
    ),
    FAQ_FUNCTIONS_ADD_MATCH_STATS(
        R.string.cx_automation_list_match_stats_title,
        R.string.cx_automation_list_match_stats_description,
        null,
        "Support: FAQ Detail shown",
        null
    ),
    FAQ_FUNCTIONS_TEAM_CHAT(
        R.string.cx_automation_list_team_chat_title,
        R.string.cx_automation_list_team_chat_description,
        null,
        "Support: FAQ Detail shown",
        null
    ),
    FAQ_FUNCTIONS_TOTW(
        R.string.cx_automation_list_totw_title,
        R.string.cx_automation_list_totw_description,
        null,
        "Support: FAQ Detail shown",
        null
    ),
    FAQ_FUNCTIONS_LEAVE_TEAM(
        R.string.cx_automation_list_leave_team_title,
        R.string.cx_automation_list_leave_team_description,
        null,
        "Support: FAQ Detail shown",
        null
    ),
    FAQ_FUNCTIONS_CREATE_CS_MATCH(
        R.string.cx_automation_list_create_cs_match_title,
        R.string.cx_automation_list_create_cs_match_description,
        null,
        "Support: FAQ Detail shown",
        null
    ),
    FAQ_FUNCTIONS_DELETE_CS_MATCH(
        R.string.cx_automation_list_delete_cs_match_title,
        R.string.cx_automation_list_delete_cs_match_description,
        null,
        "Support: FAQ Detail shown",
        null
    ),

    FAQ_SCOUTING_GET_SCOUTED(
        R.string.cx_automation_list_get_scouted_title,
        R.string.cx_automation_list_get_scouted_description,
        null,
        "Support: FAQ Detail shown",
        null
    ),
    FAQ_SCOUTING_HOW_SCOUTING_WORKS(
        R.string.cx_automation_list_how_scouting_works_title,
        R.string.cx_automation_list_how_scouting_works_description,
        null,
        "Support: FAQ Detail shown",
        null
    ),

    FAQ_SCOUTING_CONTACTING_SCOUTS(
        R.string.cx_automation_list_contact_scouts_title,
        R.string.cx_automation_list_contact_scouts_description,
        null,
        "Support: FAQ Detail shown",
        null
    ),
    FAQ_SCOUTING_APPLY_TRIALS(
        R.string.cx_automation_list_apply_to_event_title,
        R.string.cx_automation_list_apply_to_event_description,
        null,
        "Support: FAQ Detail shown",
        null
    ),
    FAQ_SCOUTING_ELIGIBILITY(
        R.string.cx_automation_list_eligibility_title,
        R.string.cx_automation_list_eligibility_description,
        null,
        "Support: FAQ Detail shown",
        null
    ),
    FAQ_SCOUTING_SHORTLIST(
        R.string.cx_automation_list_shortlist_title,
        R.string.cx_automation_list_shortlist_description,
        null,
        "Support: FAQ Detail shown",
        null
    ),

    /**
     * This is the only constant with a ctaTextStringRes, so ctaText is non-null for this entry
     * alone.
     */
    FAQ_ROLES_CHANGE_ROLE(
        R.string.cx_automation_list_roles_title,
        R.string.cx_automation_list_roles_description,
        R.string.cx_automation_list_roles_action,
        "Support: Role selection shown",
        null
    ),

    FAQ_OTHER_WHAT_IS_BELTETIA(
        R.string.cx_automation_list_about_beltetia_title,
        R.string.cx_automation_list_about_beltetia_description,
        null,
        "Support: FAQ Detail shown",
        null
    ),
    FAQ_OTHER_CHANGE_NAME(
        R.string.cx_automation_list_change_name_title,
        R.string.cx_automation_list_change_name_description,
        null,
        "Support: FAQ Detail shown",
        null
    ),
    FAQ_OTHER_NEW_DEVICE(
        R.string.cx_automation_list_new_device_login_title,
        R.string.cx_automation_list_new_device_login_description,
        null,
        "Support: FAQ Detail shown",
        null
    ),
    FAQ_OTHER_MISSING_CLUB(
        R.string.cx_automation_list_cant_find_club_team_title,
        R.string.cx_automation_list_cant_find_club_team_description,
        null,
        "Support: Missing club shown",
        null
    ),
    /**
     * Only this entry and REPORT_PLAYER_OTHER set payloadType, both to ReportPlayerPayload; every
     * other constant returns null from it.
     */
    REPORT_PLAYER_NOT_A_TEAMMATE(
        R.string.cx_automation_list_chat_harassment_not_a_teammate_title,
        R.string.cx_automation_list_chat_harassment_not_a_teammate_description,
        null,
        "Support: Chat Harassment Feedback shown",
        ReportPlayerPayload::class.java
    ),
    REPORT_PLAYER_OTHER(
        R.string.cx_automation_list_chat_harassment_other_title,
        R.string.cx_automation_list_chat_harassment_other_description,
        null,
        "Support: Chat Harassment Feedback shown",
        ReportPlayerPayload::class.java
    ),
    /**
     * FINISH_FLOW and PREVIOUS_SCREEN carry no text, event or payload, so every getter below
     * returns null for them.
     */
    FINISH_FLOW(null, null, null, null, null),
    PREVIOUS_SCREEN(null, null, null, null, null);


    /**
     * Each read of title, subtitle or ctaText resolves the resource again through
     * UiApp.getLocalizedString, so the text follows the current locale; a null resource gives null
     * without a lookup.
     */
    val title: String? get() = titleStringRes?.let { UiApp.getLocalizedString(it) }
    val subtitle: String? get() = subtitleStringRes?.let { UiApp.getLocalizedString(it) }

    /**
     * Reads null for every constant except FAQ_ROLES_CHANGE_ROLE.
     */
    val ctaText: String? get() = ctaTextStringRes?.let { UiApp.getLocalizedString(it) }

    /**
     * Gives the label for a single FAQ answer, for example FAQ_SCOUTING_SHORTLIST gives
     * "Shortlist". Constants not listed, including the FAQ list entries, give null, so a new
     * detail constant needs its own case here to get a label.
     */
    val FAQDetailsType: String?
        get() = when (this) {
            FAQ_FUNCTIONS_ADD_MATCH_STATS -> "Match stats"
            FAQ_FUNCTIONS_TEAM_CHAT -> "Team chat"
            FAQ_FUNCTIONS_TOTW -> "TOTW"
            FAQ_FUNCTIONS_LEAVE_TEAM -> "Leave team"
            FAQ_FUNCTIONS_CREATE_CS_MATCH -> "Create CS match"
            FAQ_FUNCTIONS_DELETE_CS_MATCH -> "Delete CS match"
            FAQ_SCOUTING_GET_SCOUTED -> "Get scouted"
            FAQ_SCOUTING_APPLY_TRIALS -> "Apply to event"
            FAQ_OTHER_CHANGE_NAME -> "Change name"
            FAQ_OTHER_NEW_DEVICE -> "New device login"
            FAQ_OTHER_MISSING_CLUB -> "Can't find club or team"
            FAQ_SCOUTING_ELIGIBILITY -> "Eligibility"
            FAQ_SCOUTING_SHORTLIST -> "Shortlist"
            FAQ_OTHER_WHAT_IS_BELTETIA -> "About beltetia"
            FAQ_ROLES_CHANGE_ROLE -> "Roles"
            else -> null
        }

    /**
     * Gives the label for the four FAQ category lists only, for example FAQ_SCOUTING gives
     * "Scouting". Detail entries and all other constants give null.
     */
    val FAQListType: String?
        get() = when (this) {
            FAQ_FUNCTIONS -> "Features"
            FAQ_SCOUTING -> "Scouting"
            FAQ_OTHER -> "Other"
            FAQ_ROLES -> "Roles"
            else -> null
        }

    /**
     * Chooses the event sent when a screen is shown. The listed constants always give "Support:
     * FAQ Detail shown" whatever eventName they hold. Every other constant falls back to its own
     * eventName, which may be null, as for ACCOUNT or DELETE_PROFILE.
     */
    val viewShownEventName: String?
        get() = when (this) {
            // For most of these, eventName already holds the same string, so the case only changes
            // the result for FAQ_ROLES. For example, FAQ_FUNCTIONS_TOTW gives "Support: FAQ Detail
            // shown" either way.
            FAQ_FUNCTIONS_ADD_MATCH_STATS,
            FAQ_FUNCTIONS_TEAM_CHAT,
            FAQ_FUNCTIONS_TOTW,
            FAQ_FUNCTIONS_LEAVE_TEAM,
            FAQ_FUNCTIONS_CREATE_CS_MATCH,
            FAQ_FUNCTIONS_DELETE_CS_MATCH,
            FAQ_SCOUTING_GET_SCOUTED,
            FAQ_SCOUTING_APPLY_TRIALS,
            FAQ_OTHER_CHANGE_NAME,
            FAQ_OTHER_NEW_DEVICE,
            FAQ_OTHER_MISSING_CLUB,
            FAQ_ROLES -> "Support: FAQ Detail shown"
            else -> eventName
        }
}
