/*
 * Shows a team's players as a single-choice list so a coach can pick one, then hands the choice on
 * to the next onboarding step. The presenter loads the list and calls showItems, which builds a
 * new adapter each time. Taps select an item and make the next button visible. The button runs the
 * presenter's check, and that check reads the current selection back through getSelectedItems.
 * continueFlow then sends one result through two routes: the verificationPlayersResult action and
 * the optional navigator.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.players

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.user.User
import com.beltetia.kaction.KAction
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.view.base.BaseMvpFragment
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.listitems.CheckableUserListItem
import com.beltetia.ui.util.decorations.BottomOffsetDecoration
import com.beltetia.ui.util.decorations.DividerItemDecoration
import com.beltetia.ui.util.decorations.PaddingTopItemDecoration
import com.beltetia.ui.view.widget.state.ErrorView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration

import io.reactivex.Observable

import kotlinx.android.synthetic.main.fragment_coach_verification.view.*

class CoachVerificationPlayersFragment :
    BaseMvpFragment<CoachVerificationPlayersMvpView, CoachVerificationPlayersPresenter>(),
    CoachVerificationPlayersMvpView, FlexibleAdapter.OnItemClickListener,
    ErrorView.OnErrorButtonClickListener {

    companion object {
        private const val KEY_TEAM_SLUG = "team_slug"

        /**
         * The slug travels in the arguments bundle; onCreate reads it back into teamSlug.
         */
        fun newInstance(teamSlug: String): CoachVerificationPlayersFragment {
            val fragment = CoachVerificationPlayersFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TEAM_SLUG, teamSlug)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var teamSlug: String
    private var adapter: FlexibleAdapter<CheckableUserListItem>? = null

    // The action's function wraps the incoming result in Observable.just, so it emits the same
    // result it was given.
    var verificationPlayersResult = KAction<CoachVerificationPlayersResult, CoachVerificationPlayersResult>({ result ->
        Observable.just(result)
    })

    override val layoutRes = R.layout.fragment_coach_verification

    // Maps each selected adapter position to its item's id and skips items that are not
    // CheckableUserListItem. With no adapter yet, the list is empty; selected positions [2] give
    // one id.
    override fun getSelectedItemIds(): ArrayList<String> {
        val selectedItemIds = ArrayList<String>()
        adapter?.selectedPositions?.forEach {
            (adapter?.getItem(it) as? CheckableUserListItem)?.let {  listItem ->
                selectedItemIds.add(listItem.id)
            }
        }

        return selectedItemIds
    }

    // Works like getSelectedItemIds but returns each selected item's wrapped object cast to User;
    // the presenter takes the slug of the first one.
    override fun getSelectedItems(): ArrayList<User> {
        val selectedItems = ArrayList<User>()
        adapter?.selectedPositions?.forEach {
            (adapter?.getItem(it) as? CheckableUserListItem)?.let {  listItem ->
                selectedItems.add(listItem.`object` as User)
            }
        }

        return selectedItems
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing argument becomes an empty slug. The field is assigned before super.onCreate so
        // the lateinit value is set if the base class calls createPresenter during onCreate.
        teamSlug = arguments?.getString(KEY_TEAM_SLUG) ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() = true

    override fun onItemClick(view: View?, position: Int): Boolean {
        // The presenter is told before the position check, so the next button becomes visible even
        // when the click position is NO_POSITION.
        presenter.onItemSelected()

        if (position != RecyclerView.NO_POSITION) {
            // Returns true only when a real position was toggled.
            adapter?.toggleSelection(position)
            return true
        }

        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().title_tv.text = getString(R.string.player_captcha_title)
        // Top padding, divider, bottom offset and layout manager are set up here, before showItems
        // attaches an adapter.
        requireView().recycler_view.addItemDecoration(PaddingTopItemDecoration(ScreenParameters.toPx(150f)))
        requireView().recycler_view.addItemDecoration(DividerItemDecoration(requireContext()))
        requireView().recycler_view.addItemDecoration(BottomOffsetDecoration(ScreenParameters.toPx(90f)))
        requireView().recycler_view.layoutManager = LinearLayoutManager(context)
        requireView().recycler_view.addItemDecoration(
            FlexibleItemDecoration(requireActivity())
                .withDivider(R.drawable.divider_black_semi_trans)
                .withDrawOver(true)
        )

        requireView().fab_next_btn.setOnClickListener {
            presenter.onNavigationButtonClicked()
        }
    }

    override fun setLoading(isLoading: Boolean) {
    }

    // An error does not show an error view; it sends the flow straight on through the presenter's
    // navigation check instead.
    override fun showError(show: Boolean, errorMessage: String?) {
        if (show) {
            presenter.onNavigationButtonClicked()
        }
    }

    override fun onErrorButtonClick() {
        presenter.loadData()
    }

    override fun showItems(users: List<User>) {
        val listItems = users.map { CheckableUserListItem(it) }
        // A new adapter replaces the old one on each load, so any earlier selection is lost.
        adapter = FlexibleAdapter(listItems)
        adapter?.addListener(this)
        // single selection mode
        adapter?.mode = 1
        // The extra choice is added after the server's users, so it always sits at the last
        // position. Its label comes from the localized string.
        adapter?.addItem(CheckableUserListItem(User("", name = App.getLocalizedString(R.string.coach_captcha_none_of_the_above))))
        requireView().recycler_view.adapter = adapter
    }

    override fun setNavigationButtonVisible(isVisible: Boolean) {
        requireView().fab_next_btn.visibleGone(isVisible)
    }

    override fun createPresenter() = CoachVerificationPlayersPresenter(teamSlug)

    override fun continueFlow(userSlug: String?, matches: List<MatchResultElement>) {
        // The result goes out both through the action and, when a navigator is set, through
        // onComplete; the two instances are equal as data class values.
        verificationPlayersResult.execute(CoachVerificationPlayersResult(teamSlug, userSlug, matches))
        navigator?.onComplete(CoachVerificationPlayersResult(teamSlug, userSlug, matches))
    }

    // Callback for the flow that hosts this fragment; it receives the same result that the action
    // emits.
    interface Navigator {
        fun onComplete(result: CoachVerificationPlayersResult)
    }

    // Set by the flow that hands the result on through it; TeamJoinFlowController reads the result action instead.
    var navigator: Navigator? = null
}
