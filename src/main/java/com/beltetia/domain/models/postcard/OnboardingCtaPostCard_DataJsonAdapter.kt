/*
 * Converts OnboardingCtaPostCard.Data to and from a JSON object with five keys, delegating each
 * value to an adapter taken from the Moshi instance. fromJson collects the values in locals and
 * records in a bit mask whether button_theme appeared. It then builds the object through the plain
 * constructor or, when that key was absent, through a reflected defaults constructor cached in
 * constructorRef.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class OnboardingCtaPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingCtaPostCard.Data>() {
    /**
     * Positions in this list are the indices selectName returns, so the when branches in fromJson
     * must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
        "background_image_url", "button_theme", "action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableThemeAdapter: JsonAdapter<PostCard.Theme?> =
        moshi.adapter(PostCard.Theme::class.java, emptySet(), "buttonTheme")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "action")

    @Volatile
    private var constructorRef: Constructor<OnboardingCtaPostCard.Data>? = null

    override fun fromJson(reader: JsonReader): OnboardingCtaPostCard.Data {
        var title: String? = null
        var subtitle: String? = null
        var backgroundImageUrl: String? = null
        var buttonTheme: PostCard.Theme? = null
        var action: CtaAction? = null
        // All bits start set, and only bit 3, for button_theme, is ever cleared, so the mask
        // records whether that key was read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> backgroundImageUrl = nullableStringAdapter.fromJson(reader)
                3 -> {
                    buttonTheme = nullableThemeAdapter.fromJson(reader)
                    // Bit 3 is cleared even when the JSON value is null: -1 and not 8 gives
                    // 0xfffffff7 (-9), so an explicit null is kept instead of being replaced by a
                    // default.
                    mask = mask and 0x00000008.inv()
                }
                4 -> action = nullableCtaActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equality holds only when button_theme was present, and then no reflection is
        // needed.
        return if (mask == 0xfffffff7.toInt()) {
            OnboardingCtaPostCard.Data(
                title = title,
                subtitle = subtitle,
                backgroundImageUrl = backgroundImageUrl,
                buttonTheme = buttonTheme,
                action = action
            )
        } else {
            // The lookup wants the five field types, the Int mask and the marker type, and null is
            // passed as the marker; the set bit 3 makes the constructor apply buttonTheme's
            // default.
            val localConstructor: Constructor<OnboardingCtaPostCard.Data> = this.constructorRef ?:
            OnboardingCtaPostCard.Data::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, PostCard.Theme::class.java, CtaAction::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(title, subtitle, backgroundImageUrl, buttonTheme, action, mask,
                null)
        }
    }

    /**
     * Every key is written even for null fields; whether nulls reach the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OnboardingCtaPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("background_image_url")
        nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
        writer.name("button_theme")
        nullableThemeAdapter.toJson(writer, value_.buttonTheme)
        writer.name("action")
        nullableCtaActionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingCtaPostCard.Data)"
}
