/*
 * Gives the same multi-line version report as the deprecation exception, labelled unsupported,
 * with bounds from ApiVersions and no cause attached.
 */
package com.beltetia.data.networking

import com.beltetia.data.retrofit.ApiVersions

class ApiUnsupportedException(url: String, version: Int) : Exception(
    "\n" +
        "UNSUPPORTED: $url \n" +
        "Endpoint version: $version \n" +
        "GLOBAL_API_VERSION: 98 \n" +
        "Deprecated version: ${ApiVersions.deprecatedVersion} \n" +
        "Minimum supported version: ${ApiVersions.minimumSupportedVersion} \n" +
        "Latest version: ${ApiVersions.latestVersion}"
)
