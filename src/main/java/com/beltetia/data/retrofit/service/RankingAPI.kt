/*
 * Declares the HTTP endpoints for fetching rankings as RxJava streams, plus the model a
 * fixed-ranking response is read into.
 */
package com.beltetia.data.retrofit.service

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Rank
import com.beltetia.domain.models.fixedrankings.RankingGroup
import com.beltetia.domain.models.user.Ranking
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.android.parcel.Parcelize
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RankingAPI {

    /**
     * The type argument fills the path segment, and each filter left null is omitted from the
     * query string, so callers pass only the filters they need.
     */
    @GET("rankings/{type}")
    fun getRankings(@Path("type") type: Ranking,
                    @Query("team_slug") teamSlug: String? = null,
                    @Query("league_slug") leagueSlug: String? = null,
                    @Query("position_group_id") positionGroupId: Int? = null): Single<List<Rank>>

    /**
     * Emits the response as an Observable, unlike the Single used for rankings above.
     */
    @GET("fixed_rankings/{id}")
    fun getFixedRankings(@Path("id") id: String): Observable<FixedRankingResponse>

    /**
     * Every property is nullable with a null default, so a key absent from the JSON leaves that
     * property null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class FixedRankingResponse(
        @Json(name = "title_text") var titleText: String? = null,
        @Json(name = "title_short_text") var titleShortText: String? = null,
        @Json(name = "date_range_text") var dateRangeText: String? = null,
        @Json(name = "ranking_groups") var rankingGroups: List<RankingGroup>? = null
    ) : Parcelable
}
