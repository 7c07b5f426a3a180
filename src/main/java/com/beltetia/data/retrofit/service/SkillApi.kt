/*
 * Declares the Retrofit endpoints for a user's skills and endorsements, each keyed by the user
 * slug in the path, plus the two JSON request bodies they send. Reads return an RxJava Single or
 * Observable, while writes return a Completable, which reports only success or failure.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.endorsement.UserEndorsements
import com.beltetia.domain.models.endorsement.UserSkills
import com.beltetia.domain.models.user.User
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SkillApi {

    /**
     * Both overloads PATCH the same path. This one sends a single id as {"skill_id": n}, and the
     * next sends a list as {"skill_ids": [...]}.
     */
    @PATCH("users/{userSlug}/skills")
    fun updateProfileSkills(@Path("userSlug") userSlug: String, @Body skillIdBody: SkillIdBody?): Completable

    @PATCH("users/{userSlug}/skills")
    fun updateProfileSkills(@Path("userSlug") userSlug: String, @Body skillIdList: SkillIdListBody?): Completable

    @GET("users/{userSlug}/skills")
    fun getUserSkills(@Path("userSlug") userSlug: String?): Single<UserSkills>

    /**
     * The leading slash makes this path resolve against the host root, not under the base URL's
     * path. A list such as [2, 7] is sent as endorsed_skills=2&endorsed_skills=7, and a null query
     * argument is left out.
     */
    @GET("/users/{userSlug}/endorsements")
    fun getEndorsements(
        @Path("userSlug") userSlug: String,
        @Query("endorser_user_slug") endorserSlug: String?,
        @Query("endorsed_skills") skillIdListBody: List<Int>?
    ): Observable<UserEndorsements>

    @POST("users/{userSlug}/endorsements")
    fun endorse(@Path("userSlug") userSlug: String, @Body skillIdList: SkillIdListBody?): Completable

    @GET("/users/{userSlug}/skills/{skillId}/endorsers")
    fun getEndorsers(
        @Path("userSlug") userSlug: String,
        @Path("skillId") skillId: Int?,
        @Query("current_user_slug") lastUserSlug: String?
    ): Observable<List<User>>

    @JsonClass(generateAdapter = true)
    data class SkillIdBody(
        @Json(name = "skill_id") var skillId: Int?
    )

    @JsonClass(generateAdapter = true)
    class SkillIdListBody(
        @Json(name = "skill_ids") var skillIdList: List<Int>
    )
}
