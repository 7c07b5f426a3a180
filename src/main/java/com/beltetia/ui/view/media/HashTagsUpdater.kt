/*
 * Hands each received list of tags to the fragment's updateHashTags method.
 */
package com.beltetia.ui.view.media

class HashTagsUpdater(
    private val fragment: MediaUploadFragment,
) : (List<String>) -> Unit {
    override fun invoke(tags: List<String>) {
        fragment.updateHashTags(tags)
    }
}
