/*
 * Shows a searchable, paged list of players and hands the chosen one, or a skip, back or exit, to
 * the host through Navigator. initView wires the toolbar, list callbacks and adapter row
 * factories, limits the view model to players and starts an unfiltered search. Between onStart and
 * onStop, debounced search-box text feeds search(), which cancels the previous collection and
 * submits the new paging data to the adapter. A load-state listener mirrors refresh and error
 * state onto the list view. The adapter and listener outlive each view, so the listener is
 * detached in onDestroyView.
 */
package com.beltetia.ui.view.player

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.flatMap
import com.jakewharton.rxbinding3.widget.textChanges
import com.beltetia.controllers.KeyboardController
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.lib.extension.android.focusAndShowKeyboard
import com.beltetia.lib.extension.android.getError
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.android.isLoading
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.supportAPlayerFoundTapped
import com.beltetia.ui.supportAPlayerShown
import com.beltetia.ui.supportAPlayerSkipTapped
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.adapters.DefaultLoadStateAdapter
import com.beltetia.ui.view.adapters.SelectUsersPagingDataAdapter
import com.beltetia.ui.view.inviteoverview.UserSelectionParams
import com.beltetia.ui.view.inviteoverview.UserSelectionViewModel
import com.beltetia.ui.view.user.UserListItemView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_support_player.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SupportPlayerFragment : Hilt_SupportPlayerFragment(R.layout.fragment_support_player) {
    /**
     * Host callbacks; navigator is lateinit, so the host must assign it before any row tap,
     * toolbar action or onViewCreated exit path reads it.
     */
    interface Navigator {
        fun onPlayerSelected(player: User)
        fun onSkip()
        fun onBack()
        fun onExit()
    }

    @Inject
    lateinit var inviteController: InviteController

    /**
     * The origin read in initView decides whether skip is offered and is passed to the shown
     * event.
     */
    @Parcelize
    data class Params(
        val source: Origin
    ) : Parcelable

    lateinit var navigator: Navigator
    val viewModel: UserSelectionViewModel by viewModels()
    /**
     * Live only between onStart and onStop; disposed in onStop and recreated on the next start.
     */
    private var searchViewRxSubscription: Disposable? = null
    /**
     * Holds the running collection so a newer query can cancel it before launching its own.
     */
    private var searchJob: Job? = null

    companion object {
        fun newInstance(params: Params) =
            SupportPlayerFragment().with(params)
    }

    /**
     * Built with the fragment rather than the view. A row tap tracks the event, hides the keyboard
     * and then passes the user to the host.
     */
    private val adapter = SelectUsersPagingDataAdapter { user ->
        Tracker.supportAPlayerFoundTapped()
        KeyboardController.hideKeyboard(requireActivity())
        navigator.onPlayerSelected(user)
    }

    /**
     * Kept as one stored function because removeLoadStateListener in onDestroyView must receive
     * the same instance that was added.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadStates ->
        // The view may already be gone when a late load state arrives
        generic_list_view?.isRefreshing = loadStates.isLoading
        generic_list_view?.setError(loadStates.getError())
    }

    override fun initView(view: View) {
        toolbar_view.setUp {
            navigator.onBack()
            true
        }
        with(params<Params>().source) {
            // Only the ONBOARDING origin keeps the skip action; any other source hides it.
            if (this != ViewOrigin.ONBOARDING) {
                toolbar_view.menu.findItem(R.id.action_skip).isVisible = false
            } else {
                toolbar_view.menu.findItem(R.id.action_skip)
                    .setOnMenuItemClickListener {
                        Tracker.supportAPlayerSkipTapped()
                        navigator.onSkip()
                        true
                    }
            }
        }

        // Pull-to-refresh and the empty button reload from the first page, while the error button
        // retries only the loads that failed.
        generic_list_view.setOnRefreshListener { adapter.refresh() }
        generic_list_view.onEmptyButtonClicked {
            adapter.refresh()
        }
        generic_list_view.onErrorButtonClicked {
            adapter.retry()
        }
        adapter.userItemViewFactory = { parent -> UserListItemView(parent.context) }
        adapter.userItemViewBinder = { itemView, user -> (itemView as UserListItemView).user = user }
        adapter.headerViewFactory = { parent -> parent.inflate(R.layout.text_subheader_ns) }
        adapter.noResultsViewFactory = { parent ->
            parent.inflate(R.layout.layout_empty_titles_ns).apply {
                findViewById<TextView>(R.id.text_title).text(R.string.no_results_found)
            }
        }
        adapter.inviteViewFactory = { parent ->
            parent.inflate(R.layout.layout_empty_invite_cta).apply {
                findViewById<TextView>(R.id.text_cta_title).text(R.string.invite_subtitle_v2)
                findViewById<TextView>(R.id.text_cta_subtitle).text(R.string.invite_title_v2)
                findViewById<Button>(R.id.button_cta).text(R.string.utility_invite_players)

                val root = findViewById<ConstraintLayout>(R.id.container_cta)
                val button = findViewById<Button>(R.id.button_cta)
                // Both the card and its button start the invite, so a tap anywhere on the card
                // works.
                arrayOf<View>(root, button).onClick {
                    inviteUser()
                }
            }
        }

        generic_list_view.setBackground(null)
        generic_list_view.recyclerView.withLinearLayoutManager()

        adapter.addLoadStateListener(loadStateListener)
        // The footer shows the append load state and retries through the same adapter.
        generic_list_view.recyclerViewAdapter =
            adapter.withLoadStateFooter(
                DefaultLoadStateAdapter(false) { adapter.retry() }
            )
        search_view.focusAndShowKeyboard()
        // Restricts results to the PLAYER role type.
        viewModel.params = UserSelectionParams(
            false,
            setOf(UserRole.Type.PLAYER)
        )
        // A null query opens the screen on the unfiltered list.
        search(query = null)
        Tracker.supportAPlayerShown(params<Params>().source)
    }

    var inviteDisposable: Disposable? = null

    override fun onDestroyView() {
        // Disposing the invite keeps its result from reaching a view that is gone.
        inviteDisposable?.dispose()
        adapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    /**
     * On success the fragment pops itself; on failure the error is shown and the screen stays.
     */
    private fun inviteUser() {
        inviteDisposable = inviteController
            .inviteSupporting(
                requireActivity(),
                ViewOrigin.SUPPORT_PLAYER,
                Properties.PresentationContext.USER
            )
            .subscribe(
                { pop() },
                { handleAndDisplay(it) }
            )
    }

    private fun search(query: String?) {
        // Cancelling first stops an older query's collection from submitting data after a newer
        // one.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            viewModel.search(query).collect { pagingData ->
                // A page without users shows the no-results row and the invite row.
                adapter.submitData(pagingData.flatMap { page ->
                    page.edges.map { SelectUsersPagingDataAdapter.UiModel.UserItem(it.node) as SelectUsersPagingDataAdapter.UiModel }
                        .ifEmpty { listOf(SelectUsersPagingDataAdapter.UiModel.NoResultsSeparatorItem, SelectUsersPagingDataAdapter.UiModel.InviteSeparatorItem) }
                })
            }
        }
    }

    /**
     * RxBinding's textChanges emits the current text on subscribe, so each onStart runs a search
     * after the debounce. Typing "a" then "ab" within 500 ms produces one search for "ab".
     * Debounce emits on RxJava's computation scheduler, so results are moved back to the main
     * thread before touching views.
     */
    private fun subscribeToSearchViewTextChanges() {
        searchViewRxSubscription =
            search_view.searchEditText.textChanges()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        search(it.toString())
                    },
                    { handleAndDisplay(it) }
                )
    }

    override fun onStart() {
        super.onStart()
        subscribeToSearchViewTextChanges()
    }

    override fun onStop() {
        // The keyboard is hidden and text listening stops while the fragment is not visible;
        // onStart resubscribes.
        KeyboardController.hideKeyboard(requireActivity())
        searchViewRxSubscription?.dispose()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `!= true` check treats a null user the same as a non-supporter: both show the error
        // and leave through onExit.
        if (currentUserInteractor.user()?.isSupporter() != true) {
            handleAndDisplay(RuntimeException("Only a supporter can send a support request"))
            navigator.onExit()
        }
    }
}
