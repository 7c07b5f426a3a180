/*
 * Pairs a Rank with a flag saying whether to highlight it.
 */
package com.beltetia.ui.view.element

import com.beltetia.domain.models.Rank

data class RankItem(
    val rank: Rank,
    val highlight: Boolean
)
