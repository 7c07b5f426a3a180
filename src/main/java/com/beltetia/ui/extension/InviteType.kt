/*
 * Maps each InviteType to two localized strings: a link title and a screen title. Both are
 * exhaustive when expressions that pick a string resource id and then resolve it with the given
 * context. Adding a new constant therefore fails to compile until both mappings cover it.
 */
package com.beltetia.ui.extension

import android.content.Context
import com.beltetia.domain.models.invite.InviteType
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R

fun InviteType.linkTitle(context: Context): String = when (this) {
    InviteType.APP_INVITE,
    InviteType.APP_MATCH_PREDICTION,
    InviteType.APP_MATCH_RESULT_SHARE,
    InviteType.APP_ONBOARDING_CONTACTS -> R.string.invite_to_app_link_title
    InviteType.TEAM_INVITE,
    InviteType.TEAM_INVITE_TAGGING,
    InviteType.TEAM_INVITE_COACH_ASSESSMENT,
    InviteType.TEAM_INVITE_PEER_ASSESSMENT,
    InviteType.TEAM_INVITE_BY_COACH,
    InviteType.TEAM_INVITE_ONBOARDING -> R.string.invite_to_team_link_title
    InviteType.HIGHLIGHT_REQUEST_INVITE -> R.string.invite_match_link_title
    InviteType.TEAM_INVITE_COACH -> R.string.invite_coach_to_team_link_title
    InviteType.VOTE_INVITE -> R.string.invite_to_team_voting_link_title
    InviteType.SUPPORTER,
    InviteType.SUPPORTING -> R.string.invite_supporter_link_title
}.stringRes(context)

/**
 * The grouping here differs from linkTitle. VOTE_INVITE shares the team subtitle, and
 * TEAM_INVITE_COACH_ASSESSMENT and TEAM_INVITE_BY_COACH get the coach title instead of the team
 * one.
 */
fun InviteType.title(context: Context): String = when (this) {
    InviteType.APP_INVITE,
    InviteType.APP_MATCH_PREDICTION,
    InviteType.APP_MATCH_RESULT_SHARE,
    InviteType.APP_ONBOARDING_CONTACTS -> R.string.invite_subtitle
    InviteType.TEAM_INVITE,
    InviteType.TEAM_INVITE_TAGGING,
    InviteType.TEAM_INVITE_PEER_ASSESSMENT,
    InviteType.VOTE_INVITE,
    InviteType.TEAM_INVITE_ONBOARDING -> R.string.invite_subtitle_team
    InviteType.TEAM_INVITE_COACH_ASSESSMENT,
    InviteType.TEAM_INVITE_BY_COACH -> R.string.invite_title_as_coach
    InviteType.HIGHLIGHT_REQUEST_INVITE -> R.string.invite_match_subtitle
    InviteType.TEAM_INVITE_COACH -> R.string.invite_title_team_coach
    InviteType.SUPPORTER,
    InviteType.SUPPORTING -> R.string.invite_supporter_subtitle
}.stringRes(context)
