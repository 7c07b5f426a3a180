/*
 * Supplies activity-level objects for a Dagger graph whose component must already hold an
 * AppCompatActivity, and each provider reads one property or factory off that activity. The
 * providers sit in a companion module marked JvmStatic, so Dagger can call them statically, while
 * the abstract outer class keeps the Binds method.
 */
package com.beltetia.beltetia.injection.module

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.facebook.appevents.AppEventsLogger
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class ActivityModuleDagger {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideAppEventsLogger(activity: AppCompatActivity) = AppEventsLogger.newLogger(activity)

        @Provides
        @JvmStatic
        fun activityFragmentManager(activity: AppCompatActivity): FragmentManager {
            return activity.supportFragmentManager
        }

        @Provides
        @JvmStatic
        fun providesLayoutInflater(activity: AppCompatActivity): LayoutInflater =
            activity.layoutInflater

        @Provides
        @JvmStatic
        fun providesResources(activity: AppCompatActivity): Resources = activity.resources
    }

    /**
     * Any request for Context receives the activity itself rather than the application context.
     */
    @Binds
    abstract fun bindContext(activity: AppCompatActivity): Context
}
