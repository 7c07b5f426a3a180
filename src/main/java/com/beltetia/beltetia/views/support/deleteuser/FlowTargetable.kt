/*
 * Declares two callbacks: whether continuing is allowed, and a step-completion notification.
 */
package com.beltetia.beltetia.views.support.deleteuser

interface FlowTargetable {
    fun allowContinue(): Boolean
    fun onStepDone()
}
