/*
 * Hosts the app's bottom navigation and swaps tab fragments inside one content frame. The view
 * model drives it through two LiveData streams, which onCreate observes. One stream carries a
 * layout state that picks the role-specific menu. The other carries single events for startup
 * deeplinks and the terms dialog. When the first layout state arrives, the tab is chosen by an app
 * link in the intent, else kept from a restore, else taken from the view model's landing tab. Menu
 * taps, back presses and deeplinks all reach openNavigationItem, which shows or adds fragments by
 * class-name tag and syncs the menu selection without re-entering its own listener.
 */
package com.beltetia.beltetia.views.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.transition.TransitionManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanviza.LanviZa
import com.beltetia.data.LocalDataCache
import com.beltetia.domain.interactor.AppUpdateInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.UserMatchSlugs
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.isNonEntitledSupporter
import com.beltetia.domain.utils.DevSettings
import com.beltetia.domain.utils.Theme
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.removeActiveLabelsPadding
import com.beltetia.lib.util.TQuitToaster
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.coach.schedule.ScheduleFragment
import com.beltetia.ui.NavigationType
import com.beltetia.ui.Tracker
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.getThemeNs
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.AppThemeable
import com.beltetia.ui.view.billing.BillingActivity
import com.beltetia.ui.view.capture.CaptureActivity
import com.beltetia.ui.view.feedstories.FeedStoriesFragment
import com.beltetia.ui.view.matches.MatchesFragment
import com.beltetia.ui.view.media.AddMediaBottomSheetFragment
import com.beltetia.ui.view.media.upload.MediaPreAnnotations
import com.beltetia.ui.view.media.upload.MediaUploadParams
import com.beltetia.ui.view.partner.BeltetiaUnitedFragment
import com.beltetia.ui.view.profile.ProfileMainFragment
import com.beltetia.ui.view.profile.SupporterEmptyStateMainNavigationFragment
import com.beltetia.ui.view.team.TeamFragment
import com.beltetia.ui.view.team.TeamMainParams
import com.beltetia.ui.view.terms.TermsResumeDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import jonathanfinerty.once.Once

/**
 * Paths that open this activity. getAppLinks maps each one to a tab, the add-media sheet or an
 * invite flow, and reads the match slug back from the "match_slug" extra.
 */
@AppDeepLink(
    value = [
        "/me/profile",
        "/matches/{match_slug}/post_cards",
        "/navigation/membership",
        "/me/activities",
        "/me/matches",
        "/add_media_sheet",
        "/me/season",
        "/me/united",
        "/me/team_invite_flow",
        "/invite",
        "/me/teams/{team_slug}/invite"
    ]
)
@AndroidEntryPoint
class MainNavigationActivity : Hilt_MainNavigationActivity(), AppThemeable {

    companion object {
        /**
         * Offset in dp that the dp extension converts to pixels; it is applied to both the
         * horizontal and vertical offset of the schedule badge.
         */
        const val BADGE_OFFSET = 3

        /**
         * The "tab" and "source" extras are read back in onCreate and passed to viewModel.init; a
         * null tab leaves the choice of landing tab to the view model.
         */
        fun intent(context: Context?, tab: NavigationType? = null, source: Origin) =
            Intent(context, MainNavigationActivity::class.java).apply {
                putExtra("tab", tab)
                putExtra("source", source)
                // With FLAG_ACTIVITY_CLEAR_TOP, activities stacked above an existing instance of
                // this activity in the task are finished.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

        fun start(context: Context, tab: NavigationType? = null, source: Origin) {
            context.startActivity(intent(context, tab, source))
        }

        /**
         * Called from the singleLiveEvents observer in onCreate; each event type maps to exactly
         * one private handler.
         */
        fun dispatchSingleEvent(activity: MainNavigationActivity, event: MainNavigationActivityViewModel.SingleEvent) {
            when (event) {
                is MainNavigationActivityViewModel.SingleEvent.ShowStartupDeeplink -> activity.showStartupDeeplink(event)
                is MainNavigationActivityViewModel.SingleEvent.ShowTerms -> activity.showTerms()
            }
        }

        fun dispatchNavigationLayoutState(
            activity: MainNavigationActivity,
            state: MainNavigationActivityViewModel.NavigationLayoutState
        ) {
            when {
                // The && short-circuit matters: navigationLayoutState is lateinit and is only
                // assigned inside updateBottomNavTabs, which also sets isNavigationInited. The
                // first state therefore always goes through, and an equal state later keeps the
                // inflated menu and its selection.
                activity.isNavigationInited && activity.navigationLayoutState == state -> {}
                else -> {
                    activity.updateBottomNavTabs(state)
                }
            }
        }
    }

    @Inject
    lateinit var inviteController: InviteController

    @Inject
    lateinit var updateInteractor: AppUpdateInteractor

    @Inject
    lateinit var staticData: StaticData

    /**
     * Scoped to this activity, so the same view model survives configuration changes and keeps the
     * landing tab and current user.
     */
    private val viewModel by viewModels<MainNavigationActivityViewModel>()

    /**
     * Last layout state applied to the menu; read only once isNavigationInited is true.
     */
    private lateinit var navigationLayoutState: MainNavigationActivityViewModel.NavigationLayoutState

    /**
     * A single instance, so setOnNavigationItemSelectedEnabled can detach and reattach the same
     * listener, and the reselect listener can forward events to it.
     */
    private val navigationItemSelectedListener = NavigationItemSelectedListener()

    /**
     * Set from a startup deeplink event; onResume consumes it once and asks the view model to
     * check for asynchronous modals.
     */
    private var recheckStartupDeeplink = false
    /**
     * Toggled in onResume and onPause; showTerms drops its event while this is false.
     */
    private var isResumed = false

    /**
     * Updated through AppThemeable.setTheme and read by styleBottomNav each time the menu is
     * re-inflated.
     */
    override var currentTheme: Theme = Theme.NORMAL
    override fun setTheme(theme: Theme) {
        currentTheme = theme
    }
    /**
     * True when onCreate got saved state; the first updateBottomNavTabs call then leaves the
     * restored fragments and selection alone instead of jumping to the landing tab.
     */
    private var isRestore = false
    private var isNavigationInited = false

    /**
     * Handles only intents that carry "is_deep_link_flag". It returns true just when a tab was
     * opened, so add-media, invite and unknown paths return false and the caller still chooses a
     * default tab.
     */
    private fun getAppLinks(intent: Intent): Boolean {
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            val data = intent.data
            if (data != null) {
                val path = data.path
                if (path != null) {
                    var route: String? = null
                    var navigationType: NavigationType? = null
                    var matchSlug: String? = null

                    // match related links are all routed to the matches tab
                    if (path.contains("/matches/") && path.contains("/post_cards") ||
                        path.contains("me/activities") || path.contains("me/matches")
                    ) {
                        // Example: "/matches/abc/post_cards" becomes route "/home_match_deeplink"
                        // and opens MATCHES with the slug from the extra. "/me/matches" takes the
                        // same route, and its slug may be null, which makes MatchesFragment scroll
                        // to top instead.
                        matchSlug = intent.getStringExtra("match_slug")
                        route = "/home_match_deeplink"
                    }

                    // Runs before the path switch and returns early. A team-invite path therefore
                    // selects no tab and leaves the intent unchanged.
                    if (inviteController.checkTeamInvite(path) != null) {
                        inviteController.teamInvite(this, intent.extras)
                        return false
                    }

                    // The route replaces the path only for match links. "/navigation/membership"
                    // and "/me/united" both land on MEMBERSHIP.
                    when (route ?: path) {
                        "/home_match_deeplink" -> navigationType = NavigationType.MATCHES
                        "/me/profile" -> navigationType = NavigationType.PROFILE
                        "/navigation/membership" -> navigationType = NavigationType.MEMBERSHIP
                        "/me/season" -> navigationType = NavigationType.SEASON
                        "/me/united" -> navigationType = NavigationType.MEMBERSHIP
                        // The sheet opens over whatever tab is showing; navigationType stays null,
                        // so on first init the caller still selects the landing tab underneath.
                        DeeplinkType.ADD_MEDIA_SHEET.path -> {
                            val matchSlugExtra = intent.getStringExtra("match_slug")
                            val userSlugExtra = intent.getStringExtra("user_slug")
                            val mediaItemTypeExtra = intent.getStringExtra("media_type")

                            // Slugs are bundled only when a match slug is present; a user slug on
                            // its own is ignored.
                            val matchSlugs = matchSlugExtra?.let {
                                UserMatchSlugs(
                                    matchSlug = it,
                                    userSlug = userSlugExtra
                                )
                            }
                            val presets = MediaPreAnnotations(matchSlugs, null)
                            val source = intent.getParcelableExtra<Origin>("source")
                                ?: Origin.DEEPLINK ?: ViewOrigin.MAIN_NAVIGATION_ANDROID
                            AddMediaBottomSheetFragment.newInstance(
                                AddMediaBottomSheetFragment.Params(
                                    MediaUploadParams.None(
                                        preAnnotations = presets,
                                        mediaTypeFilter = mediaItemTypeExtra?.let { MediaItem.Type.fromMimeType(it) },
                                        source = source
                                    )
                                )
                            ).show(supportFragmentManager, null)
                        }
                        DeeplinkType.PRIMARY_TEAM_INVITE.path -> inviteController.teamInvite(this, intent.extras)
                        DeeplinkType.INVITE.path -> inviteController.appInvite(this, intent.extras)
                    }
                    // forceHideOtherFragments=true and fromNavItemSelected=false, so every other
                    // fragment is hidden and the bottom menu selection is synced programmatically.
                    navigationType?.let { openNavigationItem(it, true, false, matchSlug) }
                    // Replaces the activity intent with an empty one, so later reads of intent
                    // (for example by updateBottomNavTabs) no longer see the deeplink flag.
                    setIntent(Intent())
                    return navigationType != null
                }
            }
        }
        return false
    }

    /**
     * replaceFragment hides tabs instead of removing them, so several fragments share
     * content_frame. findFragmentById returns the one added last, which may be hidden, hence the
     * fallback scan for the first visible fragment.
     */
    private fun getCurrentFragment(): Fragment? {
        supportFragmentManager.findFragmentById(R.id.content_frame)?.let { fragment: Fragment? ->
            if (fragment?.isVisible == true) return fragment
        }

        for (fragment in supportFragmentManager.fragments) {
            if (fragment?.isVisible == true) return fragment
        }
        return null
    }

    /**
     * Maps the visible fragment back to its tab. A profile is reported as PLAYER for supporters,
     * matching the supporter menu. Any other fragment, including the schedule, yields NOT_FOUND.
     */
    private fun getCurrentNavigationType(): NavigationType {
        val fragment = getCurrentFragment()
        return when {
            fragment is MatchesFragment -> NavigationType.MATCHES
            fragment is ProfileMainFragment -> if (viewModel.currentUser.isSupporter()) NavigationType.PLAYER else NavigationType.PROFILE
            fragment is SupporterEmptyStateMainNavigationFragment -> NavigationType.PLAYER
            fragment is TeamFragment -> NavigationType.SEASON
            fragment is BeltetiaUnitedFragment -> NavigationType.MEMBERSHIP
            else -> NavigationType.NOT_FOUND
        }
    }

    /**
     * Supporters see the profile of the user they support, or an empty state when there is none.
     * Every other role sees its own profile, always with roleHint PLAYER.
     */
    private fun getProfileTabFragment(): Fragment {
        val user = viewModel.currentUser
        return when (user.roleType) {
            UserRole.Type.SUPPORTER -> user.supportingUser?.let {
                newProfileFragment(it)
            } ?: SupporterEmptyStateMainNavigationFragment()
            UserRole.Type.PLAYER -> newProfileFragment(user)
            else -> newProfileFragment(user)
        }
    }

    /**
     * A new instance is built on every call, but replaceFragment discards it when a TeamFragment
     * is already attached.
     */
    private fun newMainTeamNavigationFragmentInstance(): Fragment {
        return TeamFragment.newInstance(
            params = TeamMainParams.Season(
                source = ViewOrigin.MAIN_NAVIGATION_ANDROID
            )
        )
    }

    private fun newProfileFragment(user: User): ProfileMainFragment {
        val profileParams = ProfileMainFragment.Params(
            userSlug = user.userSlug,
            roleHint = UserRole.Type.PLAYER,
            showingInMainNavigation = true,
            source = ViewOrigin.MAIN_NAVIGATION_ANDROID
        )

        return ProfileMainFragment.newInstance(profileParams)
    }

    /**
     * Tags each fragment with its class name, so each tab class lives at most once. When a
     * fragment with that tag exists, it is shown and the passed instance is left unused, together
     * with its arguments and listeners.
     */
    private fun replaceFragment(
        fragment: Fragment,
        forceHideOtherFragments: Boolean
    ) {
        val tag = fragment::class.qualifiedName

        supportFragmentManager
            .beginTransaction()
            .setReorderingAllowed(true)
            .apply {
                // hide all other fragments on replace
                supportFragmentManager.fragments.forEach {
                    // Hides fragments of other classes: the visible ones, or all of them when
                    // forced. The target class itself is never hidden, which avoids a hide and a
                    // show of the same fragment in one transaction.
                    val active = (it.javaClass.name != tag) && (forceHideOtherFragments || it.isVisible)
                    if (active) {
                        hide(it)
                    }
                }

                val navFragment = supportFragmentManager.findFragmentByTag(tag)
                if (navFragment != null) {
                    show(navFragment)
                } else {
                    add(R.id.content_frame, fragment, tag)
                }
            }
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commitAllowingStateLoss()
    }

    /**
     * A positive count shows a number-less dot badge in the error color on the schedule item; zero
     * or a negative count removes the badge.
     */
    private fun setCoachPendingActions(count: Int) {
        if (count > 0) {
            val bottomNavigationView = findViewById<BottomNavigationView?>(R.id.bottom_navigation_view)
            bottomNavigationView?.getOrCreateBadge(R.id.action_schedule)?.apply {
                setBackgroundColor(R.color.error.colorRes(this@MainNavigationActivity))
                clearNumber()
                horizontalOffset = BADGE_OFFSET.dp
                verticalOffset = BADGE_OFFSET.dp
            }
        } else {
            val bottomNavigationView = findViewById<BottomNavigationView?>(R.id.bottom_navigation_view)
            bottomNavigationView?.let {
                it.removeBadge(R.id.action_schedule)
            }
        }
    }

    /**
     * Used to detach the listener around programmatic selectedItemId changes, so syncing the menu
     * does not call back into openNavigationItem.
     */
    private fun setOnNavigationItemSelectedEnabled(enabled: Boolean) {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation_view)

        val listener = if (enabled) navigationItemSelectedListener else null

        bottomNavigationView.setOnItemSelectedListener(listener)
    }

    private fun setupNavigationView() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation_view)

        // Cleared here; styleBottomNav sets the theme's tint selector once the first layout state
        // inflates a menu.
        bottomNavigationView.itemIconTintList = null
        setOnNavigationItemSelectedEnabled(true)
        bottomNavigationView.setOnItemReselectedListener(NavigationItemReselectedListener())
        bottomNavigationView.removeActiveLabelsPadding()
    }

    private fun showStartupDeeplink(startupDeeplink: MainNavigationActivityViewModel.SingleEvent.ShowStartupDeeplink) {
        // Stored before executing, so the next onResume, typically after the deeplink's screen
        // closes, knows whether to recheck modals.
        recheckStartupDeeplink = startupDeeplink.recheck
        startupDeeplink.deeplink.execute(this)
    }

    private fun showTerms() {
        // The dialog is skipped while paused, since showing it after onSaveInstanceState would
        // fail; accepting the terms triggers another modal check.
        if (!isResumed) return

        TermsResumeDialogFragment.newInstance(isNewUser = false)
            .apply {
                setTermsAcceptedListener(object : TermsResumeDialogFragment.TermsDismissListener {
                    override fun onTermsAccepted() {
                        viewModel.checkForAsynchronousModals()
                    }
                })
            }
            .show(supportFragmentManager, TermsResumeDialogFragment::class.java.name)
    }

    private fun styleBottomNav() {
        when (currentTheme) {
            Theme.NORMAL -> styleBottomNavForNormalTheme()
            Theme.DARK -> styleBottomNavForDarkTheme()
        }
    }

    private fun styleBottomNavForDarkTheme() {
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view).apply {
            setBackgroundResource(R.color.midnight_dark)
            itemTextColor = ContextCompat.getColorStateList(
                this@MainNavigationActivity,
                R.color.selector_text_bottom_navigation_negative
            )
            itemIconTintList = ContextCompat.getColorStateList(
                this@MainNavigationActivity,
                R.color.selector_bottom_navigation_negative
            )
        }
    }

    private fun styleBottomNavForNormalTheme() {
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view).apply {
            setBackgroundResource(R.color.backgroundDay)
            itemTextColor = ContextCompat.getColorStateList(
                this@MainNavigationActivity,
                R.color.selector_text_bottom_navigation
            )
            itemIconTintList = ContextCompat.getColorStateList(
                this@MainNavigationActivity,
                R.color.selector_bottom_navigation
            )
        }
    }

    /**
     * Re-inflates the role-specific menu, ends running transitions on the menu view (the
     * navigation view's first child) and reapplies theme colors. On the first call only, it picks
     * the starting tab: app links win, then a restore keeps its state, and otherwise setting
     * selectedItemId fires the selection listener with the landing tab.
     */
    private fun updateBottomNavTabs(navigationLayoutState: MainNavigationActivityViewModel.NavigationLayoutState) {
        this.navigationLayoutState = navigationLayoutState
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        bottomNavigationView.menu.clear()
        bottomNavigationView.inflateMenu(getMenuId(navigationLayoutState))

        val menuView = bottomNavigationView[0] as ViewGroup
        TransitionManager.endTransitions(menuView)

        styleBottomNav()

        if (!isNavigationInited) {
            when {
                getAppLinks(intent) -> { /* Do Nothing */ }
                isRestore -> { /* Do Nothing */ }
                else -> bottomNavigationView.selectedItemId =
                    viewModel.landingNavigationType().navigationMenuItemResId
            }
            isNavigationInited = true
        }
    }

    /**
     * Every attached fragment, hidden tabs included, receives every result with the raw
     * requestCode, so each fragment has to filter for its own codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { fragment ->
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Example: with MATCHES as the landing tab and PROFILE showing, back switches to MATCHES
     * without hiding extra fragments. On the landing tab, or on an unmapped fragment such as the
     * schedule, the press goes to TQuitToaster instead.
     */
    override fun onBackPressed() {
        val currentNavigationType = getCurrentNavigationType()
        val landingNavigationType = viewModel.landingNavigationType()

        if (currentNavigationType != landingNavigationType &&
            currentNavigationType != NavigationType.NOT_FOUND
        ) {
            // go to landing tab if back button pressed
            openNavigationItem(landingNavigationType, false, false)
        } else {
            TQuitToaster.getInstance().onBackClicked(baseContext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        monkeyTest = true
        super.onCreate(savedInstanceState)
        if (DevSettings.LANVIZA_UPDATES) {
            LanviZa.begin(this, resources.getString(R.string.testflight_sdk_key))
            LanviZa.disableVideo()
        }

        // Lets the Intercom client handle a push message that this launch may carry.
        Intercom.client().handlePushMessage()

        // The notification permission exists from API 33. The launcher is registered in onCreate,
        // before the activity starts, as the Activity Result API requires, and the result is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val requestMultiplePermissions =
                registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                    // no-op
                }
            requestMultiplePermissions.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }

        // Must be set before any layout state is dispatched. LiveData delivers only once the
        // activity is started, so setting it here in onCreate is early enough.
        isRestore = savedInstanceState != null

        setupNavigationView()

        viewModel.navigationLayoutState.observe(this) {
            dispatchNavigationLayoutState(
                activity = this,
                state = it,
            )
        }

        viewModel.singleLiveEvents.observe(this) {
            dispatchSingleEvent(
                activity = this,
                event = it,
            )
        }

        val extras = intent.extras
        // init runs after both observers are registered; the tab extra is read as Serializable to
        // match how intent() stores it.
        viewModel.init(
            source = extras?.get("source") as Origin?,
            landingTabFromIntent = intent.getSerializableExtra("tab") as NavigationType?
        )
        updateTheme(resolveTheme())
    }

    override fun onDestroy() {
        // Starts saving the local cache before the activity is torn down.
        LocalDataCache.saveDataAsync()
        super.onDestroy()
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handles deeplinks delivered to a running instance; the return value is ignored because
        // no default tab needs to be chosen here.
        getAppLinks(intent)
    }

    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true

        // Non-entitled supporters are sent to billing with the stack cleared; returning early
        // skips the modal recheck, the menu sync and the notification reload.
        if (viewModel.currentUser.isNonEntitledSupporter()) {
            BillingActivity.start(
                activity = this,
                params = BillingActivity.BillingParams(
                    showPurchaseCompletedDialog = true,
                    source = ViewOrigin.MAIN_NAVIGATION_ANDROID
                ),
                clearStack = true,
            )
            return
        }

        if (recheckStartupDeeplink) {
            recheckStartupDeeplink = false
            // recheck if any modal is available
            viewModel.checkForAsynchronousModals()
        }

        // Re-checks the menu item of the visible tab directly, without firing the selection
        // listener.
        updateBottomItemSelected()
        checkForUpdates()
        viewModel.reloadNotifications()
    }

    /**
     * Stores the profile and feed fragments in the bundle under their class names before super
     * saves the rest of the state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        supportFragmentManager.fragments.forEach { currentFragment ->
            when (currentFragment) {
                is ProfileMainFragment, is FeedStoriesFragment -> putFragmentToSavedInstanceState(outState, currentFragment)
            }
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Opens the given [NavigationType] and shows its fragment in the content frame.
     *
     * @param navigationType the navigation type, the user wants to see
     * @param forceHideOtherFragments forces the hiding of all known fragments while replacing a new one on screen
     * @param fromNavItemSelected is the navigation item selected by the user [true]
     * @param deeplinkMatchSlug slug of a match to open in the matches tab
     * @return whether the navigation item should be shown as selected
     */
    fun openNavigationItem(
        navigationType: NavigationType,
        forceHideOtherFragments: Boolean,
        fromNavItemSelected: Boolean,
        deeplinkMatchSlug: String? = null
    ): Boolean {
        // Tracks only the first tab opened in this app session, whichever path opened it.
        if (!Once.beenDone(Once.THIS_APP_SESSION, "defaultTabShown")) {
            Tracker.defaultTabShown(navigationType = navigationType)
            Once.markDone("defaultTabShown")
        }

        // don't replace already open fragment view
        if (fromNavItemSelected && getCurrentNavigationType() == navigationType) {
            // consume the event but don't replace the fragment
            return findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId != navigationType.navigationMenuItemResId
        }

        // Becomes the return value, which the selection listener passes back to the bottom
        // navigation. CAPTURE returns false because it starts an activity, so its item is not
        // shown as selected.
        val selectItem = when (navigationType) {
            NavigationType.PROFILE, NavigationType.PLAYER -> {
                replaceFragment(getProfileTabFragment(), forceHideOtherFragments)
                true
            }
            NavigationType.SQUAD, NavigationType.SEASON -> {
                replaceFragment(newMainTeamNavigationFragmentInstance(), forceHideOtherFragments)
                true
            }
            NavigationType.MEMBERSHIP -> {
                replaceFragment(
                    fragment = BeltetiaUnitedFragment(
                        BeltetiaUnitedFragment.Params(
                            source = ViewOrigin.MAIN_NAVIGATION_ANDROID
                        )
                    ), forceHideOtherFragments = forceHideOtherFragments
                )
                true
            }
            NavigationType.MATCHES -> {
                // A visible matches tab is reused. A deeplink slug opens that match, and otherwise
                // the list scrolls to top.
                getCurrentFragment().let {
                    if (it is MatchesFragment) {
                        when (deeplinkMatchSlug) {
                            null -> it.scrollToTop()
                            else -> it.deeplinkToMatch(deeplinkMatchSlug)
                        }
                    } else {
                        replaceFragment(
                            MatchesFragment.newInstance(deeplinkMatchSlug),
                            forceHideOtherFragments
                        )
                    }
                }
                true
            }
            NavigationType.SCHEDULE -> {
                // The pending-actions listener attaches only to this new instance. Other fragments
                // are always force-hidden for the schedule tab.
                val fragment = ScheduleFragment.newInstance()
                fragment.fragmentChangesListener = object : ScheduleFragment.FragmentChangesListener {
                    override fun onPendingActionsChanged(count: Int) {
                        setCoachPendingActions(count)
                    }
                }
                replaceFragment(fragment, true)
                true
            }
            NavigationType.CAPTURE -> {
                CaptureActivity.start(this, null, ViewOrigin.MAIN_NAVIGATION_ANDROID)
                false
            }
            else -> true
        }

        // Keeps the menu in step when a tab is opened by a deeplink or back press; the listener is
        // detached so the assignment cannot recurse into this method.
        if (!fromNavItemSelected) {
            val itemId = navigationType.navigationMenuItemResId
            if (findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId != itemId) {
                setOnNavigationItemSelectedEnabled(false)
                findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = itemId
                setOnNavigationItemSelectedEnabled(true)
            }
        }

        viewModel.onNavigationItemSelected(navigationType)

        return selectItem
    }

    private fun checkForUpdates() {

    }

    /**
     * Any layout state without its own case, such as a player, gets the player menu.
     */
    private fun getMenuId(state: MainNavigationActivityViewModel.NavigationLayoutState): Int {
        return when (state) {
            MainNavigationActivityViewModel.NavigationLayoutState.COACH -> {
                R.menu.menu_bottom_navigation_coach
            }
            MainNavigationActivityViewModel.NavigationLayoutState.SUPPORTER -> {
                R.menu.menu_bottom_navigation_supporter
            }
            MainNavigationActivityViewModel.NavigationLayoutState.SCOUT -> {
                R.menu.menu_bottom_navigation_scout
            }
            else -> {
                R.menu.menu_bottom_navigation_player
            }
        }
    }

    private fun putFragmentToSavedInstanceState(outState: Bundle, fragment: Fragment?) {
        // putFragment stores a reference under the class-name key so the fragment can be fetched
        // again after restore.
        fragment?.let {
            supportFragmentManager.putFragment(
                outState,
                it.javaClass.name,
                it as Fragment
            )
        }
    }

    private fun resolveTheme(): Theme {
        return viewModel.currentUser.getThemeNs()
    }

    /**
     * If no menu item has the visible tab's id, findItem returns null and no item changes.
     */
    private fun updateBottomItemSelected() {
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
            .menu
            .findItem(getCurrentNavigationType().navigationMenuItemResId)
            ?.isChecked = true
    }

    override fun styleForDarkTheme() {
        styleBottomNavForDarkTheme()
    }

    override fun styleForNormalTheme() {
        styleBottomNavForNormalTheme()
    }

    /**
     * Reselect events arrive when the tapped item is already checked. That can happen when the
     * checked item and the visible fragment disagree, so that case is forwarded as a normal
     * selection.
     */
    inner class NavigationItemReselectedListener :
        BottomNavigationView.OnNavigationItemReselectedListener {

        override fun onNavigationItemReselected(menuItem: MenuItem) {
            if (getCurrentNavigationType().navigationMenuItemResId != menuItem.itemId) {
                // consume reselect event and raise selected event instead
                navigationItemSelectedListener.onNavigationItemSelected(menuItem)
                return
            }

            // Only the matches and schedule tabs react to a reselect; every other tab is neither
            // scrolled nor tracked.
            var navigationType: NavigationType? = null
            // if already open, scroll the content of the tab
            when (menuItem.itemId) {
                R.id.action_matches -> {
                    val matchesFragment = getCurrentFragment()
                    if (matchesFragment is MatchesFragment) {
                        matchesFragment.scrollToTop()
                    }
                    navigationType = NavigationType.MATCHES
                }
                R.id.action_schedule -> {
                    // The lookup tag matches the class-name tag that replaceFragment assigns; the
                    // scroll runs only while the schedule is visible.
                    supportFragmentManager.findFragmentByTag(ScheduleFragment::class.java.name).let {
                        (it as? ScheduleFragment)
                            .takeIf { (it?.isVisible == true) }
                            ?.scrollToToday()
                    }
                    navigationType = NavigationType.SCHEDULE
                }
            }

            navigationType?.let { Tracker.menu(it) }
        }
    }

    /**
     * Maps menu ids to tabs; an unknown id returns false and the item stays unselected.
     */
    inner class NavigationItemSelectedListener : BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.action_profile -> NavigationType.PROFILE
                R.id.action_matches -> NavigationType.MATCHES
                R.id.action_season -> NavigationType.SEASON
                R.id.action_team -> NavigationType.SQUAD
                R.id.action_player -> NavigationType.PLAYER
                R.id.action_schedule -> NavigationType.SCHEDULE
                R.id.action_capture -> NavigationType.CAPTURE
                R.id.action_membership -> NavigationType.MEMBERSHIP
                else -> null
            }?.let { navigationType ->
                // the first selection of the session is not tracked as a menu click
                if (Once.beenDone(Once.THIS_APP_SESSION, "menu")) {
                    Tracker.menu(navigationType = navigationType)
                }
                Once.markDone("menu")
                // openNavigationItem's result tells the navigation view whether to show the item
                // as selected.
                return openNavigationItem(navigationType, true, true)
            }
            return false
        }
    }
}
