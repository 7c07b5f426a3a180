/*
 * Lists the navigation destinations, each tied to a menu item resource id and an analytics label.
 * That label serves as both the event name and the tab property value. Four entries also carry an
 * API name. A menu id maps back to an entry, with NOT_FOUND as the fallback. An API name maps to
 * an entry or to null when nothing matches.
 */
package com.beltetia.ui

import androidx.annotation.IdRes
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableEvent
import com.beltetia.domain.utils.analytics.TrackableProperty

enum class NavigationType(
    @IdRes var navigationMenuItemResId: Int,
    override val propertyValue: String,
    private val apiName: String? = null,
) : TrackableEvent, TrackableProperty {

    NOT_FOUND(-1, "Not found"),
    HOME(R.id.action_home, "Menu - Home"),
    YOU(R.id.action_you, "Menu - You"),
    PROFILE(R.id.action_profile, "Menu - Profile", "profile"),
    PLAYER(R.id.action_player, "Menu - Player", "player"),
    SQUAD(R.id.action_team, "Menu - Squad"),
    MATCHES(R.id.action_matches, "Menu - Matches"),
    CAPTURE(R.id.action_capture, "Menu - Capture"),
    MEMBERSHIP(R.id.action_membership, "Menu - United", "united"),
    SCHEDULE(R.id.action_schedule, "Menu - Schedule"),
    SEASON(R.id.action_season, "Menu - Season", "season");

    /**
     * The getter always reads propertyValue, so for HOME eventName is "Menu - Home".
     */
    override var eventName: String = propertyValue
        get() = propertyValue
    override val propertyKey: String =Property.TAB.trackingName
    override val trackableProperties: List<TrackableProperty>
        get() = _trackableProperties
    /**
     * Each enum constant is a single shared instance, so properties added here stay on that
     * constant for every later use.
     */
    private val _trackableProperties: MutableList<TrackableProperty> = mutableListOf()

    override fun addProperties(vararg trackableProperties: TrackableProperty) {
        _trackableProperties.addAll(trackableProperties)
    }

    companion object {
        @JvmStatic
        fun get(@IdRes navigationMenuItemResId: Int): NavigationType {
            return values().firstOrNull { it.navigationMenuItemResId == navigationMenuItemResId } ?: NOT_FOUND
        }

        fun fromApiName(apiName: String?): NavigationType? {
            // Only PROFILE, PLAYER, MEMBERSHIP and SEASON have API names, so a null or unknown
            // apiName yields null.
            return values().filter { it.apiName != null }.firstOrNull { it.apiName == apiName }
        }
    }
}
