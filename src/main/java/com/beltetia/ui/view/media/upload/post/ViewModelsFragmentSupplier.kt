/*
 * Returns the same fragment reference it wraps on every call.
 */
package com.beltetia.ui.view.media.upload.post

import androidx.fragment.app.Fragment

/**
 * Provides fragment for [viewModels]
 */
class ViewModelsFragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
