package com.beltetia.beltetia.views.match.inputv2.flow

/**
 * Interface for fragments that are used as target screens for the flow.
 */
interface FlowTargetable {

    /**
     * Fragments in the flow must answer this before it advances.
     */
    fun allowContinue(): Boolean

    fun onStepDone()
}
