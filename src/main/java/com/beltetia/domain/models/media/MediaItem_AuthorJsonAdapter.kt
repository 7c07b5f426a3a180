/*
 * Converts a media item's author between JSON and MediaItem.Author using Moshi. Reading goes
 * through the object key by key and matches each name against the options table. Each value is
 * decoded by a per-type delegate adapter, and a bit is cleared in a presence mask. That mask then
 * chooses between the primary constructor and the defaults constructor, which is found by
 * reflection once and cached. creatorType is assigned after construction, and writing emits all
 * ten keys in a fixed order.
 */
package com.beltetia.domain.models.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.explore.CreatorType
import com.beltetia.domain.models.owner.Owner
import java.lang.reflect.Constructor

class MediaItem_AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<MediaItem.Author>() {

    /**
     * selectName returns a key's index in this table, so each when branch below depends on its
     * position here; adding or reordering a key means renumbering the branches.
     */
    private val options = JsonReader.Options.of(
            "title",
            "display_name",
            "detail_text",
            "picture_url",
            "deep_link",
            "slug",
            "action",
            "type",
            "is_following",
            "creatorType")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "_title")
    private val nullableActionAdapter = moshi.adapter<Action?>(Action::class.java, emptySet(), "action")
    private val nullableTypeAdapter = moshi.adapter<Owner.Type?>(Owner.Type::class.java, emptySet(), "type")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isFollowing")
    private val nullableCreatorTypeAdapter = moshi.adapter<CreatorType?>(CreatorType::class.java, emptySet(), "creatorType")

    /**
     * The defaults constructor is looked up on first need and kept here; volatile, so a value
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<MediaItem.Author>? = null

    override fun fromJson(reader: JsonReader): MediaItem.Author {
        var _title: String? = null
        var _displayName: String? = null
        var detailText: String? = null
        var pictureUrl: String? = null
        var _deeplink: String? = null
        var slug: String? = null
        var action: Action? = null
        var type: Owner.Type? = null
        var isFollowing: Boolean? = null
        var creatorType: CreatorType? = null
        // mask0 starts with every bit set, and each constructor key clears its own bit (title bit
        // 0 through is_following bit 8), so a bit still set means that key never appeared; mask1
        // only records whether creatorType appeared.
        var mask0 = -1
        var mask1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and a key given as JSON null
                    // still clears its bit, so null is passed to the constructor instead of the
                    // default.
                    _title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    _displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    detailText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    pictureUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    _deeplink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    action = nullableActionAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    type = nullableTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    isFollowing = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    creatorType = nullableCreatorTypeAdapter.fromJson(reader)
                    // creatorType is not a constructor argument, so it only raises a flag for use
                    // after construction.
                    mask1 = 0x0001
                }
            }
        }
        reader.endObject()
        // All nine constructor properties present: use the primary constructor directly
        val v = if (mask0 == -0x200) {
            MediaItem.Author(
                    _title,
                    _displayName,
                    detailText,
                    pictureUrl,
                    _deeplink,
                    slug,
                    action,
                    type,
                    isFollowing)
        } else {
            // The field is read once into a local, so the null check and the call use the same
            // constructor.
            val localConstructor = this.constructorRef
            var constructorRef = localConstructor
            if (localConstructor == null) {
                // The synthetic defaults constructor takes the nine values, an int mask whose set
                // bits mark parameters to replace with their declared defaults, and a marker
                // argument passed as null.
                constructorRef = MediaItem.Author::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Action::class.java, Owner.Type::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            constructorRef!!.newInstance(
                    _title,
                    _displayName,
                    detailText,
                    pictureUrl,
                    _deeplink,
                    slug,
                    action,
                    type,
                    isFollowing,
                    mask0,
                    null)
        }

        // creatorType is overwritten only when its key was read, so an absent key keeps the value
        // construction gave it.
        if (mask1 != 0) {
            v.creatorType = creatorType
        }

        return v
    }

    override fun toJson(writer: JsonWriter, value_: MediaItem.Author?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // Writes under the same names that fromJson matches, creatorType included, so a written
        // author reads back through this adapter.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_._title)

        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_._displayName)

        writer.name("detail_text")
        nullableStringAdapter.toJson(writer, value_.detailText)

        writer.name("picture_url")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)

        writer.name("deep_link")
        nullableStringAdapter.toJson(writer, value_._deeplink)

        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)

        writer.name("action")
        this.nullableActionAdapter.toJson(writer, value_.action)

        writer.name("type")
        this.nullableTypeAdapter.toJson(writer, value_.type)

        writer.name("is_following")
        this.nullableBooleanAdapter.toJson(writer, value_.isFollowing)

        writer.name("creatorType")
        this.nullableCreatorTypeAdapter.toJson(writer, value_.creatorType)

        writer.endObject()
    }
    
    override fun toString(): String {
        return "GeneratedJsonAdapter(MediaItem.Author)"
    }
}
