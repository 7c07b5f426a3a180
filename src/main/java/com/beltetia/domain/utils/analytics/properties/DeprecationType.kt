package com.beltetia.domain.utils.analytics.properties

/**
 * Which deprecation warning was shown: the app's API version is deprecated or no longer supported.
 */
enum class DeprecationType {
    DEPRECATED,
    UNSUPPORTED
}
