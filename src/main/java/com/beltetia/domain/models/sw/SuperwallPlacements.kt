/*
 * Fixed placement instances grouped under Cta and Deeplink, each identified only by its name
 * string and leaving params at its null default.
 */
package com.beltetia.domain.models.sw

object SuperwallPlacements {
    object Cta {
        val MANAGE_MEMBERSHIP = SuperwallPlacement("cta_manage_membership_no_subscription")
        val EVENT = SuperwallPlacement("cta_event_locked")
        val PARTNER_OFFER = SuperwallPlacement("partner_offers_locked")
        val PROFILE_VISIBILITY_USER_LIST = SuperwallPlacement("cta_profile_visibility_user_list_locked")
    }

    object Deeplink {
        val MAIN = SuperwallPlacement("deeplink_main")
        val RENEWAL = SuperwallPlacement("deeplink_renewal")
    }
}
