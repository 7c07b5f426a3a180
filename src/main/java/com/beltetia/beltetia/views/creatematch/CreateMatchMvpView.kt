/*
 * The contract between the match create/edit screen and its presenter. The presenter drives the
 * pickers, dialogs, team names, button states and final result through these calls.
 */
package com.beltetia.beltetia.views.creatematch

import com.hannesdorfmann.mosby.mvp.MvpView
import com.beltetia.domain.models.match.NewMatch
import java.util.Date

interface CreateMatchMvpView : MvpView {
    fun showOpponentPicker(userTeamSlug: String?)
    fun showDatePickerDialog(kickoffAt: Date?)
    fun setHomeTeamName(name: String)
    fun setAwayTeamName(name: String)
    fun setSaveButtonEnabled(enabled: Boolean)
    fun setSaving(saving: Boolean)
    fun setDeleteButton(enabled: Boolean, visible: Boolean)
    fun editMatchForResult(existingMatchSlug: String?, matchForEditing: NewMatch)
    /**
     * wasNewMatch is true when the save created a match rather than updating an existing one.
     */
    fun finishWithResult(match: NewMatch, wasNewMatch: Boolean)
    fun showFutureMatchConfirmDialog()
    fun showDeleteDataWarning()
    fun setMatch(matchForEditing: NewMatch)
    fun didDeleteMatch()
}
