/*
 * Builds the settings screen: it shows version and build details from SettingsProfileViewModel,
 * keeps the team logo in step with the current user and team streams, and wires each row to the
 * screen it opens. onViewCreated sets the order: bindData subscribes and draws the logo first,
 * initButtons attaches the click handlers, and updateSections runs once and again on each
 * current-user callback. The stream subscription is added to uiDisposables, and the LiveData
 * observers are tied to viewLifecycleOwner.
 */
package com.beltetia.beltetia.views.settings.preferences

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.beltetia.controllers.SpamController
import com.beltetia.data.util.helpers.SharedPrefsSettings
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.role.canHaveTeam
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.isMembershipAvailable
import com.beltetia.domain.utils.DevSettings
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.beltetia.App
import com.beltetia.beltetia.BuildConfig
import com.beltetia.beltetia.views.settings.SettingsActivity
import com.beltetia.beltetia.views.support.SupportActivity
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.supporterSettingsShown
import com.beltetia.ui.util.controllers.RateAppController
import com.beltetia.ui.view.WebViewFragment
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.bio.BioOverviewFragment
import com.beltetia.ui.view.membership.ManageMembershipFragment
import com.beltetia.utils.TToast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_settings_preferences.*

@AndroidEntryPoint
class SettingsPreferencesFragment : Hilt_SettingsPreferencesFragment() {

    @Inject
    lateinit var authInteractor: AuthInteractor

    @Inject
    lateinit var rateAppController: RateAppController

    private val viewModel: SettingsProfileViewModel by viewModels()

    companion object {
        fun newInstance() = SettingsPreferencesFragment()
    }

    private fun bindData() {

        viewModel.versionNameLiveData.observe(viewLifecycleOwner) {
            version_tv.text(it)
        }

        viewModel.buildInfoLiveData.observe(viewLifecycleOwner) {
            version_details_tv.text(it)
        }

        // An emission from either the team stream or the user stream triggers the same logo
        // refresh on the main thread. Under RxJava rules an error ends this merged subscription,
        // so later changes stop refreshing the logo.
        Observable.merge(
            currentUserInteractor.userTeamsObservable,
            currentUserInteractor.userObservable
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::refreshTeam, ::displayError)
            .addTo(uiDisposables)

        // Draws the logo once right away, so it does not wait for the first emission.
        updateTeam()
    }

    private fun initButtons() {
        // The build details are hidden until the version-tap logic reveals them. After that,
        // tapping them copies the user's slug.
        version_details_tv.onClick {
            TToast.executeShort(App.context, "Copied slug to clipboard.")
            // The toast is shown before the copy. If activity is null or the service is not a
            // ClipboardManager, the safe cast gives null and nothing is copied.
            val data = ClipData.newPlainText("Copied slug to clipboard.", requireCurrentUser.slug)
            (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(data)
        }

        biography_btn.onClick {
            Tracker.updateBioCTATapped()
            FragmentContainerActivity.start(
                requireContext(),
                TargetFragment.BioOverview(
                    BioOverviewFragment.Params(
                        ViewOrigin.SETTINGS
                    )
                )
            )
        }
        text_manage_membership.onClick {
            FragmentContainerActivity.start(
                this.context,
                TargetFragment.ManageMembership(
                    ManageMembershipFragment.Params(
                        ViewOrigin.SETTINGS
                    )
                ),
                ViewOrigin.SETTINGS
            )
        }
        text_teams.onClick {
            SettingsActivity.start(this.context, SettingsActivity.Page.TEAM, ViewOrigin.SETTINGS)
        }
        textview_rate_us.onClick {
            Tracker.rateUsTapped()
            rateAppController.openPlayStore(
                ViewOrigin.SETTINGS
            )
        }
        text_account.onClick {
            SupportActivity.start(
                requireContext(),
                source = ViewOrigin.SETTINGS,
                target = SupportOption.ACCOUNT
            )
        }
        terms_part_2_tv.onClick {
            // When the user has no terms URL, the fixed fallback URL is opened instead.
            val url = requireCurrentUser.termsUrl
            WebViewFragment.show(requireContext(), url ?: "https://terms.example/terms", ViewOrigin.SETTINGS)
        }
        version_tv.onClick {
            // The details row is revealed only when isReady returns false for the "version_click"
            // key. Otherwise spamControll is called with 300L for that same key.
            if (!SpamController.getInstance().isReady("version_click")) {
                version_details_tv.visible()
            } else {
                SpamController.getInstance().spamControll(300L, "version_click")
            }
        }
        logout.onClick {
            authInteractor.signOut()
        }
        contact.onClick {
            Tracker.supportCTATapped()
            SupportActivity.start(requireContext(), ViewOrigin.SETTINGS, null)
        }

        initDebugSettings()
    }

    private fun initDebugSettings() {
        // The switch is visible only in the "staging" flavor. Its checked state and binding below
        // are still set up in every flavor.
        debug_show_tracking_as_notifications.visibleGone(BuildConfig.FLAVOR == "staging")
        debug_show_tracking_as_notifications.isChecked = DevSettings.SHOW_TRACKING_AS_PUSH_NOTIFICATION
        with(SharedPrefsSettings) {
            // The observe extension applied to the property reference can be called only inside
            // the SharedPrefsSettings scope that with opens.
            DevSettings::SHOW_TRACKING_AS_PUSH_NOTIFICATION.observe(debug_show_tracking_as_notifications)
        }
    }

    // *****************************************************************
    // region Refresh Data - - - - - - - - - - - - - - - - - - - - - -
    private fun updateSections() {
        // Both views are hidden when there is no current user or membership is unavailable. For
        // example, a null user gives null == true, which is false.
        arrayOf<View>(section_subscription, text_manage_membership)
            .visibleGone(optionalCurrentUser?.isMembershipAvailable() == true)
        section_teams.visibleGone(optionalCurrentUser?.canHaveTeam())
    }

    // The emitted user is ignored. updateTeam reads requireCurrentUser again, so both merged
    // streams lead to the same redraw.
    private fun refreshTeam(user: User) {
        updateTeam()
    }

    private fun updateTeam() {
        // A missing team and a team without a logo both give a null URL.
        val teamUrl = requireCurrentUser.team?.logoUrl
        logo_team.url = teamUrl
        logo_team.visibleGone(teamUrl)
    }

    private fun displayError(throwable: Throwable) {
        throwable.display()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The OR keeps the existing paint flags and only adds the underline.
        terms_part_2_tv.paintFlags = terms_part_2_tv.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // The sign-in state is read once here, so this visibility is not updated later while the
        // view exists.
        logout.visibleGone(authInteractor.isSignedIn)

        bindData()
        initButtons()
        updateSections()
        // Sections are set now for the current state and then recomputed on every current-user
        // callback.
        observeCurrentUser { updateSections() }

        // The supporter event is sent once each time the view is created, and only for supporters.
        if (isSupporter()) {
            Tracker.supporterSettingsShown()
        }
    }

    // endregion - - - - - - - - - - - - - - - - - - - - - - - - - - -
    // *****************************************************************

    private fun isSupporter(): Boolean = requireCurrentUser.isSupporter()
}
