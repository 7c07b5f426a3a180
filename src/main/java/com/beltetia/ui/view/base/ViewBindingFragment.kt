/*
 * Inflates the view binding when the view is created. Once the view exists, it calls both init
 * overloads.
 */
package com.beltetia.ui.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class ViewBindingFragment<VB : ViewBinding> : BaseFragment(0), ViewBindingFragmentHolder<VB> {

	override val bindingRootView: View?
		get() = view

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflate(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding is nullable, so neither init runs without it. When it exists, the two-argument
        // init always runs before the one taking savedInstanceState.
        binding?.let { binding ->
            init(binding, view)
            init(binding, view, savedInstanceState)
        }
    }

    open fun init(binding: VB, view: View) {}

    open fun init(binding: VB, view: View, savedInstanceState: Bundle?) {}

    /**
     * Returns null without running block whenever binding is null.
     */
    fun <T> withBinding(block: VB.() -> T): T? =
        binding?.run(block)
}
