/*
 * Wraps a fragment in a lambda that always returns that same instance.
 */
package com.beltetia.ui.view.media.upload

import androidx.fragment.app.Fragment

@Suppress("FunctionName")
private fun FragmentOwnerProvider (
    fragment: Fragment
) : () -> Fragment {
    return {
        fragment
    }
}
