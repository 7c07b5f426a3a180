/*
 * Callbacks through which the presenter reports upload stages and toggles the done button.
 */
package com.beltetia.beltetia.views.media

import com.hannesdorfmann.mosby.mvp.MvpView

interface ProfileImageCropView : MvpView {
    fun uploadStarted()
    fun uploadProgressUpdated(percent: Int)
    fun uploadCompleted()
    fun uploadFailed(e: Throwable)

    fun setDoneButtonEnabled(enabled: Boolean)
}
