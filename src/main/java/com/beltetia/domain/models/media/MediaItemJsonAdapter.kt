/*
 * Converts MediaItem objects to and from JSON objects through Moshi, mapping 34 keys onto
 * MediaItem constructor parameters. Reading walks the object once. It sends each key, by its index
 * in options, to a per-type delegate adapter shared across properties, and records which keys were
 * seen in two bit masks. When all 34 keys were seen it calls the primary constructor. Otherwise it
 * looks up Kotlin's default-argument constructor by reflection, caches it in constructorRef, and
 * passes the masks so that absent properties take their declared defaults. Writing emits every
 * property under the same keys, in the same order.
 */
package com.beltetia.domain.models.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.Sharing
import com.beltetia.domain.models.feedstories.Like
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.media.MediaItem.Author
import com.beltetia.domain.models.media.MediaItem.Status
import com.beltetia.domain.models.media.MediaItem.Type
import com.beltetia.domain.models.owner.Owner
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.scalars.ID
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Moshi is used only during construction, to resolve each delegate adapter once. Apart from
 * constructorRef, every field is an immutable val, so one instance can serve repeated reads and
 * writes.
 */
class MediaItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediaItem>() {
  /**
   * A key's position in this list is the index selectName returns and the branch number in
   * fromJson. Mask bit n (in mask0 for indices 0 to 31, and bit n-32 of mask1 for 32 and 33)
   * belongs to the same index, as does constructor argument n. Inserting or reordering a key means
   * renumbering the branches, the masks and the constructor arguments together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "media_type",
      "status", "description", "localized_description", "url", "download_url", "thumbnail_url",
      "should_track_impressions", "width", "height", "is_available", "author", "owner",
      "tagged_users", "duration", "match", "match_user", "my_user_skills", "sharing",
      "match_action_url", "liking", "deep_link", "can_add_to_user_skills", "can_tag_user",
      "restricted_users", "pinned", "view_count", "likes", "hashtags", "publishedAt", "ctaAction",
      "cursor")

  /**
   * Used only for id. A JSON null still comes back as null and is turned into an unexpectedNull
   * error in fromJson. The last argument names the property in Moshi's diagnostics.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by type and media_type, which both decode into Type.
   */
  private val nullableTypeAdapter: JsonAdapter<Type?> = moshi.adapter(Type::class.java, emptySet(),
      "_type")

  private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java,
      emptySet(), "status")

  /**
   * Shared by every optional string key (description, localized_description, url, download_url,
   * thumbnail_url, match_action_url, deep_link, cursor), despite its description label.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Boxed Boolean, so a JSON null can be kept as null. Shared by the five optional flag keys.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isShouldTrackImpressions")

  /**
   * Used for width and height. A JSON null for either makes fromJson throw rather than store 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

  private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
      emptySet(), "author")

  private val nullableOwnerAdapter: JsonAdapter<Owner?> = moshi.adapter(Owner::class.java,
      emptySet(), "owner")

  /**
   * Types.newParameterizedType builds the List<User> type so that Moshi resolves an element
   * adapter for User. Reused for tagged_users and restricted_users.
   */
  private val nullableListOfUserAdapter: JsonAdapter<List<User>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(),
      "taggedUsers")

  /**
   * Boxed Long, shared by duration and view_count.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "duration")

  private val nullableMatchAdapter: JsonAdapter<Match?> = moshi.adapter(Match::class.java,
      emptySet(), "match")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
      "matchUser")

  private val nullableListOfUserSkillAdapter: JsonAdapter<List<UserSkill>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserSkill::class.java), emptySet(),
      "myUserSkills")

  private val nullableSharingAdapter: JsonAdapter<Sharing?> = moshi.adapter(Sharing::class.java,
      emptySet(), "sharing")

  private val nullableLikeAdapter: JsonAdapter<Like?> = moshi.adapter(Like::class.java, emptySet(),
      "like")

  private val nullablePagedListResponseOfUserAdapter: JsonAdapter<PagedListResponse<User>?> =
      moshi.adapter(Types.newParameterizedType(PagedListResponse::class.java, User::class.java),
      emptySet(), "likesUsers")

  private val nullableListOfSuggestedHashtagAdapter: JsonAdapter<List<SuggestedHashtag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SuggestedHashtag::class.java),
      emptySet(), "hashtags")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "publishedAt")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")

  @Volatile
  private var constructorRef: Constructor<MediaItem>? = null

  /**
   * Returns the fixed text GeneratedJsonAdapter(MediaItem); 33 is only the builder's initial
   * capacity.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MediaItem").append(')') }

  /**
   * Expects the reader to be positioned at a JSON object and consumes it entirely, including
   * unknown keys. A null for id, width or height throws with the reader's path. If a key repeats,
   * the later value overwrites the earlier one and its mask bit stays cleared.
   */
  override fun fromJson(reader: JsonReader): MediaItem {
    // width and height start at 0 rather than null because they are passed through reflection as
    // primitive int arguments, and a null there would fail to unbox. When the key is absent, the
    // still-set mask bit makes the constructor ignore the 0.
    var width: Int? = 0
    reader.beginObject()
    // A set bit in a mask means the property was absent, so the constructor default applies.
    var mask0 = -1
    // mask1 covers indices 32 and 33 (ctaAction and cursor) because one Int holds only 32 flags.
    var mask1 = -1
    var id: String? = null
    var _type: Type? = null
    var typeGql: Type? = null
    var status: Status? = null
    var description: String? = null
    var _localizedDescription: String? = null
    var url: String? = null
    var downloadUrl: String? = null
    var _thumbnailUrl: String? = null
    var isShouldTrackImpressions: Boolean? = null
    var isAvailable: Boolean? = null
    var author: Author? = null
    var owner: Owner? = null
    var taggedUsers: List<User>? = null
    var duration: Long? = null
    var match: Match? = null
    var matchUser: User? = null
    var myUserSkills: List<UserSkill>? = null
    var sharing: Sharing? = null
    var matchActionUrl: String? = null
    var like: Like? = null
    var deepLink: String? = null
    var canAddToUserSkills: Boolean? = null
    var canTagUser: Boolean? = null
    var restrictedUsers: List<User>? = null
    var pinned: Boolean? = null
    var viewsCount: Long? = null
    var likesUsers: PagedListResponse<User>? = null
    var hashtags: List<SuggestedHashtag>? = null
    var publishedAt: Date? = null
    var ctaAction: CtaAction? = null
    var cursor: String? = null
    var height: Int? = width
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the list.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Each branch ANDs away its own bit: index 0 clears bit 0 with 0xfffffffe, and index 10
          // clears bit 10 with 0xfffffbff. The bit is cleared even when the delegate returned
          // null, so an explicit JSON null replaces the property's default with null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          _type = nullableTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          typeGql = nullableTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          status = nullableStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          _localizedDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          downloadUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          _thumbnailUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isShouldTrackImpressions = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
              reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isAvailable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          author = nullableAuthorAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          owner = nullableOwnerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          taggedUsers = nullableListOfUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          duration = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          match = nullableMatchAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          matchUser = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          myUserSkills = nullableListOfUserSkillAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          sharing = nullableSharingAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          matchActionUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          like = nullableLikeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          deepLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          canAddToUserSkills = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          canTagUser = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          restrictedUsers = nullableListOfUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          pinned = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          viewsCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          likesUsers = nullablePagedListResponseOfUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          hashtags = nullableListOfSuggestedHashtagAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          publishedAt = nullableDateAdapter.fromJson(reader)
          // Bit 31 is the sign bit, so clearing it leaves the positive constant 0x7fffffff, which
          // needs no toInt.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          ctaAction = nullableCtaActionAdapter.fromJson(reader)
          // Index 32 starts over at bit 0 of mask1.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          cursor = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader after the object.
    reader.endObject()
    // Each branch clears exactly one bit. So mask0 reaches 0 only when indices 0 to 31 were all
    // seen, and mask1 equals 0xfffffffc only when bits 0 and 1 were cleared; its upper 30 bits are
    // never touched. Example: if cursor is missing, mask1 stays at 0xfffffffe and the read goes to
    // the reflective path.
    if (mask0 == 0x0 && mask1 == 0xfffffffc.toInt()) {
      // Every property was present, so the primary constructor can be called directly.
      return MediaItem(
          id = id as ID,
          _type = _type,
          typeGql = typeGql,
          status = status,
          description = description,
          _localizedDescription = _localizedDescription,
          url = url,
          downloadUrl = downloadUrl,
          _thumbnailUrl = _thumbnailUrl,
          isShouldTrackImpressions = isShouldTrackImpressions,
          width = width as Int,
          height = height as Int,
          isAvailable = isAvailable,
          author = author,
          owner = owner,
          taggedUsers = taggedUsers,
          duration = duration,
          match = match,
          matchUser = matchUser,
          myUserSkills = myUserSkills,
          sharing = sharing,
          matchActionUrl = matchActionUrl,
          like = like,
          deepLink = deepLink,
          canAddToUserSkills = canAddToUserSkills,
          canTagUser = canTagUser,
          restrictedUsers = restrictedUsers,
          pinned = pinned,
          viewsCount = viewsCount,
          likesUsers = likesUsers,
          hashtags = hashtags,
          publishedAt = publishedAt,
          ctaAction = ctaAction,
          cursor = cursor
      )
    }
    // The signature mirrors the primary constructor's 34 parameters: primitive int for width and
    // height, boxed types for nullable Boolean and Long, and raw List for every list. These are
    // followed by two Int masks and Kotlin's default-constructor marker. Any change to MediaItem's
    // constructor must be matched here, or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<MediaItem> = this.constructorRef
        ?: MediaItem::class.java.getDeclaredConstructor(String::class.java, Type::class.java,
            Type::class.java, Status::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Boolean::class.javaObjectType, Author::class.java,
            Owner::class.java, List::class.java, Long::class.javaObjectType, Match::class.java,
            User::class.java, List::class.java, Sharing::class.java, String::class.java,
            Like::class.java, String::class.java, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, List::class.java, Boolean::class.javaObjectType,
            Long::class.javaObjectType, PagedListResponse::class.java, List::class.java,
            Date::class.java, CtaAction::class.java, String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the same order. mask0 and mask1 tell the constructor which parameters to
    // replace with defaults, and the marker slot receives null. Example: a payload with every key
    // except pinned (index 27) leaves mask0 at 0x08000000 and mask1 at 0xfffffffc, so only pinned
    // takes its default.
    return localConstructor.newInstance(
        id,
        _type,
        typeGql,
        status,
        description,
        _localizedDescription,
        url,
        downloadUrl,
        _thumbnailUrl,
        isShouldTrackImpressions,
        width,
        height,
        isAvailable,
        author,
        owner,
        taggedUsers,
        duration,
        match,
        matchUser,
        myUserSkills,
        sharing,
        matchActionUrl,
        like,
        deepLink,
        canAddToUserSkills,
        canTagUser,
        restrictedUsers,
        pinned,
        viewsCount,
        likesUsers,
        hashtags,
        publishedAt,
        ctaAction,
        cursor,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Writes all 34 keys in options order. Null property values go through the nullable delegates;
   * whether they appear as JSON null depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MediaItem?) {
    // A null value is rejected here. Wrapping this adapter with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableTypeAdapter.toJson(writer, value_._type)
    writer.name("media_type")
    nullableTypeAdapter.toJson(writer, value_.typeGql)
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value_.status)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("localized_description")
    nullableStringAdapter.toJson(writer, value_._localizedDescription)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("download_url")
    nullableStringAdapter.toJson(writer, value_.downloadUrl)
    writer.name("thumbnail_url")
    nullableStringAdapter.toJson(writer, value_._thumbnailUrl)
    writer.name("should_track_impressions")
    nullableBooleanAdapter.toJson(writer, value_.isShouldTrackImpressions)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("is_available")
    nullableBooleanAdapter.toJson(writer, value_.isAvailable)
    writer.name("author")
    nullableAuthorAdapter.toJson(writer, value_.author)
    writer.name("owner")
    nullableOwnerAdapter.toJson(writer, value_.owner)
    writer.name("tagged_users")
    nullableListOfUserAdapter.toJson(writer, value_.taggedUsers)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.name("match")
    nullableMatchAdapter.toJson(writer, value_.match)
    writer.name("match_user")
    nullableUserAdapter.toJson(writer, value_.matchUser)
    writer.name("my_user_skills")
    nullableListOfUserSkillAdapter.toJson(writer, value_.myUserSkills)
    writer.name("sharing")
    nullableSharingAdapter.toJson(writer, value_.sharing)
    writer.name("match_action_url")
    nullableStringAdapter.toJson(writer, value_.matchActionUrl)
    // Some key names differ from property names: like is written as liking, likesUsers as likes,
    // and viewsCount as view_count. Each must stay identical to its options entry, or fromJson
    // will skip it as unknown.
    writer.name("liking")
    nullableLikeAdapter.toJson(writer, value_.like)
    writer.name("deep_link")
    nullableStringAdapter.toJson(writer, value_.deepLink)
    writer.name("can_add_to_user_skills")
    nullableBooleanAdapter.toJson(writer, value_.canAddToUserSkills)
    writer.name("can_tag_user")
    nullableBooleanAdapter.toJson(writer, value_.canTagUser)
    writer.name("restricted_users")
    nullableListOfUserAdapter.toJson(writer, value_.restrictedUsers)
    writer.name("pinned")
    nullableBooleanAdapter.toJson(writer, value_.pinned)
    writer.name("view_count")
    nullableLongAdapter.toJson(writer, value_.viewsCount)
    writer.name("likes")
    nullablePagedListResponseOfUserAdapter.toJson(writer, value_.likesUsers)
    writer.name("hashtags")
    nullableListOfSuggestedHashtagAdapter.toJson(writer, value_.hashtags)
    writer.name("publishedAt")
    nullableDateAdapter.toJson(writer, value_.publishedAt)
    writer.name("ctaAction")
    nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
    writer.name("cursor")
    nullableStringAdapter.toJson(writer, value_.cursor)
    writer.endObject()
  }
}
