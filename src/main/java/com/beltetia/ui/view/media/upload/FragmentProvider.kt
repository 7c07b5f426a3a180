/*
 * Returns a lambda that yields the given fragment itself on each call.
 */
package com.beltetia.ui.view.media.upload

import androidx.fragment.app.Fragment

@Suppress("FunctionName")
private fun FragmentProvider (
    fragment: Fragment
) : () -> Fragment {
    return {
        fragment
    }
}
