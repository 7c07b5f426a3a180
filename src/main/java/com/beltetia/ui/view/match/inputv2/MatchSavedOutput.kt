/*
 * Pairs a match with its output, which starts as null and can be set later.
 */
package com.beltetia.ui.view.match.inputv2

import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi

class MatchSavedOutput(
    val match: NewMatch,
    var matchOutput: MatchOutputMoshi? = null)
