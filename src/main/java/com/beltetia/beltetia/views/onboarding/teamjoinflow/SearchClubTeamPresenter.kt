/*
 * Drives a two-step choice: search clubs by query and guessed country, then load the chosen club's
 * teams, grouped by age group, for a gender chosen through tabs. Fields keep state across both
 * steps (last query, club list, selected club, search id, gender and current source), and the
 * "can't find" handlers read it. Each request first disposes the previous request of its kind, so
 * a stale response cannot overwrite a newer one. `detachView` disposes all of them. Attach the
 * view before calling `init()`.
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow

import com.facebook.AccessToken
import com.google.android.material.tabs.TabLayout
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.beltetia.data.retrofit.service.ClubAPI
import com.beltetia.data.retrofit.service.MeAPI
import com.beltetia.data.retrofit.service.TeamAPI
import com.beltetia.data.service.MeApiImpl
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.ErrorHandler
import com.beltetia.data.util.helpers.CountryUtils
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.club.Club
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.injection.Injector
import com.beltetia.ui.extension.handle
import com.beltetia.utils.TToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

/**
 * When `clubSlug` is given and no club has been picked, `init()` skips the club search and loads
 * teams straight away.
 */
class SearchClubTeamPresenter(val clubSlug: String? = null) : MvpBasePresenter<SearchClubTeamMvpView>(), TabLayout.OnTabSelectedListener {

        @Inject lateinit var meAPI: MeAPI
        @Inject lateinit var meAPIImpl: MeApiImpl
        @Inject lateinit var clubAPI: ClubAPI
        @Inject lateinit var teamAPI: TeamAPI

        /**
         * Set to true on each club pick and cleared after the first team response, so the female
         * retry below runs at most once per club.
         */
        private var firstTeamsSearch = true
        private var clubList: List<Club>? = null
        private var query: String? = null
        private var club: Club? = null
        private var getSearchDisposable: Disposable? = null
        private var getTeamsDisposable: Disposable? = null
        private var postClubDisposable: Disposable? = null
        private var postSearchConvertedDisposable: Disposable? = null
        /**
         * Comes from the last successful search; while it is null, `postSearchConverted` sends
         * nothing.
         */
        private var searchId: Int? = null
        /**
         * Null until a gender is chosen; `getTeams` then falls back to MALE.
         */
        private var gender: Gender? = null
        private var currentSource: Origin? = null

        init {
            // Injection runs in the constructor, so the lateinit APIs are set before any method is
            // called.
            Injector.getAppContextComponent().inject(this)
        }

        fun init() {
            view?.setLoading(false)
            // A picked club wins over the constructor slug: if the club's slug is "a" and
            // `clubSlug` is "b", the teams of "a" are loaded.
            if (club != null || clubSlug != null) {
                getTeams(club?.slug ?: clubSlug)
            } else {
                view?.showSearchViewAnimation(query)
                searchClub(query)
            }
        }

        fun onClubItemSelected(club: Club?) {
            // Reset before fetching so an empty first result for this club can trigger the female
            // retry.
            firstTeamsSearch = true
            this.club = club
            postSearchConverted(club)
            getTeams(this.club?.slug)
        }

        private fun getTeams(clubSlug: String?) {
            currentSource = ViewOrigin.TEAM_SELECTION
            val accessToken = AccessToken.getCurrentAccessToken()
            val accessTokenString = accessToken?.token
            // This local shadows the field, so the retry check below still sees a null
            // `this.gender` on the first lookup.
            val gender = gender ?: Gender.MALE
            getTeamsDisposable?.dispose()
            // The gender is sent lowercased, for example MALE becomes "male".
            getTeamsDisposable = clubAPI.getTeams(clubSlug, accessTokenString, gender.name.lowercase(Locale.getDefault()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: ClubAPI.GetTeamsResponse? ->
                        if (response == null) {
                            // A null response is logged and shown as a toast, and the team list is
                            // left unchanged.
                            val exception = NullPointerException("TeamAPI.getTeams().response was null")
                            ErrorHandler.handleError(exception, false, true)
                            TToast.executeShort(App.getContext(), R.string.error_unknown_message)
                        } else {
                            val teamsGroupedByAgegroup = response.teamsGroupedByAgegroup
                            val teams = ArrayList<GroupOfTeamsListItem>()
                            teamsGroupedByAgegroup.forEach({ teams.add(GroupOfTeamsListItem(it.agegroup, it.teams)) })
                            // No teams on the first lookup: retry once with the female teams
                            if (firstTeamsSearch && teams.isEmpty() && this.gender != Gender.FEMALE) {
                                onGenderSelected(Gender.FEMALE)
                            }
                            // Example: a club with no male teams shows the empty list, then
                            // requests female teams; if those are empty too, no further retry
                            // happens because this flag is now false.
                            firstTeamsSearch = false
                            // Uses the gender this response was fetched for, not the retry gender.
                            view?.showTeamList(teams, gender)
                        }
                    }, { error -> ErrorHandler.handleError(error, true, true) })
        }

        private fun onGenderSelected(gender: Gender) {
            this.gender = gender
            getTeams(this.club?.slug ?: clubSlug)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            // The tab's tag must hold a Gender; any other tag makes the cast throw.
            onGenderSelected(tab.tag as Gender)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        fun searchClub(query: String?) {
            currentSource = ViewOrigin.CLUB_SEARCH
            this.query = query
            view?.setLoading(true)
            val accessToken = AccessToken.getCurrentAccessToken()
            val accessTokenString = accessToken?.token
            getSearchDisposable?.dispose()
            // The previous search is disposed first, so only the latest query's results reach the
            // view.
            getSearchDisposable = clubAPI.getSearch(this.query, CountryUtils.getBestGuessCountryISO().uppercase(Locale.getDefault()), accessTokenString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ body: ClubAPI.SearchResponseBody ->
                        view?.setLoading(false)
                        // Cached so that back from team selection and the conversion report can
                        // reuse them.
                        clubList = body.clubs
                        searchId = body.searchId
                        view?.showClubList(query, body.clubs)
                    }, { e ->
                        ErrorHandler.handleError(e, true, true)
                        // After a failure, back navigation shows a null list, while `searchId`
                        // keeps its earlier value.
                        clubList = null
                        view?.setLoading(false)
                    })
        }

        private fun postSearchConverted(club: Club?) {
            // For example, a screen started with `clubSlug` has done no search, so nothing is
            // reported.
            if (searchId == null) return
            val body = ClubAPI.SearchConvertedBody(club?.slug, searchId)
            postSearchConvertedDisposable = clubAPI.postSearchConverted(body)
                    .compose(ApiScheduler.completableSchedulers())
                    .subscribe({}, { it.handle() })
        }

        override fun detachView(retainInstance: Boolean) {
            getTeamsDisposable?.dispose()
            getSearchDisposable?.dispose()
            postClubDisposable?.dispose()
            postSearchConvertedDisposable?.dispose()
            // The subscriptions are disposed before the view is detached, so their callbacks no
            // longer reach it.
            super.detachView(retainInstance)
        }

        fun onCantFindMyClubClicked() {
            // `currentSource` tells the dialog whether the user was on club search or team
            // selection.
            view?.showIntercomFaqDialog(currentSource, club, query)
        }

        fun onCantFindMyTeamClicked() {
            view?.showCantFindMyTeamActivity(club, currentSource)
        }

        fun onSelectTeamBackPressed() {
            // Redisplays the cached clubs and query without sending a new request.
            view?.showClubList(query, clubList)
        }

}
