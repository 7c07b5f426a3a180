/*
 * Registers the user with Intercom and posts a user or admin message under an optional tag. The
 * result is delivered only through the IntercomCallback.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.IntercomApiModels

interface IntercomInteractor {
    fun registerUser()
    fun postMessage(
        userMessage: IntercomApiModels.Message?,
        adminMessage: IntercomApiModels.AdminMessage?,
        tagName: String?,
        callback: IntercomCallback
    )
}
