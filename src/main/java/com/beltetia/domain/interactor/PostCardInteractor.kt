/*
 * Declares post card operations: refreshing a card, completing a checklist, and dismissing a card
 * by its call-to-action type.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.utils.Theme
import io.reactivex.Completable
import io.reactivex.Single

interface PostCardInteractor {
    /**
     * displayContext has a default but sits before theme, which has none, so positional callers
     * must still pass it.
     */
    fun refreshPostCard(cardId: String?, source: Origin, displayContext: PostCard.DisplayContext? = null, theme: Theme?): Single<PostCard>
    fun completeChecklist(cardId: String?): Completable

    fun dismissCard(ctaType: String): Completable
}
