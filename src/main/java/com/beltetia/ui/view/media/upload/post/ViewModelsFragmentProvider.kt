/*
 * Returns the same fragment it was built with every time it is invoked.
 */
package com.beltetia.ui.view.media.upload.post

import androidx.fragment.app.Fragment

/**
 * Provides fragment for [viewModels]
 */
class ViewModelsFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
