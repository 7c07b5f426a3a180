package com.beltetia.domain.models.abtests

/**
 * An AB Test is kown by its name and has many groups
 */
open class ABTest(val testName: String) {

    companion object {
        /**
         * Group name for users who are not assigned to any group.
         */
        const val DEFAULT_CONTROL_GROUP = "Control"
    }

    /**
     * Everyone who are not assigned to any group, falls under this group of Control.
     */
    val Control = ABTestGroup(testName, DEFAULT_CONTROL_GROUP)
}
