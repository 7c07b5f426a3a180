/*
 * Converts the data object nested inside a feed post card to and from JSON. fromJson collects each
 * recognised key into a nullable local and then builds Data in a single constructor call, throwing
 * if a required field never arrived. toJson writes every field back under the JSON names that
 * fromJson reads. Nested reactions and content cards go through the Reactions and PostCard
 * adapters obtained from the same Moshi instance.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.postcard.FeedPostCard.Data
import com.beltetia.domain.models.postcard.FeedPostCard.Reactions
import java.util.Date

class FeedPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * The index order must match the when branches: 0 is slug, 8 is created_at and 11 is
   * content_post_card. Several JSON names differ from the Kotlin fields, such as profile_picture
   * for profilePictureUrl and owner_deep_link for headerDeeplink.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "post_id", "title",
      "subtitle", "profile_picture", "owner_slug", "owner_deep_link", "owner_type", "created_at",
      "text", "reactions", "content_post_card")

  /**
   * Shared by slug and title, which both reject null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "postId")

  /**
   * Shared by all six optional text fields; a JSON null simply leaves the field null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "date")

  private val reactionsAdapter: JsonAdapter<Reactions> = moshi.adapter(Reactions::class.java,
      emptySet(), "_reactions")

  private val nullablePostCardAdapter: JsonAdapter<PostCard?> =
      moshi.adapter(PostCard::class.java, emptySet(), "content")

  /**
   * The required fields are slug, post_id, title, created_at and reactions. Each throws on an
   * explicit null while reading and on absence after the loop, while the remaining fields become
   * null when they are absent or null.
   */
  override fun fromJson(reader: JsonReader): Data {
    var slug: String? = null
    var postId: Int? = null
    var title: String? = null
    var subtitle: String? = null
    var profilePictureUrl: String? = null
    var ownerSlug: String? = null
    var headerDeeplink: String? = null
    var ownerType: String? = null
    var date: Date? = null
    var text: String? = null
    var reactions: Reactions? = null
    var content: PostCard? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        1 -> postId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "post_id",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> subtitle = nullableStringAdapter.fromJson(reader)
        4 -> profilePictureUrl = nullableStringAdapter.fromJson(reader)
        5 -> ownerSlug = nullableStringAdapter.fromJson(reader)
        6 -> headerDeeplink = nullableStringAdapter.fromJson(reader)
        7 -> ownerType = nullableStringAdapter.fromJson(reader)
        // How created_at text becomes a Date depends on whichever Date adapter the Moshi instance
        // has registered.
        8 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
            "created_at", reader)
        9 -> text = nullableStringAdapter.fromJson(reader)
        10 -> reactions = reactionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_reactions", "reactions", reader)
        // content is decoded through the PostCard adapter, so which concrete card it becomes is
        // decided by that adapter.
        11 -> content = nullablePostCardAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a payload with slug, post_id 7, title, created_at and reactions but no text gives
    // Data with text null. Dropping reactions instead throws a missing-property error naming both
    // _reactions and reactions.
    return Data(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        postId = postId ?: throw Util.missingProperty("postId", "post_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        profilePictureUrl = profilePictureUrl,
        ownerSlug = ownerSlug,
        headerDeeplink = headerDeeplink,
        _ownerType = ownerType,
        date = date ?: throw Util.missingProperty("date", "created_at", reader),
        text = text,
        _reactions = reactions ?: throw Util.missingProperty("_reactions", "reactions", reader),
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    // A null Data is rejected here as well, so nullable output needs nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, with renamed fields mapped back to their JSON
    // names, for example headerDeeplink to owner_deep_link and _ownerType to owner_type.
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("post_id")
    intAdapter.toJson(writer, value_.postId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("profile_picture")
    nullableStringAdapter.toJson(writer, value_.profilePictureUrl)
    writer.name("owner_slug")
    nullableStringAdapter.toJson(writer, value_.ownerSlug)
    writer.name("owner_deep_link")
    nullableStringAdapter.toJson(writer, value_.headerDeeplink)
    writer.name("owner_type")
    nullableStringAdapter.toJson(writer, value_._ownerType)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.date)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("reactions")
    reactionsAdapter.toJson(writer, value_._reactions)
    writer.name("content_post_card")
    nullablePostCardAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FeedPostCard.Data").append(')') }
}
