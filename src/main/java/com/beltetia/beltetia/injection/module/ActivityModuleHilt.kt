/*
 * Gives activity-level objects to Hilt's ActivityComponent, deriving each one from the activity
 * that the component supplies as Activity or FragmentActivity. Including the startup module makes
 * the AppStartup binding available here too. No provider is scoped, so each injection calls its
 * method again.
 */
package com.beltetia.beltetia.injection.module

import android.app.Activity
import android.content.res.Resources
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.facebook.appevents.AppEventsLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module(includes = [AppStartupModule::class])
@InstallIn(ActivityComponent::class)
object ActivityModuleHilt {

    @Provides
    fun activityFragmentManager(activity: FragmentActivity): FragmentManager {
        return activity.supportFragmentManager
    }

    /**
     * A new logger is created for every injection point that asks for one.
     */
    @Provides
    fun provideAppEventsLogger(activity: Activity) = AppEventsLogger.newLogger(activity)

    @Provides
    fun providesLayoutInflater(activity: Activity): LayoutInflater =
        activity.layoutInflater

    @Provides
    fun providesResources(activity: Activity): Resources = activity.resources

    /**
     * Exposes the activity of the `ActivityComponent` as an [AppCompatActivity];
     * the bound activity is expected to be an [AppCompatActivity].
     */
    @Provides
    fun providesAppCompatActivity(activity: Activity): AppCompatActivity =
        activity as AppCompatActivity

}
