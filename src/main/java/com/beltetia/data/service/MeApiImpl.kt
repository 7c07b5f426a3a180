/*
 * Implements the current-user interactors by calling a REST service (MeAPI) and a GraphQL service
 * (MeGqlApi) and returning the results as RxJava streams. Most writes end by re-fetching the user
 * through getMe, whose success hook stores the user in UserCache and identifies it in Analytics,
 * so the caller receives the updated user and the cache holds the same user. Team changes also
 * reload A/B test buckets into AbTestController and notify UserCache listeners about the team
 * change. Most chains apply the ApiScheduler transformers, but some only subscribe on
 * Schedulers.io() and some apply no scheduler at all. GraphQL payloads are often unwrapped with
 * !!, so a response without data fails the stream with a NullPointerException.
 */
package com.beltetia.data.service

import android.app.Application
import com.beltetia.data.Analytics
import com.beltetia.data.DataApp
import com.beltetia.data.EmptyBody
import com.beltetia.data.Tracker
import com.beltetia.data.UserCache
import com.beltetia.data.retrofit.service.MeAPI
import com.beltetia.data.retrofit.service.MeGqlApi
import com.beltetia.data.retrofit.service.ProfileMutator
import com.beltetia.data.retrofit.service.UserAPI
import com.beltetia.data.retrofit.service.cancelPendingSupportRequest
import com.beltetia.data.retrofit.service.currentUserBio
import com.beltetia.data.retrofit.service.currentUserBioOverview
import com.beltetia.data.retrofit.service.currentUserVideoScoutMatches
import com.beltetia.data.retrofit.service.disconnectSupport
import com.beltetia.data.retrofit.service.receiveHighlightRequest
import com.beltetia.data.retrofit.service.updateUserBio
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.controllers.AbTestController
import com.beltetia.data.util.extensions.process
import com.beltetia.data.util.helpers.CountryUtils
import com.beltetia.domain.interactor.ManageSupportersInteractor
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.interactor.RedeemedSubscription
import com.beltetia.domain.interactor.RequestHighlightsInteractor
import com.beltetia.domain.interactor.TeamBody
import com.beltetia.domain.models.Boot
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ProfileViewsResponse
import com.beltetia.domain.models.ValueProposition
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.abtests.AbTestBucketListModel
import com.beltetia.domain.models.activity.LatestMatchInfo
import com.beltetia.domain.models.bio.BioCategory
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.process
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.profile.RemoteShieldCampaign
import com.beltetia.domain.models.requesthighlight.NewRequestHighlight
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.shield.PlayerShield
import com.beltetia.domain.interactor.ShieldTypesResponse
import com.beltetia.domain.models.shield.ShieldType
import com.beltetia.domain.models.staticdata.Brand
import com.beltetia.domain.models.staticdata.Country
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.Profile
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.videoscout.VideoScoutMatchBooking
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.utils.deeplinking.Deeplink
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Both userAPI and staticDataProvider are Providers, so their instances are only obtained when
 * saveOnboardingFinished and updateRole run, not at construction.
 */
@Singleton
class MeApiImpl @Inject constructor(
  private val application: Application,
  val meAPI: MeAPI,
  val userAPI: Provider<UserAPIImpl>,
  val meGqlApi: MeGqlApi,
  val staticDataProvider: Provider<StaticData>
) : MeInteractor, ManageSupportersInteractor, RequestHighlightsInteractor {
  /**
   * Sends {"user":{"country_id":<id>}} through patchMe, so the Single emits the re-fetched user
   * rather than the PATCH response.
   */
  override fun updateCountry(countryId: Int): Single<User> {
    val jsonObject = JSONObject()
    try {
      jsonObject.put("country_id", countryId)
    } catch (e: JSONException) {
      e.printStackTrace()
    }

    return patchMe(jsonObject)
  }

  /**
   * The user is re-fetched before the success flag is checked, so the cache refreshes even when
   * the mutation reports a failure. The original mutation result is passed through getMe
   * unchanged.
   */
  override fun cancelPendingSupportRequest(supportId: String): Completable {
    return meGqlApi.cancelPendingSupportRequest(supportId)
        .map { it.data!!.cancelPendingSupportRequest }
        .flatMap { original -> getMe().map { original } }
        .flatMapCompletable {
          when {
            it.success -> Completable.complete()
            else -> Completable.error(it.error?.throwable)
          }
        }
  }

  /**
   * A user whose teams field is null yields an empty list, never null.
   */
  override fun getCurrentUserTeams(): Single<List<Team>> {
    return getMe()
        .map { it.teams ?: listOf() }
  }

  /**
   * The paging arguments are passed through as they are: first is the page size and after is the
   * cursor from a previous page; null values are forwarded.
   */
  override fun getVideoScoutMatches(first: Int?, after: String?): Single<PagedListResponse<VideoScoutMatchBooking>> {
    return meGqlApi.currentUserVideoScoutMatches(first, after)
        .map { it.data!!.me.videoScoutMatchBookings }
  }

  /**
   * Follows the same order as cancelPendingSupportRequest: run the mutation, re-fetch the user,
   * then map the success flag to completion or error.
   */
  override fun removeSupport(supportId: String): Completable {
    return meGqlApi.disconnectSupport(supportId)
        .map { it.data!!.disconnectSupport }
        .flatMap { original -> getMe().map { original } }
        .flatMapCompletable {
          when {
            it.success -> Completable.complete()
            else -> Completable.error(it.error?.throwable)
          }
        }
  }

  override fun profileViews(): Single<ProfileViewsResponse> {
    return meAPI.profileViews()
        .compose(ApiScheduler.singleSchedulers())
  }

  /**
   * The lookup is deferred until subscription, and a null country completes the Maybe empty
   * instead of failing it.
   */
  override fun defaultCountry(): Maybe<Country> {
    return Maybe.fromCallable { CountryUtils.getDefaultCountry() }
  }

  override fun updateSupporterType(typeId: Int): Single<User> {
    val jsonObject = JSONObject()
    jsonObject.put("supporter_type_id", typeId)
    return patchMe(jsonObject)
  }

  /**
   * Fails immediately with no network call when there is no cached user or the user has no slug.
   * On success it emits the profile it was given, not a server copy, and only notifies UserCache
   * listeners without storing a new user.
   */
  override fun saveBio(profile: Profile, bioCategory: BioCategory): Single<Profile> {
    val user: User? = UserCache.getCurrentUser()
    val userSlug: String? = user?.slug
    if (user == null || userSlug == null) {
      return Single.error(RuntimeException())
    }

    return meGqlApi.updateUserBio(userSlug, ProfileMutator(profile, bioCategory))
        .doOnSuccess { UserCache.notifyCurrentUserChanged() }
        .map { profile }
  }

  override fun updateRole(role: UserRole.Type): Single<User> {
    val jsonObject = JSONObject()

    // If no static role has the requested type, no role_id is added and patchMe sends {"user":{}}.
    staticDataProvider.get().roles.find { it.type == role }
        ?.let {
          jsonObject.put("role_id", it.id)
        }

    return patchMe(jsonObject)
  }

  /**
   * When the server returns no profile, a default Profile is used, so the names from the user
   * record are always filled in.
   */
  override fun getBio(): Single<Profile> {
    return meGqlApi.currentUserBio()
        .map { it.data!!.me.let { me ->
          (me.profile ?: Profile()).copy(
              firstname = me.firstName,
              lastname = me.lastName
          )
        } }
  }

  override fun getBioOverview(): Single<User> {
    return meGqlApi.currentUserBioOverview()
        .map { it.data!!.me }
  }

  override fun getValueProposition(inviteType: String): Single<ValueProposition> {
    return meAPI.getValuePropositions(inviteType)
        .compose(ApiScheduler.singleSchedulers())
  }

  /**
   * The Completable becomes a Single so it can chain into getMe; the true value is discarded.
   */
  override fun acceptTerms(overRequiredAge: Boolean): Single<User> {
    return meAPI.acceptTerms(overRequiredAge)
        .toSingleDefault(true)
        .flatMap { getMe() }
        .compose(ApiScheduler.singleSchedulers())
  }

  /**
   * Raw cards are turned into ElementCards tagged with the view origin after the scheduler
   * transformer has been applied.
   */
  override fun getPendingActionsCards(viewOrigin: Origin): Single<List<ElementCard>> {
    return meAPI.pendingActionsCards()
        .compose(ApiScheduler.singleSchedulers())
        .map { it.process(viewOrigin) }
  }

  fun getBootBrands(): Single<List<Brand>> {
    return meAPI.bootBrands()
        .compose(ApiScheduler.singleSchedulers())
  }

  fun getBoots(brandId: Int): Single<List<Boot>> {
    return meAPI.getBoots(brandId)
        .compose(ApiScheduler.singleSchedulers())
  }

  /**
   * Tracking runs only after both the upload and the re-fetch succeed, with the origin fixed to
   * CAMERA_ROLL.
   */
  fun updateProfilePicture(key: String): Single<User> {
    return meAPI.updateProfilePicture(MeAPI.ProfilePictureUpdateBody(amazonObjectKey = key))
        .compose(ApiScheduler.singleSchedulers())
        .flatMap { getMe() }
        .doOnSuccess { Tracker.profilePicturePosted(ViewOrigin.CAMERA_ROLL) }
  }

  fun getShieldCampaign(): Single<RemoteShieldCampaign> {
    return meAPI.shieldCampaign()
        .compose(ApiScheduler.singleSchedulers())
  }

  fun acceptEndorsement(skillId: Int): Completable {
    return meAPI.acceptEndorsement(skillId)
        .compose(ApiScheduler.completableSchedulers())
  }

  fun declineEndorsement(skillId: Int): Completable {
    return meAPI.declineEndorsement(skillId)
        .compose(ApiScheduler.completableSchedulers())
  }

  fun getNewSeasonCards(source: Origin): Single<List<ElementCard>?> {
    // The endpoint is always called with null, and source is only used to process the returned
    // cards.
    return meAPI.getNewSeasonCards(null)
        .compose(ApiScheduler.singleSchedulers())
        .map { it.process(source) }
  }

  override fun getStartupDeeplink(source: Origin): Maybe<Deeplink> {
    return meAPI.getStartup()
        .compose(ApiScheduler.singleSchedulers())
        .flatMapMaybe {
          // A startup response without a deeplink completes empty. Otherwise it emits a Deeplink
          // built from that URI and tagged with source.
          it.deeplink?.let { deeplinkUri ->
            Maybe.just(
              Deeplink.Builder()
                  .setUri(deeplinkUri)
                  .setSource(source)
                  .create()
            )
          } ?: Maybe.empty()
        }
  }

  override fun getNoMatchesPostCards(source: Origin): Single<List<PostCard>> {
    return meAPI.getNoMatchesPostCards()
        .compose(ApiScheduler.singleSchedulers())
        .map { it.process(source) }
  }

  /**
   * Wraps the fields under "user", for example {"country_id":5} becomes {"user":{"country_id":5}},
   * then sends it as a JSON body and re-fetches the user.
   */
  override fun patchMe(@Body userJSON: JSONObject): Single<User> {
    val json = JSONObject()
    json.put("user", userJSON)

    val body = json.toString().toRequestBody("application/json".toMediaTypeOrNull())

    return meAPI.patchMe(body)
        .compose(ApiScheduler.singleSchedulers())
        .flatMap { getMe() }
  }

  /**
   * The fields are nested under "profile", e.g. {"profile":{"free_text":"..."}}; the user is then re-fetched.
   */
  override fun patchProfile(profileJSON: JSONObject): Single<User> {
    val json = JSONObject()
    json.put("profile", profileJSON)

    val body = json.toString().toRequestBody("application/json".toMediaTypeOrNull())

    return meAPI.patchMe(body)
        .compose(ApiScheduler.singleSchedulers())
        .flatMap { getMe() }
  }

  fun getShieldTypes(): Single<MeAPI.ShieldTypesResponse> {
    return meAPI.shieldTypes()
        .compose(ApiScheduler.singleSchedulers())
  }

  override val shieldTypesPro: Single<ShieldTypesResponse>
    get() = meAPI.shieldTypesPro()
        .compose(ApiScheduler.singleSchedulers())

  override fun cancelProReminder(): Single<MeInteractor.ProReminderResult> {
    return meAPI.cancelProReminder()
        .compose(ApiScheduler.singleSchedulers())
  }

  override fun patchShield(shieldType: ShieldType): Single<PlayerShield> {
    val obj = JSONObject()

    obj.put("id", shieldType.id)

    val body = obj.toString().toRequestBody("application/json".toMediaTypeOrNull())
    // Emits the shield of the re-fetched user, not the PATCH response, so the value matches what
    // getMe stored.
    return meAPI.patchShield(body)
        .flatMap { getMe().map { it.shield } }
        .compose(ApiScheduler.singleSchedulers())
  }

  override fun patchTeamMembership(teamSlug: String?): Single<User> {
    // A null slug is sent as "-". The user and A/B tests are fetched together, and only the user
    // is kept. Tracking and the team-change notification run only after both fetches succeed.
    return meAPI.patchTeamMembership(teamSlug ?: "-", EmptyBody())
        .compose(ApiScheduler.singleSchedulers())
        .flatMap { getMe().zipWith(getAbTests(), { user, _ -> user }) }
        .doOnSuccess {
          Tracker.madeTeamPrimary(teamSlug)
          UserCache.notifyCurrentUserTeamChanged()
        }
  }

  override fun postTeam(
    body: TeamBody,
    asCoach: Boolean,
    source: String?,
    onboarding: Boolean,
    isNewTeam: Boolean
  ): Single<JoinResult.Team> {
    // These side effects run inside map, before any re-fetch. The join is tracked, the app
    // interactor is told about it, and asCoach is set on the response. The flatMap then refreshes
    // the user and A/B buckets but still emits this response.
    return meAPI.postTeam(body, asCoach, source, onboarding)
        .map { response ->
          Tracker.teamJoined(application, response, isNewTeam, asCoach)
          DataApp.appInteractor.onTeamJoined(response)
          response.asCoach = asCoach
          response
        }
        .flatMap { getMe().zipWith(getAbTests(), { _, _ -> it }) }
        .doOnSuccess { UserCache.notifyCurrentUserTeamChanged() }
        .compose(ApiScheduler.singleSchedulers())
  }

  override fun getTeamPlayersToReport(): Single<List<User>> {
    // Gathers the users from every active team, drops the one flagged isCurrent, and copies each
    // remaining user with its team attached, so a user on two teams appears twice.
    return meGqlApi.getPlayersToReport(QueryContainerBuilder())
        .subscribeOn(Schedulers.io())
        .map {
          it.data?.me?.activeTeams?.flatMap { team ->
            team.users.orEmpty()
                .mapNotNull { user ->
                  when {
                    user.isCurrent == true -> null
                    else -> user.copy(_team = team)
                  }
                }
          }
        }
  }

  fun getAbTests(): Single<AbTestBucketListModel> {
    // Each success overwrites the global bucket list in AbTestController, which the team flows
    // rely on after membership changes.
    return meAPI.abTests()
        .compose(ApiScheduler.singleSchedulers())
        .doOnSuccess { AbTestController.abTestBucketList = it }
  }

  /**
   * The user is re-fetched before tracking and the notification, so listeners see the cache
   * without the deleted team.
   */
  override fun deleteTeamMembership(teamSlug: String?): Single<User> {
    return meAPI.deleteTeamMemberShip(teamSlug)
        .compose(ApiScheduler.singleSchedulers())
        .flatMap { getMe() }
        .doOnSuccess {
          Tracker.teamDeleted(teamSlug)
          UserCache.notifyCurrentUserTeamChanged()
        }
  }

  override fun createHighlightRequest(
    requesterUserId: String,
    matchId: String
  ): Single<NewRequestHighlight> {
    // Fails with a NullPointerException if the response has no data.
    return meGqlApi.receiveHighlightRequest(requesterUserId, matchId)
        .map { it.data!!.receivedHighlightRequest }
  }

  override fun getMe(): Single<User> {
    // The user is cached in doOnSuccess before the scheduler transformer is applied. A response
    // with no data or no me fails the Single instead of emitting null.
    return meGqlApi.getMe(QueryContainerBuilder()).map { it.data?.me!! }
        .doOnSuccess { onUserUpdated(it) }
        .compose(ApiScheduler.singleSchedulers())
  }

  override fun getYouPage(): Single<User> = getMe()

  /**
   * Marks the onboarding as finished on the backend.
   */
  override fun saveOnboardingFinished(): Completable =
    userAPI.get().userAPI.patchOnboardingFlag(UserAPI.PatchOnboardingFlagBody())
        .compose(ApiScheduler.completableSchedulers())

  /**
   * A code is redeemed only when the backend returns both the subscription and its duration;
   * otherwise its error message fails the Single.
   */
  override fun redeemCode(code: String): Single<RedeemedSubscription> {
    // For example, a response with a subscription and a duration but no error yields
    // RedeemedSubscription; a missing duration yields "Code X could not be redeemed". The user is
    // then re-fetched and the redeemed value is kept.
    return meGqlApi.mutationClaimPromoCode(QueryContainerBuilder().putVariable("code", code))
        .compose(ApiScheduler.singleSchedulers())
        .map { container ->
          val result = container.data?.response
          val subscription = result?.subscription
          val duration = result?.duration
          if (result?.error != null || subscription == null || duration == null) {
            throw RuntimeException(result?.error ?: "Code $code could not be redeemed")
          }
          RedeemedSubscription(subscription, duration)
        }
        .flatMap { redeemed -> getMe().map { redeemed } }
  }

  /**
   * Analytics is identified before the cache is replaced, and this runs on every successful getMe.
   */
  private fun onUserUpdated(user: User) {
    Analytics.identify(user)
    UserCache.currentUser = user
  }

  override fun guessCountry(): Maybe<Country> {
    // The guess and the tracking event happen when this method is called, not when the Maybe is
    // subscribed. A null guess is tracked as the text "null", and the Maybe completes empty.
    val country = CountryUtils.bestGuessCountry2()
    Tracker.countryGuessed(country?.code.toString())

    return Maybe.fromCallable { country }
  }

  override fun patchUsState(usStateId: Int): Single<User> {
    // For example, 7 is sent as "7" and 0 as "null". Only subscribeOn is applied here, and getMe
    // applies its own schedulers for the re-fetch.
    return meAPI.patchMe(MeAPI.PatchMe(
        mapOf(
            // a non-positive id is sent as "null"
            "us_state_id" to usStateId.takeIf { it > 0 }.toString()
        )
    ))
        .subscribeOn(Schedulers.io())
        .flatMap { getMe() }
  }

  override fun joinClub(clubSlug: String?): Completable {
    // A null slug becomes an empty one. The POST response is kept through the re-fetch but then
    // dropped by ignoreElement, so callers only see completion or error.
    return meAPI.postClub(
        MeAPI.ClubBody(
            club = Club(slug = clubSlug.orEmpty())
        )
    )
        .flatMap { response -> getMe().flatMap { Single.just(response) } }
        .compose(ApiScheduler.singleSchedulers())
        .doOnSuccess { UserCache.notifyCurrentUserTeamChanged() }
        .ignoreElement()
  }

  override fun getLatestMatchInfo(): Single<LatestMatchInfo> {
    // No scheduler is applied, so the request runs on whatever thread subscribes to it.
    return meAPI.getLatestMatchSlug()
  }

}
