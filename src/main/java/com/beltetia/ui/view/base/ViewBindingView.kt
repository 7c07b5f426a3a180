/*
 * Lets a custom View be its own binding holder, with the view itself as the binding root. inflate
 * fills the view with the layout of its ViewBinding type. binding finds that binding on the view
 * or its first child, and binds and tags one only as a last resort.
 */
package com.beltetia.ui.view.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

interface ViewBindingView<VB : ViewBinding> : ViewBindingHolder<VB> {

    /**
     * Since binding is non-null here, a null result can only come from block, and it throws
     * NullPointerException.
     */
    override fun <T> bindingLet(block: VB.(binding: VB) -> T): T {
        // When we can bind a ViewBinding to the view, binding should never be null
        return super.bindingLet<T>(block)!!
    }

    override val bindingRootView: View
        get() = this as View

    /**
     * @return The inflated from this class's layout
     */
    fun inflate(): VB {
        val container = (bindingRootView as? ViewGroup)

        container ?: throw RuntimeException()

        val inflater: LayoutInflater = LayoutInflater.from(container.context)
        return inflate(inflater, container, true)
    }

    override val binding: VB
        get() {
            val root: View = bindingRootView
            val viewBindingClass = viewBindingClass

            var binding: ViewBinding? = root.viewBindingFromTag(viewBindingClass)

            if (binding == null) {
                val container = root as? ViewGroup
                // inflate tags the binding on its own root, which can be this view's first child
                // rather than the view.
                binding = container?.getChildAt(0)?.viewBindingFromTag(viewBindingClass)
            }

            if (binding == null) {
                binding = try {
                    root.bind(viewBindingClass)
                } catch (e: ClassCastException) {
                    val container = this as? ViewGroup
                    container?.getChildAt(0)?.bind(viewBindingClass)!!
                }
                return binding.setTag() as VB
            }

            return binding as VB
        }
}
