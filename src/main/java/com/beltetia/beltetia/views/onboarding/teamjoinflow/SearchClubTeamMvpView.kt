/*
 * The view contract the club-and-team search presenter drives: loading state, club results, team
 * lists grouped by age group for a gender, and the ways out (continue, FAQ dialog, can't-find-team
 * screen).
 */
package com.beltetia.beltetia.views.onboarding.teamjoinflow

import com.hannesdorfmann.mosby.mvp.MvpView
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.team.Team

interface SearchClubTeamMvpView : MvpView {
    fun setLoading(isLoading: Boolean)
    fun showSearchViewAnimation(query: String?)
    fun showTeamList(teamList: List<GroupOfTeamsListItem>, gender: Gender)
    fun showClubList(query: String?, clubList: List<Club>?)
    fun bypassTeamSelection()
    fun continueWithResult(team: Team?)
    fun showIntercomFaqDialog(currentSource: Origin?, club: Club?, searchQuery: String?)
    fun showCantFindMyTeamActivity(club: Club?, currentSource: Origin?)
}
