/*
 * Four match input steps, matching MatchInputRoute's destinations by name.
 */
package com.beltetia.ui.view.match.inputv3

enum class MatchInputStep {
    PERSONAL_CHECKIN,
    DATA_COLLECTION,
    DID_NOT_PLAY,
    SUMMARY_MEDIA,
}
