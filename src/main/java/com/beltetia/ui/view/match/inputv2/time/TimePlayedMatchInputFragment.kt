/*
 * Lets the current user pick how many minutes they played in a match from a checkbox list. The
 * choice is written into the match held by the activity-scoped MatchInputFlowViewModel.
 * onViewCreated first attaches the adapter to the recycler view, then bindData observes the shared
 * match LiveData and rebuilds the options and the selection on every emission. Ticking or
 * unticking an option changes the playing player in place and then notifies the LiveData, so the
 * same observer runs again. When the match has no duration yet, a bottom sheet asks for one.
 */
package com.beltetia.ui.view.match.inputv2.time

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.lineup.getPlayingPlayer
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.lib.extension.addToMutableList
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.android.observeView
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.references.match_result_mimr
import com.beltetia.ui.references.recycler_view
import com.beltetia.ui.references.text_view
import com.beltetia.ui.util.notifyObserver
import com.beltetia.ui.view.match.inputv2.MatchInputFlowViewModel
import com.beltetia.ui.view.match.inputv2.flow.MatchInputFlowTargetable
import com.beltetia.ui.view.widget.recycler.SelectableAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class TimePlayedMatchInputFragment() : Hilt_TimePlayedMatchInputFragment(R.layout.fragment_match_input_time_played),
    MatchInputFlowTargetable {

    constructor(params: Params) : this() {
        with(params)
    }

    @Parcelize
    data class Params(
        val source: Origin
    ) : Parcelable

    /**
     * overtime marks the one extra entry that repeats the longest allowed time and is shown with a
     * "+"; ordinary options keep the default false.
     */
    data class TimeOption(val time: Int, val overtime: Boolean = false)

    @Inject lateinit var staticData: StaticData

    override val themeNsEnabled = true

    private var matchDurationPrompted = false

    /**
     * Scoped to the activity, so every fragment of the input flow in that activity edits the same
     * match.
     */
    val viewModel by activityViewModels<MatchInputFlowViewModel>()

    val adapter: SelectableAdapter<TimeOption> =
        SelectableAdapter(
            SelectableAdapter.Params(
                { it.inflate(R.layout.layout_body_checkbox) },
                R.id.check_box,
                { _, view, item, _, _ -> bindItem(item, view) },
                ::onItemSelected
            )
        )

    val params: Params
        get() = params()

    val liveData: MutableLiveData<NewMatch>
        get() = viewModel.matchLiveData

    private fun bindItem(item: TimeOption, itemView: View) {
        // For example, time 90 with overtime gives the value "90+" for the minutes_value string;
        // without overtime it gives "90".
        val overtimeSignal = if (item.overtime) "+" else ""
        itemView.text_view.text = stringRes(
            R.string.minutes_value,
            itemView.context,
            "value" to "${item.time}${overtimeSignal}"
        )
    }

    override fun saveMatchObservable(): Single<NewMatch>? = null

    private fun onItemSelected(item: TimeOption, isSelected: Boolean) {
        // Does nothing if no match is loaded yet. If the lineup or the user's player is missing,
        // no field changes, but observers are still notified.
        val match = viewModel.matchLiveData.value ?: return
        val playingPlayer = match.lineup?.getPlayingPlayer(requireCurrentUser)

        playingPlayer?.apply {
            if (isSelected) {
                minutesPlayed = item.time
                playedOvertime = item.overtime
            } else {
                // Both fields are cleared to null, so on the next pass in bindData no option
                // matches and nothing is selected.
                minutesPlayed = null
                playedOvertime = null
            }
        }

        // The player is changed in place rather than replaced, so this notification is what lets
        // observers such as the one in bindData see the new values.
        viewModel.matchLiveData.notifyObserver()
    }

    fun bindData() {
        liveData.observeView(this) { match ->
            match_result_mimr.set(match)

            // Without a known match duration the user is asked for it once; -1 disables the filtering below
            val fullMatchDuration = match.fullMatchDuration ?: run {
                if (!matchDurationPrompted) {
                    matchDurationPrompted = true
                    SelectMatchDurationFragment(SelectMatchDurationFragment.Params(ViewOrigin.MATCH_INPUT))
                        .showBottomSheet(childFragmentManager)
                }
                -1
            }

            val playingPlayer = match.lineup?.getPlayingPlayer(requireCurrentUser) ?: return@observeView
            // For example, options 60, 70, 80, 90 with a duration of 70 give 60 and 70, and the
            // overtime copy makes the list 60, 70, 70+. If no options remain, items is null and an
            // empty list is submitted.
            val options = (staticData.minutesPlayedOptions ?: emptyList())
                .let { minutes -> if (fullMatchDuration > 0) minutes.filter { it <= fullMatchDuration } else minutes }
                .map { TimeOption(it) }
            val overtimeOption = options.lastOrNull()?.copy(overtime = true)
            val items = overtimeOption?.let { options.addToMutableList(it) }

            adapter.submitList(items)
            // Both time and overtime must match, with a null playedOvertime read as false, so 70
            // and 70+ stay distinct.
            val selectedItem = items?.firstOrNull {
                it.time == playingPlayer.minutesPlayed && it.overtime == (playingPlayer.playedOvertime ?: false)
            }
            adapter.selectedItem = selectedItem
        }
    }

    /**
     * Declared on the root view so that recycler_view resolves against the inflated layout.
     */
    fun View.init() {
        recycler_view.withLinearLayoutManager()
            .apply {
                this.adapter = this@TimePlayedMatchInputFragment.adapter
            }
    }

    override fun onViewCreated(view: View) {
        view.init()
        bindData()
    }
}
