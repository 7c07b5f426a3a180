/*
 * Maps the generated BuildConfig build type and flavor strings onto the BuildType and
 * EnvironmentType enums, falling back to RELEASE and PRODUCTION for any unknown name.
 */
package com.beltetia.data

object BuildConfigHelperClass {

    private const val BUILD_TYPE_NAME_DEBUG = "debug"
    private const val BUILD_TYPE_NAME_RELEASE = "release"

    const val BUILD_FLAVOUR_NAME_STAGING = "staging"
    const val BUILD_FLAVOUR_NAME_PRODUCTION = "production"

    /**
     * Read again on each access. Only "debug" gives DEBUG, and any other name gives RELEASE.
     */
    val buildType: BuildType
        get() {
            val buildType = BuildConfig.BUILD_TYPE
            return when (buildType) {
                BUILD_TYPE_NAME_RELEASE -> {
                    BuildType.RELEASE
                }
                BUILD_TYPE_NAME_DEBUG -> {
                    BuildType.DEBUG
                }
                else -> {
                    // This must never happen
                    BuildType.RELEASE
                }
            }
        }

    /**
     * Only "staging" gives STAGING, while "production" and any other flavor give PRODUCTION.
     */
    val buildFlavor: EnvironmentType
        get() {
            val buildFlavour = BuildConfig.FLAVOR
            return when (buildFlavour) {
                BUILD_FLAVOUR_NAME_PRODUCTION -> {
                    EnvironmentType.PRODUCTION
                }
                BUILD_FLAVOUR_NAME_STAGING -> {
                    EnvironmentType.STAGING
                }
                else -> {
                    EnvironmentType.PRODUCTION
                }
            }
        }
}
