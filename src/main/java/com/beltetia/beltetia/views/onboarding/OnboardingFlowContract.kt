/*
 * Defines what an onboarding host supplies: activity, fragment container id, a flow-end callback
 * and a step-count setter.
 */
package com.beltetia.beltetia.views.onboarding

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import com.beltetia.domain.models.user.User

interface OnboardingFlowContract {
    val activity: AppCompatActivity
    @get:IdRes
    val fragmentContainerId: Int
    fun onFlowEnded(user: User)
    fun setMaxSteps(steps: Int)
}
