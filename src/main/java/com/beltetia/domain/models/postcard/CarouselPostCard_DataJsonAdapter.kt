/*
 * Converts CarouselPostCard.Data to and from an object with the keys cards, carousel_title and
 * card_id_focus, all three of which are constructor arguments. fromJson records which string keys
 * were present in a bitmask and uses it to pick either the plain constructor or a reflective one
 * that fills in defaults. toJson writes all three keys in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarouselPostCard_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CarouselPostCard.Data>() {
    
    /**
     * The index of each name is the branch number selectName yields in fromJson, so reordering
     * this list breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cards", "carousel_title", 
      "card_id_focus")
    
    /**
     * The list type goes through Types.newParameterizedType so Moshi supplies an adapter for
     * PostCard elements; how each element is decoded is up to that adapter.
     */
    private val nullableMutableListOfPostCardAdapter: JsonAdapter<List<PostCard>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PostCard::class.java),
            emptySet(), "cards")
    
    /**
     * One nullable String adapter serves both carousel_title and card_id_focus.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "carouselTitle")
    
    @Volatile
    private var constructorRef: Constructor<CarouselPostCard.Data>? = null
    
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CarouselPostCard.Data").append(')')
    }
    
    override fun fromJson(reader: JsonReader): CarouselPostCard.Data {
        var cards: List<PostCard>? = null
        var carouselTitle: String? = null
        var cardIdFocus: String? = null
        // Bit 1 is cleared for carousel_title and bit 2 for card_id_focus, while cards never
        // touches the mask and is passed as read, null when absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cards = this.nullableMutableListOfPostCardAdapter.fromJson(reader)
                1 -> {
                    carouselTitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cardIdFocus = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // With both strings present the mask is -1 with bits 1 and 2 cleared, which is 0xfffffff9,
        // and the plain constructor gets all three values.
        if (mask0 == 0xfffffff9.toInt()) {
            return CarouselPostCard.Data(
            cards = cards,
            carouselTitle = carouselTitle,
            cardIdFocus = cardIdFocus
            )
        } else {
            // Otherwise, for example with only carousel_title the mask is 0xfffffffd, so bit 2
            // still set makes the defaults constructor use cardIdFocus's default value.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CarouselPostCard.Data> = this.constructorRef ?:
            CarouselPostCard.Data::class.java.getDeclaredConstructor(List::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef =
                it
            }

            return localConstructor.newInstance(
                cards,
                carouselTitle,
                cardIdFocus,
                mask0,
                null
            )
        }
    }
    
    /**
     * A null Data is refused; nullSafe must wrap the adapter to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: CarouselPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("cards")
        this.nullableMutableListOfPostCardAdapter.toJson(writer, value_.cards)
        writer.name("carousel_title")
        this.nullableStringAdapter.toJson(writer, value_.carouselTitle)
        writer.name("card_id_focus")
        this.nullableStringAdapter.toJson(writer, value_.cardIdFocus)
        writer.endObject()
    }
}
