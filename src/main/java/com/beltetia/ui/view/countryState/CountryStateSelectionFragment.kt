/*
 * Shows a selectable list of states for the country code passed in Params, below a header, with a
 * Next button that stays disabled until a row is checked. Params are attached in newInstance and
 * read back by countryStates. Only a code that resolves to the USA entry gets a list, taken from
 * StaticData; anything else goes straight to the navigator's invalid-code callback. Tapping Next
 * sends the checked state to the view model, and bindView observes the resulting user, the loading
 * flag and errors.
 */
package com.beltetia.ui.view.countryState

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.domain.models.staticdata.Country
import com.beltetia.domain.models.staticdata.CountryState
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.then
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.stateSearchShown
import com.beltetia.ui.stateSearchTappedState
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.media.SubheadHeaderAdapter
import com.beltetia.ui.view.widget.recycler.CheckableAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class CountryStateSelectionFragment() :
    Hilt_CountryStateSelectionFragment(R.layout.fragment_country_selection) {
    val viewModel: CountryStateSelectionViewModel by viewModels()
    lateinit var adapter: CheckableAdapter<CountryState>

    /**
     * Must be assigned before initView runs, because an invalid code calls it during setup and the
     * user observer calls it later.
     */
    lateinit var navigator: Navigator

    interface Navigator {
        fun onCountryStateSelected(from: CountryStateSelectionFragment, user: User, countryState: CountryState)
        fun onInvalidCode(from: CountryStateSelectionFragment, countryCode: String)
    }

    @Parcelize
    data class Params(
        val countryCode: String,
    ) : Parcelable

    companion object {
        /**
         * Attaches params through with, so countryStates can read them back with params<Params>().
         */
        fun newInstance(params: Params): CountryStateSelectionFragment {
            return CountryStateSelectionFragment().with(params)
        }
    }

    override fun initView(view: View) {
        adapter = CheckableAdapter(
            params = CheckableAdapter.ViewParams(
                layoutResId = R.layout.item_selection_checkbox,
                checkboxId = R.id.check_box,
                binder = { view: View, item: CountryState, position: Int, _: Boolean ->
                    val textItem: AppCompatTextView = view.findViewById(R.id.text_item)
                    textItem.text(item.name)
                },
                onItemSelected = { item, checked ->
                    val state = checked.then(item)
                    requireView().findViewById<Button>(R.id.button_next).isEnabled = checked
                    if (state != null) {
                        Tracker.stateSearchTappedState()
                    }
                }
            ),
        )

        val stateHeader = SubheadHeaderAdapter(
            view.context.getString(R.string.select_us_state_title),
        )
        stateHeader.textAppearance = R.style.Title2Ns
        stateHeader.topPadding = 32.dp(view.context)
        stateHeader.bottomPadding = 24.dp(view.context)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).run {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@CountryStateSelectionFragment.context)
            // Inside run, a bare adapter means the RecyclerView's property, so the fragment's
            // adapter must be qualified; the header section is placed before the state rows.
            adapter = stateHeader + this@CountryStateSelectionFragment.adapter
        }

        val (countryCode, states) = countryStates()

        // A null list (any non-USA code, or StaticData.INSTANCE null) and an empty list are
        // handled alike: the navigator is told, and the return skips the button, loader and
        // observer setup.
        if (states?.isNotEmpty() == true) {
            adapter.submitList(states)
        } else {
            navigator.onInvalidCode(this, countryCode)
            return
        }

        requireView().findViewById<Button>(R.id.button_next).apply {
            // Starts disabled, since no row is checked when the list first appears.
            this.isEnabled = false
            onClick {
                val selectedItem = adapter.selectedItem
                // A tap with nothing selected does nothing.
                if (selectedItem != null) {
                    viewModel.updateUsState(selectedItem)
                }
            }
        }

        // Loading animation
        requireView().findViewById<LottieAnimationView>(R.id.lottie_loading).apply {
            gone()
        }
        bindView()
    }

    /**
     * The shown event is tracked on every view creation, including after a configuration change.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        run {
            Tracker.stateSearchShown()
        }
    }

    private fun bindView() {
        viewModel.liveData.observeAll(
            viewLifecycleOwner,
            observer = { user ->
                val state = adapter.currentList
                    .firstOrNull { it.id == user.usStateId }
                if (state != null) {
                    navigator.onCountryStateSelected(this, user, state)
                } else {
                    RuntimeException("This should really never happen, but its here just in case").handle()
                }
                requireView().findViewById<Button>(R.id.button_next).isEnabled = false
            },
            loadingObserver = { isLoading ->
                val nextButton = requireView().findViewById<Button>(R.id.button_next)
                nextButton.visibleGone(!isLoading)
                val loader = requireView().findViewById<LottieAnimationView>(R.id.lottie_loading)
                loader.visibleGone(isLoading)
            },
            errorObserver = { error -> error.display() },
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun countryStates(): Pair<String, List<CountryState>?> {
        val countryCode = params<Params>().countryCode
        val country = Country.CountryWithStates.find(countryCode)
        // Find maps the code to a CountryWithStates entry; only USA yields usStates, so every
        // other code returns a null list.
        val states = if (country == Country.CountryWithStates.USA) StaticData.INSTANCE?.usStates else null
        return Pair(countryCode, states)
    }
}
