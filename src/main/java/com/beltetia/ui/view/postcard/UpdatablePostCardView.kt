/*
 * Lets a post card view hold an optional callback taking an updated PostCard.
 */
package com.beltetia.ui.view.postcard

import com.beltetia.domain.models.postcard.PostCard

interface UpdatablePostCardView {
    var cardUpdatedListener: ((card: PostCard) -> (Unit))?
}
