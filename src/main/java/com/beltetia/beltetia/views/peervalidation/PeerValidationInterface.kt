/*
 * Callbacks for the answers given on the two validation steps.
 */
package com.beltetia.beltetia.views.peervalidation

interface PeerValidationInterface {
    fun onStep1Answered(validatedCoach: Boolean)
    fun onStep2Answered(role: String?)
}
