/*
 * Builds a multi-line report comparing an endpoint's version with the API version bounds read from
 * ApiVersions at construction, and attaches a NoSuchMethodException naming the URL as its cause.
 */
package com.beltetia.data.networking

import com.beltetia.data.retrofit.ApiVersions

class ApiDeprecationException(url: String, version: Int) : Exception(
    "\n" +
        "DEPRECATED: $url.\n" +
        "Endpoint version: $version\n" +
        "GLOBAL_API_VERSION: 98\n" +
        "Deprecated version: ${ApiVersions.deprecatedVersion}\n" +
        "Minimum supported version: ${ApiVersions.minimumSupportedVersion}\n" +
        "Latest version: ${ApiVersions.latestVersion}\n",
    NoSuchMethodException("DEPRECATED URL: $url")
)
