/*
 * Serves AppStartup requests with AppStartupImpl, which Dagger must itself know how to construct.
 */
package com.beltetia.beltetia.injection.module

import com.beltetia.beltetia.AppStartupImpl
import com.beltetia.ui.AppStartup
import dagger.Binds
import dagger.Module

@Module
interface AppStartupModule {

    @Binds
    fun provideAppStartup(storage: AppStartupImpl): AppStartup
}
