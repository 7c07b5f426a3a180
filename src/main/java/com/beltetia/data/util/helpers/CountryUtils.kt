/*
 * Resolves a country ISO code from the device's network country, then its SIM country, then the
 * default locale, then a fallback chosen by build flavor. The ISO-only path checks the logged-in
 * user's country code before any of these. Country objects are looked up in StaticData by ISO, and
 * the PhoneDataInteractor overrides wrap these lookups in RxJava Singles.
 */
package com.beltetia.data.util.helpers

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.beltetia.data.BuildConfig
import com.beltetia.data.DataApp
import com.beltetia.data.UserCache
import com.beltetia.domain.interactor.PhoneDataInteractor
import com.beltetia.domain.models.staticdata.Country
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.utils.extensions.getCountry
import io.reactivex.Single
import java.util.Locale

object CountryUtils : PhoneDataInteractor {

    const val DEFAULT_COUNTRY_ID_ISO_PRODUCTION = 74
    private const val DEFAULT_COUNTRY_ISO_PRODUCTION = "fr"
    private const val DEFAULT_COUNTRY_ISO_NON_PRODUCTION = "dk"
    /**
     * Production builds fall back to the production ISO, and every other flavor uses the
     * non-production one.
     */
    val fallbackCountryCode = when (BuildConfig.FLAVOR) {
        "production" -> DEFAULT_COUNTRY_ISO_PRODUCTION
        else -> DEFAULT_COUNTRY_ISO_NON_PRODUCTION
    }

    /**
     * Country of the device's location, or the default country if it can't be resolved.
     */
    fun bestGuessCountry2(): Country? {
        // If StaticData is not loaded or has no match for the device ISO, the fallback country is
        // tried, which can still be null.
        return StaticData.INSTANCE?.getCountry(this.getDeviceLocationCountryIso())
            ?: this.getDefaultCountry()
    }


    /**
     * 1. Applies the iso of the user, if they are logged in.
     * 2. Gets the iso from the phone's data.
     */
    fun getBestGuessCountryISO(): String {
        return UserCache.currentUser?.country?.code ?: getDeviceLocationCountryIso()
    }

    /**
     * 1. Gets iso based on location
     * 2. Gets iso from default locale
     */
    fun getDeviceLocationCountryIso(): String {
        val manager: TelephonyManager
        var countryCode: String? = null
        // Any failure while getting the telephony service is swallowed, which leaves countryCode
        // null so the locale step runs.
        try {
            manager = DataApp.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            countryCode = manager.networkCountryIso
            if (TextUtils.isEmpty(countryCode)) {
                countryCode = manager.simCountryIso
            }
        } catch (e: Exception) {
        }

        if (TextUtils.isEmpty(countryCode)) {
            countryCode = Locale.getDefault().country
        }

        // The locale country can also be empty, so the flavor fallback keeps the result non-empty.
        return countryCode?.takeIf { it.isNotEmpty() } ?: fallbackCountryCode
    }

    /**
     * @return the default country
     */
    fun getDefaultCountry(): Country? {
        return StaticData.INSTANCE?.getCountry(fallbackCountryCode)
    }

    /**
     * fromCallable defers the lookup until subscription.
     */
    override fun bestGuessCountryISO(): Single<String> = Single.fromCallable { getBestGuessCountryISO() }

    override fun getBestGuessCountry(): Single<Country> {
        val bestGuessCountry = this.bestGuessCountry2()
        return if (bestGuessCountry != null) {
            Single.just(bestGuessCountry)
        } else {
            // Null here means StaticData is unavailable or lacks both countries.
            Single.error(RuntimeException("Failed to get bestGuessCountry"))
        }
    }
}
