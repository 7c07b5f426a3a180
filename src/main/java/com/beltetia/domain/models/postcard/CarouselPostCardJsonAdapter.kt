/*
 * Converts a CarouselPostCard to and from a JSON object with ten known keys, handing each value to
 * a Moshi adapter fetched once when the adapter is built. fromJson accepts keys in any order and
 * builds the card from "data" alone through a constructor. It then copies the other nine values
 * onto the new object's mutable properties, keeping the object's own values for keys that did not
 * appear. theme, size and requestViewRefresh reject JSON null while the rest accept it, and toJson
 * writes every key in one fixed order with the same adapters.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class CarouselPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<CarouselPostCard>() {
    
    /**
     * selectName returns the index of the matched name in this list, so the numbered branches in
     * fromJson depend on this exact order; card_action and alert_action differ from the property
     * names they fill.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "theme",
      "id", "card_action", "alert_action", "size", "type", "position",
      "requestViewRefresh", "displayContext")
    
    /**
     * The third argument only names the field in error messages; the nullable type lets a JSON
     * null for "data" pass through.
     */
    private val nullableDataAdapter: JsonAdapter<CarouselPostCard.Data?> =
        moshi.adapter(CarouselPostCard.Data::class.java, emptySet(), "data")
    
    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")
    
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "action")
    
    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")
    
    private val sizeAdapter: JsonAdapter<PostCard.Size> =
        moshi.adapter(PostCard.Size::class.java, emptySet(), "size")
    
    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter(PostCardType::class.java, emptySet(), "type")
    
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "position")
    
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            "requestViewRefresh")
    
    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")
    
    /**
     * Holds the reflective defaults constructor after its first lookup; two threads racing on the
     * first call may both look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CarouselPostCard>? = null
    
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CarouselPostCard").append(')')
    }
    
    /**
     * Collects raw values while the reader is inside the object, builds the card once the object
     * ends, then applies the body properties according to which keys were seen.
     */
    override fun fromJson(reader: JsonReader): CarouselPostCard {
        var data: CarouselPostCard.Data? = null
        var theme: PostCard.Theme? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        // Every bit starts set, and reading "data" clears bit 0, so 0xfffffffe means the
        // constructor argument was supplied while -1 tells the defaults constructor to use data's
        // default.
        var mask0 = -1
        // mask1 to mask6 each record whether one nullable body key appeared, so an explicit JSON
        // null still overwrites the object's value while an absent key leaves it untouched.
        var mask1 = 0
        var mask2 = 0
        var mask3 = 0
        var mask4 = 0
        var mask5 = 0
        var mask6 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value so the loop resumes
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = this.nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    theme = this.themeAdapter.fromJson(reader)
                    if (theme == null) {
                        // unexpectedNull builds a JsonDataException carrying the key and the
                        // reader's path, which stops parsing at this value.
                        throw Util.unexpectedNull("theme", "theme", reader)
                    }
                }
                2 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask1 = 1
                }
                3 -> {
                    action = this.nullableCtaActionAdapter.fromJson(reader)
                    mask2 = 1
                }
                4 -> {
                    alertAction = this.nullableAlertActionAdapter.fromJson(reader)
                    mask3 = 1
                }
                5 -> {
                    size = this.sizeAdapter.fromJson(reader)
                    if (size == null) {
                        throw Util.unexpectedNull("size", "size", reader)
                    }
                }
                6 -> {
                    type = this.nullablePostCardTypeAdapter.fromJson(reader)
                    mask4 = 1
                }
                7 -> {
                    position = this.nullableIntAdapter.fromJson(reader)
                    mask5 = 1
                }
                8 -> {
                    requestViewRefresh = this.booleanAdapter.fromJson(reader)
                    if (requestViewRefresh == null) {
                        throw Util.unexpectedNull("requestViewRefresh",
                            "requestViewRefresh",
                            reader)
                    }
                }
                9 -> {
                    displayContext = this.nullableDisplayContextAdapter.fromJson(reader)
                    mask6 = 1
                }
            }
        }
        reader.endObject()
        val result: CarouselPostCard
        // For {"data":{...}} mask0 is 0xfffffffe and the plain constructor runs; for {} mask0
        // stays -1 and the reflective path below applies the default.
        if (mask0 == 0xfffffffe.toInt()) {
            result = CarouselPostCard(data)
        } else {
            // The defaults constructor takes data, the int mask and Moshi's marker type; the
            // trailing null passed below fills the marker slot.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CarouselPostCard> = this.constructorRef ?:
            CarouselPostCard::class.java.getDeclaredConstructor(CarouselPostCard.Data::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            result = localConstructor.newInstance(
                data,
                mask0,
                null,
            )
        }
        // These properties are not constructor parameters, so they are set afterwards; the ?:
        // keeps the object's own theme, size and requestViewRefresh when their key was absent,
        // since present nulls were already rejected.
        result.apply {
            this.theme = theme ?: this.theme
            // {"id":null} sets id to null, while a body without "id" leaves whatever the
            // constructor produced.
            if (mask1 == 1) {
                this.id = id
            }
            if (mask2 == 1) {
                this.action = action
            }
            if (mask3 == 1) {
                this.alertAction = alertAction
            }
            this.size = size ?: this.size
            if (mask4 == 1) {
                this.type = type
            }
            if (mask5 == 1) {
                this.position = position
            }
            this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
            if (mask6 == 1) {
                this.displayContext = displayContext
            }
        }
        return result
    }
    
    /**
     * A null card is refused with an exception; callers wanting null output must wrap this adapter
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CarouselPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // Keys are written with the same JSON names that options reads, so the output parses back
        // through fromJson; whether null values appear is decided by the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("data")
        this.nullableDataAdapter.toJson(writer, value_.data)
        writer.name("theme")
        this.themeAdapter.toJson(writer, value_.theme)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("card_action")
        this.nullableCtaActionAdapter.toJson(writer, value_.action)
        writer.name("alert_action")
        this.nullableAlertActionAdapter.toJson(writer, value_.alertAction)
        writer.name("size")
        this.sizeAdapter.toJson(writer, value_.size)
        writer.name("type")
        this.nullablePostCardTypeAdapter.toJson(writer, value_.type)
        writer.name("position")
        this.nullableIntAdapter.toJson(writer, value_.position)
        writer.name("requestViewRefresh")
        this.booleanAdapter.toJson(writer, value_.requestViewRefresh)
        writer.name("displayContext")
        this.nullableDisplayContextAdapter.toJson(writer, value_.displayContext)
        writer.endObject()
    }
}
