/*
 * The two build kinds returned by BuildConfigHelperClass.buildType.
 */
package com.beltetia.data

enum class BuildType {
    RELEASE,
    DEBUG
}
