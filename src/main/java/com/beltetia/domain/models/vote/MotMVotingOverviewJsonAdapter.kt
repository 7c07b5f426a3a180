/*
 * Converts MotMVotingOverview to and from a JSON object whose snake_case keys map onto its seven
 * properties. Reading matches each key by its position in options and decodes the value with a
 * per-type delegate adapter taken from the Moshi instance at construction. Each key seen clears
 * one bit of a mask. Once the object ends, a fully cleared mask calls the Kotlin constructor
 * directly, while any missing key goes through a cached reflective constructor so that Kotlin
 * parameter defaults fill the gaps. Writing emits every key in a fixed order through the same
 * delegates.
 */
package com.beltetia.domain.models.vote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor
import java.util.Date

class MotMVotingOverviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MotMVotingOverview>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so reordering or
   * inserting a name means renumbering the when branches and their mask bits to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_open", "closes_at", "voted_users",
      "received_votes_but_not_on_lineup", "received_votes_but_not_voted", "background_image_url",
      "brand_impression_tracking")

  /**
   * Non-null Boolean delegate; fromJson turns a JSON null coming out of it into an error instead
   * of a value.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isOpen")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "closesAt")

  private val nullableListOfVotedUserAdapter: JsonAdapter<List<MotMVotingOverview.VotedUser>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MotMVotingOverview.VotedUser::class.java),
      emptySet(), "votedUsers")

  /**
   * Shared by both received_votes_but_not_* keys, since both decode to a list of User.
   */
  private val nullableListOfUserAdapter: JsonAdapter<List<User>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      User::class.java), emptySet(), "receivedVotesButNotOnLineup")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundImageUrl")

  private val nullableBrandImpressionAdapter: JsonAdapter<BrandImpression?> =
      moshi.adapter(BrandImpression::class.java, emptySet(), "brandImpression")

  @Volatile
  private var constructorRef: Constructor<MotMVotingOverview>? = null

  private fun constructorRef(): Constructor<MotMVotingOverview> {
    val constructorRefCopy = constructorRef
    if (constructorRefCopy != null) return constructorRefCopy
    // Matches the constructor Kotlin emits for default arguments: the seven property types in
    // declaration order, then an Int bitmask of parameters to default, then the
    // DefaultConstructorMarker.
    val constructor = MotMVotingOverview::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Date::class.java, List::class.java, List::class.java, List::class.java, String::class.java,
        BrandImpression::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
    this.constructorRef = constructor
    return constructor
  }

  override fun toString(): String = "GeneratedJsonAdapter(MotMVotingOverview)"

  override fun fromJson(reader: JsonReader): MotMVotingOverview {
    // Starts as false rather than null because the reflective call hands it to a primitive boolean
    // parameter, which cannot take null; when is_open is absent, bit 0 stays set and the
    // constructor uses its default instead of this value.
    var isOpen: Boolean? = false
    var closesAt: Date? = null
    var votedUsers: List<MotMVotingOverview.VotedUser>? = null
    var receivedVotesButNotOnLineup: List<User>? = null
    var receivedVotesButNotVoted: List<User>? = null
    var backgroundImageUrl: String? = null
    var brandImpression: BrandImpression? = null
    // All bits start set and each key read clears its own bit, so any of bits 0 to 6 still set at
    // the end marks an absent key. A key given with an explicit JSON null still clears its bit, so
    // an explicit null overrides a default while an absent key does not.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here fails via Util.unexpectedNull, which names both the property and the
        // JSON key.
        0 -> {
          isOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpen", "is_open",
              reader)
          mask = mask and 0x0001.inv()
        }
        1 -> {
          closesAt = nullableDateAdapter.fromJson(reader)
          mask = mask and 0x0002.inv()
        }
        2 -> {
          votedUsers = nullableListOfVotedUserAdapter.fromJson(reader)
          mask = mask and 0x0004.inv()
        }
        3 -> {
          receivedVotesButNotOnLineup = nullableListOfUserAdapter.fromJson(reader)
          mask = mask and 0x0008.inv()
        }
        4 -> {
          receivedVotesButNotVoted = nullableListOfUserAdapter.fromJson(reader)
          mask = mask and 0x0010.inv()
        }
        5 -> {
          backgroundImageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0020.inv()
        }
        6 -> {
          brandImpression = nullableBrandImpressionAdapter.fromJson(reader)
          mask = mask and 0x0040.inv()
        }
      }
    }
    reader.endObject()
    // With all seven bits cleared the mask is 0xffffff80. For example, a payload missing only
    // closes_at leaves bit 1 set, giving mask 0xffffff82, and the reflective branch lets the
    // constructor apply the default for closesAt.
    if (mask == 0xffffff80.toInt()) {
      // All parameters were present, so the constructor can be called directly.
      return MotMVotingOverview(
      isOpen = isOpen!!,
      closesAt = closesAt,
      votedUsers = votedUsers,
      receivedVotesButNotOnLineup = receivedVotesButNotOnLineup,
      receivedVotesButNotVoted = receivedVotesButNotVoted,
      backgroundImageUrl = backgroundImageUrl,
      brandImpression = brandImpression)
    } else {
      // Reflection needed to handle the absent parameters and Kotlin DefaultConstructorMarker arg.
      @Suppress("RemoveExplicitTypeArguments") return constructorRef().newInstance(isOpen,
          closesAt, votedUsers, receivedVotesButNotOnLineup, receivedVotesButNotVoted,
          backgroundImageUrl, brandImpression, mask, null)
    }
  }

  /**
   * Writes every key in the same order as options, even when the value is null; whether a null
   * pair appears in the output depends on the writer's serializeNulls setting. The brandImpression
   * property is written under brand_impression_tracking.
   */
  override fun toJson(writer: JsonWriter, value_: MotMVotingOverview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_open")
    booleanAdapter.toJson(writer, value_.isOpen)
    writer.name("closes_at")
    nullableDateAdapter.toJson(writer, value_.closesAt)
    writer.name("voted_users")
    nullableListOfVotedUserAdapter.toJson(writer, value_.votedUsers)
    writer.name("received_votes_but_not_on_lineup")
    nullableListOfUserAdapter.toJson(writer, value_.receivedVotesButNotOnLineup)
    writer.name("received_votes_but_not_voted")
    nullableListOfUserAdapter.toJson(writer, value_.receivedVotesButNotVoted)
    writer.name("background_image_url")
    nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
    writer.name("brand_impression_tracking")
    nullableBrandImpressionAdapter.toJson(writer, value_.brandImpression)
    writer.endObject()
  }
}
