/*
 * Dagger module that exposes the Application bound in AppComponent.Builder as a Context qualified
 * with @ApplicationContext, and pulls in the dagger-android injection modules. The @Binds method
 * only aliases the Application and creates no new object.
 */
package com.beltetia.beltetia.injection

import android.app.Application
import android.content.Context

import com.beltetia.lib.injection.ApplicationContext

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module(
    includes = [
        AndroidInjectionModule::class,
        AndroidSupportInjectionModule::class
    ]
)
@InstallIn(SingletonComponent::class)
abstract class AppContextModule {

    @ApplicationContext
    @Binds
    abstract fun appContext(application: Application): Context
}
