/*
 * Routes the back action of the activity picker through the CreatePostFlow that flowProvider returns on each
 * call.
 */
package com.beltetia.ui.view.media.upload.post

import com.beltetia.ui.view.media.selectmatch.SelectActivityFragment

internal class SelectActivityFragmentNavigator(
        val flowProvider: () -> CreatePostFlow
) : SelectActivityFragment.Navigator {
    override fun onBack() {
        flowProvider.invoke().back()
    }
}
