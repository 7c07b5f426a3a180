/*
 * Lets an ABTestGroup ask AbTestController whether it is enabled, in one call.
 */
package com.beltetia.data.util.extensions

import com.beltetia.data.util.controllers.AbTestController
import com.beltetia.domain.models.abtests.ABTestGroup

fun ABTestGroup.isEnabled(): Boolean {
    return AbTestController.isEnabled(this)
}
