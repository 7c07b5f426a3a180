/*
 * Shows the current user's profile-view insights: a toolbar, three insight summaries that also act
 * as shortcuts into a tabbed pager, and an optional bio-progress card. If membership is available
 * but not valid, initView shows a locked call-to-action card, hides the content and returns before
 * the pager or any observers are set up. Otherwise the pager adapter, built in onCreate from the
 * params, is wired to the ViewPager2 and tab layout. ProfileInsightsViewModel supplies the user,
 * the loading flag and errors, and MeViewModel's current user drives the bio card.
 */
package com.beltetia.ui.view.profile.connections.profileviews

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.ui.view.base.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.ProgressCtaPostCard
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.user.ProfileProgressState
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.hasValidMembership
import com.beltetia.domain.models.user.isMembershipAvailable
import com.beltetia.domain.utils.analytics.events.Tracking
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.observeAll
import com.beltetia.lib.extension.android.attachTabLayoutMediator
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.extension.android.navigateUp
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.completeBioCtaShown
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.display
import com.beltetia.ui.view.postcard.DualCtaPostCardView
import com.beltetia.ui.view.postcard.ProgressCtaPostCardView
import com.beltetia.ui.view.user.MeViewModel
import com.beltetia.ui.view.widget.CustomTabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileViewsFragment() : Hilt_ProfileViewsFragment(R.layout.fragment_profile_views) {

    /**
     * Passes the params to with, and the params getter reads them back through params().
     */
    constructor(params: ProfileViewsParams) : this() {
        with(params)
    }

    val params: ProfileViewsParams
        get() = params()
    override val themeNsEnabled: Boolean = true

    private val viewModel: ProfileInsightsViewModel by viewModels()
    private val meViewModel: MeViewModel by viewModels()

    private lateinit var pagerAdapter: ProfileViewsPagerAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null slug means the current user's own views, and a differing slug makes the activity
        // navigate up. The lifecycle still continues after that call.
        if (params.userSlug != null && params.userSlug != requireCurrentUser.userSlug) {
            requireActivity().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate because initView and setCurrentPage both read the lateinit
        // pagerAdapter, and accessing it before this point would throw.
        pagerAdapter =
            ProfileViewsPagerAdapter(this, params)
    }

    override fun initView(view: View) {
        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar_view)
        toolbar.setUp(this)

        val currentUser = requireCurrentUser
        // Locked state: membership exists as a feature but the user lacks a valid one, so only the
        // locked card is shown and the locked impression is tracked with the params source.
        if (currentUser.isMembershipAvailable() && !currentUser.hasValidMembership()) {
            view.findViewById<DualCtaPostCardView>(R.id.cta_card).apply {
                bind(
                    DualCtaPostCardView.newMembershipValueProposition(
                        requireContext(),
                        R.drawable.bg_cta_profile_views,
                        R.string.profile_views_locked_title.stringRes(view.context),
                        R.string.profile_views_locked_text.stringRes(view.context),
                        ViewOrigin.PROFILE_VIEWS
                    )
                )
            }
            view.findViewById<CoordinatorLayout>(R.id.container_content).gone()
            view.findViewById<DualCtaPostCardView>(R.id.cta_card).visible()
            Tracker.profileProfileViewsLocked(params.source)
            // Returning here skips every observer, so updateUser and updateBioCard never run while
            // locked.
            return
        } else {
            view.findViewById<DualCtaPostCardView>(R.id.cta_card).gone()
        }

        // The insight group is kept invisible rather than gone, so it still holds its layout
        // space, until updateUser reveals it. The loading animation shows in the meantime.
        view.findViewById<Group>(R.id.group_insights).invisible()
        view.findViewById<LottieAnimationView>(R.id.loading_view).visible()

        // Show the overlay while the header has not been scrolled out completely
        view.findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, offset ->
                val header = view.findViewById<ConstraintLayout>(R.id.container_header)
                    ?: return@OnOffsetChangedListener
                // The offset is 0 when the app bar is fully expanded and grows negative as it
                // collapses. For example, with header.bottom 300, an offset of -200 gives 300 >
                // 200 and the overlay stays visible, while an offset of -300 hides it.
                val isHeaderVisible = header.bottom > -offset
                view.findViewById<View>(R.id.view_overlay)?.visibleGone(isHeaderVisible)
            }
        )

        // Each insight summary jumps with a smooth scroll to its matching tab, and does nothing if
        // that type is not among the adapter's pages.
        view.findViewById<VisitsInsightsItemView>(R.id.insights_profile).onClick {
            setCurrentPage(ProfileViewsType.PROFILE, smoothScroll = true)
        }
        view.findViewById<VisitsInsightsItemView>(R.id.insights_watchlist).onClick {
            setCurrentPage(ProfileViewsType.WATCHLIST, smoothScroll = true)
        }
        view.findViewById<VisitsInsightsItemView>(R.id.insights_partner).onClick {
            setCurrentPage(ProfileViewsType.PARTNER, smoothScroll = true)
        }
        view.findViewById<ProgressCtaPostCardView>(R.id.progress_card).apply {
            setSecondaryBackgroundNs()
        }
        val layout = view.findViewById<ViewPager2>(R.id.pager_view)
        layout.adapter = pagerAdapter
        val tabLayout = view.findViewById<CustomTabLayout>(R.id.tab_layout).apply {
            // The adapter also listens for tab selections, in addition to being passed to the
            // mediator below.
            addOnTabSelectedListener(pagerAdapter)
        }
        layout.attachTabLayoutMediator(tabLayout, pagerAdapter)

        // Runs after the adapter is attached, so the requested page's index exists in the pager,
        // and jumps without animation.
        params.page?.also { setCurrentPage(it, smoothScroll = false) }

        val liveData = viewModel.liveData
        // updateUser receives users, the second lambda shows or hides the loading animation from a
        // Boolean, and the third calls display on its value.
        liveData.observeAll(
            viewLifecycleOwner,
            ::updateUser,
            { view.findViewById<LottieAnimationView>(R.id.loading_view).visibleGone(it) },
            { it.display() }
        )

        // Reads the fragment's current view and skips the update when there is none.
        meViewModel.currentUserLiveData.observeAll(viewLifecycleOwner, { currentUser ->
            this@ProfileViewsFragment.view?.let { updateBioCard(currentUser, it) }
        })
    }

    private fun updateUser(user: User) {
        // The user goes to the adapter first, then the summaries are filled from its three insight
        // fields.
        pagerAdapter.user = user
        val view = requireView()
        view.findViewById<Group>(R.id.group_insights).visible()
        view.findViewById<VisitsInsightsItemView>(R.id.insights_profile).update(user.profileViewsInsight)
        view.findViewById<VisitsInsightsItemView>(R.id.insights_watchlist).update(user.shortlistViewsInsight)
        view.findViewById<VisitsInsightsItemView>(R.id.insights_partner).update(user.partnerChannelViewsInsight)
    }

    private fun setCurrentPage(type: ProfileViewsType, smoothScroll: Boolean) {
        // indexOf returns -1 for a type the adapter does not page, and takeIf turns that into an
        // early return instead of an invalid index.
        val index = pagerAdapter.pages.indexOf(type).takeIf { it >= 0 } ?: return
        requireView().findViewById<ViewPager2>(R.id.pager_view).setCurrentItem(index, smoothScroll)
    }

    // The bio CTA impression is tracked only once per fragment
    private var track = true
    private fun updateBioCard(currentUser: User, view: View) {
        val state = currentUser.profileProgress?.state
        val progressCard = view.findViewById<ProgressCtaPostCardView>(R.id.progress_card)
        // Hidden first, so the card stays gone for non-player roles, a null progress state or a
        // COMPLETE state that yields no card.
        progressCard.gone()
        if (currentUser.roleType == UserRole.Type.PLAYER && state != null) {
            val card = profileViewsBioCard(view.context, state) ?: return
            progressCard.bind(card)
            progressCard.visible()
            // Every emission rebinds the card, but the impression is tracked only on the first one
            // that shows it.
            if (track) {
                Tracker.completeBioCtaShown(ViewOrigin.PROFILE_VIEWS)
                track = false
            }
        }
    }

    /**
     * UPDATE and INCOMPLETE build the same card with the same deeplink and differ only in the CTA
     * title from text. COMPLETE yields null and therefore no card.
     */
    fun profileViewsBioCard(context: Context, state: ProfileProgressState): ProgressCtaPostCard? {
        val data = when (state) {
            ProfileProgressState.UPDATE,
            ProfileProgressState.INCOMPLETE -> ProgressCtaPostCard.Data(
                title = R.string.exposure_popup_card_bio_title.stringRes(context),
                subtitle = R.string.exposure_popup_card_bio_description.stringRes(context),
                primaryCtaAction = CtaAction(
                    title = state.text(context),
                    url = DeeplinkController.getDeeplinkFrom(DeeplinkType.BIO).toString(),
                    tracking = Tracking("Update bio CTA tapped")
                )
            )
            ProfileProgressState.COMPLETE -> null
        }
        // The card is tagged with the profile-views origin after construction. A null data value
        // skips both steps and returns null.
        return data?.let { ProgressCtaPostCard(it) }?.apply {
            source = ViewOrigin.PROFILE_VIEWS
        }
    }

    /**
     * Returns null only for COMPLETE, a state profileViewsBioCard never passes here because it
     * builds no CTA for it.
     */
    fun ProfileProgressState.text(context: Context): String? = when (this) {
        ProfileProgressState.UPDATE -> R.string.biography_card_update_cta_title.stringRes(context)
        ProfileProgressState.INCOMPLETE -> R.string.profile_biography_card_cta_title.stringRes(context)
        ProfileProgressState.COMPLETE -> null
    }
}
