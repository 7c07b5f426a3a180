/*
 * Drives a two-step search where the user first finds a club by typed text and then picks one of
 * its teams, grouped by age group and switchable by gender tabs. Debounced text changes go to the
 * presenter, which answers through showClubList, showTeamList and the other view callbacks. The
 * isTeamSelect flag records which step is showing and decides what back presses, the back arrow
 * and the loading spinner do. Every outcome, a chosen team or none, leaves through
 * selectionAction, so a host can replace that action to receive the result. A help post card is
 * appended below each list to lead to the can't-find flows.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagingData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.widget.textChanges
import com.beltetia.controllers.KeyboardController
import com.beltetia.data.UserCache
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.postcard.DualCtaPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.PostCardType
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.domain.models.team.Team
import com.beltetia.kaction.KAction
import com.beltetia.lib.extension.android.navigateUp
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.view.base.BaseMvpFragment
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.listitems.ClubTeamListItem
import com.beltetia.beltetia.views.onboarding.teamjoinflow.cant_find_team.CantFindTeamActivity
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.intercom.IntercomFaqDialog
import com.beltetia.ui.view.postcard.DualCtaPostCardView
import com.beltetia.ui.view.postcard.PostCardAdapter
import com.beltetia.utils.TLog
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_search_club_team.*

class SearchClubTeamFragment : BaseMvpFragment<SearchClubTeamMvpView, SearchClubTeamPresenter>(),
    SearchClubTeamMvpView {
    private lateinit var postCardAdapter: PostCardAdapter
    private var origin: Origin? = null
    private var clubAdapter: FlexibleAdapter<*>? = null
    private var teamAdapter: FlexibleAdapter<*>? = null
    private var isTeamSelect = false
    private var searchViewRxSubscription: Disposable? = null
    // Public so the host can swap it. The default just re-emits the JoinResult it is given, so
    // nothing happens until a real action is assigned.
    var selectionAction: KAction<JoinResult, JoinResult> = KAction({
        Observable.just(it)
    })

    // Hides the keyboard before handing the Club to the presenter. Returns true only when the row
    // is a ClubTeamListItem; any other row is logged and returns false.
    private val onClubClickedListener = FlexibleAdapter.OnItemClickListener { _, position ->
        val id = clubAdapter?.getItem(position)
        if (id is ClubTeamListItem) {
            KeyboardController.hideKeyboard(activity)
            presenter.onClubItemSelected(id.`object` as Club)
            true
        } else {
            TLog.e(NullPointerException("SearchClubTeamFragment.teamAdapter.onItemClick() failed. Object was not instanceof Team."))
            false
        }
    }

    // Team rows skip the presenter and send the Team straight to selectionAction. Group header
    // rows in the same adapter are not ClubTeamListItem, so they fall into the logged false
    // branch.
    private val onTeamClickedListener = FlexibleAdapter.OnItemClickListener { _, position ->
        val id = teamAdapter?.getItem(position)
        if (id is ClubTeamListItem) {
            val item = id.`object` as Team
            Tracker.teamSearchTappedTeam()
            selectionAction.execute(JoinResult.Team(item))
            true
        } else {
            TLog.e(NullPointerException("SearchClubTeamFragment.teamAdapter.onItemClick() failed. Object was not instanceof ClubTeamListItem."))
            false
        }
    }

    private val cantFindMyClubListener = View.OnClickListener {
        presenter.onCantFindMyClubClicked()
    }

    // Reads the "source" argument written by newInstance and falls back to Origin.UNKNOWN when it
    // is missing or not an Origin.
    private val origin_: Origin
        get() {
            val source = arguments?.get("source")
            return source as? Origin ?: Origin.UNKNOWN
        }

    @SuppressLint("RxDefaultScheduler")
    private fun initSearchViewTextSubscription() {
        // Disposes any earlier subscription first, so a rebuilt view of this retained fragment
        // does not end up with two subscriptions pushing searches.
        searchViewRxSubscription?.dispose()
        // With the 500 ms debounce, typing "ab" then "abc" inside half a second sends only "abc"
        // to searchClub. Errors go to ErrorHandler and end the stream.
        searchViewRxSubscription = search_et.textChanges()
            .skip(1) // skip the initial emission on start
            .debounce(500, TimeUnit.MILLISECONDS)
            .compose(ApiScheduler.defaultSchedulers())
            .subscribe(
                { chars -> presenter?.searchClub(chars.toString()) },
                { e -> ErrorHandler.handleError(e) }
            )
    }

    private fun initViews(view: View) {
        view.findViewById<AppCompatImageView>(R.id.image_back).apply {
            onClick {
                // In team selection the back arrow lets the presenter step back instead of leaving
                // the screen.
                if (isTeamSelect) {
                    presenter.onSelectTeamBackPressed()
                } else {
                    activity?.navigateUp()
                }
            }

            // Shown only when newInstance was called with showBack set to true.
            visibleGone(arguments?.getBoolean("is_top_navigation"))
        }

        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@SearchClubTeamFragment.context)

            // Only views whose tag_layout_res_id tag equals ClubTeamListItem.LAYOUT_RES_ID get a
            // divider, so other row types are drawn without one.
            withDividerItemDecoration(
                R.attr.itemListDivider24.resolveResId(view.context),
                viewFilter = { it.getTag(R.id.tag_layout_res_id) == ClubTeamListItem.LAYOUT_RES_ID }
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any change of scroll state, such as the start of a drag, hides the keyboard.
                    KeyboardController.hideKeyboard(activity, search_et)
                }
            })

            // postCardAdapter is lateinit and is first set here, so initViews must run before
            // anything calls showClubList or showTeamList.
            postCardAdapter = PostCardAdapter(true)
        }

        // Reuse the same view holder when an item is updated
        val animator = object : DefaultItemAnimator() {
            // Returning true makes an updated item animate inside its existing holder rather than
            // swapping in a second holder.
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
        }
        view.findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = animator

        initSearchViewTextSubscription()
        setClubSelectUiState()
    }

    // Builds one header for an age group plus one child per team. The flag is true when the user
    // has no active teams or the team's slug is not among them. Example: active slugs [a] and
    // teams [a, b] give a false and b true.
    private fun newExpandableSectionItem(
        ageGroup: AgeGroup,
        teams: List<Team>,
        activeTeams: List<Team>?,
    ): Pair<GroupOfTeamsListItem, List<ClubTeamListItem>> {
        val parent = GroupOfTeamsListItem(ageGroup, teams)
        val children = mutableListOf<ClubTeamListItem>()
        teams.forEach { team ->
            children += ClubTeamListItem(team, activeTeams.isNullOrEmpty() ||
                !activeTeams.any { it.slug == team.slug })
        }
        return parent to children
    }

    // The alpha check restores the search field only after setTeamSelectUiState has faded it out
    // to 0.
    private fun setClubSelectUiState() {
        gender_tab_layout.visibility = View.GONE
        title_tv.text(R.string.search_club_title)
        search_et.visibility = View.VISIBLE
        if (search_et.alpha != 1f) {
            search_et.animate().alpha(1f)
        }
    }

    // Fades the gender tabs in over ANIMATION_DURATION and hides the search field.
    private fun setTeamSelectUiState(gender: Gender) {
        initGenderTabs(gender)
        gender_tab_layout.visibility = View.VISIBLE
        gender_tab_layout.animate()
            .setDuration(ANIMATION_DURATION.toLong())
            .alpha(1f)

        title_tv.text = App.getLocalizedString(R.string.user_header_selectteam)
        search_et.visibility = View.GONE
        search_et.animate()
            .setDuration(ANIMATION_DURATION.toLong())
            .alpha(0f)
    }

    private fun initGenderTabs(selected: Gender) {
        // The first call builds the two tabs, tags each with its Gender and registers the
        // presenter as the tab listener only once.
        if (gender_tab_layout.tabCount == 0) {
            val maleTab = gender_tab_layout.newTab()
            val femaleTab = gender_tab_layout.newTab()
            maleTab.setText(R.string.utility_male)
            femaleTab.setText(R.string.utility_female)
            maleTab.tag = Gender.MALE
            femaleTab.tag = Gender.FEMALE
            gender_tab_layout.addTab(maleTab)
            gender_tab_layout.addTab(femaleTab)
            gender_tab_layout.selectTab(
                when (selected) {
                    Gender.MALE -> maleTab
                    Gender.FEMALE -> femaleTab
                }
            )
            gender_tab_layout.addOnTabSelectedListener(presenter)
        } else {
            // Later calls leave the tabs alone if the selected tab's tag already equals the
            // requested gender.
            val tabToSelect = gender_tab_layout.getTabAt(gender_tab_layout.selectedTabPosition)
            val alreadySelected = tabToSelect?.tag == selected
            if (!alreadySelected) {
                for (i in 0..gender_tab_layout.tabCount) {
                    val tab = gender_tab_layout.getTabAt(i)
                    if (tab?.tag == selected) {
                        // The listener is removed around the selection so the presenter is not
                        // told about a tab change it asked for itself.
                        gender_tab_layout.removeOnTabSelectedListener(presenter)
                        gender_tab_layout.selectTab(tab)
                        gender_tab_layout.addOnTabSelectedListener(presenter)
                    }
                }
            }
        }
    }

    override fun continueWithResult(team: Team?) {
        // A null team is reported as JoinResult.None rather than as a Team.
        if (team == null) {
            selectionAction.execute(JoinResult.None)
        } else {
            selectionAction.execute(JoinResult.Team(team))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // After CantFindTeamActivity returns RESULT_OK, onboarding continues with no team.
        // Elsewhere the screen closes: TeamJoinFlowActivity finishes, and any other activity gets
        // a back press.
        if (requestCode == RC_CANT_FIND_TEAM && resultCode == Activity.RESULT_OK) {
            if (origin_ == ViewOrigin.ONBOARDING) {
                selectionAction.execute(JoinResult.None)
            } else {
                val act = activity
                if (act is TeamJoinFlowActivity) {
                    act.finish()
                } else {
                    act?.onBackPressed()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed(): Boolean {
        // Consumes the back press while in team selection and lets the presenter handle it.
        // Otherwise the base class decides.
        return if (isTeamSelect) {
            presenter.onSelectTeamBackPressed()
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the fragment and its presenter survive configuration
        // changes. The view is rebuilt each time, though.
        retainInstance = true
        super.onCreate(savedInstanceState)
        Tracker.clubSearchShown(origin_)
    }

    override fun onDetach() {
        // Disposing here stops debounced searches from reaching the presenter after detach.
        searchViewRxSubscription?.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must come first so postCardAdapter exists before presenter.init can call back
        // into this view.
        initViews(view)
        presenter.init()
        KeyboardController.showKeyboardTryMultipleTimes(requireActivity(), search_et!!)
    }

    override fun setLoading(isLoading: Boolean) {
        // While in team selection the request is dropped entirely, so the spinner keeps whatever
        // state it had.
        if (isTeamSelect) return // the spinner is not used while selecting a team

        // Showing waits ANIMATION_DURATION (500 ms) and hiding waits 800 ms. A load that ends
        // quickly therefore shows the spinner for about 300 ms before it fades out.
        val duration = if (isLoading) ANIMATION_DURATION.toLong() else 800L
        small_lottie_spinner.postDelayed(
            {
                applyLoadingState(isLoading)
            },
            duration
        )
    }

    private fun applyLoadingState(isLoading: Boolean) {
        // The delayed post may run after the view is gone, so the synthetic view is read again and
        // a null returns early.
        val loader = small_lottie_spinner ?: return

        if (isLoading) {
            loader
                .animate()
                .setDuration(ANIMATION_DURATION.toLong())
                .alpha(1.0f)
                .start()
            loader.playAnimation()
        } else {
            loader
                .animate()
                .setDuration(ANIMATION_DURATION.toLong())
                .alpha(0.0f)
                .start()
            loader.cancelAnimation()
        }
    }

    override fun showClubList(
        query: String?,
        clubList: List<Club>?,
    ) {
        // Skipped when the fragment is not attached, because building the help card needs a
        // Context.
        val context: Context = context ?: return
        setClubSelectUiState()

        val clubItems = mutableListOf<ClubTeamListItem>()
        if (clubList != null) {
            for (club in clubList) {
                clubItems.add(ClubTeamListItem(club, true))
            }
        }
        // A new adapter is built for every result, and it is combined with postCardAdapter through
        // the plus extension.
        clubAdapter = FlexibleAdapter(clubItems, onClubClickedListener, true)
        recycler_view.adapter = clubAdapter + postCardAdapter

        // Rebinding replaces the team-step handler, so the card's primary action leads to the
        // can't-find-club flow.
        postCardAdapter.onBind = { _, postCardView, _ ->
            if (postCardView is DualCtaPostCardView) {
                postCardView.primaryActionListener = {
                    cantFindMyClubListener.onClick(postCardView)
                    true
                }
            }
        }

        // The help card appears only after a non-empty query: null or "" gives no card, while "fc"
        // gives exactly one DualCtaPostCard.
        val postCards = if (query.isNullOrEmpty()) {
            emptyList<PostCard>()
        } else {
            DualCtaPostCard(
                DualCtaPostCard.Data(
                    null,
                    R.string.club_search_help_panel_title.stringRes(context),
                    R.string.club_search_help_panel_description.stringRes(context),
                    CtaAction(R.string.club_search_help_panel_cta.stringRes(context)),
                )
            ).apply {
                type = PostCardType.DUAL_CTA
            }.let { listOf<PostCard>(it) }
        }

        postCardAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(postCards))

        // Cleared last, after the club list is in place, so back presses and the spinner go back
        // to club-search behaviour.
        isTeamSelect = false
    }

    override fun showIntercomFaqDialog(
        currentSource: Origin?,
        club: Club?,
        searchQuery: String?,
    ) {
        val fragment = IntercomFaqDialog
            .newInstance(currentSource, club, searchQuery)
        (activity as? IntercomFaqDialog.VisibilityListener)?.let {
            fragment.setVisibilityListener(it)
        }
        // Dismissing the FAQ dialog ends the step: onboarding continues with no team, and any
        // other origin goes back.
        fragment.onDismissListener = {
            if (origin_ == ViewOrigin.ONBOARDING) {
                selectionAction.execute(JoinResult.None)
            } else {
                activity?.onBackPressed()
            }
        }
        fragment.show(childFragmentManager, IntercomFaqDialog::class.java.name)
    }

    override fun showTeamList(
        teamList: List<GroupOfTeamsListItem>,
        gender: Gender,
    ) {
        val context: Context = context ?: return
        KeyboardController.hideKeyboard(activity, search_et)
        // Set before the UI state changes, so any setLoading call from now on is ignored.
        isTeamSelect = true
        setTeamSelectUiState(gender)

        val items = mutableListOf<IFlexible<*>>()
        val user = UserCache.getCurrentUser()
        val activeTeams = user?.activeTeams
        // The list is flattened as each group's header followed by its teams, and
        // expandItemsAtStartUp then opens the groups.
        teamList.forEach { ageGroup ->
            val (parent, children) = newExpandableSectionItem(ageGroup.agegroup, ageGroup.teams, activeTeams)
            items.add(parent)
            items.addAll(children)
        }

        // In this step the card's primary action asks the presenter for the can't-find-team flow.
        postCardAdapter.onBind = { _, postCardView, _ ->
            if (postCardView is DualCtaPostCardView) {
                postCardView.primaryActionListener = {
                    presenter.onCantFindMyTeamClicked()
                    true
                }
            }
        }

        // Unlike the club step, the help card is always shown under the team list.
        DualCtaPostCard(
            DualCtaPostCard.Data(
                null,
                R.string.select_team_help_title.stringRes(context),
                R.string.select_team_help_subtitle.stringRes(context),
                CtaAction(R.string.select_team_help_cta.stringRes(context)),
            ),
        ).apply {
            type = PostCardType.DUAL_CTA
        }.let { listOf<PostCard>(it) }.also {
            postCardAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(it))
        }

        teamAdapter = FlexibleAdapter(items, onTeamClickedListener, true)
        teamAdapter?.expandItemsAtStartUp()
        recycler_view.adapter = teamAdapter + postCardAdapter

        Tracker.teamSearchShown()
    }

    override fun createPresenter(): SearchClubTeamPresenter =
        SearchClubTeamPresenter(arguments?.getString("club_slug"))

    override fun bypassTeamSelection() {
        selectionAction.execute(JoinResult.None)
    }

    override val layoutRes: Int = R.layout.fragment_search_club_team

    override fun showCantFindMyTeamActivity(
        club: Club?,
        currentSource: Origin?,
    ) {
        context?.let {
            // club must be non-null here, because the !! throws otherwise. The result comes back
            // through onActivityResult under RC_CANT_FIND_TEAM.
            startActivityForResult(
                CantFindTeamActivity.getIntent(
                    it,
                    club!!,
                    ViewOrigin.TEAM_SELECTION
                ),
                RC_CANT_FIND_TEAM
            )
        }
    }

    override fun showSearchViewAnimation(query: String?) {
        val searchEt = search_et

        // Clears any focus change listener set on the search field.
        searchEt.onFocusChangeListener = null
    }

    companion object {
        /**
         * Request code that onActivityResult matches for the can't-find-team activity.
         */
        const val RC_CANT_FIND_TEAM = 1321
        /**
         * Milliseconds, used for the fades and for the delay before the spinner shows.
         */
        const val ANIMATION_DURATION = 500

        fun newInstance(
            origin: Origin,
            clubSlug: String? = null,
            showBack: Boolean = false,
        ): SearchClubTeamFragment {
            val fragment = SearchClubTeamFragment()
            val args = Bundle()
            // These keys must match the ones read by origin_, createPresenter and initViews.
            args.putParcelable("source", origin)
            args.putString("club_slug", clubSlug)
            args.putBoolean("is_top_navigation", showBack)
            fragment.arguments = args
            return fragment
        }
    }
}
