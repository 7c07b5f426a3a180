/*
 * Lists each invite kind with a campaign label and a tracking name. As a TrackableProperty, every
 * constant reports under the invite property key, with its tracking name as the value. Some
 * constants share a tracking name, so that value alone does not always identify the constant.
 */
package com.beltetia.domain.models.invite

import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import java.io.Serializable

enum class InviteType(
        var campaign: String,
        var trackingName: String) : TrackableProperty {

    APP_INVITE("App invite", "Invite to Beltetia"),
    APP_MATCH_PREDICTION("App invite (Match prediction)", "Invite to Beltetia (Match prediction)"),
    APP_MATCH_RESULT_SHARE("App invite (Match result share)", "Invite to Beltetia (Match result share)"),
    APP_ONBOARDING_CONTACTS("App invite (Onboarding contacts)", "Invite to Beltetia (Onboarding contacts)"),

    TEAM_INVITE("Team invite", "Add to team"),
    TEAM_INVITE_TAGGING("Team invite (Tagging)", "Add to team (Tagging)"),
    /**
     * Has the same tracking name as TEAM_INVITE, so analytics see the two as one value; only the
     * campaign differs.
     */
    TEAM_INVITE_BY_COACH("Team invite (Coach -> Player)", "Add to team"),
    TEAM_INVITE_COACH("Team invite (Coach)", "Add to team (Coach)"),
    TEAM_INVITE_PEER_ASSESSMENT("Team invite (Peer assessment)", "Add to team (Peer assessment)"),
    TEAM_INVITE_COACH_ASSESSMENT("Team invite (Coach assessment)", "Add to team (Coach assessment)"),
    TEAM_INVITE_ONBOARDING("Team invite (Onboarding)", "Add to team (Onboarding)"),

    /**
     * Is a voting invite, yet both of its labels use the team-invite wording.
     */
    VOTE_INVITE("Team invite (Voting)", "Add to team (Voting)"),

    SUPPORTER("Supporter invite", "Invite supporter"),

    SUPPORTING("Supporting invite", "Invite player to support"),

    HIGHLIGHT_REQUEST_INVITE("Highlight request invite", "Highlight request");

    /**
     * Every constant returns this same key, so analytics can tell types apart only by
     * propertyValue.
     */
    override val propertyKey: String
        get() = Property.INVITE.trackingName

    /**
     * Exposes the tracking name rather than the campaign label.
     */
    override val propertyValue: Serializable?
        get() = trackingName
}
