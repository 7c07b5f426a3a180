/*
 * Converts PartnerChannel objects to and from JSON objects with Moshi. Each field's value goes
 * through a per-type adapter, looked up once from the Moshi instance passed in. Reading accepts
 * keys in any order and stores each value in a local variable. It also clears one bit of a mask
 * for each constructor field it sees. If all 22 constructor fields were present, it calls the
 * constructor directly; otherwise it calls the Kotlin default-argument constructor through
 * reflection, passing the mask so that missing fields take their declared defaults. The show value
 * is assigned after construction, and writing emits all 23 keys in a fixed order.
 */
package com.beltetia.domain.models.partner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.partner.show.Show
import com.beltetia.domain.models.staticdata.Country
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.responses.SerializablePagedListResponse
import java.lang.reflect.Constructor

class PartnerChannelJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerChannel>() {
  /**
   * The position of each name here is the case number in fromJson and, for positions 0 to 21, the
   * mask bit that case clears, so reordering or inserting names breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "name", "partner",
      "type", "followers_count", "is_following", "profile_picture", "profile_picture_url",
      "page_views_count", "subtitle_name", "logo_url", "background_image_url", "description",
      "gallery_id", "deep_link", "followers", "countries", "selected_country", "display_name",
      "localized_description", "scouts", "show")

  /**
   * The trailing string is a field name Moshi uses in its messages when no adapter can be found;
   * this single adapter serves both id and slug.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by every optional string field, so a JSON null is accepted for all of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "_name")

  private val nullablePartnerAdapter: JsonAdapter<Partner?> = moshi.adapter(Partner::class.java,
      emptySet(), "partner")

  private val nullableTypeAdapter: JsonAdapter<Partner.Type?> = moshi.adapter(Partner.Type::class.java,
      emptySet(), "_type")

  /**
   * A JSON null read through the int or boolean adapter comes back as null, and the call sites in
   * fromJson turn that into an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "followersCount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFollowing")

  /**
   * followers and scouts decode into different paged wrapper types, so each needs its own
   * parameterized adapter.
   */
  private val nullableSerializablePagedListResponseOfUserAdapter:
      JsonAdapter<SerializablePagedListResponse<User>?> = moshi.adapter(Types.newParameterizedType(SerializablePagedListResponse::class.java,
      User::class.java), emptySet(), "followers")

  private val nullableListOfCountryAdapter: JsonAdapter<List<Country>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Country::class.java), emptySet(),
      "countries")

  private val nullableCountryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java,
      emptySet(), "selectedCountry")

  private val nullablePagedListResponseOfUserAdapter:
      JsonAdapter<PagedListResponse<User>?> = moshi.adapter(Types.newParameterizedType(PagedListResponse::class.java,
      User::class.java), emptySet(), "scouts")

  private val nullableShowAdapter: JsonAdapter<Show?> = moshi.adapter(Show::class.java, emptySet(),
      "show")

  @Volatile
  private var constructorRef: Constructor<PartnerChannel>? = null

  /**
   * Produces one PartnerChannel from the next JSON object in the reader, consuming the object's
   * closing brace as well.
   */
  override fun fromJson(reader: JsonReader): PartnerChannel {
    // These start as non-null placeholders because they are unboxed with !! even when the key is
    // absent. In that case their mask bit stays set and the constructor uses its own defaults
    // instead.
    var followersCount: Int? = 0
    var isFollowing: Boolean? = false
    reader.beginObject()
    // All bits set means every field is still missing, and case n clears bit n. For example, JSON
    // holding only id and slug leaves mask0 at 0xfffffffc.
    var mask0 = -1
    var show: Show? = null
    var id: String? = null
    var slug: String? = null
    var name: String? = null
    var partner: Partner? = null
    var type: Partner.Type? = null
    var profilePicture: String? = null
    var profilePictureUrl: String? = null
    // Also starts at 0, because it is copied from followersCount before any key is read.
    var pageViewsCount: Int? = followersCount
    var subtitleName: String? = null
    var logoUrl: String? = null
    var backgroundImageUrl: String? = null
    var description: String? = null
    var galleryId: String? = null
    var deeplink: String? = null
    var followers: SerializablePagedListResponse<User>? = null
    var countries: List<Country>? = null
    var selectedCountry: Country? = null
    var displayName: String? = null
    var localizedDescription: String? = null
    var scouts: PagedListResponse<User>? = null
    // show has no mask bit, so this flag alone records whether the key appeared, even when its
    // value was a JSON null.
    var set22 = false
    while (reader.hasNext()) {
      // selectName returns the index in options, or -1 for any other key, and unknown keys are
      // skipped together with their values. A repeated key overwrites the earlier value and clears
      // a bit that is already clear.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present id must be a non-null string. A JSON null raises a JsonDataException that
          // names both the property and the JSON key.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          partner = nullablePartnerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          type = nullableTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // The same rule holds for the primitive fields: the key may be absent, but its value may
          // not be null.
          followersCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followersCount",
              "followers_count", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isFollowing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFollowing",
              "is_following", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          profilePicture = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          profilePictureUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          pageViewsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageViewsCount",
              "page_views_count", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          subtitleName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          logoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          backgroundImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          galleryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          deeplink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          followers = nullableSerializablePagedListResponseOfUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          countries = nullableListOfCountryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          selectedCountry = nullableCountryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          localizedDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          scouts = nullablePagedListResponseOfUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          show = nullableShowAdapter.fromJson(reader)
          set22 = true
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when bits 0 to 21 are all cleared, that is, when every
    // constructor key was seen, so no defaults and no reflection are needed.
    if (mask0 == 0xffc00000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      val result = PartnerChannel(
          id = id as String,
          slug = slug as String,
          _name = name,
          partner = partner,
          _type = type,
          followersCount = followersCount!!,
          isFollowing = isFollowing!!,
          _profilePicture = profilePicture,
          _profilePictureUrl = profilePictureUrl,
          pageViewsCount = pageViewsCount!!,
          subtitleName = subtitleName,
          logoUrl = logoUrl,
          backgroundImageUrl = backgroundImageUrl,
          description = description,
          galleryId = galleryId,
          deeplink = deeplink,
          followers = followers,
          countries = countries,
          selectedCountry = selectedCountry,
          displayName = displayName,
          localizedDescription = localizedDescription,
          scouts = scouts
      )
      // show is assigned only if its key appeared. An absent key keeps whatever the constructor
      // set, while an explicit null overwrites it.
      if (set22) {
        result.show = show
      }
      return result
    }
    // The parameter types mirror the constructor fields in order. They are followed by the int
    // mask and the marker type, which together select the synthetic default-argument constructor.
    val localConstructor: Constructor<PartnerChannel> = this.constructorRef
        ?: PartnerChannel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Partner::class.java, Partner.Type::class.java, Int::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java,
        SerializablePagedListResponse::class.java, List::class.java, Country::class.java,
        String::class.java, String::class.java, PagedListResponse::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // Arguments whose mask bit is still set are replaced by the constructor's defaults, so the
    // nulls and placeholders passed for them never reach the object. The trailing null fills the
    // marker parameter.
    val result = localConstructor.newInstance(
        id,
        slug,
        name,
        partner,
        type,
        followersCount!!,
        isFollowing!!,
        profilePicture,
        profilePictureUrl,
        pageViewsCount!!,
        subtitleName,
        logoUrl,
        backgroundImageUrl,
        description,
        galleryId,
        deeplink,
        followers,
        countries,
        selectedCountry,
        displayName,
        localizedDescription,
        scouts,
        mask0,
        null
    )
    // The same step after construction as on the direct path.
    if (set22) {
      result.show = show
    }
    return result
  }

  /**
   * Writes the keys in table order with show last. Nullable fields are passed even when null, and
   * the writer's serializeNulls setting decides whether those keys are emitted. A null
   * PartnerChannel is rejected instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PartnerChannel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("name")
    // The JSON key "name" is filled from the _name property. type and the two profile picture keys
    // likewise come from their underscore-prefixed properties.
    nullableStringAdapter.toJson(writer, value_._name)
    writer.name("partner")
    nullablePartnerAdapter.toJson(writer, value_.partner)
    writer.name("type")
    nullableTypeAdapter.toJson(writer, value_._type)
    writer.name("followers_count")
    intAdapter.toJson(writer, value_.followersCount)
    writer.name("is_following")
    booleanAdapter.toJson(writer, value_.isFollowing)
    writer.name("profile_picture")
    nullableStringAdapter.toJson(writer, value_._profilePicture)
    writer.name("profile_picture_url")
    nullableStringAdapter.toJson(writer, value_._profilePictureUrl)
    writer.name("page_views_count")
    intAdapter.toJson(writer, value_.pageViewsCount)
    writer.name("subtitle_name")
    nullableStringAdapter.toJson(writer, value_.subtitleName)
    writer.name("logo_url")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("background_image_url")
    nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("gallery_id")
    nullableStringAdapter.toJson(writer, value_.galleryId)
    writer.name("deep_link")
    nullableStringAdapter.toJson(writer, value_.deeplink)
    writer.name("followers")
    nullableSerializablePagedListResponseOfUserAdapter.toJson(writer, value_.followers)
    writer.name("countries")
    nullableListOfCountryAdapter.toJson(writer, value_.countries)
    writer.name("selected_country")
    nullableCountryAdapter.toJson(writer, value_.selectedCountry)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("localized_description")
    nullableStringAdapter.toJson(writer, value_.localizedDescription)
    writer.name("scouts")
    nullablePagedListResponseOfUserAdapter.toJson(writer, value_.scouts)
    writer.name("show")
    nullableShowAdapter.toJson(writer, value_.show)
    writer.endObject()
  }

  /**
   * The value 44 only pre-sizes the builder; the result is "GeneratedJsonAdapter(PartnerChannel)".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PartnerChannel").append(')') }
}
