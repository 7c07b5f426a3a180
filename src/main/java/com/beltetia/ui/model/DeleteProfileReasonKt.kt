/*
 * Maps each delete-profile reason to two string resources: the label shown for the reason, and the
 * follow-up question asked after it is picked. The extension properties hold both mappings. The
 * functions at the end only forward to those properties under separate JVM names, so Java callers
 * get plain static methods.
 */
@file:JvmName("DeleteProfileReasonKt")

package com.beltetia.ui.model

import androidx.annotation.StringRes
import com.beltetia.domain.models.DeleteProfileReason
import com.beltetia.ui.R

/**
 * The when has no else branch, so a reason value added later will not compile until it is mapped
 * here. For example, OTHER yields the other-reason label.
 */
@get:StringRes
val DeleteProfileReason.textRes: Int
    get() = when (this) {
        DeleteProfileReason.TOO_COMPLICATED -> R.string.cx_automation_delete_profile_reason_too_complicated
        DeleteProfileReason.HAVE_ANOTHER_ACCOUNT -> R.string.cx_automation_delete_profile_reason_have_another_account
        DeleteProfileReason.PROBLEM_WITH_THE_APP -> R.string.cx_automation_delete_profile_reason_problem_with_app
        DeleteProfileReason.NOT_INTERESTING -> R.string.cx_automation_delete_profile_reason_not_interesting
        DeleteProfileReason.DONT_PLAY_FOOTBALL_ANYMORE -> R.string.cx_automation_delete_profile_reason_dont_play_football
        DeleteProfileReason.OTHER -> R.string.cx_automation_delete_profile_reason_other
    }

/**
 * This mapping is kept parallel to textRes. Each question string uses the label's key plus a
 * feedback-question suffix.
 */
@get:StringRes
val DeleteProfileReason.feedbackQuestionRes: Int
    get() = when (this) {
        DeleteProfileReason.TOO_COMPLICATED -> R.string.cx_automation_delete_profile_reason_too_complicated_feedback_question
        DeleteProfileReason.HAVE_ANOTHER_ACCOUNT -> R.string.cx_automation_delete_profile_reason_have_another_account_feedback_question
        DeleteProfileReason.PROBLEM_WITH_THE_APP -> R.string.cx_automation_delete_profile_reason_problem_with_app_feedback_question
        DeleteProfileReason.NOT_INTERESTING -> R.string.cx_automation_delete_profile_reason_not_interesting_feedback_question
        DeleteProfileReason.DONT_PLAY_FOOTBALL_ANYMORE -> R.string.cx_automation_delete_profile_reason_dont_play_football_feedback_question
        DeleteProfileReason.OTHER -> R.string.cx_automation_delete_profile_reason_other_feedback_question
    }

/** Function forms of [textRes] and [feedbackQuestionRes], for callers that import the getter names. */
@JvmName("textResOf")
@StringRes
fun DeleteProfileReason.getTextRes(): Int = textRes

/**
 * Without JvmName, this function and the property getter would both compile to
 * getFeedbackQuestionRes on the JVM and clash. The same applies to textResOf above.
 */
@JvmName("feedbackQuestionResOf")
@StringRes
fun DeleteProfileReason.getFeedbackQuestionRes(): Int = feedbackQuestionRes
