/*
 * Loads bootstrap and static data from StaticDataAPI, applies the shared single schedulers, and
 * stores each success in StaticDataCache. Errors pass through handle() and still reach the
 * subscriber, because doOnError only observes them. The bootstrap call also installs any API
 * versions it carries.
 */
package com.beltetia.beltetia.networking.services.implementations

import com.facebook.AccessToken
import com.beltetia.data.StaticDataCache
import com.beltetia.data.networking.ApiUnsupportedException
import com.beltetia.data.retrofit.ApiVersions
import com.beltetia.data.retrofit.service.StaticDataAPI
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.helpers.CountryUtils
import com.beltetia.domain.models.Bootstrap
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.ui.extension.handle
import com.beltetia.utils.TLog
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StaticDataAPIImpl @Inject constructor(
    val api: StaticDataAPI,
    val cache: StaticDataCache,
) {
    fun getBootstrap(): Single<Bootstrap> {
        // Sends the current Facebook access token, or null when there is no current token.
        return api.getBootstrap(
            facebookToken = AccessToken.getCurrentAccessToken()?.token,
        )
            .compose(ApiScheduler.singleSchedulers())
            .doOnSuccess {
                // The cache is written before the versions are applied, so it already holds the
                // bootstrap if that step fails.
                cache.setBootstrap(it)
                // An ApiUnsupportedException from ApiVersions.set is only logged, so the Single
                // still emits the bootstrap.
                try {
                    it.apiVersions?.let { ApiVersions.set(it) }
                } catch (unsupportedException: ApiUnsupportedException) {
                    TLog.e("loadBootstrap ", unsupportedException)
                }
            }
            .doOnError {
                it.handle()
            }
    }

    fun getStaticData(): Single<StaticData> {
        return api.getStaticDataObservable(
            countryCode = CountryUtils.getBestGuessCountryISO(),
        )
            .compose(ApiScheduler.singleSchedulers())
            .doOnSuccess { cache.setStaticData(it) }
            .doOnError {
                it.handle()
            }
    }
}
