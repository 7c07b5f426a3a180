/*
 * Forwards each navigation event to a MediaUploadFlow fetched from flowProvider on every call.
 * Continue passes on the fragment's params, while tagging passes only the chosen URI.
 */
package com.beltetia.ui.view.media.upload

import android.net.Uri

class PreviewMediaUploadFragmentNavigator(val flowProvider: () -> MediaUploadFlow) : PreviewMediaUploadFragment.Navigator {
    override fun onBack(fragment: PreviewMediaUploadFragment) {
        flowProvider().back()
    }

    override fun onContinue(fragment: PreviewMediaUploadFragment) {
        flowProvider().showMediaAnnotations(fragment.params)
    }

    override fun tagMedia(fragment: PreviewMediaUploadFragment, uri: Uri) {
        flowProvider().showTagUsers(uri)
    }
}
