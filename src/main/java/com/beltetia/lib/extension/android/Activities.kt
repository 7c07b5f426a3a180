package com.beltetia.lib.extension.android

import android.app.Activity
import android.content.Intent
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder

/**
 * Starts a fresh back stack built from the parent chain when the activity was opened by a non-MAIN
 * intent, when NavUtils says the task should be recreated, or when it is the task root. Otherwise
 * it returns to the existing parent.
 */
fun Activity.navigateUp(intent: Intent) {
    // A null intent or null action counts as false.
    val hasRunningActivity = this.intent?.action?.let { it != Intent.ACTION_MAIN } == true
    when {
        hasRunningActivity ||
                NavUtils.shouldUpRecreateTask(this, intent) ||
                isTaskRoot -> {
            TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(intent)
                .startActivities() // Navigate up to a new task stack
            // If finishAffinity throws IllegalStateException, finish still closes this activity.
            try {
                finishAffinity()
            } catch (e: IllegalStateException) {
                finish()
            }
        }
        else -> NavUtils.navigateUpTo(this, intent) // Navigate up to an old parent
    }
}

/**
 * Returns false when no parent activity is declared, so the caller falls back to finish().
 */
private fun Activity.onUp(): Boolean {
    NavUtils.getParentActivityIntent(this)?.let {
        navigateUp(it)
        return true
    }
    return false
}

fun Activity.navigateUp() {
    // Only a task root tries to navigate to its parent activity
    if (!isTaskRoot || !onUp()) {
        // Not a task root, or no parent found: close current activity.
        finish()
    }
}
