/*
 * Shows the signed-out dialog and maps a nullable throwable to display text.
 */
package com.beltetia.domain.interactor

interface SystemDialogsInteractor {
    fun showSignedOutDialog()
    fun getDisplayErrorMessage(throwable: Throwable?): String
}
