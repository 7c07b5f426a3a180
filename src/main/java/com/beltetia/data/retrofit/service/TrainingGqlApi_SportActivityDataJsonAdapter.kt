package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.responses.PagedListResponse
import java.util.Date

class TrainingGqlApi_SportActivityDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TrainingGqlApi.SportActivityData>() {
    /**
     * Positions here are the indices matched in fromJson: hashid 0, starts_at 1, detailable 2,
     * my_input 3, activity_stream_posts 4. Reordering this list without updating the branches
     * would route values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "hashid",
            "starts_at",
            "detailable",
            "my_input",
            "activity_stream_posts"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "hashid")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java, emptySet(), "startsAt")

    private val nullableDetailableDataAdapter: JsonAdapter<TrainingGqlApi.DetailableData?> =
            moshi.adapter<TrainingGqlApi.DetailableData?>(TrainingGqlApi.DetailableData::class.java, emptySet(), "detailable")

    private val nullableSportActivityInputDataAdapter:
            JsonAdapter<TrainingGqlApi.SportActivityInputData?> =
                moshi.adapter<TrainingGqlApi.SportActivityInputData?>(TrainingGqlApi.SportActivityInputData::class.java, emptySet(), "myInput")

    /**
     * Types.newParameterizedType builds the generic PagedListResponse<FeedPost> type, because a
     * plain class literal would lose the FeedPost argument to erasure.
     */
    private val nullablePagedListResponseOfFeedPostAdapter:
            JsonAdapter<PagedListResponse<FeedPost>?> =
                moshi.adapter<PagedListResponse<FeedPost>?>(Types.newParameterizedType(PagedListResponse::class.java,
            FeedPost::class.java), emptySet(), "activityStreamPosts")

    override fun fromJson(reader: JsonReader): TrainingGqlApi.SportActivityData {
        var hashid: String? = null
        var startsAt: Date? = null
        var detailable: TrainingGqlApi.DetailableData? = null
        var myInput: TrainingGqlApi.SportActivityInputData? = null
        var activityStreamPosts: PagedListResponse<FeedPost>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hashid = nullableStringAdapter.fromJson(reader)
                1 -> startsAt = nullableDateAdapter.fromJson(reader)
                2 -> detailable = nullableDetailableDataAdapter.fromJson(reader)
                3 -> myInput = nullableSportActivityInputDataAdapter.fromJson(reader)
                4 -> activityStreamPosts = nullablePagedListResponseOfFeedPostAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrainingGqlApi.SportActivityData(
                hashid = hashid,
                startsAt = startsAt,
                detailable = detailable,
                myInput = myInput,
                activityStreamPosts = activityStreamPosts
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrainingGqlApi.SportActivityData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        // Keys are written in options order, not in the order they arrived during fromJson.
        writer.name("hashid")
        nullableStringAdapter.toJson(writer, value_.hashid)
        writer.name("starts_at")
        nullableDateAdapter.toJson(writer, value_.startsAt)
        writer.name("detailable")
        nullableDetailableDataAdapter.toJson(writer, value_.detailable)
        writer.name("my_input")
        nullableSportActivityInputDataAdapter.toJson(writer, value_.myInput)
        writer.name("activity_stream_posts")
        nullablePagedListResponseOfFeedPostAdapter.toJson(writer, value_.activityStreamPosts)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(TrainingGqlApi.SportActivityData)"
}
