/*
 * Runs a club search screen. Text typed in the search field is debounced and passed to the view
 * model. Results arrive through clubsLiveData and rebuild the list adapter each time. Tapping a
 * club tells the view model, then hands the club's slug to the Navigator. The host must set
 * navigator before any tap. The text subscription is created with the view and disposed in
 * onDetach.
 */
package com.beltetia.ui.view.team.join

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.widget.textChanges
import com.beltetia.controllers.KeyboardController
import com.beltetia.domain.interactor.ClubInteractor
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.goneVisible
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.observeViewAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.clubSearchMissingClubTapped
import com.beltetia.ui.clubSearchTappedClub
import com.beltetia.ui.extension.display
import com.beltetia.ui.references.edit_text_search
import com.beltetia.ui.references.image_back
import com.beltetia.ui.references.lottie_loading
import com.beltetia.ui.references.recycler_view
import com.beltetia.ui.references.text_missing
import com.beltetia.ui.references.text_suggested
import com.beltetia.ui.view.listitems.ClubTeamListItem
import dagger.hilt.android.AndroidEntryPoint
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class FindClubFragment() : Hilt_FindClubFragment(R.layout.fragment_find_club) {

    /**
     * Stores params through with; the params getter reads them back and casts them to
     * FindClubParams.
     */
    constructor(params: FindClubParams) : this() {
        this.with(params)
    }

    interface Navigator {
        fun onComplete(clubSlug: String)
        fun onBack()
        fun cantFindClub(query: String?)
    }

    /**
     * Must be assigned by the host before the back button, the missing-club text or a club is
     * tapped, or access throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator
    private val viewModel: FindClubViewModel by viewModels()

    /**
     * Replaced with a new adapter on every search result; the click listener looks items up in it
     * by position.
     */
    private var clubAdapter: FlexibleAdapter<*>? = null
    private var searchViewRxSubscription: Disposable? = null

    private val params: FindClubParams
        get() = params() as FindClubParams

    /**
     * Reads the current search text so cantFindClub receives what the user has typed so far.
     */
    private fun getQuery(view: View): String = view.edit_text_search.text.toString()

    override val themeNsEnabled = true

    // ---------------------------------------------------------------------------------------------
    // region: private initialization
    // ---------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs again when the fragment is recreated, so this event is recorded again then
        // too.
        Tracker.clubSearchShown(analyticsOrigin = params.origin)
    }

    override fun onDetach() {
        searchViewRxSubscription?.dispose()

        super.onDetach()
    }

    @SuppressLint("RxDefaultScheduler", "RxSubscribeOnError")
    private fun initSearchViewTextSubscription(view: View) {
        // textChanges emits the current text on subscribe, and skip(1) drops that first value.
        // debounce then forwards only the latest text after 500 ms without a change.
        searchViewRxSubscription?.dispose()
        searchViewRxSubscription = view.edit_text_search
                .textChanges()
                .skip(1L) // skip first time where nothing has changed
                .debounce(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Results come back through clubsLiveData, which onViewCreated observes.
                    viewModel.searchClub(query = it.toString())
                }
    }

    private fun initViews(view: View) {
        view.image_back.onClick {
            navigator.onBack()
        }
        view.image_back.visibleGone(params.showBack)

        view.text_missing.onClick {
            // Uses the fragment's current view rather than the captured one, so a tap after the
            // view is gone does nothing.
            this@FindClubFragment.view?.let { view ->
                Tracker.clubSearchMissingClubTapped()
                navigator.cantFindClub(query = getQuery(view))
            }
        }

        // Both hints stay hidden until the first result decides which one shows.
        view.text_missing.gone()

        view.text_suggested.gone()

        view.recycler_view.layoutManager = LinearLayoutManager(view.context)
        // The filter picks out rows by the layout tag stored on each item view.
        view.recycler_view.withDividerItemDecoration(
                dividerDrawable = R.attr.itemListDivider24.resolveResId(view.context),
                filterOutClubAffected = {
                    it.getTag(R.id.tag_layout_res_id) == ClubTeamListItem.LAYOUT_RES_ID
                }
        )
        // Any scroll state change, including settling, hides the keyboard.
        view.recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                this@FindClubFragment.view?.let {
                    KeyboardController.hideKeyboard(activity, it.edit_text_search)
                }
            }
        })

        initSearchViewTextSubscription(view)
    }

    private val onClubClickedListener = FlexibleAdapter.OnItemClickListener { _, position ->
        val item = clubAdapter?.getItem(position)
        // Returning false leaves clicks on non-club rows unconsumed.
        if (item !is ClubTeamListItem.ClubItem) return@OnItemClickListener false

        view?.let { view ->
            KeyboardController.hideKeyboard(activity, view.edit_text_search)
        }

        val club = item.club
        // True while viewModel.query is still null.
        val isFreshSearch = viewModel.query == null
        Tracker.clubSearchTappedClub(
            isFreshSearch = isFreshSearch,
            amountClubTeams = club.activeTeamsCount ?: 0,
        )

        viewModel.onClubItemSelected(club)
        // slug!! throws if the selected club has no slug.
        navigator.onComplete(club.slug!!)

        return@OnItemClickListener true
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view?.let { view ->
            // initial state
            initViews(view)

            KeyboardController.showKeyboardTryMultipleTimes(requireActivity(), view.edit_text_search)
        }

        // Binds success, loading and failure of clubsLiveData to this fragment's lifecycle.
        observeViewAll(
                liveData = viewModel.clubsLiveData,
                refView = this,
                onSuccess = { result -> showClubList(result) },
                onLoading = { loading -> setLoading(loading) },
                onFailure = { throwable -> throwable.display() },
        )
    }

    // ---------------------------------------------------------------------------------------------
    // region: Display screens
    // ---------------------------------------------------------------------------------------------

    fun View.setLoading(b: Boolean) {
        // Showing waits 500 ms and hiding waits 800 ms. If loading turns true and then false
        // within 100 ms, the fade-in runs at 500 ms and the fade-out at about 900 ms, so the
        // spinner ends hidden. The view is looked up again when the delay ends, so a destroyed
        // view is skipped.
        lottie_loading.postDelayed({

            (view?.lottie_loading)?.let { lottieLoading ->
                if (b) {
                    lottieLoading.animate().setDuration(500).alpha(1f).start()
                    lottieLoading.playAnimation()
                } else {
                    lottieLoading.animate().setDuration(500).alpha(0f).start()
                    lottieLoading.cancelAnimation()
                }
            }

        }, if (b) 500 else 800)
    }

    private fun View.showClubList(result: ClubInteractor.SearchResult) {
        // The two hints are opposites: when searchId is true, text_missing shows and
        // text_suggested hides, and the reverse when it is false.
        text_missing.visibleGone(result.searchId)
        text_suggested.goneVisible(result.searchId)

        val clubItems = result.clubs.map { ClubTeamListItem.ClubItem(club = it, alwaysShowCheckmarks = true) }
        clubAdapter = FlexibleAdapter(clubItems, onClubClickedListener, true)
        recycler_view.adapter = clubAdapter
    }

    // endregion
}
