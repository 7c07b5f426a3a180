/*
 * Shows one ranking as a list, with a pinned footer that holds the current user's own rank.
 * newInstance packs the ranking, the team or league slug and the source into the arguments, and
 * onCreate reads them back. onCreate also listens to the host's position group and starts the view
 * model's first load. onViewCreated builds the recycler view and adapter before it binds the
 * LiveData observers, because those observers submit items to that adapter. The "rankings shown"
 * event fires only once rankings have arrived and the page is active, whichever of the two happens
 * last.
 */
package com.beltetia.beltetia.views.rankings.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.Rank
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.ranking.RankingTarget
import com.beltetia.domain.models.user.Ranking
import com.beltetia.domain.models.user.isSameAs
import com.beltetia.domain.models.user.teamSlug
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.letIf
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.lib.util.data.BundleExtraSerializable
import com.beltetia.lib.util.data.BundleExtraString
import com.beltetia.lib.util.itemdecorations.SpacesItemDecoration
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.element.RankItem
import com.beltetia.ui.view.element.RankedPlayerElementView
import com.beltetia.ui.view.ranking.RankingListAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_ranking_list.*
import mbanje.kurt.fabbutton.AnimationUtils.AnimationListenerAdapter

@AndroidEntryPoint
class RankingListFragment : Hilt_RankingListFragment() {

    val viewModel: RankingListViewModel by viewModels()

    @Inject
    lateinit var inviteController: InviteController

    /**
     * A parent may implement this to pass a position group filter down to the view model;
     * POSITION_GROUP_ID_NONE is turned into a null filter.
     */
    interface Host {
        companion object {
            const val POSITION_GROUP_ID_NONE: Int = 0
        }

        val positionGroup: Observable<Int>?
    }

    companion object {

        /**
         * These accessors read the same keys that newInstance writes, so a renamed key must change
         * in both places.
         */
        var Bundle.ranking by BundleExtraSerializable<Ranking>("ranking")
        var Bundle.teamSlug by BundleExtraString("team_slug")
        var Bundle.leagueSlug by BundleExtraString("league_slug")
        var Bundle.source by BundleExtraParcelable<Origin>("source")

        fun newInstance(
            source: Origin,
            teamSlug: String?,
            leagueSlug: String?,
            ranking: Ranking
        ): RankingListFragment {
            val fragment = RankingListFragment()
            val args = Bundle()

            args.putString("team_slug", teamSlug)
            args.putString("league_slug", leagueSlug)
            args.putSerializable("ranking", ranking)
            args.putParcelable("source", source)

            fragment.arguments = args

            return fragment
        }
    }

    private lateinit var ranking: Ranking

    /**
     * Held for analytics only; while it is null, trackRankingsShown does nothing.
     */
    private var rankings: List<Rank>? = null

    private lateinit var adapter: RankingListAdapter

    /**
     * Set by the host through onPageSelect, so only the visible page reports its rankings.
     */
    private var activePage: Boolean = false

    /**
     * True while the slide-out animation runs. This lets a show request interrupt a pending hide,
     * and the animation's end hides the footer only if the hide is still wanted.
     */
    private var footerHiding: Boolean = false

    override val isThemeNsEnabled: Boolean = true

    @SuppressLint("RxSubscribeOnError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (host as? Host)?.let { host ->
            host.positionGroup
                ?.subscribe { groupId ->
                    viewModel.positionGroupId = if (groupId == Host.POSITION_GROUP_ID_NONE) null else groupId
                }
                ?.let(disposables::add)
        }

        // Loading starts on every create, before the view exists; observers attached later in
        // bindData receive the latest values.
        viewModel.get()

        // A fragment built without newInstance has no ranking and fails here.
        ranking = arguments?.ranking ?: throw RuntimeException()
    }

    /**
     * Tracking also runs here, so the event fires both when data arrives before selection and when
     * selection comes first.
     */
    fun onPageSelect(selected: Boolean) {
        activePage = selected
        trackRankingsShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // Must run after initViews, because the observers use the lateinit adapter that
        // initRecyclerView assigns.
        bindData()
    }

    /**
     * A team slug wins over a league slug, so when both are set the origin is TEAM_RANKING.
     */
    internal val outgoingOrigin: Origin
        get() = when {
            arguments?.teamSlug != null -> ViewOrigin.TEAM_RANKING
            arguments?.leagueSlug != null -> ViewOrigin.LEAGUE_RANKING
            else -> Origin.UNKNOWN
        }

    /**
     * Follows the same precedence as outgoingOrigin; with no slug the scope is null.
     */
    private val target: RankingTarget?
        get() = when {
            arguments?.teamSlug != null -> RankingTarget.TEAM
            arguments?.leagueSlug != null -> RankingTarget.LEAGUE
            else -> null
        }

    private fun initRecyclerView(): Unit = with(emptyRecyclerView) {
        setEmptyView(empty_view)
        setErrorView(error_view)
        layoutManager = LinearLayoutManager(this@RankingListFragment.context)
        // Adds 1 dp of vertical spacing between rows; dividers are drawn only under
        // RankedPlayerElementView rows.
        addItemDecoration(SpacesItemDecoration(ScreenParameters.toPx(1f), 0))

        emptyRecyclerView.withDividerItemDecoration(
            requireThemedContext().resolveResId(R.attr.itemListDivider24)
        ) { view -> view is RankedPlayerElementView }

        // A row tap opens the tapped user's deeplink, when one exists, with this list's origin and
        // logs whether that user is in form.
        RankingListAdapter.withHeader(
            ranking = ranking,
            cardTheme = requireTheme().toElementCardTheme(),
            onItemClickListener = { rankedItem ->
                val rankedUser = rankedItem.rank.user

                activity?.let { activity ->
                    rankedUser.getDeeplink(outgoingOrigin)
                        ?.execute(activity)
                }

                Tracker.onRankingsPlayerTapped(rankedUser.inForm == true)
            }
        ).also { finalAdapter ->
            // The header adapter wraps the list adapter; keep the list part for submitting items
            this@RankingListFragment.adapter =
                finalAdapter.adapters.find { it is RankingListAdapter }!! as RankingListAdapter
            setAdapterWithoutEmptyCheck(finalAdapter)
        }
    }

    private fun initViews() {
        initRecyclerView()

        with(swiperefreshlayout) {
            setOnRefreshListener {
                viewModel.get()
            }
        }

        with(current_user_list_item) {
            setThemeDark()
            setOnClickListener {
                Tracker.currentUserRankingPositionTapped()

                scrollToCurrentUser()
            }
        }

        // A locked ranking turns the empty view into an invite prompt and clears the list so that
        // prompt is shown; an unlocked one resets the plain empty title.
        viewModel.isLocked.observe(viewLifecycleOwner) { isLocked ->
            if (isLocked) {
                with(empty_view) {
                    setTitleText(App.getLocalizedString(R.string.rank_detail_locked_title))
                    setBodyText(App.getLocalizedString(R.string.rank_detail_locked_message))
                    setButtonText(App.getLocalizedString(R.string.rank_detail_locked_cta))
                }
                adapter.submitList(listOf())

                // The invite goes to the current user's own team, not to the team in this
                // fragment's arguments.
                empty_view.onButtonClicked {
                    context?.let { context ->
                        inviteController.inviteToTeam(
                            context = context,
                            source = outgoingOrigin,
                            presentationContext = Properties.PresentationContext.USER,
                            teamSlug = requireCurrentUser.teamSlug
                        )
                    }
                }
            } else {
                empty_view.setTitleText(App.getLocalizedString(R.string.rank_empty_detail))
            }
        }
    }

    private fun bindData(): Unit = with(viewModel) {
        // A null rank hides the footer; otherwise the footer is filled in with the same card theme
        // as the list rows.
        highlightUserRankLiveData.observe(viewLifecycleOwner) { currentUserRank ->
            if (currentUserRank != null) {
                current_user_list_item.set(RankItem(currentUserRank, highlight = true), adapter.cardTheme)
            }
            setCurrentUserFooterVisible(currentUserRank != null)
        }

        rankingsLiveData.observe(viewLifecycleOwner) { rankings ->
            this@RankingListFragment.rankings = rankings

            val currentRankedUser = highlightUserRankLiveData.value

            // Highlighting reads the highlight value present at this moment, so a highlight that
            // arrives later marks rows only on the next rankings emission.
            adapter.submitList(rankings.map { RankItem(it, it.user.isSameAs(currentRankedUser?.user)) })

            scrollToCurrentUser()

            trackRankingsShown()
        }

        // The change is posted to the view's queue and uses a null-safe call, because the view may
        // be gone by the time the runnable runs.
        loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            swiperefreshlayout.post { swiperefreshlayout?.isRefreshing = isLoading == true }
        }

        errorLiveData.observe(viewLifecycleOwner) { error ->
            emptyRecyclerView.setError(error)
        }

        // Retry on the error view reloads the same way as pull-to-refresh.
        error_view.onButtonClicked { viewModel.get() }
    }

    private fun trackRankingsShown() {
        rankings?.let { rankings ->
            rankings.letIf(activePage) {
                Tracker.rankingsShown(
                    source = arguments?.source,
                    type = arguments?.ranking,
                    scope = target,
                    positionGroupId = viewModel.positionGroupId,
                    rankings = it
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun scrollToCurrentUser() {
        viewModel.currentUserIndexLiveData.value?.let { idx ->
            with(emptyRecyclerView) { smoothScrollToPosition(idx + 1) }
        }
    }

    private fun setCurrentUserFooterVisible(visible: Boolean) {
        val visibility = current_user_list_item?.visibility
        // Returns early when the footer is already in the requested state. A visible footer that
        // is still sliding out counts as a show request to run, so it slides back in.
        if ((!visible && visibility == View.GONE)
            || (visible && visibility == View.VISIBLE && !footerHiding)
        ) { return }
        val anim = AnimationUtils.loadAnimation(activity, if (visible) R.anim.slide_in_from_bottom else R.anim.slide_out_to_bottom)
        anim.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                // If a show request arrives before this callback, footerHiding is already false,
                // so the footer stays visible.
                if (!visible && footerHiding) {
                    footerHiding = false
                    current_user_list_item?.visibility = View.GONE
                }
            }
        })
        footerHiding = !visible
        current_user_list_item.startAnimation(anim)
        // The footer is made visible even for a hide, so the slide-out can be seen; GONE is
        // applied only when the animation ends.
        current_user_list_item.visibility = View.VISIBLE
    }
}
