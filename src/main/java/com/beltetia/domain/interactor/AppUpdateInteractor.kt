/*
 * Exposes a global version number and flags for deprecated and minimum-supported versions.
 */
package com.beltetia.domain.interactor

public interface AppUpdateInteractor {
    public val globalVersion: Int
    public val isDeprecatedVersion: Boolean
    public val isMinimumSupportedVersion: Boolean
}
