/*
 * Pairs one page of play feed entries with its PageInfo.
 */
package com.beltetia.ui.view.play

import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.interactor.PlayInteractor

data class MatchPageResult(
    val entries: List<PlayInteractor.PlayFeedEntry>,
    val pageInfo: PageInfo
)
