/*
 * Returns the constructor-supplied fragment unchanged each time it is invoked.
 */
package com.beltetia.ui.view.media

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
