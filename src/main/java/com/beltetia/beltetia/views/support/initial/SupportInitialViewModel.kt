package com.beltetia.beltetia.views.support.initial

import androidx.lifecycle.ViewModel
import com.beltetia.domain.interactor.NotificationsInteractor
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.util.controllers.IntercomMessages

/**
 * Root screen of the support flow. Built by its Dagger factory or filled by the app component's
 * member injection, so both fields stay public and writable.
 */
class SupportInitialViewModel(
    @JvmField var notificationsInteractor: NotificationsInteractor,
    @JvmField var intercomMessages: IntercomMessages
) : ViewModel() {

    companion object {
        /**
         * The top-level options; each one opens its own branch in SupportFlowController.navigateTo.
         */
        @JvmField
        val OPTIONS = listOf(
            SupportOption.REPORT_PROBLEM,
            SupportOption.FAQ,
            SupportOption.FEEDBACK,
            SupportOption.ACCOUNT
        )

        @JvmStatic
        fun printError(error: Throwable) {
            error.printStackTrace()
        }
    }
}
