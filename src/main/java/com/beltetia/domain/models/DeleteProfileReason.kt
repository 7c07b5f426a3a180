/*
 * Enumerates delete-profile reasons, each pairing a snake_case key with a readable tracking name.
 * As a TrackableProperty, a reason reports a property key and value pair for analytics.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class DeleteProfileReason(
  val key: String,
  val trackingName: String
) : TrackableProperty, Parcelable {

  TOO_COMPLICATED(key = "too_complicated", trackingName = "Too complicated"),
  HAVE_ANOTHER_ACCOUNT(key = "have_another_account", trackingName = "Have another account"),
  PROBLEM_WITH_THE_APP(key = "problem_with_the_app", trackingName = "Problem with the app"),
  NOT_INTERESTING(key = "not_interesting", trackingName = "Not interesting"),
  DONT_PLAY_FOOTBALL_ANYMORE(key = "dont_play_football_anymore", trackingName = "Don't play football anymore"),
  OTHER(key = "other", trackingName = "Other");

  /**
   * Every constant returns this same key, so tracked events tell reasons apart only by
   * propertyValue.
   */
  override val propertyKey: String get() = Property.REASON.trackingName
  override val propertyValue: String get() = trackingName
}
