/*
 * Converts between JSON and PartnerChannelsGqlApi.PartnerChannelOffersPage with Moshi, mapping the
 * keys nodes, page_info and total_count onto the page's properties. fromJson matches each name
 * against the options table and hands its value to a nested adapter taken from the Moshi instance
 * at construction. It records each key it reads by clearing a bit in a mask. When every key was
 * read it calls the primary constructor; otherwise it looks up, caches and calls a reflective
 * constructor that takes the mask, so the class can apply its defaults. toJson writes all three
 * keys in a fixed order.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.models.partner.PartnerChannelOffer
import java.lang.reflect.Constructor

@Suppress(
    "DeprecatedCallableAddReplaceWith",
    "UNCHECKED_CAST",
)
public class PartnerChannelsGqlApi_PartnerChannelOffersPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnerChannelsGqlApi.PartnerChannelOffersPage>() {
    /**
     * Order matters here: selectName returns the index in this list, so the branches 0, 1 and 2
     * below must stay aligned with nodes, page_info and total_count.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nodes",
            "page_info",
            "total_count")

    /**
     * The last argument names the Kotlin property for error messages; this adapter reads a JSON
     * array into a List of PartnerChannelOffer.
     */
    private val listOfPartnerChannelOfferAdapter:
            JsonAdapter<List<PartnerChannelOffer>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PartnerChannelOffer::class.java), emptySet(), "nodes")

    private val pageInfoAdapter: JsonAdapter<PageInfo> = moshi.adapter(PageInfo::class.java,
            emptySet(), "pageInfo")

    /**
     * The boxed Integer type lets a JSON null become a null totalCount instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "totalCount")

    @Volatile
    private var constructorRef: Constructor<PartnerChannelsGqlApi.PartnerChannelOffersPage>? = null

    public override fun fromJson(reader: JsonReader):
            PartnerChannelsGqlApi.PartnerChannelOffersPage {
        // The locals start as null; whether a key was read is tracked by mask0 and not by null,
        // since totalCount may legitimately be null.
        var nodes: List<PartnerChannelOffer>? = null
        var pageInfo: PageInfo? = null
        var totalCount: Int? = null
        // Each cleared bit marks a property that was read; set bits fall back to defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for nodes throws through unexpectedNull rather than
                    // falling back to a default.
                    nodes = listOfPartnerChannelOfferAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("nodes", "nodes", reader)
                    // Clears bit 0; page_info clears bit 1 and total_count clears bit 2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    pageInfo = pageInfoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pageInfo", "page_info", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // There is no null check here: a null total_count is accepted and still clears
                    // its bit, so it counts as present.
                    totalCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: reading all three keys clears bits 0, 1 and 2 of -1, giving 0xfffffff8; if
        // total_count is absent, bit 2 stays set and the else branch runs. The !! below cannot
        // fail, because those bits are cleared only after a non-null value was assigned.
        if (mask0 == 0xfffffff8.toInt()) {
            // All properties were present, so the primary constructor can be used directly.
            return PartnerChannelsGqlApi.PartnerChannelOffersPage(
                nodes = nodes!!,
                pageInfo = pageInfo!!,
                totalCount = totalCount
            )
        } else {
            // Missing properties: call the synthetic constructor that applies default values.
            val localConstructor: Constructor<PartnerChannelsGqlApi.PartnerChannelOffersPage> =
                    this.constructorRef ?: PartnerChannelsGqlApi.PartnerChannelOffersPage::class.java.getDeclaredConstructor(
                    List::class.java, PageInfo::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The arguments follow the lookup above: the three values, the mask whose set bits
            // name the properties to default, and null for the marker parameter; values for keys
            // that were absent are passed as null.
            return localConstructor.newInstance(nodes, pageInfo, totalCount, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter,
            value_: PartnerChannelsGqlApi.PartnerChannelOffersPage?) {
        // A null top-level value is rejected here rather than being written out.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nodes")
        listOfPartnerChannelOfferAdapter.toJson(writer, value_.nodes)
        writer.name("page_info")
        pageInfoAdapter.toJson(writer, value_.pageInfo)
        writer.name("total_count")
        // Every key is written on each call, whatever was present when the value was read.
        nullableIntAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }

    /**
     * 68 is only an initial capacity hint for the builder and does not limit the length.
     */
    public override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(").append("PartnerChannelsGqlApi.PartnerChannelOffersPage").append(')')
        }
}
