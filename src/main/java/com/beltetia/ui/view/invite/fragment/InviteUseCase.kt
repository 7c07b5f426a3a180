/*
 * Pairs an invite with the share method the user picked for sending it.
 */
package com.beltetia.ui.view.invite.fragment

import com.beltetia.domain.models.share.ShareMethod
import com.beltetia.ui.view.invite.Invite

class InviteUseCase(
    val invite: Invite,
    val shareMethod: ShareMethod
)
