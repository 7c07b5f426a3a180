/*
 * Shows a title header above a list of countries, lets the user pick one, and confirms the choice
 * with a next button. Adapter clicks set the view model's selected country, and its LiveData then
 * marks the item and enables the button. Pressing the button starts the view model update. Its
 * observed states swap the button for a loading animation, show errors, or pass the user and
 * country to the navigator. The navigator must be assigned before a successful update arrives,
 * since it is lateinit.
 */
package com.beltetia.ui.view.countryState

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.domain.models.staticdata.Country
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.observeAll
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.countrySelected
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.getThemeNsResId
import com.beltetia.ui.selectCountryShown
import com.beltetia.ui.view.media.SubheadHeaderAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountrySelectionFragment : Hilt_CountrySelectionFragment(R.layout.fragment_country_selection) {
    companion object {
        fun newInstance(): CountrySelectionFragment {
            return CountrySelectionFragment()
        }
    }

    interface Navigator {
        fun onCountrySelected(from: CountrySelectionFragment, user: User, country: Country)
    }

    val viewModel: CountrySelectionViewModel by viewModels()

    lateinit var adapter: SelectCountryAdapter
    lateinit var navigator: CountrySelectionFragment.Navigator

    /**
     * Mirrors the selection into the adapter and the button: with null the button stays visible
     * but disabled.
     */
    private fun updateCountry(country: Country?) {
        adapter.selectedItem = country
        with(requireView().findViewById<Button>(R.id.button_next)) {
            visible()
            isEnabled = country != null
        }
    }


    /**
     * When sl is true the loading animation shows and the button hides, and false reverses both.
     */
    private fun updateLoading(sl: Boolean) {
        requireView().findViewById<LottieAnimationView>(R.id.lottie_loading).visibleGone(sl)
        requireView().findViewById<Button>(R.id.button_next).visibleGone(sl.not())
    }

    private fun updateError(throwable: Throwable) {
        throwable.display()
    }

    override fun initView(view: View) {
        // A selected item is passed on, and deselecting clears the selection with null, which
        // disables the button through the observer below.
        adapter = SelectCountryAdapter(
            { item, sl ->
                if (sl) {
                    viewModel.selectCountry(item)
                } else {
                    viewModel.selectCountry(null)
                }
            },
        )

        val subheadHeaderAdapter = SubheadHeaderAdapter(view.context.getString(R.string.country_selection_title_label)).also {
            it.textAppearance = R.style.Title2Ns
            it.topPadding = 32.dp(view.context)
            it.bottomPadding = 24.dp(view.context)
        }

        view.findViewById<RecyclerView>(R.id.recycler_view).also { rv ->
            rv.withLinearLayoutManager()
            // The header adapter is joined in front of the country adapter, so the title scrolls
            // as the list's first row.
            rv.adapter = subheadHeaderAdapter + adapter
        }

        view.findViewById<Button>(R.id.button_next).onClick {
            viewModel.updateCountry()
        }

        view.findViewById<LottieAnimationView>(R.id.lottie_loading).gone()

        // Starts with nothing chosen, so the button shows disabled until the LiveData emits a
        // country.
        updateCountry(null)

        Tracker.selectCountryShown()

        viewModel.selectedCountryLiveData.observe(viewLifecycleOwner) { country ->
            updateCountry(country)
        }

        viewModel.updateLiveData.observeAll(
            viewLifecycleOwner,
            { (user, country) ->
                view.findViewById<Button>(R.id.button_next).gone()
                // The button is hidden before navigating, so the confirmed choice cannot be sent
                // again from this view.
                navigator.onCountrySelected(this, user, country)
                Tracker.countrySelected(country.code)
            },
            ::updateLoading,
            ::updateError,
        )

        // When activeCountries is null, no list is submitted and only the header shows.
        viewModel.activeCountries?.let {
            adapter.submitList(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dark theme value is assigned before super.onCreate runs.
        overrideThemeResId = getThemeNsResId(Theme.DARK)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
