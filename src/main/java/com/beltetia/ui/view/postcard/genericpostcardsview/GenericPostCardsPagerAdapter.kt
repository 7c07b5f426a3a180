/*
 * Turns the given PostCardsParams into the pager's pages and, when a tab is shown, reports it to
 * Tracker with a call chosen by the page's endpoint type.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview

import androidx.fragment.app.Fragment
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.ui.Tracker

class GenericPostCardsPagerAdapter(
    fragment: Fragment,
    val params: PostCardsParams
) : PostCardsPagerAdapter(fragment) {

    override val pages: List<PostCardsListParams> = params.getPageListParams()

    override fun trackTabShown(params: PostCardsListParams) {
        val endpoint = params.page.endpoint
        // Only the two generic endpoint kinds are tracked; a tab with any other endpoint is shown
        // without a tracking call.
        when (endpoint) {
            is PostCardsEndpoint.GenericElementCards -> {
                Tracker.genericCardsViewShown(params.page.type, params.params.source)
            }
            is PostCardsEndpoint.Generic -> {
                Tracker.genericPostCardViewShown(params.page.type, params.params.source)
            }
            else -> {}
        }
    }
}
