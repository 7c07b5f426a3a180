/*
 * Forwards each match, including null, unchanged to the fragment's updateMatch method.
 */
package com.beltetia.ui.view.media

import com.beltetia.domain.models.match.UserMatch

class MatchUpdater(
    private val fragment: MediaUploadFragment,
) : (UserMatch?) -> Unit {
    override fun invoke(match: UserMatch?) {
        fragment.updateMatch(match)
    }
}
