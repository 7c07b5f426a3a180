/*
 * Base MVP activity that injects itself through dagger-android and serves as the injector host for
 * its fragments by returning the injected dispatcher. onCreate is final, so subclasses cannot
 * change this order.
 */
package com.beltetia.beltetia.views.base

import android.os.Bundle
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseMvpDaggerFragmentActivity<V : MvpView, P : MvpBasePresenter<V>> : BaseMvpFragmentActivity<V, P>(), HasAndroidInjector {

    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields are set before the parent's
        // creation logic runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

}
