/*
 * Lets an activity supply its binding root by id. bindingRootView looks up rootViewId on each
 * access, so implementers must be Activities.
 */
package com.beltetia.ui.view.base

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBinding

interface ViewBindingActivityHolder<VB : ViewBinding> : ViewBindingHolder<VB> {

    @get:IdRes
    val rootViewId: Int

    override val bindingRootView: View get() = (this as Activity).findViewById<View>(rootViewId)
}
