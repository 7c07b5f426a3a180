/*
 * Routes the match-selection screen's callbacks to the media upload flow, reading the flow through
 * flowProvider() on every call. Picking a match goes back to the upload screen and, when the
 * params hold URI items, shows a preview carrying the match's slugs.
 */
package com.beltetia.ui.view.media.upload

import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.match.UserMatchSlugs
import com.beltetia.ui.view.media.selectmatch.SelectMatchFragment

class SelectMatchFragmentNavigator(
        val flowProvider: () -> MediaUploadFlow
) : SelectMatchFragment.Navigator {

    override fun onFindTeam(from: SelectMatchFragment) {
        flowProvider().showFindTeam()
    }

    override fun onMatchSelected(userMatch: UserMatch) {
        flowProvider().backTo(MediaUploadFragment::class) {
            val params = flowProvider().params

            // The block returns true only for UriItems params, after the preview is shown. Any
            // other params type returns false and shows no preview. When preAnnotations is null, a
            // default MediaPreAnnotations is used as the base.
            if (params is MediaUploadParams.UriItems) {
                val newPreAnnotations = params.preAnnotations ?: MediaPreAnnotations()

                // Without a match slug the params are shown unchanged
                val newParams = userMatch.match.slug?.let {
                    params.copy(
                        preAnnotations = newPreAnnotations.copy(
                            userMatchSlugs = UserMatchSlugs(it, userMatch.user?.slug)
                        )
                    )
                } ?: params
                flowProvider().showMediaPreview(newParams)
                true
            } else {
                false
            }
        }
    }

    override fun onBack() {
        flowProvider().back()
    }
}
