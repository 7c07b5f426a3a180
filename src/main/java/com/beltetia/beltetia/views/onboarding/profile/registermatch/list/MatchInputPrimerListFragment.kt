/*
 * Shows a team's previous matches as element cards during onboarding and turns a tapped match into
 * its slug. The view model is built in onCreate from the team slug argument. Once the view exists,
 * the skip button and list are set up and the view model's match cards are observed. Each LOADING,
 * SUCCESS or ERROR resource goes to the loading flag, the adapter or an error toast. Taps on a
 * card and on skip record a tracker event and are emitted through matchInputAction and skipAction
 * to whatever subscribes to them.
 */
package com.beltetia.beltetia.views.onboarding.profile.registermatch.list

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.user.User
import com.beltetia.kaction.KAction
import com.beltetia.lib.livedata.Status
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.card.adapter.ElementCardsAdapter
import com.beltetia.ui.Tracker
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.extension.displayMessage
import com.beltetia.ui.util.decorations.BottomOffsetDecoration
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_list_match_stats.*

/**
 * Onboarding screen listing the team's previous matches. Picking a match starts the match input.
 */
class MatchInputPrimerListFragment : BaseFragment(R.layout.fragment_list_match_stats) {

    companion object {
        @JvmStatic
        fun newInstance(user: User, teamSlug: String, origin: Origin) : MatchInputPrimerListFragment {
            val fragment = MatchInputPrimerListFragment()
            val args = Bundle()
            args.putSerializable("user", user)
            // Keys here must match the reads elsewhere: initViewModel casts the "team_slug" entry
            // back to String.
            args.putSerializable("team_slug", teamSlug)
            args.putParcelable("source", origin)
            fragment.arguments = args
            return fragment
        }

        private const val BUTTON_SELECTED_SCALE = 1.08f
        private const val ANIMATION_IN_SLIDE_DURATION = 600L
        private const val ANIMATION_IN_SLIDE_DELAY_SPACING = 100L
    }

    // region KAction
    val matchInputAction = KAction<String, String>({
        // Records the selection, then emits the tapped match's slug unchanged to the action's
        // subscribers.
        Tracker.onboardingFixtureListMatchSelected()

        Observable.just(it)
    })

    val skipAction = KAction<Unit, Unit>({
        Tracker.onboardingFixtureListSkipped()

        Observable.just(Unit)
    })
    // endregion

    //region views
    private lateinit var viewModel: MatchInputPrimerListViewModel
    private lateinit var adapter: ElementCardsAdapter
    // endregion

    val loadingAction = KAction<Observable<Unit>, Unit>({ it })

    // region Animate methods
    private fun animateSlide(view: View, delayMultiplier: Int) {
        val anim = AnimationUtils.loadAnimation(App.getContext(), R.anim.slide_in_from_bottom)
        anim.duration = ANIMATION_IN_SLIDE_DURATION
        // Staggers views by index: with a multiplier of 2 the slide waits 200 ms, then runs for
        // 600 ms.
        anim.startOffset = delayMultiplier * ANIMATION_IN_SLIDE_DELAY_SPACING
        anim.interpolator = AccelerateDecelerateInterpolator()
        view.startAnimation(anim)
        view.visibility = View.VISIBLE
    }
    // endregion

    // region methods
    // region State ui handling
    private fun handleDataState(status: Status, data: List<ElementCard>?, message: String?) {
        // The loading flag is true only while the status is LOADING, so any SUCCESS or ERROR
        // clears it.
        loadingAction.executing.onNext(status == Status.LOADING)
        when(status) {
            Status.SUCCESS -> {
                // A SUCCESS carrying null data leaves the list as it was.
                data?.let {
                    setupScreenForSuccess(it)
                }
            }

            Status.LOADING -> {

            }

            Status.ERROR -> {
                setupScreenForError(message)
            }

            else -> {
            }
        }
    }

    private fun initViewModel() {
        val teamSlug = arguments?.get("team_slug") as String

        // Initialize ViewModel with team slug
        val factory = MatchInputPrimerViewModelFactory(teamSlug)
        // ViewModelProvider returns the instance already scoped to this fragment when one exists,
        // so the fetch started in the view model's init runs once per scope, not on every
        // onCreate.
        viewModel = ViewModelProvider(this, factory).get(MatchInputPrimerListViewModel::class.java)
    }

    private fun initViews() {
        ReboundAnimation.apply(skip_btn, ReboundAnimation.ReboundOptions().minimumScale(
            BUTTON_SELECTED_SCALE
        ))

        skip_btn.setOnClickListener {
            skipAction.execute(Unit)
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        recycler_view.run {
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
        }

        // To add bottom padding to the last item
        val offsetDecoration = BottomOffsetDecoration(ScreenParameters.toPx(55f + 25f))
        recycler_view.addItemDecoration(offsetDecoration)

        adapter = ElementCardsAdapter()
        // Only the first element of the tapped card counts: if it is not a MatchResultElement, or
        // its data or slug is null, the tap does nothing.
        adapter.setOnItemClickListener { _, item, _ ->
            val matchResultElement = item?.elements?.get(0) as? MatchResultElement
            val data = matchResultElement?.data
            data?.apply {
                data.slug?.let {
                    matchInputAction.execute(it)
                }
            }
        }
        recycler_view.adapter = adapter
        // A multiplier of 0 means the skip button slides in with no start offset.
        animateSlide(skip_btn, 0)
    }

    private fun setupScreenForError(message: String?) {
        TToast.executeShort(context, App.getLocalizedString(R.string.error_unknown_message))

        TLog.e("ProfileLoadingFragment", "Error getting data $message")
    }

    private fun setupScreenForSuccess(elementCardList: List<ElementCard>) {
        // Replaces the whole data set and redraws every row.
        adapter.dataSet = elementCardList as ArrayList<ElementCard>
        adapter.notifyDataSetChanged()
    }
    // endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built here rather than with the view, so the view model and its fetch exist before
        // observeData subscribes.
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setupRecyclerView()
        // Must follow setupRecyclerView: a resource already stored is delivered as soon as
        // observation starts, and setupScreenForSuccess needs the lateinit adapter.
        observeData()

        Tracker.onboardingFixtureListShown()
    }
    // endregion

    // region ObserveData
    private fun observeData() {
        // Scoped to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again for the next view.
        viewModel.matchCards.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                handleDataState(resource.status, resource.data, resource.error?.displayMessage)
            }
        }
    }
    // endregion
    // endregion

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
