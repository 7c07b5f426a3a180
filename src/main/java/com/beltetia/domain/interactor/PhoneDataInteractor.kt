package com.beltetia.domain.interactor

import com.beltetia.domain.models.staticdata.Country
import io.reactivex.Single

interface PhoneDataInteractor {
    /**
     * Unlike guessCountry, this is a Single, so it cannot complete empty.
     */
    fun getBestGuessCountry(): Single<Country>

    /**
     * The ISO code of the country the user most likely is in.
     */
    fun bestGuessCountryISO(): Single<String>
}
