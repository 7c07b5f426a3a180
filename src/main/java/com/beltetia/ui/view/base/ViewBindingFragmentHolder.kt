/*
 * Default binding root is the fragment's view, so implementors must be Fragments.
 */
package com.beltetia.ui.view.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

interface ViewBindingFragmentHolder<VB : ViewBinding> : ViewBindingHolder<VB> {
    override val bindingRootView: View?
        get() = (this as Fragment).view
}
