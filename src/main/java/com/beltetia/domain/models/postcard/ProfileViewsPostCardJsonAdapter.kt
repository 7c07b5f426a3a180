/*
 * Converts between JSON objects and ProfileViewsPostCard, reading twelve known keys and skipping
 * any others. fromJson first gathers every value into locals. It then builds the card from data
 * alone and assigns the remaining values to mutable properties, so constructor defaults survive
 * for keys the JSON omits. Nested objects such as data are handed to their own adapters. A
 * reflected constructor is looked up only when data is missing, and it is cached in
 * constructorRef. toJson writes all twelve keys back under the same JSON names that fromJson
 * reads.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class ProfileViewsPostCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileViewsPostCard>() {
    /**
     * Each name's index here is the branch number in fromJson's when, so adding or reordering
     * names must be matched there. The JSON names card_action and show_share differ from the
     * properties action and showShare they fill.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
            "id",
            "card_action",
            "alert_action",
            "size",
            "theme",
            "type",
            "position",
            "show_share",
            "succeedsSponsor",
            "precedesAction",
            "succeedsSameType",
        )

    private val nullableDataAdapter: JsonAdapter<ProfileViewsPostCard.Data?> =
        MoshiAdapters.adapter(moshi, ProfileViewsPostCard.Data::class.java, "data", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapters.adapter(moshi, String::class.java, "id", "adapter(...)")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        MoshiAdapters.adapter(moshi, CtaAction::class.java, "action", "adapter(...)")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        MoshiAdapters.adapter(moshi, AlertAction::class.java, "alertAction", "adapter(...)")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
        MoshiAdapters.adapter(moshi, PostCard.Size::class.java, "size", "adapter(...)")

    /**
     * This adapter is typed non-null, unlike its neighbours, and fromJson turns a null result for
     * theme into an error instead of storing it.
     */
    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        MoshiAdapters.adapter(moshi, PostCard.Theme::class.java, "theme", "adapter(...)")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        MoshiAdapters.adapter(moshi, PostCardType::class.java, "type", "adapter(...)")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        MoshiAdapters.adapter(moshi, Int::class.javaObjectType, "position", "adapter(...)")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        MoshiAdapters.adapter(moshi, Boolean::class.javaObjectType, "showShare", "adapter(...)")

    /**
     * This one adapter is shared by the three flag keys succeedsSponsor, precedesAction and
     * succeedsSameType, and each of those branches rejects a null result.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        MoshiAdapters.adapter(moshi, Boolean::class.java, "succeedsSponsor", "adapter(...)")

    /**
     * Reading is done in two phases. The loop only collects values and records which keys
     * appeared. Construction and property assignment happen after endObject, so the order of keys
     * in the JSON never affects the result.
     */
    override fun fromJson(reader: JsonReader): ProfileViewsPostCard {
        var data: ProfileViewsPostCard.Data? = null
        // All bits start set (-1), and only bit 0, which stands for data, is ever cleared. A bit
        // still set when the defaults constructor is called tells it to use that parameter's
        // declared default.
        var mask0 = -1
        var id: String? = null
        // The xxxSet flags separate an absent key from a key present with null. An explicit null
        // overwrites the property, while an absent key leaves the value the constructor assigned.
        var idSet = false
        var action: CtaAction? = null
        var actionSet = false
        var alertAction: AlertAction? = null
        var alertActionSet = false
        var size: PostCard.Size? = null
        var sizeSet = false
        // theme and the three flags need no Set flag. A present null throws below, so null here
        // can only mean the key was absent.
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var typeSet = false
        var position: Int? = null
        var positionSet = false
        var showShare: Boolean? = null
        var showShareSet = false
        var succeedsSponsor: Boolean? = null
        var precedesAction: Boolean? = null
        var succeedsSameType: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, which keeps the reader
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe. A repeated data key clears the same
                    // bit again without change, and its later value wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = true
                }

                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    actionSet = true
                }

                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    alertActionSet = true
                }

                4 -> {
                    size = nullableSizeAdapter.fromJson(reader)
                    sizeSet = true
                }

                5 -> {
                    theme = themeAdapter.fromJson(reader)
                    if (theme == null) {
                        // A JSON null for theme aborts the whole read with a JsonDataException
                        // that names the field and the reader's path. Leaving the key out is
                        // allowed.
                        throw Util.unexpectedNull(
                            "theme",
                            "theme",
                            reader,
                        )
                    }
                }

                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeSet = true
                }

                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = true
                }

                8 -> {
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    showShareSet = true
                }

                9 -> {
                    succeedsSponsor = booleanAdapter.fromJson(reader)
                    if (succeedsSponsor == null) {
                        throw Util.unexpectedNull(
                            "succeedsSponsor",
                            "succeedsSponsor",
                            reader,
                        )
                    }
                }

                10 -> {
                    precedesAction = booleanAdapter.fromJson(reader)
                    if (precedesAction == null) {
                        throw Util.unexpectedNull(
                            "precedesAction",
                            "precedesAction",
                            reader,
                        )
                    }
                }

                11 -> {
                    succeedsSameType = booleanAdapter.fromJson(reader)
                    if (succeedsSameType == null) {
                        throw Util.unexpectedNull(
                            "succeedsSameType",
                            "succeedsSameType",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()
        // This test holds only when data was read, in which case the ordinary constructor can take
        // it directly without reflection.
        if (mask0 == 0xfffffffe.toInt()) {
            val _result =
                ProfileViewsPostCard(
                    data = data,
                )
            // Optional properties are assigned only when their key appeared, so the card's own
            // initial values stay in place for omitted keys.
            if (idSet) {
                _result.id = id
            }
            if (actionSet) {
                _result.action = action
            }
            if (alertActionSet) {
                _result.alertAction = alertAction
            }
            if (sizeSet) {
                _result.size = size
            }
            // theme is null here only if the key was missing, and in that case the card keeps the
            // value it already holds.
            _result.theme = theme ?: _result.theme
            if (typeSet) {
                _result.type = type
            }
            if (positionSet) {
                _result.position = position
            }
            if (showShareSet) {
                _result.showShare = showShare
            }
            // The three flags follow the same rule as theme: the JSON value is used if present,
            // otherwise the card's current value is kept.
            _result.succeedsSponsor = succeedsSponsor ?: _result.succeedsSponsor
            _result.precedesAction = precedesAction ?: _result.precedesAction
            _result.succeedsSameType = succeedsSameType ?: _result.succeedsSameType
            return _result
        } else {
            // Synthetic defaults constructor: (data, mask, DefaultConstructorMarker)
            val localConstructor: Constructor<ProfileViewsPostCard> =
                this.constructorRef ?: ProfileViewsPostCard::class.java.getDeclaredConstructor(
                    ProfileViewsPostCard.Data::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // mask0 is still -1 here, so bit 0 is set and the constructor computes data's default,
            // ignoring the null passed for it. The trailing null fills the marker parameter.
            val _result =
                localConstructor.newInstance(
                    data,
                    mask0,
                    null,
                )
            // These assignments are identical to the direct branch, because the two branches
            // differ only in how the card is constructed.
            if (idSet) {
                _result.id = id
            }
            if (actionSet) {
                _result.action = action
            }
            if (alertActionSet) {
                _result.alertAction = alertAction
            }
            if (sizeSet) {
                _result.size = size
            }
            _result.theme = theme ?: _result.theme
            if (typeSet) {
                _result.type = type
            }
            if (positionSet) {
                _result.position = position
            }
            if (showShareSet) {
                _result.showShare = showShare
            }
            _result.succeedsSponsor = succeedsSponsor ?: _result.succeedsSponsor
            _result.precedesAction = precedesAction ?: _result.precedesAction
            _result.succeedsSameType = succeedsSameType ?: _result.succeedsSameType
            return _result
        }
    }

    @Volatile
    private var constructorRef: Constructor<ProfileViewsPostCard>? = null

    override fun toJson(
        writer: JsonWriter,
        value_: ProfileViewsPostCard?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is passed to the writer on each call, in the same order as options and under
        // the JSON names, so fromJson maps the output back to the same properties.
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("card_action")
        nullableCtaActionAdapter.toJson(writer, value_.action)
        writer.name("alert_action")
        nullableAlertActionAdapter.toJson(writer, value_.alertAction)
        writer.name("size")
        nullableSizeAdapter.toJson(writer, value_.size)
        writer.name("theme")
        // theme and the three flags are written through the non-null adapters, which mirrors
        // fromJson's refusal of null for these keys.
        themeAdapter.toJson(writer, value_.theme)
        writer.name("type")
        nullablePostCardTypeAdapter.toJson(writer, value_.type)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("show_share")
        nullableBooleanAdapter.toJson(writer, value_.showShare)
        writer.name("succeedsSponsor")
        booleanAdapter.toJson(writer, value_.succeedsSponsor)
        writer.name("precedesAction")
        booleanAdapter.toJson(writer, value_.precedesAction)
        writer.name("succeedsSameType")
        booleanAdapter.toJson(writer, value_.succeedsSameType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileViewsPostCard)"
}
