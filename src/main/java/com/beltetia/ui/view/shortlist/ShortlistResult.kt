/*
 * Pairs a loaded Shortlist with the ShortlistParams it belongs to.
 */
package com.beltetia.ui.view.shortlist

import com.beltetia.domain.models.shortlist.Shortlist

class ShortlistResult(
    val shortlist: Shortlist,
    val params: ShortlistParams
)
