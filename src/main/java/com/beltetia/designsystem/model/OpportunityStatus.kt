/*
 * Enumerates the states an opportunity can take for display.
 */
package com.beltetia.designsystem.model

enum class OpportunityStatus {
    APPLICABLE,
    APPLIED,
    SELECTED,
    DECLINED,
    ATTENDED,
    WITHDRAWN,
}
