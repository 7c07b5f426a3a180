/*
 * Routes the back action of the activity picker through the CreatePostFlow that t returns on each
 * call.
 */
package com.beltetia.ui.view.media.upload.post

import com.beltetia.ui.view.media.selectmatch.SelectActivityFragment

internal class SelectActivityFragmentNavigator(
        val t: () -> CreatePostFlow
) : SelectActivityFragment.Navigator {
    override fun onBack() {
        t.invoke().back()
    }
}
