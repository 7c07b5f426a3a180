/*
 * Function object that maps a suggested hashtag to its name as a CharSequence.
 */
package com.beltetia.ui

import com.beltetia.domain.models.media.SuggestedHashtag

private object SuggestedHashtagName : Function1<SuggestedHashtag, CharSequence> {

    override fun invoke(hashtag: SuggestedHashtag): CharSequence {
        return hashtag.name
    }
}
