/*
 * Holds one report-reason choice for the match-issue list, with a string-resource title and a
 * mutable selection flag.
 */
package com.beltetia.beltetia.views.support.matchissues

import androidx.annotation.StringRes
import com.beltetia.domain.models.invite.ReportReason

data class SupportMatchIssueOption(@StringRes val title: Int, var isSelected: Boolean = false, val type: ReportReason)
