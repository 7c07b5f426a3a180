/*
 * Shows a user's profile: a role-specific header, a toolbar with menu actions and an
 * unread-notifications badge, a follow bar, and a paged list of post cards under a
 * swipe-to-refresh layout. initView hides both headers, picks one from the role hint, sets up the
 * toolbar and refresh behaviour, then observes userProfileViewModel and starts it with the
 * resolved slug. Each loaded User goes through updateUser, which refreshes the header, toolbar,
 * report action and follow bar, and tracks the shown event. Views are looked up through
 * requireView on every call, so these methods need the fragment's view to exist. All screen
 * changes go through the injected Navigator.
 */
package com.beltetia.ui.view.profile

import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.titleTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.role.canHaveTeam
import com.beltetia.domain.models.role.isCoach
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.role.isScout
import com.beltetia.domain.models.user.ProfileProgressState
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.observeAll
import com.beltetia.lib.collapsingToolbarLayout.CustomCollapsingToolbarLayout
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleGoneOnChildren
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.lib.util.StringUtils
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.userProfileReport
import com.beltetia.ui.informProfileExplainerClicked
import com.beltetia.ui.completeBioCtaShown
import com.beltetia.ui.view.notifications.UnreadNotificationsBinder
import com.beltetia.ui.view.notifications.UnreadNotificationsViewModel
import com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsPagingListViewModel
import com.beltetia.ui.view.widget.followitem.FollowView
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.GenericPostCardsPagingView
import com.beltetia.ui.extension.handleAndDisplay
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class ProfileMainFragment : Hilt_ProfileMainFragment(R.layout.fragment_profile_v2) {

    companion object {

        @JvmStatic
        fun newInstance(params: Params): ProfileMainFragment {
            // The Params are attached through the with helper, and the params property reads them
            // back through params().
            return ProfileMainFragment().with(params)
        }
    }

    /**
     * A null userSlug means the current user's own slug, resolved in userSlug below. roleHint
     * picks a header before any User has loaded. showingInMainNavigation keeps the settings,
     * notifications and explore items visible on other users' profiles too. source is passed to
     * the shown-event tracking.
     */
    @Parcelize
    data class Params(
        val userSlug: String?,
        val roleHint: UserRole.Type?,
        val showingInMainNavigation: Boolean,
        val source: Origin,
    ) : Parcelable, Serializable

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var unreadNotificationsBinder: UnreadNotificationsBinder

    /**
     * The profile view model is scoped to this fragment, while the unread-notifications view model
     * is shared at activity scope.
     */
    private val userProfileViewModel: UserProfileViewModel by viewModels()
    private val unreadNotificationsViewModel: UnreadNotificationsViewModel by activityViewModels()

    /**
     * Both flags live on the fragment instance, not on its view, so each event is tracked at most
     * once per instance, even across view recreations.
     */
    var hasTrackedShownEvent: Boolean = false
    var hasTrackedBioCtaShownEvent: Boolean = false

    override val isThemeNsEnabled: Boolean
        get() = true

    /**
     * SUPPORTER gets the supporter header, and any other non-null role gets the player header
     * (COACH gives the player header, for example). A null role changes nothing and returns no
     * binder, so updateHeader then skips binding.
     */
    private fun showHeader(roleType: UserRole.Type?): UserProfileHeaderBinder? {
        return when (roleType) {
            UserRole.Type.SUPPORTER -> initSupporterHeader()
            null -> null
            else -> initPlayerHeader()
        }
    }

    /**
     * Hides the supporter header before showing the player one, so only one header is visible at a
     * time, and sets the collapsible header background to black. The player header view itself is
     * returned as the binder.
     */
    private fun initPlayerHeader(): UserProfileHeaderBinder {
        requireView().findViewById<UserProfileHeaderView>(R.id.supporter_header_view)!!.gone()

        requireView().findViewById<PlayerProfileHeaderView>(R.id.player_header_view)!!.visible()
        requireView().findViewById<PlayerProfileHeaderView>(R.id.player_header_view)!!.source = ViewOrigin.PROFILE_HEADER
        requireView().findViewById<ConstraintLayout>(R.id.collapsible_header_ll)!!
            .setBackgroundResource(R.color.black)
        return requireView().findViewById<PlayerProfileHeaderView>(R.id.player_header_view)!!
    }

    private fun initSupporterHeader(): UserProfileHeaderBinder {
        requireView().findViewById<PlayerProfileHeaderView>(R.id.player_header_view)!!.gone()

        requireView().findViewById<UserProfileHeaderView>(R.id.supporter_header_view)!!.visible()
        requireView().findViewById<UserProfileHeaderView>(R.id.supporter_header_view)!!
            .source = ViewOrigin.PROFILE_HEADER
        return requireView().findViewById<UserProfileHeaderView>(R.id.supporter_header_view)!!
    }

    /**
     * The menu is inflated in initMenuItems before updateToolbar runs updateMenuItems. Without
     * that, findItem would find nothing and the null-safe calls would silently do nothing.
     * updateToolbar(null) shows the toolbar's state before any User has loaded.
     */
    private fun initToolbar() {
        requireView().findViewById<MaterialToolbar>(R.id.toolbar_view)!!.setUp(this)
        initMenuItems()
        requireView().findViewById<MaterialToolbar>(R.id.toolbar_view)!!
            .setOnMenuItemClickListener {
                onToolbarMenuItemClick(it)
            }
        setupShowTitleWhenCollapsed()
        requireView().findViewById<AppCompatImageView>(R.id.image_info)!!.onClick {
            navigator.toSupportFaq(this@ProfileMainFragment)
            Tracker.informProfileExplainerClicked()
        }
        updateToolbar(user = null)
    }

    private fun onToolbarMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_profile_settings -> navigator.toSettings(this)
            R.id.action_explore -> navigator.toExplore(this)
        }
        // Every item counts as handled, including ids with no branch above.
        return true
    }

    // Tracks the complete-bio prompt once, while the profile still needs completing.
    private fun onProfileProgressChanged(postCards: List<*>) {
        // Only INCOMPLETE or UPDATE count as reached; a null progress or any other state does not.
        // Each post-card emission just triggers this check, and its contents are not read.
        val reached = when (requireCurrentUser.profileProgress?.state) {
            ProfileProgressState.INCOMPLETE,
            ProfileProgressState.UPDATE,
            -> true
            else -> false
        }

        if (reached && !hasTrackedBioCtaShownEvent) {
            Tracker.completeBioCtaShown(ViewOrigin.PROFILE)
            hasTrackedBioCtaShownEvent = true
        }
    }

    private fun onFollowersClicked(user: User) {
        Tracker.profileFollowers(!isCurrentUser)
        showFollowers(user)
    }

    private fun onFollowingClicked() {
        // A click before the first User arrives does nothing.
        val user = user ?: return

        // When someone else views a scout's profile, they get a dialog instead of the following
        // list, and nothing is tracked.
        if (user.isScout() && !isCurrentUser) {
            AlertDialog.Builder(requireThemedContext())
                .setTitle(R.string.scout_following_alert_title)
                .setMessage(R.string.scout_following_alert_message)
                .setPositiveButton(R.string.utility_ok, null).show()
            return
        }

        // The role's tracking name is capitalized, and the capitalized PLAYER name is used when
        // that result is null.
        val roleType = StringUtils.capitalize(user.roleType.trackingName)
            ?: StringUtils.capitalize(UserRole.Type.PLAYER.name)
        Tracker.profileFollowing(!isCurrentUser, roleType)

        showFollowing(user)
    }

    // Follow Bar

    private fun setFollowBar(user: User) {
        // Owner-only parts: the profile-views count, and a team button that appears when a player
        // or coach has no team.
        if (isCurrentUser) {
            requireView().findViewById<TextView>(R.id.profile_header_profile_views_number_tv)?.text =
                user.profileViewsCount.toString()

            val isOwnerButPlayerHasNoTeam =
                user.team == null && (user.isPlayer() || user.isCoach())

            setTeamButtonVisible(visible = isOwnerButPlayerHasNoTeam)
        }

        requireView().findViewById<FollowView>(R.id.profile_header_follow_ftb)
            ?.setItem(followable = user, source = ViewOrigin.PROFILE, tracking = null)

        setFollowersText(followerCount = user.followersCount.toString())
        setFollowingText(followingCount = user.followingsCount.toString())

        requireView().findViewById<FollowView>(R.id.profile_header_follow_ftb)
            ?.visibleGone(!isCurrentUser)
        // This reads the team button's visibility, which was set just above, so the order matters.
        // For example, an owner who is a player with no team sees the team button, so the
        // profile-views row is hidden.
        requireView().findViewById<LinearLayout>(R.id.profile_header_profile_views_parent_ll)
            ?.visibleGone(
                isCurrentUser
                    && user.canHaveTeam()
                    && !(
                    requireView().findViewById<Button>(R.id.button_team)?.isVisible
                        ?: false
                    ),
            )

        requireView().findViewById<FrameLayout>(R.id.container_middle).visibleGoneOnChildren()
    }

    private fun setFollowersText(followerCount: String) {
        requireView().findViewById<TextView>(R.id.text_followers_number)?.text = followerCount

        // The listener is set again on every update. The handler reads the latest loaded user at
        // click time, not the User passed in here.
        requireView().findViewById<View>(R.id.overlay_followers)!!
            .setOnClickListener { onFollowersOverlayClick(it) }
    }

    private fun onFollowersOverlayClick(view: View) {
        // Nothing happens if no User has loaded yet.
        user?.let { onFollowersClicked(it) }
    }

    private fun setFollowingText(followingCount: String) {
        requireView().findViewById<TextView>(R.id.text_following_number)?.text = followingCount

        requireView().findViewById<View>(R.id.overlay_following)!!
            .setOnClickListener { onFollowingOverlayClick(it) }
    }

    private fun onFollowingOverlayClick(view: View) = onFollowingClicked()

    /**
     * The click listener is attached even when the button is hidden; it only takes effect once the
     * button is visible.
     */
    private fun setTeamButtonVisible(visible: Boolean) {
        requireView().findViewById<Button>(R.id.button_team)?.visibility =
            if (visible) View.VISIBLE else View.GONE

        requireView().findViewById<Button>(R.id.button_team)?.setOnClickListener { onTeamButtonClick(it) }
    }

    private fun onTeamButtonClick(view: View) {
        navigator.toTeamJoin(this)
    }

    // Misc

    private fun updateMenuItems() {
        val menu = requireView().findViewById<MaterialToolbar>(R.id.toolbar_view)!!.menu

        // Settings, notifications and explore show on your own profile or in main navigation.
        // Another user's profile opened from elsewhere hides all three.
        val visible = isCurrentUser || params.showingInMainNavigation
        menu.findItem(R.id.action_profile_settings)?.isVisible = visible
        menu.findItem(R.id.action_notifications)?.isVisible = visible
        menu.findItem(R.id.action_explore)?.isVisible = visible
    }

    private fun initMenuItems() {
        requireView().findViewById<MaterialToolbar>(R.id.toolbar_view)!!.inflateMenu(R.menu.menu_profile_main)
        // The report item starts hidden; updateReportUserAction decides when to show it.
        with(requireView().findViewById<MaterialToolbar>(R.id.toolbar_view)!!.menu.findItem(R.id.action_report_user)) {
            this?.setOnMenuItemClickListener {
                onReportItemClick(it)
            }

            this?.isVisible = false
        }
    }

    private fun onReportItemClick(viewMenuItem: MenuItem): Boolean {
        // With no attached context, nothing is tracked or opened, but the click still counts as
        // handled.
        if (context != null) {
            Tracker.userProfileReport(user?.slug)
            navigator.toReportPlayer(this@ProfileMainFragment, user?.id)
        }
        return true
    }

    private fun updateReportUserAction(userDetail: User?) {
        val reportItem =
            requireView().findViewById<MaterialToolbar>(R.id.toolbar_view)!!
                .menu
                .findItem(R.id.action_report_user)

        // The item shows only on someone else's profile whose team slug equals the team slug of
        // requireCurrentUser. Two null slugs also compare equal.
        reportItem?.isVisible = if (!isCurrentUser) {
            requireCurrentUser.team?.slug == userDetail?.team?.slug
        } else {
            false
        }
    }

    private fun updateToolbar(user: User?) {
        // The info icon shows only when the loaded user is in form; before loading it stays
        // hidden.
        requireView().findViewById<AppCompatImageView>(R.id.image_info)!!
            .visibleGone(isDisplayInForm())
        // Your own profile gets the fixed profile title. Another user's profile shows their full
        // name, which is null until they load.
        requireView().findViewById<MaterialToolbar>(R.id.toolbar_view)!!.title =
            (if (isCurrentUser) R.string.profile_title.stringRes(requireContext()) else null)
                ?: user?.fullName

        updateMenuItems()

        val lifecycleOwner = viewLifecycleOwner
        // The badge is bound again on each updateToolbar call, both from initToolbar and from
        // every updateUser. Its tap callback tracks the tap and opens notifications.
        unreadNotificationsBinder.bind(
            requireView().findViewById<MaterialToolbar>(R.id.toolbar_view)!!,
            unreadNotificationsViewModel,
            lifecycleOwner,
        ) {
            Tracker.notificationButtonTapped(ViewOrigin.PROFILE)
            navigator.toNotifications(this)
        }
    }

    private fun setupShowTitleWhenCollapsed() {
        // AccelerateInterpolator with factor 4 returns t to the power 8. A scrim alpha of 128
        // gives t≈0.502 and a title alpha of about 0.004, while 255 gives 1, so the title appears
        // only near full collapse.
        val interpolator = AccelerateInterpolator(4f)
        requireView().findViewById<CustomCollapsingToolbarLayout>(R.id.collapsing_toolbar)!!
            .registerOnScrimDrawnListener { scrimAlpha ->
                requireView().findViewById<MaterialToolbar>(R.id.toolbar_view)!!
                    .titleTextView()?.alpha = interpolator.getInterpolation(scrimAlpha / 255f)
            }
        requireView().findViewById<AppBarLayout>(R.id.app_bar)
            ?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                onAppBarOffsetChange(appBarLayout, offset)
            })
    }

    private fun onAppBarOffsetChange(appBarLayout: AppBarLayout, offset: Int) {
        // Pull-to-refresh works only at offset 0, which is when the app bar is fully expanded.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isEnabled =
            offset == 0
    }

    /**
     * Runs for each User the view model publishes, as the success callback registered in initView.
     */
    fun updateUser(user: User) {
        updateHeader(user = user)
        updateToolbar(user = user)
        updateReportUserAction(userDetail = user)
        setFollowBar(user = user)
        trackShownEvent(user = user)
    }

    private fun updateHeader(user: User) {
        val binder = showHeader(roleType = user.roleType)
        if (binder != null) {
            // Binding is posted to the view's queue, so it runs after the current visibility
            // changes. It is skipped if the view is already gone.
            view?.post {
                bindHeader(binder, user)
            }
        }
    }

    private fun bindHeader(binder: UserProfileHeaderBinder, user: User) {
        binder.bind(user)
    }

    /**
     * A null user or a null inForm counts as not in form.
     */
    private fun isDisplayInForm(): Boolean =
        user?.inForm ?: false

    private fun trackShownEvent(user: User) {
        // Guarded by hasTrackedShownEvent, so only the first User delivered to this instance is
        // tracked.
        if (hasTrackedShownEvent) return
        Tracker.userProfileShown(user = user, currentUser = requireCurrentUser, params.source)
        hasTrackedShownEvent = true
    }

    private fun onProfileViewsClick(view: View) {
        navigator.toProfileViews(this)
    }

    /*
     * SwipeRefreshLayout
     */

    private fun onRefreshRequest(refreshing: Boolean?) {
        // The emitted value is ignored; any emission reloads the post cards list.
        requireView().findViewById<GenericPostCardsPagingView>(R.id.generic_postcards_view)
            ?.refresh()
    }

    fun onRefresh() {
        // This reloads only the profile; the post cards list refreshes through refreshLiveData.
        userProfileViewModel.reload()
    }

    fun setLoading(loading: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing =
            loading
    }

    override fun initView(view: View) {
        // Both headers start hidden, so an unknown role hint leaves no header showing until the
        // User loads.
        requireView().findViewById<PlayerProfileHeaderView>(R.id.player_header_view)!!.gone()
        requireView().findViewById<UserProfileHeaderView>(R.id.supporter_header_view)!!.gone()

        showHeader(roleType = params.roleHint)
        initToolbar()

        // The refresh spinner stops 1.2 action-bar heights down, below the collapsing header.
        val headerHeight = 1.2f * ScreenParameters.getActionBarHeight()

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
            .setOnRefreshListener { onRefresh() }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
            .setProgressViewEndTarget(true, headerHeight.toInt())

        // Starts gone; setFollowBar updates its visibility once a User arrives.
        requireView().findViewById<FrameLayout>(R.id.container_middle).gone()
        requireView().findViewById<LinearLayout>(R.id.profile_header_profile_views_parent_ll)!!
            .setOnClickListener { onProfileViewsClick(it) }

        // User values go to updateUser, loading changes go to setLoading, and failures are passed
        // to handleAndDisplay.
        userProfileViewModel.liveData.observeAll(
            viewLifecycleOwner,
            ::updateUser,
            ::setLoading,
        ) {
            it.handleAndDisplay()
        }
        userProfileViewModel.refreshLiveData.observe(viewLifecycleOwner, ::onRefreshRequest)
        // The observers above are registered before the load starts.
        userProfileViewModel.init(userSlug)

        // With no resolvable slug, the endpoint gets an empty string.
        val endpoint = PostCardsEndpoint.UserProfile(userSlug.orEmpty())
        requireView().findViewById<GenericPostCardsPagingView>(R.id.generic_postcards_view)!!
            .init(GenericPostCardsPagingListViewModel.Params(endpoint, ViewOrigin.PROFILE))

        // The subscription is added to uiDisposables along with the fragment's other UI
        // subscriptions.
        requireView().findViewById<GenericPostCardsPagingView>(R.id.generic_postcards_view)!!
            .postCardsObservable
            .subscribe { onProfileProgressChanged(it) }
            .addTo(uiDisposables)
    }

    // Misc

    private val user: User?
        get() = userProfileViewModel.liveData.value

    /**
     * The comparison is against the resolved userSlug, so Params without a slug compare the
     * current user with their own slug.
     */
    val isCurrentUser: Boolean
        get() = currentUserInteractor.isIt(userSlug)

    // Navigation

    private fun showFollowers(user: User) {
        navigator.toFollowers(this, user)
    }

    private fun showFollowing(user: User) {
        navigator.toFollowings(this, user)
    }

    // Misc

    val params: Params
        get() = this.params()

    /**
     * The slug in Params wins; otherwise the slug comes from the current user held by the view
     * model, and it may still be null.
     */
    val userSlug: String?
        get() {
            val params = params
            return params.userSlug ?: userProfileViewModel.currentUser.user.invoke()?.userSlug
        }

    /**
     * Every destination this screen opens goes through this interface, with the fragment passed as
     * the origin.
     */
    interface Navigator {
        fun toSettings(from: ProfileMainFragment)
        fun toSupportFaq(from: ProfileMainFragment)
        fun toProfileViews(from: ProfileMainFragment)
        fun toFollowers(from: ProfileMainFragment, user: User)
        fun toFollowings(from: ProfileMainFragment, user: User)
        fun toTeamJoin(from: ProfileMainFragment)
        fun toExplore(from: ProfileMainFragment)
        fun toNotifications(from: ProfileMainFragment)
        fun toReportPlayer(from: ProfileMainFragment, userId: String?)
    }
}
