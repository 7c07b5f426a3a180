/*
 * Declares the current user's operations as RxJava streams: reading and editing the user, profile
 * and bio, role, country, supporter type, terms, team membership and shield, plus onboarding,
 * startup deeplinks and card feeds. Most edits answer with a Single of User or Profile rather than
 * a Completable, so callers receive an updated model from the same call. Lookups that may find
 * nothing, such as the startup deeplink or the country, are Maybe and can complete empty.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ProfileViewsResponse
import com.beltetia.domain.models.ValueProposition
import com.beltetia.domain.models.activity.LatestMatchInfo
import com.beltetia.domain.models.bio.BioCategory
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.shield.PlayerShield
import com.beltetia.domain.models.shield.ShieldType
import com.beltetia.domain.models.staticdata.Country
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.Profile
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.videoscout.VideoScoutMatchBooking
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.squareup.moshi.Json
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.json.JSONObject

interface MeInteractor {
    fun getMe(): Single<User>
    fun getYouPage(): Single<User>
    fun redeemCode(code: String): Single<RedeemedSubscription>
    fun getPendingActionsCards(viewOrigin: Origin): Single<List<ElementCard>>
    fun saveOnboardingFinished(): Completable
    /**
     * Maybe, so the stream can complete with no deeplink and callers need an empty branch as well
     * as an error branch.
     */
    fun getStartupDeeplink(source: Origin): Maybe<Deeplink>
    fun joinClub(clubSlug: String?): Completable

    fun getBioOverview(): Single<User>
    /**
     * Paged by a count and a cursor, both nullable; the answer is a PagedListResponse of bookings.
     */
    fun getVideoScoutMatches(first: Int?, after: String?): Single<PagedListResponse<VideoScoutMatchBooking>>

    fun getBio(): Single<Profile>
    fun getLatestMatchInfo(): Single<LatestMatchInfo>
    fun saveBio(profile: Profile, bioCategory: BioCategory): Single<Profile>
    fun updateRole(role: UserRole.Type): Single<User>
    fun updateCountry(countryId: Int): Single<User>
    fun updateSupporterType(typeId: Int): Single<User>
    fun patchUsState(usStateId: Int): Single<User>
    /**
     * Takes a raw JSONObject, so the caller chooses which user fields go into the patch; the same
     * holds for patchProfile below.
     */
    fun patchMe(userJSON: JSONObject): Single<User>
    fun patchProfile(profileJSON: JSONObject): Single<User>
    fun acceptTerms(overRequiredAge: Boolean): Single<User>
    fun getCurrentUserTeams(): Single<List<Team>>

    /**
     * The null default is declared here and is inherited by implementations, which in Kotlin may
     * not declare their own default.
     */
    fun patchTeamMembership(teamSlug: String? = null): Single<User>
    fun deleteTeamMembership(teamSlug: String?): Single<User>
    fun getTeamPlayersToReport(): Single<List<User>>
    /**
     * Both country lookups are Maybe and may complete without a Country.
     */
    fun defaultCountry(): Maybe<Country>
    fun guessCountry(): Maybe<Country>

    fun getValueProposition(inviteType: String): Single<ValueProposition>

    /**
     * isNewTeam defaults to false, so callers name it only when it is true.
     */
    fun postTeam(
        body: TeamBody,
        asCoach: Boolean,
        source: String?,
        onboarding: Boolean,
        isNewTeam: Boolean = false,
    ): Single<JoinResult.Team>

    fun getNoMatchesPostCards(source: Origin): Single<List<PostCard>>

    fun profileViews(): Single<ProfileViewsResponse>

    /**
     * The shield types of the pro membership.
     */
    val shieldTypesPro: Single<ShieldTypesResponse>

    /**
     * Sets the player's shield and returns the shield the player holds afterwards.
     */
    fun patchShield(shieldType: ShieldType): Single<PlayerShield>

    /**
     * Asks for a reminder before the pro membership ends; the answer holds the text to show.
     */
    fun cancelProReminder(): Single<ProReminderResult>

    /**
     * Moshi reads the JSON key "message" into message.
     */
    data class ProReminderResult(
        @Json(name = "message") val message: String
    )

    companion object {
        // A compile-time constant reached through the interface, as
        // MeInteractor.POST_TEAM_FROM_INVITE_PARAM.
        const val POST_TEAM_FROM_INVITE_PARAM = "invite"
    }
}
