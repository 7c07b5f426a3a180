package com.beltetia.data.retrofit

import com.beltetia.domain.interactor.AppUpdateInteractor
import javax.inject.Inject

/**
 * Used to check if the app supports the current API version
 *
 */
class ApiVersionChecker @Inject constructor() : AppUpdateInteractor {

    /**
     * True when the compiled version is at or below the deprecated threshold. While the threshold
     * is still 0, this is false.
     */
    override val isDeprecatedVersion: Boolean
        get() = ApiVersions.GLOBAL_API_VERSION <= ApiVersions.deprecatedVersion

    /**
     * True when the compiled version is below the minimum supported one.
     */
    override val isMinimumSupportedVersion: Boolean
        get() = ApiVersions.GLOBAL_API_VERSION < ApiVersions.minimumSupportedVersion

    override val globalVersion: Int = ApiVersions.GLOBAL_API_VERSION
}
