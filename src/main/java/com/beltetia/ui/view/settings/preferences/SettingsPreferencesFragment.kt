/*
 * Drives the settings preferences screen: it wires each row of the bound layout to a navigation,
 * tracking, clipboard or account action, and keeps the team logo and the optional sections in step
 * with the current user. On view creation the binding is set up once: version text comes from the
 * view model, click handlers are attached and the first visibility is set. The sections are
 * refreshed again each time the current user is observed. The team logo is refreshed from a merged
 * stream of the user's teams and the user, and team and support screens are reached through the
 * injected Navigator.
 */
package com.beltetia.ui.view.settings.preferences

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.role.canHaveTeam
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.sw.SuperwallPlacements
import com.beltetia.domain.models.user.isMembershipAvailable
import com.beltetia.domain.utils.DevSettings
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentSettingsPreferencesBinding
import com.beltetia.ui.extension.display
import com.beltetia.ui.supporterSettingsShown
import com.beltetia.ui.thirdparty.superwallRegister
import com.beltetia.ui.util.controllers.RateAppController
import com.beltetia.ui.view.WebViewFragment
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.base.context
import com.beltetia.ui.view.bio.BioOverviewFragment
import com.beltetia.ui.view.settings.debug.DebugSettingsBottomSheet
import com.beltetia.utils.TToast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Hilt generates the Hilt_SettingsPreferencesFragment base, which injects the lateinit fields
 * below; reading them before injection throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class SettingsPreferencesFragment :
    Hilt_SettingsPreferencesFragment<FragmentSettingsPreferencesBinding>() {

    @Inject
    lateinit var authInteractor: AuthInteractor

    @Inject
    lateinit var navigator: Navigator

    /**
     * Scoped to this fragment through viewModels, so the version data is kept across configuration
     * changes while the fragment lives.
     */
    val viewModel by viewModels<SettingsProfileViewModel>()

    @Inject
    lateinit var rateAppController: RateAppController

    /**
     * Persists the debug tracking toggle written in initDebugSettings.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Each call receives the context to start from; toTeamSettings also takes the current user's
     * slug.
     */
    interface Navigator {
        fun toTeamSettings(context: Context, userSlug: String)
        fun toSupport(context: Context)
        fun toSupportAccount(context: Context)
    }

    /**
     * setupView runs once per view, while setupSections runs again on every current-user emission;
     * the supporter event fires on every view creation, including a return from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding { setupView() }
        observeCurrentUser { binding { setupSections() } }

        if (isSupporter) Tracker.supporterSettingsShown()
    }

    /**
     * OR-ing the underline flag keeps whatever paint flags the label already had; logout
     * visibility is set here only, from the sign-in state at view creation.
     */
    private fun FragmentSettingsPreferencesBinding.setupView() {
        terms.paintFlags = terms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        logout.visibleGone(authInteractor.isSignedIn())

        bindData()
        initButtons()
        updateSections()
    }

    private fun bindData() {
        viewModel.versionNameLiveData.observe(viewLifecycleOwner, { binding { applyVersionName(it) } })
        viewModel.buildInfoLiveData.observe(viewLifecycleOwner, { binding { applyVersionDetails(it) } })
        // An emission from either stream triggers a logo refresh, but the emitted value is
        // ignored, since updateTeam reads requireCurrentUser itself; an error is shown through
        // display() and ends the merged subscription.
        Observable.merge(
            currentUserInteractor.userTeamsObservable,
            currentUserInteractor.userObservable,
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding { applyTeamUpdate() } }, { it.display() })
            .addTo(uiDisposables)

        // Draws the logo right away, so it appears before either stream emits.
        binding { applyTeamBinding() }
    }

    private fun FragmentSettingsPreferencesBinding.applyVersionDetails(details: String) {
        versionDetailsTv.text(details)
    }

    private fun FragmentSettingsPreferencesBinding.applyVersionName(name: String) {
        versionTv.text(name)
    }

    /**
     * Tapping the version details copies the user's slug, and the debug controls are prepared
     * last.
     */
    private fun FragmentSettingsPreferencesBinding.initButtons() {
        versionDetailsTv.onClick { onCopySlugClick() }
        biographyBtn.onClick { onBioClick() }
        textManageMembership.onClick { onManageMembershipClick() }
        textTeams.onClick { onManageTeamsClick() }
        textviewRateUs.onClick { onRateUsClick() }
        textAccount.onClick { onSupportAccountClick() }
        terms.onClick { onTermsClick() }
        versionTv.onClick { onEmptyClick() }

        logout.onClick { onLogoutClick() }
        contact.onClick { onSupportClick() }

        initDebugSettings()
    }

    private fun FragmentSettingsPreferencesBinding.applyTeamUpdate() {
        updateTeam()
    }

    private fun FragmentSettingsPreferencesBinding.applyTeamBinding() {
        updateTeam()
    }

    private fun FragmentSettingsPreferencesBinding.setupSections() {
        updateSections()
    }

    private fun FragmentSettingsPreferencesBinding.onEmptyClick() {
    }

    /**
     * The membership section and its row are hidden together, and a null user counts as no
     * membership because of the == true check.
     */
    private fun FragmentSettingsPreferencesBinding.updateSections() {
        sectionSubscription.plus(textManageMembership)
            .visibleGone(optionalCurrentUser?.isMembershipAvailable() == true)

        sectionTeams.visibleGone(optionalCurrentUser?.canHaveTeam())
    }

    /**
     * The URL is passed to the logo and also decides its visibility, so a user without a team or
     * logo URL gets no logo image.
     */
    private fun FragmentSettingsPreferencesBinding.updateTeam() {
        val logoTeamUrl = requireCurrentUser.team?.logoUrl

        logoTeam.setUrl(logoTeamUrl)
        logoTeam.visibleGone(logoTeamUrl)
    }

    private fun FragmentSettingsPreferencesBinding.onSupportClick() {
        Tracker.supportCTATapped()
        navigator.toSupport(root.context)
    }

    private fun FragmentSettingsPreferencesBinding.onLogoutClick() {
        authInteractor.signOut()
    }

    /**
     * When the user has no terms URL, a fixed default address is opened instead.
     */
    private fun FragmentSettingsPreferencesBinding.onTermsClick() {
        WebViewFragment.show(
            requireContext(),
            requireCurrentUser.termsUrl ?: "https://company.example/terms",
            ViewOrigin.SETTINGS,
        )
    }

    private fun FragmentSettingsPreferencesBinding.onSupportAccountClick() {
        navigator.toSupportAccount(root.context)
    }

    private fun FragmentSettingsPreferencesBinding.onRateUsClick() {
        Tracker.rateUsTapped()
        rateAppController.openPlayStore(ViewOrigin.SETTINGS)
    }

    private fun FragmentSettingsPreferencesBinding.onManageTeamsClick() {
        // The slug is read at tap time, so it matches the current user then.
        navigator.toTeamSettings(root.context, requireCurrentUser.slug)
    }

    private fun FragmentSettingsPreferencesBinding.onManageMembershipClick() {
        superwallRegister(
            SuperwallPlacements.Cta.MANAGE_MEMBERSHIP,
            ViewOrigin.MANAGE_MEMBERSHIP,
        )
    }

    private fun FragmentSettingsPreferencesBinding.onBioClick() {
        Tracker.updateBioCTATapped()

        val target = TargetFragment.BioOverview(BioOverviewFragment.Params(ViewOrigin.SETTINGS))
        FragmentContainerActivity.start(requireContext(), target)
    }

    /**
     * The clip label repeats the toast text, and when the activity is null or the service is not a
     * ClipboardManager, the safe cast gives null and setPrimaryClip is skipped.
     */
    private fun FragmentSettingsPreferencesBinding.onCopySlugClick() {
        TToast.executeShort(this.context.applicationContext, "Copied slug to clipboard.")
        val clip = ClipData.newPlainText("Copied slug to clipboard.", requireCurrentUser.slug)
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(clip)
    }

    /**
     * Both debug controls are hidden here, but the switch is still bound: it starts from
     * DevSettings and writes back to it.
     */
    private fun FragmentSettingsPreferencesBinding.initDebugSettings() {
        debugSettingsButton.visibleGone(false)
        debugSettingsButton.onClick {
            DebugSettingsBottomSheet().show(childFragmentManager, "DebugSettingsBottomSheet")
        }
        debugShowTrackingAsNotifications.visibleGone(false)

        debugShowTrackingAsNotifications.isChecked = DevSettings.SHOW_TRACKING_AS_PUSH_NOTIFICATION
        // Updates the in-memory flag, so the change takes effect now, and stores it under a key of
        // the same name, so it lasts across launches.
        debugShowTrackingAsNotifications.setOnCheckedChangeListener { _, isChecked ->
            DevSettings.SHOW_TRACKING_AS_PUSH_NOTIFICATION = isChecked
            sharedPreferences.edit {
                putBoolean("SHOW_TRACKING_AS_PUSH_NOTIFICATION", isChecked)
            }
        }
    }

    /**
     * Reads requireCurrentUser on each access, so it follows the current user rather than a cached
     * value.
     */
    private val isSupporter: Boolean get() = requireCurrentUser.isSupporter()

    companion object {
        fun newInstance(): SettingsPreferencesFragment {
            return SettingsPreferencesFragment()
        }
    }
}
