/*
 * Fetches clubs for a country code and the list of countries from FandomAPI. Each Single gets the
 * shared ApiScheduler transformer before it is returned, and no other mapping is done.
 */
package com.beltetia.beltetia.networking.services.implementations

import com.beltetia.data.retrofit.service.FandomAPI
import com.beltetia.data.service.MeApiImpl
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.models.FandomClub
import com.beltetia.domain.models.staticdata.Country
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FandomAPIImpl @Inject constructor(
	val fandomAPI: FandomAPI,
	val meAPI: MeApiImpl
) {

	fun getClubs(countryCode: String): Single<List<FandomClub>> {

		// The country code is forwarded as given, with no checks.
		return fandomAPI.getClubs(countryCode)
				.compose(ApiScheduler.singleSchedulers())
	}

	fun getCountries(): Single<List<Country>> {

		return fandomAPI.getCountries()
				.compose(ApiScheduler.singleSchedulers())
	}

}
