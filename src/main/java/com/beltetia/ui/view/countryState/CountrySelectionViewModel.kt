/*
 * Picks the country a user starts with and saves the user's choice. At creation the active
 * countries are loaded from static data. Then the user's country, a guessed country and a default
 * country are tried in that order, and each is kept only if its code matches an active entry. The
 * first match becomes the selection, and updateCountry sends the current selection through
 * meInteractor.
 */
package com.beltetia.ui.view.countryState

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.staticdata.Country
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.user.User
import com.beltetia.lib.PublishLiveData
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.post
import com.beltetia.lib.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Maybe
import javax.inject.Inject

@HiltViewModel
class CountrySelectionViewModel @Inject constructor(
    val currentUserInteractor: CurrentUserInteractor,
    val meInteractor: MeInteractor
) : RxViewModel() {

    private val selectedCountryMutator = StateLiveData.Mutator<Country>()
    val selectedCountryLiveData = StateLiveData(selectedCountryMutator)

    private val activeCountriesMutator = StateLiveData.Mutator<List<Country>>()
    val activeCountriesLiveData = StateLiveData(activeCountriesMutator)

    private val updateMutator = StateLiveData.Mutator<Pair<User, Country>>(PublishLiveData())
    val updateLiveData = StateLiveData(updateMutator)

    val Maybe<Country>.activeCountry: Maybe<Country> get() = checkActiveCountry(this)

    fun updateCountry() {
        // Nothing is sent while no country is selected, for example when none of the three sources
        // matched an active country.
        val country = selectedCountryLiveData.value ?: return

        meInteractor.updateCountry(country.id)
            .map { it to country }
            .subscribe(updateMutator)
            .addTo(disposables)
    }

    init {
        // Set before the sources below are subscribed, because every active-country lookup reads
        // this list. Without static data the list is empty, so every lookup gives null and no
        // country gets selected.
        activeCountriesMutator.value = StaticData.INSTANCE?.activeCountries ?: emptyList()

        val maybes: MutableList<Maybe<Country>> = ArrayList()

        // First source that yields an active country wins: the user's own, then the guessed, then the default one
        val userCountry = Maybe.fromCallable<Country> { currentUserInteractor.requireUser.country }
        maybes.add(userCountry.activeCountry)
        maybes.add(meInteractor.guessCountry().activeCountry)
        maybes.add(meInteractor.defaultCountry().activeCountry)

        // concatArray subscribes to each source only after the previous one completes empty, and
        // firstElement stops at the first match. So a user country missing from the active list
        // falls through to the guessed one.
        Maybe.concatArray(*maybes.toTypedArray())
            .firstElement()
            .subscribe(selectedCountryMutator)
            .addTo(disposables)
    }

    private fun checkActiveCountry(countryMaybe: Maybe<Country>): Maybe<Country> =
        countryMaybe.flatMap { country -> Maybe.fromCallable { country.activeCountry } }

    /**
     * Returns the active-list instance with the same code, not the receiver, or null when there is
     * none.
     */
    private val Country.activeCountry: Country?
        get() = activeCountries
            ?.firstOrNull { it.code == this.code }

    val activeCountries: List<Country>? get() = activeCountriesLiveData.value

    fun selectCountry(country: Country?) {
        selectedCountryMutator.post(country?.activeCountry)
    }
}
