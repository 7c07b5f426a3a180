/*
 * Shared request codes, a search debounce delay, display thresholds and a mutable app-open
 * tracking flag.
 */
package com.beltetia.ui

object Constants {

    const val REQUEST_CODE_CREATE_MATCH = 600
    const val REQUEST_CODE_FIND_CLUB_AND_TEAM = 515

    const val SEARCH_DEBOUNCE = 500L
    const val LAST_SUPPORTED_ANDROID_VERSION_WARNING_THRESHOLD = 23

    const val RATE_US_DIALOG_SPAM_THRESHOLD_IN_DAYS = 3

    var APP_OPEN_TRACKING_ENABLED = true
}
