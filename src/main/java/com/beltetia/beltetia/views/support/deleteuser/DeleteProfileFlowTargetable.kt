/*
 * Contract for a delete-profile step screen, which reports entered data through dataListener and
 * holds its flow step.
 */
package com.beltetia.beltetia.views.support.deleteuser

import com.beltetia.beltetia.views.match.inputv2.flow.FlowTargetable

interface DeleteProfileFlowTargetable<T> : FlowTargetable {
    var dataListener: (T) -> Unit
    var flowTarget: DeleteUserFlowViewModel.FlowTarget
}
