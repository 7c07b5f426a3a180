/*
 * Hosts the app's bottom-navigation shell, where each tab is a fragment kept in one content frame
 * and switched by hiding the others and showing or adding the chosen one. A tab is picked from, in
 * order, a deep link or "tab" extra in the intent, a restored match state, or the view model's
 * landing type. Bar taps go through NavigationItemSelectedListener into openNavigationItem.
 * openNavigationItem moves the bar back to the shown tab when navigation starts in code, and mutes
 * the listener while it does so. setupNavigationView must run before setupUploadProgress, because
 * the first navigation selects a bar item and relies on the listener already being attached.
 * Upload progress, single events and startup deeplinks come from the two view models observed in
 * onCreate.
 */
package com.beltetia.ui.view.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.transition.TransitionManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.superwall.sdk.Superwall
import com.beltetia.domain.LanviZaConfig
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.sw.SuperwallPlacements
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.getTeamSlug
import com.beltetia.domain.models.user.hasValidMembership
import com.beltetia.domain.utils.DevSettings
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.domain.utils.extensions.sourceOrDeeplink
import com.beltetia.lib.extension.android.consumeNavigationBar
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.removeActiveLabelsPadding
import com.beltetia.lib.extension.android.showHideFade
import com.beltetia.lib.extension.then
import com.beltetia.lib.util.TQuitToaster
import com.beltetia.lib.view.base.BackHandler
import com.beltetia.ui.NavigationType
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.ActivityMainBinding
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.thirdparty.superwallRegister
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.MainNavRoute
import com.beltetia.ui.view.base.ComposeFragment
import com.beltetia.ui.view.base.ComposeNavigation
import com.beltetia.ui.view.create.CreateBottomSheet
import com.beltetia.ui.view.feedposts.FeedPostsFragment
import com.beltetia.ui.view.feedposts.progress.CreatePostProgressViewModel
import com.beltetia.ui.view.feedposts.progress.CreatePostUploadState
import com.beltetia.ui.view.home.HomeFeedFragment
import com.beltetia.ui.view.notifications.NotificationPermissionBottomSheet
import com.beltetia.ui.view.play.ActivitiesSource
import com.beltetia.ui.view.postcard.dialog.InvitePostCardDialogFragment
import com.beltetia.ui.view.profile.ProfileMainFragment
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject
import jonathanfinerty.once.Once

/**
 * The paths listed here are the links getAppLinks maps to a tab, a Superwall placement or an
 * invite flow; any other path opens no tab.
 */
@AndroidEntryPoint
@AppDeepLink(
    "/me/profile",
    "/me/activities",
    "/me/matches",
    "/me/united",
    "/me/home",
    "/me/feed",
    "/me/team_invite_flow",
    "/me/club_invite_flow",
    "/matches/{match_slug}/{tab}",
    "/navigation/membership",
    "/invite",
    "/me/teams/{team_slug}/invite",
    "/beltetia_united_membership_value_proposition",
    "/membership_renewal",
)
class MainNavigationActivity :
    Hilt_MainNavigationActivity<ActivityMainBinding>() {

    @Inject
    lateinit var staticData: StaticData

    @Inject
    lateinit var inviteController: InviteController

    @Inject
    lateinit var authInteractor: AuthInteractor

    @Inject
    lateinit var lanviZaConfig: LanviZaConfig

    /**
     * Guards the one-time first navigation in updateBottomNavTabs, so inflating the menu again
     * never re-runs deep-link handling.
     */
    private var isNavigationInited: Boolean = false
    /**
     * Set in onCreate before the navigation setup, because updateBottomNavTabs reads it to skip
     * selecting the landing tab when fragments are being restored.
     */
    private var isRestore: Boolean = false
    /**
     * Set from a ShowStartupDeeplink event; the next onResume clears it and asks the view model
     * for pending modals once.
     */
    private var recheckStartupDeeplink = false

    @Inject
    lateinit var navRestorer: MainNavigationRestorer

    private val viewModel: MainNavigationActivityViewModel by viewModels()
    private val createPostProgressViewModel: CreatePostProgressViewModel by viewModels()

    private val navigationItemSelectedListener = NavigationItemSelectedListener()
    private val resumeDisposables = CompositeDisposable()

    override val themeNsEnabled: Boolean = true

    override val enableEdgeToEdgeTop: Boolean = true

    override val enableEdgeToEdgeBottom: Boolean = true

    companion object {
        /**
         * The extra keys written here are the ones onCreate and getAppLinks read back.
         */
        fun intent(
            context: Context?,
            tab: NavigationType? = null,
            disableStartupDeeplink: Boolean = false,
            source: Origin,
        ): Intent =
            Intent(context, MainNavigationActivity::class.java).apply {
                // A null tab is stored as the text "null"; readers upper-case it, and when valueOf
                // finds no matching constant the exception is caught and the tab counts as absent.
                putExtra("tab", tab.toString())
                putExtra("disable_startup_deeplink", disableStartupDeeplink)
                putExtra("source", source)
            }
    }

    override val currentUser: User?
        get() {
            val user = super.currentUser
            // A missing user is handled by signing out, and the null is still returned to the
            // caller.
            if (user == null) {
                authInteractor.signOut()
            }
            return user
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate()
        super.onCreate(savedInstanceState)

        if (DevSettings.LANVIZA_UPDATES) {
            lanviZaConfig.init()
        }

        val intercom = Intercom.client()
        intercom.setInAppMessageVisibility(Intercom.Visibility.VISIBLE)
        intercom.handlePushMessage()

        // Paywalls are preloaded only for users without a valid membership, so they are ready when
        // a membership deep link registers a placement.
        if (!requireCurrentUser.hasValidMembership()) {
            Superwall.instance.preloadAllPaywalls()
        }

        // POST_NOTIFICATIONS exists only on Android 13+, and the rationale check is true only
        // after the user has denied the permission once, so the sheet never appears on a first
        // launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
            val bottomSheet = NotificationPermissionBottomSheet()
            bottomSheet.show(supportFragmentManager, "notification_permission")
        }

        // Must be assigned before setupUploadProgress, which reaches updateBottomNavTabs and reads
        // this flag.
        isRestore = savedInstanceState != null
        // The launch intent is kept here, since the first navigation replaces the activity's intent.
        val launchIntent = intent

        // Attaches the selected listener before setupUploadProgress performs the first bar
        // selection, so that selection opens its fragment.
        binding.setupNavigationView()
        setupUploadProgress()

        viewModel.singleLiveEvents.observe(this@MainNavigationActivity) {
            handleSingleEvent(it)
        }
        createPostProgressViewModel.uploadState.observe(this@MainNavigationActivity) { state ->
            observeUploadState(state)
        }

        // The view model is started after the observers are in place, so events it posts during
        // init reach handleSingleEvent.
        viewModel.init(
            source = launchIntent.extras?.get(
                "source",
            ) as Origin?,
            landingNavigationType = launchIntent.getStringExtra("tab")?.let {
                try {
                    NavigationType.valueOf(it.uppercase(Locale.ROOT))
                } catch (e: Exception) {
                    null
                }
            },
            disableStartupDeeplink = launchIntent.getBooleanExtra("disable_startup_deeplink", false),
        )
    }

    /**
     * A link that arrives while the activity is running goes through the same routing as a link at
     * launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getAppLinks(intent)
    }

    override fun onPause() {
        // Subscriptions are cleared and upload progress is unbound while paused; onResume binds
        // progress again.
        resumeDisposables.clear()
        createPostProgressViewModel.unbind()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        if (recheckStartupDeeplink) {
            recheckStartupDeeplink = false
            viewModel.checkForAsynchronousModals()
        }
        // The checked bar item is re-synced with the visible fragment, since fragments can change
        // while the activity is in the background.
        updateBottomItemSelected()
        checkForUpdates()
        viewModel.reloadNotifications()
        createPostProgressViewModel.bind()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only feed and profile fragments are stored, each under its class name as the key.
        supportFragmentManager.fragments.forEach {
            if (it is FeedPostsFragment || it is ProfileMainFragment) {
                putFragmentToSavedInstanceState(outState, it)
            }
        }
        super.onSaveInstanceState(outState)
    }

    private fun putFragmentToSavedInstanceState(
        outState: Bundle,
        fragment: Fragment?
    ) {
        if (fragment != null) {
            supportFragmentManager.putFragment(
                outState,
                fragment.javaClass.name,
                fragment,
            )
        }
    }

    /**
     * Returns true only when a tab was opened; updateBottomNavTabs uses this to decide whether the
     * landing tab must still be selected.
     */
    private fun getAppLinks(intent: Intent): Boolean {
        var isOpened = false

        var landingNavigationType: NavigationType? = null
        // Only intents flagged as deep links are routed by URL; others fall back to the "tab"
        // extra and the restorer.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            val url = intent.data
            url?.path?.let { path ->
                val fixedPath = if (path.contains("/matches/") ||
                    path.contains("me/activities") ||
                    path.contains("me/matches")
                ) {
                    "/home_match_deeplink"
                } else {
                    path
                }

                // The raw path is checked here, not fixedPath; a team invite opens its flow and
                // returns false at once, so no tab opens and the intent is not cleared.
                if (inviteController.checkTeamInvite(path) != null) {
                    inviteController.showTeamInvite(this, intent.extras)
                    return false
                }

                landingNavigationType =
                    when (fixedPath) {
                        "/home_match_deeplink" -> NavigationType.MATCHES
                        "/me/profile" -> NavigationType.PROFILE
                        "/navigation/membership",
                        "/me/united",
                        "/me/feed",
                        "/me/home",
                        -> NavigationType.HOME
                        "/beltetia_united_membership_value_proposition" -> {
                            // Registering a placement shows a paywall and leaves the current tab
                            // alone, so this case yields no navigation type.
                            superwallRegister(
                                superwallPlacement = SuperwallPlacements.Deeplink.MAIN,
                                source = ViewOrigin.MAIN_NAVIGATION_ANDROID,
                            )

                            null
                        }
                        "/membership_renewal" -> {
                            superwallRegister(
                                superwallPlacement = SuperwallPlacements.Deeplink.RENEWAL,
                                source = ViewOrigin.MAIN_NAVIGATION_ANDROID,
                            )

                            null
                        }
                        DeeplinkType.PRIMARY_TEAM_INVITE.path -> {
                            inviteController.showTeamInvite(this, intent.extras)
                            null
                        }
                        DeeplinkType.INVITE.path -> {
                            inviteController.showAppInvite(this, intent.extras)
                            null
                        }
                        else -> {
                            null
                        }
                    }
            }
        } else {
            intent.getStringExtra("tab")?.let { tab ->
                landingNavigationType = try {
                    NavigationType.valueOf(tab.uppercase(Locale.ROOT))
                } catch (e: Exception) {
                    null
                }
            }

            // A tab given in the intent wins over the restored navigation state
            if (landingNavigationType == null && navRestorer.check() is MainNavigationRestorer.Type.Match) {
                landingNavigationType = NavigationType.MATCHES
            }
        }

        landingNavigationType?.let {
            // forceHideOtherFragments is true and fromNavItemSelected is false, so every other
            // fragment is hidden and the bar is moved to match the tab.
            openNavigationItem(it, true, false, intent.extras.sourceOrDeeplink())
            isOpened = true
        }

        // Replaces the intent with an empty one, so a later call does not route the same link
        // again.
        setIntent(Intent())
        return isOpened
    }

    private fun checkForUpdates() {
    }

    private fun checkInviteExplainer() {
        // The explainer appears only for users who arrived from onboarding and already belong to a
        // team.
        if (viewModel.source == ViewOrigin.ONBOARDING && requireCurrentUser.getTeamSlug() != null) {
            InvitePostCardDialogFragment.newInviteExplainer(
                this,
                screen = ViewOrigin.MAIN_NAVIGATION_ANDROID,
                source = ViewOrigin.INVITE_EXPLAINER_POPUP,
            ).show(
                supportFragmentManager,
                null,
            )
        }
    }

    /**
     * Returns false only for a bar tap on the tab that is already shown and selected. The listener
     * returns this value, so false keeps the bar selection unchanged.
     */
    fun openNavigationItem(
        navigationType: NavigationType,
        forceHideOtherFragments: Boolean,
        fromNavItemSelected: Boolean,
        source: Origin? = null,
    ): Boolean {
        // On a bar tap where the shown fragment already matches but the bar's selection differs,
        // no fragment is changed and the method still returns true, which lets the bar catch up to
        // the shown fragment.
        if (fromNavItemSelected && getCurrentNavigationTypeId() == navigationType.navigationMenuItemResId) {
            if (binding.bottomNavigationView.selectedItemId == navigationType.navigationMenuItemResId) {
                return false
            }
        } else {
            // Cases outside these, such as NOT_FOUND, swap no fragment but still move the bar
            // selection below.
            when (navigationType) {
                NavigationType.YOU, NavigationType.PROFILE -> youTab(forceHideOtherFragments)
                NavigationType.HOME -> {
                    Tracker.homeTabShown(source)
                    replaceFragment(HomeFeedFragment(HomeFeedFragment.Params(ViewOrigin.MAIN_NAVIGATION_ANDROID)), forceHideOtherFragments, null)
                }
                NavigationType.MATCHES -> playTab(forceHideOtherFragments, source)
                else -> {}
            }

            if (!fromNavItemSelected) {
                val selectedTab = navigationType.navigationMenuItemResId
                if (binding.bottomNavigationView.selectedItemId != selectedTab) {
                    // Setting selectedItemId invokes the item-selected listener, so it is muted
                    // here; otherwise this programmatic change would call openNavigationItem a
                    // second time.
                    setOnNavigationItemSelectedEnabled(false)
                    binding.bottomNavigationView.selectedItemId = selectedTab
                    setOnNavigationItemSelectedEnabled(true)
                }
            }
        }
        return true
    }

    private fun youTab(forceHideOtherFragments: Boolean) {
        val youTab =
            ComposeFragment(
                ComposeNavigation.MainStack(
                    startRoute = MainNavRoute.You(
                        source = ViewOrigin.MAIN_NAVIGATION_ANDROID,
                    ),
                ),
            )
        // The tag is the route's name and not the fragment class, so the You and Matches compose
        // fragments get separate tags even though they share one class.
        replaceFragment(youTab, forceHideOtherFragments, MainNavRoute.You::class.qualifiedName)
    }

    /**
     * Load matches tab if need
     */
    private fun playTab(forceHideOtherFragments: Boolean, source: Origin?) {
        // The source only reaches a newly built fragment; when a Matches fragment already exists
        // under its tag, replaceFragment shows that one and drops this instance.
        val matchesTab = ComposeFragment(
            ComposeNavigation.MainStack(startRoute = MainNavRoute.Matches(
                activitiesSource = ActivitiesSource.Play,
                source = source ?: ViewOrigin.MAIN_NAVIGATION_ANDROID,
            ))
        )
        replaceFragment(matchesTab, forceHideOtherFragments, MainNavRoute.Matches::class.qualifiedName)
    }

    private fun replaceFragment(
        fragment: Fragment,
        forceHideOtherFragments: Boolean,
        name: String?
    ) {
        // With no name given, the tag is the fragment's own class name; lookups by tag, such as
        // the Home scroll-to-top, depend on this.
        val fragmentName = name ?: fragment.javaClass.kotlin.qualifiedName

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)

        // Fragments whose class name differs from the tag are hidden when forced, or otherwise
        // only while they are visible.
        val filteredFragments = supportFragmentManager.fragments.filter {
            it.javaClass.name != fragmentName
        }
        filteredFragments.forEach {
            if (forceHideOtherFragments || it.isVisible) {
                transaction.hide(it)
            }
        }

        // Tabs are kept alive: an existing fragment under this tag is shown again, so its state
        // survives tab switches, and only a first visit adds a new one.
        val oldFragment = fragmentManager.findFragmentByTag(fragmentName)
        if (oldFragment != null) {
            transaction.show(oldFragment)
        } else {
            transaction.add(R.id.content_frame, fragment, fragmentName)
        }

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // Allowing state loss lets deep-link and event-driven switches commit even after the state
        // has been saved, instead of throwing.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Because tabs are hidden rather than removed, the container's last fragment may be hidden; it
     * falls back to any visible fragment.
     */
    private fun getCurrentFragment() =
        supportFragmentManager.findFragmentById(R.id.content_frame)?.takeIf { it.isVisible }
            ?: supportFragmentManager.fragments.find { it?.isVisible == true }

    private fun getCurrentNavigationTypeId(): Int {
        val fragment = getCurrentFragment()
        val startRoute = (fragment as? ComposeFragment)?.getMainStackStartRoute()
        // Compose tabs are identified by the start route of their main stack, and other tabs by
        // fragment class; anything else maps to NOT_FOUND's menu id.
        val navigationType = when {
            startRoute is MainNavRoute.Matches -> NavigationType.MATCHES
            startRoute is MainNavRoute.You -> NavigationType.YOU
            getCurrentFragment() is ProfileMainFragment -> NavigationType.PROFILE
            getCurrentFragment() is HomeFeedFragment -> NavigationType.HOME
            else -> NavigationType.NOT_FOUND
        }
        return navigationType.navigationMenuItemResId
    }

    private fun ComposeFragment.getMainStackStartRoute(): MainNavRoute? {
        return (navigation as? ComposeNavigation.MainStack)?.startRoute
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forward the result to every attached fragment
        supportFragmentManager.fragments.forEach { fragment ->
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val fragment = getCurrentFragment()
        // The visible fragment gets the first chance to consume back.
        if (fragment is BackHandler && fragment.onBackPressed()) {
            // fragment handled backPressed
            return
        }

        val activityNavigationType = getCurrentNavigationTypeId()
        val landingType = viewModel.landingNavigationType()
        // Back from a known tab other than the landing one returns to the landing tab; from the
        // landing tab or an unknown screen, the quit toaster handles the press.
        if (activityNavigationType != landingType.navigationMenuItemResId &&
            activityNavigationType != NavigationType.NOT_FOUND.navigationMenuItemResId
        ) {
            openNavigationItem(landingType, false, false)
        } else {
            TQuitToaster.getInstance().onBackClicked(baseContext)
        }
    }

    private fun setupUploadProgress() = binding {
        uploadProgress.onClick { onUploadProgressClicked(it) }
        // The progress view starts hidden; bindUploadState fades it in once the state leaves Idle.
        uploadProgress.gone()
        updateBottomNavTabs(binding)
    }

    private fun onUploadProgressClicked(view: View) {
        // Tapping the progress opens Home only after a successful upload, where the new post can
        // be seen.
        if (createPostProgressViewModel.uploadState.value is CreatePostUploadState.Success) {
            openNavigationItem(NavigationType.HOME, true, false)
        }
    }

    private fun handleSingleEvent(event: MainNavigationActivityViewModel.SingleEvent) {
        when (event) {
            is MainNavigationActivityViewModel.SingleEvent.InviteExplainer -> checkInviteExplainer()
            is MainNavigationActivityViewModel.SingleEvent.ShowStartupDeeplink -> showStartupDeeplink(event)
            is MainNavigationActivityViewModel.SingleEvent.SwitchToMatchesTab -> openNavigationItem(
                NavigationType.MATCHES,
                false,
                false,
            )
        }
    }

    private fun observeUploadState(state: CreatePostUploadState) = binding {
        bindUploadState(state, this)
    }

    private fun bindUploadState(state: CreatePostUploadState, binding: ActivityMainBinding) {
        binding.uploadProgress.bind(state)
        // Every state except Idle keeps the view visible.
        binding.uploadProgress.showHideFade(state != CreatePostUploadState.Idle)
    }

    private fun setOnNavigationItemSelectedEnabled(enabled: Boolean) {
        // Called with false and then true around programmatic selections in openNavigationItem, to
        // mute and restore the tap listener.
        binding {
            bottomNavigationView.setOnItemSelectedListener(
                enabled.then(navigationItemSelectedListener),
            )
        }
    }

    private fun ActivityMainBinding.setupNavigationView() {
        setOnNavigationItemSelectedEnabled(true)

        bottomNavigationView.setOnItemReselectedListener(NavigationItemReselectedListener())

        bottomNavigationView.removeActiveLabelsPadding()

        val contentView = findViewById<View>(R.id.content_frame)
        // The content frame takes the navigation-bar inset for the edge-to-edge bottom layout.
        contentView.consumeNavigationBar()
    }

    private fun showStartupDeeplink(event: MainNavigationActivityViewModel.SingleEvent.ShowStartupDeeplink) {
        // Stored before execute, so the recheck runs on the resume that follows returning from the
        // deeplink's target.
        recheckStartupDeeplink = event.recheck

        event.deeplink.execute(this)
    }

    private fun updateBottomItemSelected() {
        binding.bottomNavigationView.menu.findItem(getCurrentNavigationTypeId())?.isChecked = true
    }

    private fun updateBottomNavTabs(binding: ActivityMainBinding) {
        binding.apply {
            // The menu is cleared and inflated again, and running transitions on the item
            // container are ended so the fresh items show without animation.
            bottomNavigationView.menu.clear()
            bottomNavigationView.inflateMenu(R.menu.menu_bottom_navigation_player)

            val menuView = binding.bottomNavigationView[0] as ViewGroup
            TransitionManager.endTransitions(menuView)

            if (!isNavigationInited) {
                // getAppLinks always runs first; only when it opened nothing and this is not a
                // restore is the landing tab selected, and that selection fires the listener which
                // opens the fragment.
                if (!getAppLinks(intent) &&
                    !isRestore
                ) {
                    val selectedBottomNavTab = viewModel.landingNavigationType().navigationMenuItemResId

                    binding.bottomNavigationView.selectedItemId = selectedBottomNavTab
                }
                isNavigationInited = true
            }
        }
    }

    /**
     * Returning false from this listener keeps the tapped item unselected.
     */
    inner class NavigationItemSelectedListener : BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
            // The create item opens a sheet rather than a tab, so it returns false and the
            // previous tab stays selected.
            if (menuItem.itemId == R.id.action_create) {
                val dialog = CreateBottomSheet()
                dialog.show(supportFragmentManager, "create_bottom_sheet")

                return false
            }

            val navigationType = when (menuItem.itemId) {
                R.id.action_matches -> NavigationType.MATCHES
                R.id.action_home -> NavigationType.HOME
                R.id.action_you -> NavigationType.YOU
                R.id.action_profile -> NavigationType.PROFILE
                else -> null
            }

            return navigationType?.let {
                // The "menu" tag is marked done only after this check, so the first tab selection
                // of an app session is not tracked and later ones are.
                if (Once.beenDone(Once.THIS_APP_SESSION, "menu")) {
                    Tracker.menu(navigationType)
                }
                Once.markDone("menu")
                openNavigationItem(navigationType, true, true)
            } ?: false
        }
    }

    /**
     * Fires when the user taps the item that is already selected in the bar.
     */
    inner class NavigationItemReselectedListener : BottomNavigationView.OnNavigationItemReselectedListener {
        override fun onNavigationItemReselected(menuItem: MenuItem) {
            // Selected tab doesn't match current tab fallback to select listener
            if (getCurrentNavigationTypeId() != menuItem.itemId) {
                navigationItemSelectedListener.onNavigationItemSelected(menuItem)
                return
            }

            val navigationType = when (menuItem.itemId) {
                R.id.action_home -> {
                    val fragment = supportFragmentManager.findFragmentByTag(HomeFeedFragment::class.java.name) as? HomeFeedFragment
                    // A reselected Home tab scrolls its feed to the top, but only when that
                    // fragment exists and is visible.
                    if (fragment != null && fragment.isVisible) {
                        fragment.scrollToTop()
                    }

                    NavigationType.HOME
                }
                R.id.action_matches -> NavigationType.MATCHES
                R.id.action_you -> NavigationType.YOU
                else -> null
            }

            // Reselection is tracked every time, without the once-per-session gate the select
            // listener uses; items outside these cases, such as profile, are not tracked.
            navigationType?.let {
                Tracker.menu(navigationType)
            }
        }
    }
}
