/*
 * Lets a fragment build its root view of type V in code from a Context, not from a layout.
 * createView hands the inflater's context to the abstract builder. The view then goes to init, and
 * view runs blocks on it only while it exists.
 */
package com.beltetia.ui.view.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseViewFragment<V : View> : BaseFragment(0) {

    abstract fun createView(context: Context, savedInstanceState: Bundle?): V

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = createView(inflater.context, savedInstanceState)

    @Suppress("UNCHECKED_CAST")
    override fun getView(): V? =
        super.getView() as V?

    final override fun onViewCreatedBase(view: View) {
        @Suppress("UNCHECKED_CAST")
        return init(view as V)
    }

    open fun init(view: V) {}

    /**
     * Returns null without running block whenever the fragment currently has no view.
     */
    fun <T> view(block: V.() -> T): T? {
        return view?.run(block)
    }
}
