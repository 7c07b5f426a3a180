/*
 * Converts ElementCard objects to and from JSON through Moshi, using adapters fetched once in the
 * constructor. fromJson reads keys in any order into locals and records in mask0 which defaulted
 * constructor parameters were present. It builds the card through the plain constructor or a
 * cached reflective one that fills in defaults, then applies userSlug, theme and isEditable
 * through setters.
 */
package com.beltetia.domain.models.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ElementCardJsonAdapter(moshi: Moshi) : JsonAdapter<ElementCard>() {

    /**
     * The order of these keys fixes the indexes selectName returns, so the when branches in
     * fromJson must follow it; the underscored and plain spellings are separate keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "style", "elements",
        "_userSlug", "_theme", "_isEditable", "isEmptySpaceCard", "userSlug", "theme", "isEditable")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val styleAdapter: JsonAdapter<ElementCard.Style> = moshi.adapter(ElementCard.Style::class.java,
        emptySet(), "style")

    private val mutableListOfElementOfNullableAnyAdapter:
            JsonAdapter<MutableList<Element<*>>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            Types.newParameterizedType(Element::class.java, Types.subtypeOf(Any::class.java))),
            emptySet(), "elements")

    /**
     * Shared by _userSlug and userSlug, both of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "_userSlug")

    private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter(ElementCard.Theme::class.java,
        emptySet(), "_theme")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "_isEditable")

    /**
     * Uses the boxed Boolean type so that isEmptySpaceCard can be null, unlike booleanAdapter,
     * which uses the primitive type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isEmptySpaceCard")

    @Volatile
    private var constructorRef: Constructor<ElementCard>? = null

    override fun fromJson(reader: JsonReader): ElementCard {
        // Every bit starts set, and each present defaulted key clears one: style bit 1, _userSlug
        // bit 3, _theme bit 4, _isEditable bit 5, isEmptySpaceCard bit 6.
        var mask0 = -1
        var theme: ElementCard.Theme? = null
        var isEditable: Boolean? = null
        var userSlug: String? = null
        // Tells an explicit JSON null for userSlug apart from an absent key, since both leave
        // userSlug null.
        var userSlugSet = false
        reader.beginObject()
        var id: String? = null
        var style: ElementCard.Style? = null
        var elements: MutableList<Element<*>>? = null
        var _userSlug: String? = null
        var _theme: ElementCard.Theme? = null
        // Starts as false so the reflective constructor never receives null for a primitive; if
        // the key is absent its bit stays set, so the default still applies.
        var _isEditable: Boolean? = false
        var isEmptySpaceCard: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // A JSON null for a required field fails at once.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    style = styleAdapter.fromJson(reader)
                    if (style == null) {
                        throw Util.unexpectedNull("style", "style", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    elements = mutableListOfElementOfNullableAnyAdapter.fromJson(reader)
                    if (elements == null) {
                        throw Util.unexpectedNull("elements", "elements", reader)
                    }
                }
                3 -> {
                    // Clears bit 3 even when the value is JSON null, so an explicit null replaces
                    // the default.
                    _userSlug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    _theme = themeAdapter.fromJson(reader)
                    if (_theme == null) {
                        throw Util.unexpectedNull("_theme", "_theme", reader)
                    }
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    _isEditable = booleanAdapter.fromJson(reader)
                    if (_isEditable == null) {
                        throw Util.unexpectedNull("_isEditable", "_isEditable", reader)
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    isEmptySpaceCard = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    userSlug = nullableStringAdapter.fromJson(reader)
                    userSlugSet = true
                }
                // theme and isEditable are kept apart from _theme and _isEditable and are applied
                // only after construction.
                8 -> {
                    theme = themeAdapter.fromJson(reader)
                    if (theme == null) {
                        throw Util.unexpectedNull("theme", "theme", reader)
                    }
                }
                9 -> {
                    isEditable = booleanAdapter.fromJson(reader)
                    if (isEditable == null) {
                        throw Util.unexpectedNull("isEditable", "isEditable", reader)
                    }
                }
            }
        }
        reader.endObject()
        // 0xffffff85 has exactly bits 1, 3, 4, 5 and 6 cleared, so this branch runs only when all
        // five defaulted keys were present; a body missing only style gives 0xffffff87 and takes
        // the reflective branch.
        if (mask0 == 0xffffff85.toInt()) {
            // id and elements have no defaults, so both branches check them.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (style == null) {
                throw NullPointerException("null cannot be cast to non-null type com.beltetia.domain.models.card.ElementCard.Style")
            }
            if (elements == null) {
                throw Util.missingProperty("elements", "elements", reader)
            }
            if (_theme == null) {
                throw NullPointerException("null cannot be cast to non-null type com.beltetia.domain.models.card.ElementCard.Theme")
            }
            val result = ElementCard(id, style, elements, _userSlug, _theme, _isEditable!!,
                isEmptySpaceCard)
            // These setters run after construction, so the plain keys override the values the new
            // card holds.
            if (userSlugSet) {
                result.userSlug = userSlug
            }

            // If the theme key is absent, the card keeps its current theme.
            result.theme = theme ?: result.theme
            result.isEditable = isEditable ?: result.isEditable
            return result
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter list is the primary constructor's, followed by the Int mask and
                // the DefaultConstructorMarker type, which matches Kotlin's overload that applies
                // defaults.
                constructorRef = ElementCard::class.java.getDeclaredConstructor(String::class.java,
                    ElementCard.Style::class.java, MutableList::class.java, String::class.java,
                    ElementCard.Theme::class.java, Boolean::class.javaPrimitiveType!!,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (elements == null) {
                throw Util.missingProperty("elements", "elements", reader)
            }
            // Set bits in mask0 make Kotlin use the defaults, so style and _theme may be null
            // here.
            val result = constructorRef.newInstance(id, style, elements, _userSlug,
                _theme, _isEditable, isEmptySpaceCard, mask0, null)
            if (userSlugSet) {
                result.userSlug = userSlug
            }

            result.theme = theme ?: result.theme
            result.isEditable = isEditable ?: result.isEditable
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: ElementCard?) {
        if (value_ == null) {
            // To write nulls, wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("style")
        styleAdapter.toJson(writer, value_.style)
        writer.name("elements")
        // toMutableList gives the MutableList type that the list adapter is declared with.
        mutableListOfElementOfNullableAnyAdapter.toJson(writer, value_.elements.toMutableList())
        writer.name("_userSlug")
        nullableStringAdapter.toJson(writer, value_._userSlug)
        writer.name("_theme")
        themeAdapter.toJson(writer, value_._theme)
        writer.name("_isEditable")
        booleanAdapter.toJson(writer, value_._isEditable)
        writer.name("isEmptySpaceCard")
        nullableBooleanAdapter.toJson(writer, value_.isEmptySpaceCard)
        writer.name("userSlug")
        nullableStringAdapter.toJson(writer, value_.userSlug)
        writer.name("theme")
        themeAdapter.toJson(writer, value_.theme)
        writer.name("isEditable")
        booleanAdapter.toJson(writer, value_.isEditable)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ElementCard)"
    }
}
