/*
 * Pairs optional lists of suggested and trending hashtags, either of which may be absent.
 */
package com.beltetia.domain.models.media

data class MediaHashtags(
    val suggested: List<SuggestedHashtag>? = null,
    val trending: List<SuggestedHashtag>? = null
)
