/*
 * Defines extension functions on Tracker that each send one named analytics event through track,
 * attaching activity details as Property-keyed values. The details events also pass the Origin the
 * screen was reached from. Each function only builds the argument list and fixes the event name
 * string, so changing a string changes the event that gets reported.
 */
package com.beltetia.ui.view.training

import com.beltetia.domain.models.Origin
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.ui.Tracker

fun Tracker.activityInputStarted(activityType: String, edit: Boolean) {
    track(
        "Activity input started",
        property(Property.ACTIVITY_TYPE, activityType),
        property(Property.EDIT, edit)
    )
}

/**
 * Origin goes to track as its own argument instead of being wrapped in property.
 */
fun Tracker.activityDetailsAddHighlightTapped(activityType: String?, source: Origin) {
    track(
        "Activity details add highlight tapped",
        property(Property.ACTIVITY_TYPE, activityType),
        source
    )
}

fun Tracker.activityDetailsShown(source: Origin, activityType: String?) {
    track(
        "Activity details shown",
        source,
        property(Property.ACTIVITY_TYPE, activityType)
    )
}

/**
 * Minutes and physical rank are nullable and go to property unchanged. The reflection is reported
 * only by its length and the voice flag.
 */
fun Tracker.activityInputSaved(
    minutes: Int?,
    physicalRank: Int?,
    reflectionLength: Int,
    voice: Boolean,
    activityType: String,
) {
    track(
        "Activity input saved",
        property(Property.MINUTES, minutes),
        property(Property.PHYSICAL, physicalRank),
        property(Property.REFLECTION_LENGTH, reflectionLength),
        property(Property.VOICE, voice),
        property(Property.ACTIVITY_TYPE, activityType),
    )
}

fun Tracker.activityInputCancelled() {
    track("Activity input cancelled")
}

fun Tracker.activityInputSummaryShown(activityType: String) {
    track(
        "Activity input summary shown",
        property(Property.ACTIVITY_TYPE, activityType)
    )
}

fun Tracker.addActivityTapped(activityType: String) {
    track(
        "Add activity tapped",
        property(Property.ACTIVITY_TYPE, activityType),
    )
}

fun Tracker.menuCreate() {
    track("Menu - create")
}
