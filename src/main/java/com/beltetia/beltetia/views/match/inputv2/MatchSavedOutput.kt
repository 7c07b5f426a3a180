/*
 * Mutable holder for a match output that may be absent; it defaults to null.
 */
package com.beltetia.beltetia.views.match.inputv2

import com.beltetia.domain.models.matchoutput.MatchOutputMoshi

class MatchSavedOutput(
    var matchOutput: MatchOutputMoshi? = null
)
