/*
 * Shows a user's followers and, unless that user is a scout, their followings as swipeable tabs,
 * each page a list fragment built from intent extras. Callers build the intent with getIntent or
 * start, which write the same extra keys that the companion's Intent properties read back.
 * onCreate applies the current user's theme, sets up the toolbar, then builds the pager, selects
 * the requested tab and sets the scout notice, in that order. The pager must exist before the tab
 * selection and tab titles use it. The toolbar's invite and search actions pass an origin taken
 * from whichever tab is showing.
 */
package com.beltetia.ui.view.connections

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.role.isScout
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.lib.extension.android.attachTabLayoutMediator
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.lib.util.data.IntentExtraSerializable
import com.beltetia.lib.util.data.IntentExtraString
import com.beltetia.ui.R
import com.beltetia.ui.extension.getThemeNs
import com.beltetia.ui.extension.getThemeNsResId
import com.beltetia.ui.isCurrentUser
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.followables.FollowableListParams
import com.beltetia.ui.view.followables.FollowableListParams.UserConnections.Type
import com.beltetia.ui.view.search.SearchFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_connections.*
import javax.inject.Inject

@AndroidEntryPoint
class ConnectionsActivity : Hilt_ConnectionsActivity(R.layout.activity_connections), Toolbar.OnMenuItemClickListener {

    @Inject
    lateinit var getCurrentUser: CurrentUserInteractor
    @Inject
    lateinit var inviteController: InviteController
    private var inviteDisposable: Disposable? = null

    private lateinit var mConnectionsPagerAdapter: ConnectionsFragmentStateAdapter

    /**
     * Page 1 maps to FOLLOWINGS and every other index to FOLLOWERS, including index 0 when a
     * scout's pager holds only the followers page.
     */
    private val currentSource: ViewOrigin
        get() = if (pager.currentItem == 1) ViewOrigin.FOLLOWINGS else ViewOrigin.FOLLOWERS

    private fun initNavigationPager() {
        // The pages are built from the user extra; without one, from a user holding only the slug.
        val source = intent.source ?: Origin.UNKNOWN
        val user = intent.user ?: User(userSlug = intent.userSlug)
        // Followers is always the first page, so index 0 in initTargetTab and currentSource refers
        // to it.
        val pages = mutableListOf(FollowableListParams.UserConnections(Type.FOLLOWERS, user, source))

        // The role is read from the user extra itself, so when only a slug was passed the role is
        // null and the followings tab is still added.
        if (intent.user?.roleType != UserRole.Type.SCOUT) {
            pages += FollowableListParams.UserConnections(Type.FOLLOWINGS, user, source)
        }

        mConnectionsPagerAdapter = ConnectionsFragmentStateAdapter(this, pages)

        pager.adapter = mConnectionsPagerAdapter
        // The tab strategy reads the adapter's pages, so the adapter field must be assigned before
        // the mediator is attached.
        pager.attachTabLayoutMediator(navigation_tablayout, TabConfigurationStrategy())
    }

    /**
     * FOLLOWING selects index 1 and any other or null target selects 0, with no scroll animation.
     * For a scout's single page, ViewPager2 clamps index 1 to the last page.
     */
    private fun initTargetTab() = pager.setCurrentItem(
        when (intent.target) {
            Target.FOLLOWING -> 1
            else -> 0
        }, false
    )

    private fun setScoutPrivacyExplainerVisibility(isVisible: Boolean) {
        // Reserves 48 units of bottom padding, converted by toPx, while the notice is shown, and
        // none otherwise.
        follower_list_container.setPadding(0, 0, 0, ScreenParameters.toPx(if (isVisible) 48.0F else 0F))

        val imageResource = R.drawable.ic_lock
        val noticeTextView = scout_private_notice
        val drawable = AppCompatResources.getDrawable(this, imageResource)
        // Places the lock icon at the start of the notice text at its intrinsic size.
        noticeTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        scout_private_notice.visibleGone(isVisible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, so it runs when the context becomes available and
        // before the layout given to the constructor is inflated, letting the theme reach the
        // views. With no current user the default theme stays.
        addOnContextAvailableListener {
            val currentUser = getCurrentUser.user() ?: return@addOnContextAvailableListener

            val themeNs = currentUser.getThemeNs()
            setTheme(getThemeNsResId(themeNs))
        }

        super.onCreate(savedInstanceState)

        // The synthetic view accessors work only after super.onCreate has inflated the layout.
        toolbar_view.apply {
            setUp()
            inflateMenu(R.menu.menu_connections)
            setOnMenuItemClickListener(this@ConnectionsActivity)
            setTitle(R.string.profile_connections_title)
        }

        initNavigationPager()
        initTargetTab()
        checkAndShowScoutDisclaimer()
    }

    /**
     * Always returns false, so the click is reported as not consumed. Both actions use the tab
     * shown at the moment of the tap.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_invite_users ->
                inviteController.appInvite(
                    this,
                    currentSource,
                    Properties.PresentationContext.USER,
                )

            R.id.action_search_users ->
                FragmentContainerActivity.start(
                    this,
                    TargetFragment.Search(SearchFragment.Params(currentSource)),
                    currentSource
                )
        }
        return false
    }

    override fun onStop() {
        super.onStop()
        inviteDisposable?.dispose()
    }

    /**
     * The notice shows only when forceHide is false, the user extra is a scout and that user is
     * the current user. A missing user extra gives false.
     */
    @JvmOverloads
    fun checkAndShowScoutDisclaimer(forceHide: Boolean = false) {
        setScoutPrivacyExplainerVisibility(
            if (forceHide.not())
                intent.user?.isScout() ?: false && intent.user.isCurrentUser()
            else
                false
        )
    }

    enum class Target {
        FOLLOWERS,
        FOLLOWING
    }

    /**
     * Each Intent property reads its extra through a delegate whose key must match the literal key
     * that getIntent writes.
     */
    companion object {
        private val userSlugDelegate = IntentExtraString("user_slug")
        val Intent.userSlug: String? by userSlugDelegate

        private val userDelegate = IntentExtraParcelable<User>("user")
        var Intent.user: User? by userDelegate

        private val targetDelegate = IntentExtraSerializable<Target>("target")
        var Intent.target: Target? by targetDelegate

        private val sourceDelegate = IntentExtraParcelable<Origin>("source")
        var Intent.source: Origin? by sourceDelegate

        /**
         * userSlug has no default but follows the defaulted user, so Kotlin callers that skip user
         * must name it. A null user is still stored under the user key.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            origin: Origin,
            user: User? = null,
            userSlug: String?,
            target: Target = Target.FOLLOWERS
        ) = Intent(context, ConnectionsActivity::class.java).apply {
            putExtra("source", origin as Parcelable)
            putExtra("user_slug", userSlug)
            putExtra("user", user as Parcelable?)
            putExtra("target", target)
        }

        @JvmStatic
        fun start(
            context: Context?,
            origin: Origin,
            user: User? = null,
            userSlug: String?,
            target: Target = Target.FOLLOWERS
        ) {
            // A null context starts nothing.
            context?.startActivity(getIntent(context, origin, user, userSlug, target))
        }
    }

    /**
     * Titles come from each page's type rather than its position, so they stay right whether the
     * pager holds one page or two.
     */
    inner class TabConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {

        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            when (mConnectionsPagerAdapter.pages[position].type) {
                Type.FOLLOWERS -> {
                    tab.setText(
                        R.string.profile_connections_followers_tab_title.stringRes(
                            this@ConnectionsActivity
                        )
                    )
                }

                Type.FOLLOWINGS -> {
                    tab.setText(
                        R.string.profile_connections_following_tab_title.stringRes(
                            this@ConnectionsActivity
                        )
                    )
                }
            }
        }
    }
}
