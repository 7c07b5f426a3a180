/*
 * Shows a list of match results as a coach verification question, lets the user pick among them or
 * a final none-of-the-above row, and passes the choice to the presenter. Arguments written by
 * newInstance are read in onCreate and handed to createPresenter. The presenter then calls back
 * into showItems, setNavigationButtonVisible, continueFlow and showError. The adapter built in
 * showItems holds the selection state that getSelectedItemIds reads when the presenter posts an
 * answer. The outcome leaves through two channels in order: the verificationMatchesResult action
 * first, then the optional navigator.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.matches

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.domain.models.team.Team
import com.beltetia.kaction.KAction
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.view.base.BaseMvpFragment
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.listitems.MatchResultElementNoneOfTheAboveListItem
import com.beltetia.beltetia.views.listitems.MatchResultListItem
import com.beltetia.ui.util.decorations.BottomOffsetDecoration
import com.beltetia.ui.util.decorations.DividerItemDecoration
import com.beltetia.ui.util.decorations.PaddingTopItemDecoration
import com.beltetia.ui.view.widget.state.ErrorView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

import io.reactivex.Observable

import kotlinx.android.synthetic.main.fragment_coach_verification.*

class CoachVerificationMatchesFragment :
    BaseMvpFragment<CoachVerificationMatchesMvpView, CoachVerificationMatchesPresenter>(),
    CoachVerificationMatchesMvpView,
    FlexibleAdapter.OnItemClickListener,
    ErrorView.OnErrorButtonClickListener {

    private var teamSlug: String? = null
    private var selectedUserSlug: String? = null
    private var adapter: FlexibleAdapter<AbstractFlexibleItem<*>>? = null
    // Stays null when the fragment has no arguments, which makes the presenter show an error
    // instead of items.
    private var matches: ArrayList<MatchResultElement>? = null
    // The action only re-emits the result it is executed with, so subscribers receive exactly what
    // continueFlow builds.
    var verificationMatchesResult = KAction<CoachVerificationMatchesResult, CoachVerificationMatchesResult>({ source ->
        Observable.just(source)
    })

    // The fields are filled before the base class's onCreate runs, so they are already set when
    // anything in it uses them.
    override fun onCreate(savedInstanceState: Bundle?) {
        teamSlug = arguments?.getString(TEAM_SLUG)
        selectedUserSlug = arguments?.getString(USER_SLUG)
        // The cast holds because newInstance always stores an ArrayList under this key.
        matches = if (arguments == null) null else requireArguments().getSerializable(MATCHES) as ArrayList<MatchResultElement>
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun showItems(matches: List<MatchResultElement>) {
        val items = matches.map {
            // This changes the passed elements themselves, turning off edit and delete on each
            // match before it is wrapped.
            it.data.canDelete = false
            it.data.canEdit = false
            MatchResultListItem(it)
                .apply { setChildViewsClickable(false) }
        }.toMutableList<AbstractFlexibleItem<*>>()

        adapter =  FlexibleAdapter<AbstractFlexibleItem<*>>(items)
            .also { it.addListener(this) }

        // Multi selection mode, with all items selected initially.
        adapter?.mode = SelectableAdapter.Mode.MULTI
        // Appended after the matches, so it is always the last row.
        adapter?.addItem(MatchResultElementNoneOfTheAboveListItem(App.getLocalizedString(R.string.coach_captcha_none_of_the_above)))
        // selectAll is called after the extra row is added, so the selection is set up over the
        // full list.
        adapter?.selectAll()

        recycler_view.adapter = adapter
        fab_next_btn.setOnClickListener { presenter.onNavigationButtonClicked() }
    }

    override val layoutRes = R.layout.fragment_coach_verification

    override fun setLoading(isLoading: Boolean) {
        // ignore
    }

    override fun setNavigationButtonVisible(isVisible: Boolean) {
        fab_next_btn.visibleGone(isVisible)
    }

    override fun continueFlow(verified: Boolean, team: Team) {
        verificationMatchesResult.execute(CoachVerificationMatchesResult(verified, team))
        // A verified result joins the team as coach; any other result reports a failed
        // verification.
        navigator?.onComplete(if (verified) JoinResult.Team(team, asCoach = true) else JoinResult.VerificationFailed)
    }

    interface Navigator {
        fun onComplete(result: JoinResult)
    }

    // Set by the flow that hands the result on through it; TeamJoinFlowController reads the result action instead.
    var navigator: Navigator? = null

    public override fun createPresenter(): CoachVerificationMatchesPresenter {
        // The !! throws if no team slug argument was set; newInstance always sets one.
        return CoachVerificationMatchesPresenter(teamSlug!!, selectedUserSlug, matches)
    }

    private fun initViews() {
        title_tv.text = getString(R.string.match_captcha_title)
        // The top padding, dividers and bottom offset are stacked, each adding spacing or lines
        // around the rows.
        recycler_view.addItemDecoration(PaddingTopItemDecoration(ScreenParameters.toPx(150f)))
        recycler_view.addItemDecoration(DividerItemDecoration(requireContext()))
        recycler_view.addItemDecoration(BottomOffsetDecoration(ScreenParameters.toPx(90f)))
        recycler_view.layoutManager = LinearLayoutManager(context)

        recycler_view.addItemDecoration(FlexibleItemDecoration(requireActivity())
            .withDivider(R.drawable.divider_black_semi_trans)
            .withDrawOver(true))
        fab_next_btn.setOnClickListener { presenter.onNavigationButtonClicked() }
    }

    override fun getSelectedItems(): ArrayList<MatchResultElement>? = null

    private fun toggleSelection(position: Int) {
        adapter?.toggleSelection(position)
        // Redraws every row so the changed selected state is shown.
        adapter?.notifyDataSetChanged()

        // Let the presenter know selected items changed.
        presenter.onItemSelected()
    }

    override fun getSelectedItemIds(): ArrayList<String> {
        val selectedItems = ArrayList<String>()

        adapter?.let {
            for (selected in it.selectedPositions) {
                if (it.getItem(selected) is Identifiable) {
                    // Only rows that are Identifiable add an id, and a null id is added as an
                    // empty string. The none-of-the-above row adds one only if it is Identifiable.
                    selectedItems.add((it.getItem(selected) as Identifiable).idAsString ?: "")
                }
            }
        }

        // Empty when showItems has not built an adapter yet.
        return selectedItems
    }

    override fun onItemClick(view: View?, position: Int): Boolean {
        // Set selection mode.
        adapter?.mode = SelectableAdapter.Mode.SINGLE

        // Let the presenter know selected items changed.
        presenter.onItemSelected()

        if (position == RecyclerView.NO_POSITION) {
            return false
        }

        toggleSelection(position)

        return true
    }

    override fun showError(show: Boolean, errorMessage: String) {
        // On error, continue the flow as if the navigation button was clicked.
        if (show) {
            // When attachView finds no matches, this posts straight away. No adapter exists then,
            // so getSelectedItemIds is empty and no match id is sent.
            presenter.onNavigationButtonClicked()
        }
    }

    override fun onErrorButtonClick() {
        // ignore
    }

    // Returns true for every back press.
    override fun onBackPressed() = true


    companion object {
        private const val MATCHES = "matches"
        private const val TEAM_SLUG = "team_slug"
        private const val USER_SLUG = "user_slug"

        fun newInstance(teamSlug: String, userSlug: String?, matches: List<MatchResultElement>): CoachVerificationMatchesFragment {
            val fragment = CoachVerificationMatchesFragment()
            val args = Bundle()
            args.putString(TEAM_SLUG, teamSlug)
            args.putString(USER_SLUG, userSlug)
            // Copied into an ArrayList because Bundle.putSerializable needs a Serializable value,
            // and onCreate casts it back to ArrayList.
            args.putSerializable(MATCHES, ArrayList(matches))
            fragment.arguments = args
            return fragment
        }
    }
}
