/*
 * Shows a bottom sheet where the user picks a full match duration from the static-data options,
 * laid out as centred, wrapping chips. Picking a chip enables the CTA. Tapping the CTA votes that
 * duration for the match held in the activity-scoped flow view model, then reloads the match
 * through viewModel.matchSingle, with a loading animation showing while the request runs. On
 * success the duration is written into the shared match LiveData and navigator.onCta runs. Missing
 * data or a failed request calls navigator.onCancel instead.
 */
package com.beltetia.ui.view.match.inputv2.time

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.extension.display
import com.beltetia.ui.references.button_cta
import com.beltetia.ui.references.lottie_loading
import com.beltetia.ui.references.recycler_view
import com.beltetia.ui.view.match.inputv2.MatchInputFlowViewModel
import com.beltetia.ui.view.widget.ChipTabButton
import com.beltetia.ui.view.widget.recycler.SelectableAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class SelectMatchDurationFragment() : Hilt_SelectMatchDurationFragment(R.layout.bottom_sheet_select_match_duration) {

    /**
     * Not injected, so it must be assigned before onViewCreated, because init can call onCancel
     * straight away when there are no options.
     */
    lateinit var navigator: Navigator
    @Inject lateinit var matchInteractor: MatchInteractor
    @Inject lateinit var staticData: StaticData

    @Parcelize
    data class Params(
        val source: Origin,
    ) : Parcelable

    override val themeNsEnabled: Boolean = true

    /**
     * Passes params to with; the params property reads them back later through params().
     */
    constructor(params: Params) : this() {
        with(params)
    }

    interface Navigator {
        fun onCancel()
        fun onCta()
    }

    /**
     * This LiveData is owned by the activity-scoped view model, so the other steps of the input
     * flow see the same match object that this sheet posts to.
     */
    val liveData: MutableLiveData<NewMatch> get() = viewModel.matchLiveData
    val params: Params get() = params()
    val viewModel: MatchInputFlowViewModel by activityViewModels()

    private val adapter: SelectableAdapter<Int> = SelectableAdapter(
        SelectableAdapter.Params(
            { parent: ViewGroup ->
                ChipTabButton(parent.context).apply {
                    // Chips size to their text and get an 8dp margin on every side, so
                    // neighbouring chips end up 16dp apart.
                    layoutParams = FlexboxLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        val margins = 8.dp(parent.context)
                        setMargins(margins, margins, margins, margins)
                    }
                }
            },
            -1,
            { _, view: ChipTabButton, item: Int, _: Int, _: Boolean ->
                bindItem(item, view)
            },
            ::onItemSelected
        )
    )

    private fun init(view: View) {
        view.recycler_view.layoutManager = FlexboxLayoutManager(view.context).apply {
            this.alignItems = AlignItems.CENTER
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.CENTER
        }
        view.recycler_view.adapter = adapter
        val durations = staticData.fullMatchDurationOptions
        // With no duration options there is nothing to pick, so the sheet closes before the CTA is
        // set up.
        if (durations == null) {
            navigator.onCancel()
            return
        }
        adapter.submitList(durations)

        // The CTA stays disabled until onItemSelected reports a selection.
        view.button_cta.isEnabled = false
        view.button_cta.onClick { saveMatchDuration() }
        updateLoading(false)
    }

    private fun onItemSelected(item: Int, isSelected: Boolean) {
        // Returns early when the view is gone, since the adapter callback can fire after the view
        // is destroyed; deselecting a chip disables the CTA again.
        val view = view ?: return
        view.button_cta?.isEnabled = isSelected
    }

    private fun bindItem(item: Int, itemView: ChipTabButton) {
        // For example, item 90 fills the minutes_value string with value = 90.
        itemView.text =
            R.string.minutes_value.stringRes(itemView.context, "value" to item)
    }

    private fun saveMatchDuration() {
        val matchSlug = liveData.value?.slug
        // A missing slug or a missing selection cancels the sheet instead of sending an incomplete
        // vote.
        if (matchSlug == null) {
            navigator.onCancel()
            return
        }
        val duration = adapter.selectedItem
        if (duration == null) {
            navigator.onCancel()
            return
        }
        // The vote has to complete before matchSingle runs. doOnSubscribe and doFinally switch the
        // loader on and off, so it is reset after both success and error. The subscription is
        // added to disposables.
        matchInteractor
            .voteMatchDuration(matchSlug, duration)
            .andThen(viewModel.matchSingle)
            .doOnSubscribe { updateLoading(true) }
            .doFinally { updateLoading(false) }
            .subscribe(
                { match ->
                    // Prefer the duration returned by the server, fall back to the selected one
                    liveData.post(liveData.value?.copy(fullMatchDuration = match.fullMatchDuration ?: duration))
                    navigator.onCta()
                },
                { error ->
                    error.display()
                    navigator.onCancel()
                }
            )
            .addTo(disposables)
    }

    private fun updateLoading(isLoading: Boolean) {
        val view = view ?: return
        view.lottie_loading.visibleGone(isLoading)
        // The button is made invisible rather than gone so it keeps its space in the layout while
        // the loader shows.
        view.button_cta.visibleInvisible(!isLoading)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        init(view)
    }
}
