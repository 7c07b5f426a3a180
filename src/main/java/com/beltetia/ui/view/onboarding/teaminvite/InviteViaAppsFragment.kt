/*
 * Onboarding screen that offers ways to share a team invite. There is one quick-share row for each
 * supported messaging app, shown only when that app is installed, plus options for the system
 * share sheet and the clipboard. Every option goes through invite, which asks InviteController to
 * share the invite for params.teamSlug, tracks the chosen method and marks tapped. Continue tracks
 * completion with whether any option was tapped, then hands control to navigator. The screen-shown
 * event is tracked each time init runs.
 */
package com.beltetia.ui.view.onboarding.teaminvite

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.share.ShareMethod
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.ExternalApps
import com.beltetia.lib.util.hasAppInstalled
import com.beltetia.ui.Tracker
import com.beltetia.ui.onboardingGroupChatInviteCompleted
import com.beltetia.ui.onboardingGroupChatInviteOptionTapped
import com.beltetia.ui.onboardingGroupChatInviteShown
import com.beltetia.ui.databinding.FragmentInviteViaAppsBinding
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.util.savedState
import com.beltetia.ui.view.base.ParamsFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class InviteViaAppsFragment :
    ThemeNav2Fragment<FragmentInviteViaAppsBinding>(),
    ParamsFragment<InviteViaAppsFragment.Params> {

    // Enables theming on this screen.
    override val themeNsEnabled: Boolean = true

    @Inject
    lateinit var inviteController: InviteController
    val source: ViewOrigin = ViewOrigin.ONBOARDING_TEAM_INVITE

    lateinit var navigator: Navigator
    /**
     * Stored through savedState with a default of false. It is set by any share option and read
     * when Continue is tapped.
     */
    private var tapped: Boolean by savedState(false)

    override fun init(binding: FragmentInviteViaAppsBinding, view: View) {
        init(binding)

        Tracker.onboardingGroupChatInviteShown()
    }

    private fun init(binding: FragmentInviteViaAppsBinding) {
        // App quick share
        set(binding.textWhatsapp, ExternalApps.App.Whatsapp)
        set(binding.textSnap, ExternalApps.App.Snapchat)
        set(binding.textMessenger, ExternalApps.App.FacebookMessenger)
        set(binding.textIg, ExternalApps.App.Instagram)

        // Other options
        binding.textShare.onClick { invite(view = it, method = ShareMethod.Sheet) }
        binding.textCopy.onClick { invite(view = it, method = ShareMethod.Clipboard) }

        // Action
        binding.buttonContinue.onClick {
            Tracker.onboardingGroupChatInviteCompleted(shared = tapped)
            // navigator is lateinit, so it must be assigned before Continue is pressed. Otherwise
            // Kotlin throws UninitializedPropertyAccessException.
            navigator.onContinue()
        }
    }

    private fun invite(view: View, method: ShareMethod) {
        // Shares using this screen's fixed ViewOrigin together with the team slug from params.
        inviteController.showTeamInvite(view.context, source, teamSlug = params.teamSlug, shareMethod = method)

        Tracker.onboardingGroupChatInviteOptionTapped(shareMethod = method)

        tapped = true
    }

    private fun set(
        textView: TextView,
        app: ExternalApps.App,
    ) {
        // The row is visible only when hasAppInstalled returns true. Its lambda labels the row
        // with the app name and makes a tap share directly to that app.
        textView.visibleGone(visible = app.hasAppInstalled(textView.context) { installedApp ->
            textView.text = installedApp.appName
            textView.onClick { invite(view = textView, method = ShareMethod.App(installedApp)) }
        })
    }

    interface Navigator {
        fun onContinue()
    }

    @Parcelize
    data class Params(
        val teamSlug: String,
        val source: Origin,
    ) : Parcelable
}
