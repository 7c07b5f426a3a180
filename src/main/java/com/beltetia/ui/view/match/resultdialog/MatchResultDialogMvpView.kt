/*
 * View contract the result dialog's presenter drives: per-side score and name, confirm button
 * state and text, the warning, and completion.
 */
package com.beltetia.ui.view.match.resultdialog

import androidx.annotation.StringRes
import com.hannesdorfmann.mosby.mvp.MvpView
import com.beltetia.domain.models.match.NewMatch

interface MatchResultDialogMvpView : MvpView {
    fun setSideView(home: Boolean, score: Int?, teamName: String?, @StringRes fallback: Int)

    fun onCompleted(match: NewMatch, matchUpdated: Boolean, savedToAPI: Boolean)
    fun setConfirmButtonEnabled(enabled: Boolean)
    fun setConfirmButtonText(@StringRes stringRes: Int)
    fun showDeleteDataWarning()
}
