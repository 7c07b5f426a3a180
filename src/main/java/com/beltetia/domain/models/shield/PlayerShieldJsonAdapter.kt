/*
 * Converts PlayerShield to and from a JSON object of thirteen keys, reading and writing each one
 * through a nested Moshi adapter for its field type. fromJson fills one local per key and clears
 * one mask bit per key seen. It then builds the object through the plain constructor when all
 * thirteen keys appeared. Otherwise it uses the Kotlin default-argument constructor, which it
 * looks up by reflection on first need and caches in constructorRef. toJson writes the same keys
 * in the same order, taking title_text and team from the underscore-prefixed properties.
 */
package com.beltetia.domain.models.shield

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.activity.Rating.RatingCurrent
import com.beltetia.domain.models.shield.PlayerShield.ShieldStats
import com.beltetia.domain.models.shield.PlayerShield.Type
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

class PlayerShieldJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlayerShield>() {
  /**
   * Index n from selectName clears mask bit n, and bit n must match the nth constructor parameter,
   * so this list, the masks and the getDeclaredConstructor types all share one order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "stats", "rating",
      "title_text", "subtitle_text", "subtitle_deeplink", "description_text", "team", "user",
      "image_url", "logo_url", "explanation", "tracking_name")

  private val nullableTypeAdapter: JsonAdapter<Type?> = moshi.adapter<Type?>(Type::class.java,
      emptySet(), "type")

  private val nullableListOfShieldStatsAdapter: JsonAdapter<List<ShieldStats>?> =
      moshi.adapter<List<ShieldStats>?>(Types.newParameterizedType(List::class.java,
      ShieldStats::class.java), emptySet(), "stats")

  private val nullableRatingCurrentAdapter: JsonAdapter<RatingCurrent?> =
      moshi.adapter<RatingCurrent?>(RatingCurrent::class.java, emptySet(), "rating")

  /**
   * Moshi keys adapters by type and annotations, so this one String adapter serves all seven
   * string keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "_titleText")

  private val nullableTeamAdapter: JsonAdapter<Team?> = moshi.adapter<Team?>(Team::class.java,
      emptySet(), "_team")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter<User?>(User::class.java,
      emptySet(), "user")

  /**
   * Adapter for the Explainer nested in PlayerShield, not the top-level Explainer in this package.
   */
  private val nullableExplainerAdapter: JsonAdapter<PlayerShield.Explainer?> =
      moshi.adapter<PlayerShield.Explainer?>(PlayerShield.Explainer::class.java, emptySet(), "explanation")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; concurrent first
   * calls may each run the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PlayerShield>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PlayerShield").append(')') }

  override fun fromJson(reader: JsonReader): PlayerShield {
    var type: Type? = null
    var stats: List<ShieldStats>? = null
    var rating: RatingCurrent? = null
    var titleText: String? = null
    var subtitleText: String? = null
    var subtitleDeeplinkString: String? = null
    var descriptionText: String? = null
    var team: Team? = null
    var user: User? = null
    var imageUrl: String? = null
    var logoUrl: String? = null
    var explanation: PlayerShield.Explainer? = null
    var trackingName: String? = null

    // Mask bits 0 through 12 follow the key order above; a key that appears twice is read twice,
    // and the later value stays.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          stats = nullableListOfShieldStatsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          rating = nullableRatingCurrentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          titleText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          subtitleText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          subtitleDeeplinkString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          descriptionText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          team = nullableTeamAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          user = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          logoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          explanation = nullableExplainerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          trackingName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown name must be skipped before its value, since selectName returns -1 without
          // consuming it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is -1 with its low thirteen bits cleared, reached only when every key appeared at
    // least once, with null values counting as present.
    if (mask0 == 0xffffe000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlayerShield(
          type = type,
          stats = stats,
          rating = rating,
          _titleText = titleText,
          _subtitleText = subtitleText,
          subtitleDeeplinkString = subtitleDeeplinkString,
          descriptionText = descriptionText,
          _team = team,
          user = user,
          imageUrl = imageUrl,
          logoUrl = logoUrl,
          explanation = explanation,
          trackingName = trackingName
      )
    }
    // Parameter types list the thirteen fields in declaration order, then the int mask and the
    // marker type; for a body with only type and team the mask is 0xffffff7e, so every other
    // parameter takes its declared default.
    val localConstructor: Constructor<PlayerShield> = this.constructorRef ?:
        PlayerShield::class.java.getDeclaredConstructor(Type::class.java,
        List::class.java, RatingCurrent::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Team::class.java, User::class.java,
        String::class.java, String::class.java, PlayerShield.Explainer::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null is passed for the marker parameter.
    return localConstructor.newInstance(
        type,
        stats,
        rating,
        titleText,
        subtitleText,
        subtitleDeeplinkString,
        descriptionText,
        team,
        user,
        imageUrl,
        logoUrl,
        explanation,
        trackingName,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlayerShield?) {
    if (value_ == null) {
      // Null is rejected here; callers that need null output wrap the adapter with nullSafe, as
      // the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether a null value reaches the output
    // depends on the writer's serializeNulls setting.
    writer.name("type")
    nullableTypeAdapter.toJson(writer, value_.type)
    writer.name("stats")
    nullableListOfShieldStatsAdapter.toJson(writer, value_.stats)
    writer.name("rating")
    nullableRatingCurrentAdapter.toJson(writer, value_.rating)
    writer.name("title_text")
    // title_text and team are written from _titleText and _team, the same values fromJson passes
    // to the constructor, so a round trip keeps those raw values.
    nullableStringAdapter.toJson(writer, value_._titleText)
    writer.name("subtitle_text")
    nullableStringAdapter.toJson(writer, value_._subtitleText)
    writer.name("subtitle_deeplink")
    nullableStringAdapter.toJson(writer, value_.subtitleDeeplinkString)
    writer.name("description_text")
    nullableStringAdapter.toJson(writer, value_.descriptionText)
    writer.name("team")
    nullableTeamAdapter.toJson(writer, value_._team)
    writer.name("user")
    nullableUserAdapter.toJson(writer, value_.user)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("logo_url")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("explanation")
    nullableExplainerAdapter.toJson(writer, value_.explanation)
    writer.name("tracking_name")
    nullableStringAdapter.toJson(writer, value_.trackingName)
    writer.endObject()
  }
}
