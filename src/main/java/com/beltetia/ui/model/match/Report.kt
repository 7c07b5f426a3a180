/*
 * Maps each report reason to its display string resource; the function form is renamed for the JVM
 * because the property getter already compiles to getTextStringRes.
 */
package com.beltetia.ui.model.match

import com.beltetia.domain.models.invite.ReportReason
import com.beltetia.ui.R

val ReportReason.textStringRes : Int
    get() {
        // No else branch, so a new ReportReason value won't compile until mapped here.
        return when (this) {
            ReportReason.RESULT -> R.string.match_input_report_result
            ReportReason.KICKOFF -> R.string.match_input_report_kickoff
            ReportReason.OPPONENT -> R.string.match_input_report_opponent
            ReportReason.MISSING_MATCH -> R.string.match_input_report_missing
            ReportReason.OTHER -> R.string.match_input_report_other
        }
    }

/** Function form of [textStringRes], for callers that import getTextStringRes. */
@JvmName("textStringResOf")
fun ReportReason.getTextStringRes(): Int = textStringRes
