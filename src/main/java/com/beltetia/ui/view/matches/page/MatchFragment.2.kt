/*
 * Translates between match tabs and match pages in both directions, and builds the "Match shown"
 * tracking event for a page. The two mappings are not exact inverses: both team pages collapse
 * onto the single TEAM tab, so that tab has no page of its own.
 */
package com.beltetia.ui.view.matches.page

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.events.Tracking

/**
 * Returns null only for TEAM, because MY_TEAM and OPPONENT_TEAM both map to it. Going from any
 * other tab to a page and back returns the same tab.
 */
val Match.Tab.page: Match.Page?
    get() = when (this) {
        Match.Tab.DEFAULT -> Match.Page.DEFAULT
        Match.Tab.SUMMARY -> Match.Page.SUMMARY
        Match.Tab.HIGHLIGHTS -> Match.Page.HIGHLIGHTS
        Match.Tab.PRE_MATCH -> Match.Page.PRE_MATCH
        Match.Tab.PLAYERS -> Match.Page.PLAYERS
        Match.Tab.PRE_MATCH_HIGHLIGHTS -> Match.Page.PRE_MATCH_HIGHLIGHTS
        Match.Tab.TEAM -> null
    }

val Match.Page.tab: Match.Tab
    get() = when (this) {
        Match.Page.DEFAULT -> Match.Tab.DEFAULT
        Match.Page.SUMMARY -> Match.Tab.SUMMARY
        Match.Page.MY_TEAM -> Match.Tab.TEAM
        Match.Page.OPPONENT_TEAM -> Match.Tab.TEAM
        Match.Page.HIGHLIGHTS -> Match.Tab.HIGHLIGHTS
        Match.Page.PRE_MATCH -> Match.Tab.PRE_MATCH
        Match.Page.PLAYERS -> Match.Tab.PLAYERS
        Match.Page.PRE_MATCH_HIGHLIGHTS -> Match.Tab.PRE_MATCH_HIGHLIGHTS
    }

/**
 * The slug is passed through as given, so a null slug ends up as a null property value. TAB is
 * filled from the page's own trackingName, not from the tab.
 */
fun Match.Page.tracking(matchSlug: String?, source: Origin) = Tracking(
    name = "Match shown",
    properties = mapOf(
        Property.MATCH_SLUG.trackingName to matchSlug,
        Property.TAB.trackingName to this.trackingName,
        Property.SOURCE.trackingName to source.trackingName,
    ),
)
