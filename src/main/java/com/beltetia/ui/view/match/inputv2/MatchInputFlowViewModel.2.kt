/*
 * Finds the current user's sideline reason option in a match lineup, or null if none is found.
 */
package com.beltetia.ui.view.match.inputv2

import com.beltetia.domain.models.match.NewMatch

fun NewMatch.didNotPlaySelectedOption(currentUserSlug: String): Long? {
    return this.lineup?.sideline?.firstOrNull{ it.userSlug == currentUserSlug }?.sidelineReasonOptionsId

}
