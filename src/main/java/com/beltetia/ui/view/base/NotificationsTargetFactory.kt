/*
 * Function-object singleton that turns a Notifications target into a NotificationsFragment
 * constructed from that target's params.
 */
package com.beltetia.ui.view.base

import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.notifications.NotificationsFragment

internal object NotificationsTargetFactory : (TargetFragment.Notifications, Origin) -> NotificationsFragment {

    override fun invoke(target: TargetFragment.Notifications, origin: Origin): NotificationsFragment =
        NotificationsFragment(target.params)
}
