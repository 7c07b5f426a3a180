/*
 * Builds a new ShowPlaylistDataSource each time the paging library invokes it. The paging library
 * needs a fresh source for every refresh.
 */
package com.beltetia.ui.view.media.show

import androidx.paging.PagingSource

import com.beltetia.domain.interactor.PartnerChannelsInteractor
import com.beltetia.domain.models.partner.PartnerChannel

import javax.inject.Inject

class ShowPlaylistDataSourceFactory @Inject constructor(
    private val interactor: PartnerChannelsInteractor
) : () -> PagingSource<String, PartnerChannel> {
    /**
     * Must be set before the first invoke, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var showPlaylistParams: ShowPlaylistParams

    override fun invoke(): PagingSource<String, PartnerChannel> =
        ShowPlaylistDataSource(interactor, showPlaylistParams)
}
