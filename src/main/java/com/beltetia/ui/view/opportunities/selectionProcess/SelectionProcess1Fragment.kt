/*
 * Shows the application overview of a selection process for one event: a paged list of post cards
 * from the event-application endpoint, plus a next button. The event arrives from EventViewModel's
 * LiveData and is pushed into a BehaviorSubject. That subject is combined with the post card
 * list's observable, so a change on either side re-runs handleEventChanged. Media item updates
 * refresh the list, and Rx subscriptions are added to uiDisposables.
 */
package com.beltetia.ui.view.opportunities.selectionProcess

import android.os.Parcelable
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.events.Event
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.observable.MediaItemUpdatedEvent
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.eventApplicationFormShown
import com.beltetia.ui.extension.display
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.events.EventViewModel
import com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsPagingListViewModel
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.GenericPostCardsPagingView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class SelectionProcess1Fragment() :
    Hilt_SelectionProcess1Fragment(R.layout.fragment_selection_process_1_application_overview) {
  override val themeNsEnabled = true

  val viewModel: EventViewModel by viewModels()
  /**
   * Keeps the latest event so combineLatest can pair it with later post card emissions;
   * combineLatest emits only after both sources have emitted once.
   */
  val eventObserver: BehaviorSubject<Event> = BehaviorSubject.create<Event>()
  /**
   * Event from the previous handleEventChanged call; null until the first one, which decides
   * whether tracking fires.
   */
  var currentEvent: Event? = null

  /**
   * Reads the Params that newInstance attached through with(params).
   */
  val params: Params
    get() = params()

  override fun initView(view: View) {
    bindView()

    val view = requireView()

    val postCardsView = view.findViewById<GenericPostCardsPagingView>(R.id.post_cards_view)
    // Leaves 64 dp of scroll room below the last card.
    postCardsView.recyclerView.updatePadding(bottom = 64.dp)
    postCardsView.onRefresh = {
      viewModel.loadData()
    }

    // Starts loading the event whose emissions bindView already observes.
    viewModel.init(params.eventId, params.partnerChannelSlug)

    postCardsView.init(
        GenericPostCardsPagingListViewModel.Params(
            PostCardsEndpoint.EventApplication(
                params.partnerChannelSlug,
                params.eventId
            ),
            ViewOrigin.APPLICATION_OVERVIEW
        )
    )
  }

  private fun bindView() {
    viewModel.eventLiveData.observeAll(
        owner = viewLifecycleOwner,
        observer = { event ->
          eventObserver.onNext(event)
        },
        errorObserver = { error ->
          error.display()
        }
    )

    // Re-emit the latest event whenever the post cards change
    val combineLatest = Observable.combineLatest(
        eventObserver,
        requireView().findViewById<GenericPostCardsPagingView>(R.id.post_cards_view).postCardsObservable,
        BiFunction { event: Event, _: List<*> -> event }
    )
    // Each emission is the current event, repeated whenever the post card list emits.
    combineLatest
        .subscribe { event ->
          handleEventChanged(event)
        }
        .addTo(uiDisposables)

    // Any media item update refreshes the list; the event's content is not inspected.
    MediaItemUpdatedEvent.observable
        .subscribe { event ->
          handleMediaItemUpdated(event)
        }
        .addTo(uiDisposables)
  }

  fun handleMediaItemUpdated(event: MediaItemUpdatedEvent) {
    refresh()
  }

  private fun refresh() = requireView().findViewById<GenericPostCardsPagingView>(R.id.post_cards_view).refresh()

  fun handleEventChanged(currentEvent: Event) {
    val filledProfileAttributes = currentEvent.filledRequiredProfileAttributes

    // Track the form only on first load or when the filled attributes changed
    val oldFilledProfileAttributes = this.currentEvent?.filledRequiredProfileAttributes
    // Example: the first event is tracked; a later one with equal filled attributes is not; one
    // whose attributes differ is tracked again.
    if (this.currentEvent == null || oldFilledProfileAttributes != filledProfileAttributes) {
      Tracker.eventApplicationFormShown(filledProfileAttributes)
    }

    this.currentEvent = currentEvent

    // missingInformation true disables the button; false or null enables it.
    buttonNext?.isEnabled = currentEvent.missingInformation?.not() ?: true
  }

  val toolbar: Toolbar?
    get() {
      return view?.findViewById(R.id.toolbar)
    }

  val buttonNext: Button?
    get() {
      return view?.findViewById(R.id.button_next)
    }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {
    fun newInstance(params: Params): SelectionProcess1Fragment {
      // Attaches params to the new fragment so the params getter can read them back.
      return SelectionProcess1Fragment().with(params)
    }

    /**
     * Parcelize generates the Parcelable implementation.
     */
    @Parcelize
    data class Params(
        val partnerChannelSlug: String,
        val eventId: String,
        val source: Origin
    ) : Parcelable
  }
}
