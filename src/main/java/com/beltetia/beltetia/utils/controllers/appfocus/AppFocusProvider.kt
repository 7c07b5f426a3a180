package com.beltetia.beltetia.utils.controllers.appfocus

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Tells when the app comes to the foreground (true) and leaves it (false), by counting the started
 * activities of the application. An activity stopped for a configuration change keeps the focus.
 */
class AppFocusProvider(app: Application) {

    private val focusSubject = BehaviorSubject.create<Boolean>()
    private var startedActivities = 0

    val appFocus: Observable<Boolean> = focusSubject.distinctUntilChanged()

    init {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (startedActivities++ == 0) focusSubject.onNext(true)
            }

            override fun onActivityStopped(activity: Activity) {
                if (--startedActivities == 0 && !activity.isChangingConfigurations) focusSubject.onNext(false)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }
}
