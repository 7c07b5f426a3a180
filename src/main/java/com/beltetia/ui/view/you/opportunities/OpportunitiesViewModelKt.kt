/*
 * Turns domain Event records into the design-system OpportunityUiModel. It maps the user's
 * applicant state to a display status and formats the start time as a date string.
 */
@file:JvmName("OpportunitiesViewModelKt")

package com.beltetia.ui.view.you.opportunities

import android.annotation.SuppressLint

import com.beltetia.designsystem.model.OpportunityStatus
import com.beltetia.designsystem.model.OpportunityUiModel
import com.beltetia.domain.models.events.Event

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Built once, so the device locale in effect when the file loads fixes the month names, e.g. day,
 * full month name, four-digit year.
 */
@SuppressLint("ConstantLocale")
private val dateFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())

/**
 * Any state not listed, including both locked states, yields a null status.
 */
fun Event.UserApplicantState.toStatus(): OpportunityStatus? = when (this) {
    Event.UserApplicantState.APPLICABLE  -> OpportunityStatus.APPLICABLE
    Event.UserApplicantState.APPLIED     -> OpportunityStatus.APPLIED
    // Both states are shown to the user as one SELECTED status.
    Event.UserApplicantState.ATTENDING,
    Event.UserApplicantState.PURCHASED   -> OpportunityStatus.SELECTED
    Event.UserApplicantState.NOT_SELECTED -> OpportunityStatus.DECLINED
    Event.UserApplicantState.ATTENDED    -> OpportunityStatus.ATTENDED
    Event.UserApplicantState.WITHDRAWN   -> OpportunityStatus.WITHDRAWN
    else                                 -> null
}

/**
 * A missing channel slug or name becomes an empty string. A locked event gets isLocked true with a
 * null status, because toStatus has no case for the locked states.
 */
fun Event.toUiModel() = OpportunityUiModel(
    id             = id,
    organizerSlug  = partnerChannel?.slug ?: "",
    organizerName  = partnerChannel?.name,
    name           = name ?: "",
    date           = startDate?.let { dateFormat.format(it) },
    location       = location,
    coverImageUrl  = pictureUrl,
    status         = applicantState?.toStatus(),
    isLocked       = applicantState == Event.UserApplicantState.MEMBERSHIP_LOCKED ||
                     applicantState == Event.UserApplicantState.SCREEN_LOCKED
)
