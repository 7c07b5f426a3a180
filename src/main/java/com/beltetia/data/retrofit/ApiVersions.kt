/*
 * Holds the app's fixed API version and three thresholds supplied by the server, and checks each
 * response's version against them. set stores the thresholds and throws at once if the app's own
 * version is below the minimum. checkVersion runs the support check, then the deprecation check,
 * then the latest-version check. The first two checks throw, and checkVersion catches the
 * exception, reports it and returns false; the third check only logs.
 */
package com.beltetia.data.retrofit

import android.widget.Toast
import com.beltetia.data.BuildConfig
import com.beltetia.data.DataApp
import com.beltetia.data.networking.ApiDeprecationException
import com.beltetia.data.networking.ApiUnsupportedException
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.ApiVersionsModel
import com.beltetia.utils.TLog

object ApiVersions {

    const val GLOBAL_API_VERSION = 98
    /**
     * All three thresholds start at 0, so before set runs, any non-negative version passes every
     * check.
     */
    var latestVersion: Int = 0
    var deprecatedVersion: Int = 0
    var minimumSupportedVersion: Int = 0

    const val HEADER_KEY = "Version"
    const val HEADER_PREFIX = "$HEADER_KEY: "

    @Throws(NullPointerException::class, ApiDeprecationException::class)
    private fun assertNotDeprecated(version: Int?, url: String): Boolean {
        val nonNullVersion = version
            ?: throw NullPointerException("assertNotDeprecated failed. 'version' field was null. Returning false.")

        // Deprecation is inclusive: with deprecatedVersion 97, version 97 throws while version 98
        // passes.
        if (nonNullVersion <= deprecatedVersion) {
            throw ApiDeprecationException(url, nonNullVersion)
        }

        return true
    }

    @Throws(NullPointerException::class, ApiUnsupportedException::class)
    private fun assertSupported(version: Int?, url: String): Boolean {
        val nonNullVersion = version
            ?: throw NullPointerException("assertNotDeprecated failed. 'version' field was null. Returning false.")

        // Support is exclusive: with minimumSupportedVersion 95, version 95 passes while version
        // 94 throws.
        if (nonNullVersion < minimumSupportedVersion) {
            throw ApiUnsupportedException(url, nonNullVersion)
        }

        return true
    }

    private fun assertUsesLatest(version: Int?, url: String): Boolean {
        if (version == null) {
            TLog.w("isUnsupported failed. 'version' field was null. Returning false.")
            return false
        }

        // Being older than latestVersion is only logged, and assertVersion ignores the false
        // returned here.
        if (version < latestVersion) {
            val log = String.format("Version %d of %s can be upgraded to %s", version, url, latestVersion)
            TLog.i(log)
            return false
        }

        return true
    }

    @Throws(NullPointerException::class, ApiDeprecationException::class, ApiUnsupportedException::class)
    private fun assertVersion(version: Int?, url: String) : Boolean {

        // Support is checked first, so a version that fails both checks surfaces as
        // ApiUnsupportedException, and a null version throws NullPointerException here.
        assertSupported(version, url)

        assertNotDeprecated(version, url)

        assertUsesLatest(version, url)

        return true
    }

    @JvmStatic
    fun checkVersion(version: Int?, url: String): Boolean {
        try {
            // Returns true whenever nothing is thrown, even when assertUsesLatest returned false;
            // any thrown exception is printed, passed to ErrorHandler, and yields false.
            return assertVersion(version, url)
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorHandler.trackException(e)
        }
        return false
    }

    @Throws(ApiUnsupportedException::class)
    fun set(apiVersions: ApiVersionsModel) {
        latestVersion = apiVersions.nonStaticLatestVersion
        deprecatedVersion = apiVersions.nonStaticDeprecatedVersion
        minimumSupportedVersion = apiVersions.nonStaticMinimumSupportedVersion

        // Just to do an extra check that the app's API version is still supported.
        // If not, then throw an exception straight away so that we find out
        if (GLOBAL_API_VERSION < minimumSupportedVersion) {
            // Uses the same strict comparison as assertSupported, applied to the app's own
            // version; the new thresholds have already been stored when this throws.
            throw ApiUnsupportedException("ApiVersions.GLOBAL_API_VERSION: '$GLOBAL_API_VERSION' is no " +
                    "longer supported by the API!" +
                    " Min version is now: ${minimumSupportedVersion}",
                GLOBAL_API_VERSION)
        }
    }

    private fun displayError(errorMessage: String) {
        if (BuildConfig.DEBUG) {
            showErrorToast(errorMessage)
        }
    }

    private fun showErrorToast(errorMessage: String) {
        Toast.makeText(DataApp.app, errorMessage, Toast.LENGTH_LONG).show()
    }
}
