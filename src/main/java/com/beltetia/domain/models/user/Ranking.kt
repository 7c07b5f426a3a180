package com.beltetia.domain.models.user

import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import java.util.Locale

/**
 * Class `Ranking` represents the kinds of ranking a user can have.
 *
 * @property[trackingName] the name of `Ranking`, which is used for tracking purposes
 */
enum class Ranking(var trackingName: String) : TrackableProperty {
  RATINGS("Ratings"),
  MAN_OF_THE_MATCH_VOTES("Votes"),
  PLAYED_MATCHES("Played matches"),
  GOALS("Goals"),
  ASSISTS("Assists");

  /**
   * Renaming a trackingName changes the value sent to analytics; the key is always Property.RANK.
   */
  override val propertyValue: String?
    get() = trackingName

  override val propertyKey: String
    get() = Property.RANK.trackingName
  /**
   * Overrides [Object.toString]
   *
   * @return self-name written in lowercase as a [String]
   */
  override fun toString(): String {
    // Gives the lowercased constant name, e.g. "played_matches", not trackingName, and the result
    // depends on the default locale.
    return super.toString().lowercase(Locale.getDefault())
  }
}
