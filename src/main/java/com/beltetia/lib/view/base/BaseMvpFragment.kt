/*
 * Subclasses only name a layout: onCreateView inflates it into the container without attaching it,
 * and by default every back press is declined so the host handles it unless a subclass overrides
 * onBackPressed.
 */
package com.beltetia.lib.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.beltetia.beltetia.views.base.MvpFragment
import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView

/**
 * Mosby fragment whose view is inflated from layoutRes.
 */
abstract class BaseMvpFragment<V : MvpView, P : MvpPresenter<V>> : MvpFragment<V, P>(), BackHandler {

    @get:LayoutRes
    abstract val layoutRes: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)

    override fun onBackPressed(): Boolean = false
}
