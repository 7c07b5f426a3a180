package com.beltetia.ui.view.widget.recycler.genericpostcardsview

/**
 * Something that can bring the post card with the given id into view. Written from its
 * implementers MatchFragment and TeamMatchPageFragment, which pass the request on to the page
 * shown.
 */
interface PostCardScroller {
    fun scrollToCard(postCardId: String)
}
