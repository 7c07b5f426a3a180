/*
 * Sends a user from the post-creation screen either to an app invite, through the injected
 * InviteController, or to the team-join flow.
 */
package com.beltetia.beltetia.navigation

import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.media.upload.post.CreatePostActivity
import javax.inject.Inject

/**
 * Both targets are opened with ViewOrigin.UPLOAD_MEDIA as their source, as from MediaUploadActivity.
 */
class CreatePostNavigator @Inject constructor(private val inviteController: InviteController): CreatePostActivity.Navigator {

    override fun toInvitePlayer(from: CreatePostActivity) {
        // PresentationContext.USER is passed only on the invite path; the team-join start takes
        // just the origin.
        inviteController.appInvite(from, ViewOrigin.UPLOAD_MEDIA, Properties.PresentationContext.USER)
    }

    override fun toFindTeam(from: CreatePostActivity) {
        TeamJoinFlowActivity.start(from, origin = ViewOrigin.UPLOAD_MEDIA)
    }
}
