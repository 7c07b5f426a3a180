/*
 * Uploads the image at a file uri and then sets it as the user's profile picture, reporting each
 * stage to the attached ProfileImageCropView. The uploader's result, an object key, is chained
 * through flatMap into updateProfilePicture. Success calls uploadCompleted, and any error goes
 * through onError to uploadFailed. The subscription lives in bag, which detachView clears, so
 * results arriving after detach are dropped.
 */
package com.beltetia.beltetia.views.media

import android.net.Uri
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.beltetia.data.MediaUploader
import com.beltetia.data.service.MeApiImpl
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.beltetia.injection.Injector
import com.beltetia.ui.extension.handle
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.net.URISyntaxException
import javax.inject.Inject

class ProfileImageCropPresenter : MvpBasePresenter<ProfileImageCropView>() {
    init {
        // Injection runs at construction, so meAPI and mediaUploader are set before uploadImage
        // can run.
        Injector.getAppContextComponent().inject(this)
    }

    @Inject lateinit var meAPI: MeApiImpl
    @Inject lateinit var mediaUploader: MediaUploader

    private var bag = CompositeDisposable()

    fun uploadImage(uri: Uri) {
        val file = try {
            File(uri.path)
        } catch (e: URISyntaxException) {
            onError(e);
            return
        }
        view?.uploadStarted()
        mediaUploader.uploadFileToAmazon(
            file,
            ViewOrigin.UPLOAD_PROFILE_PICTURE,
            MediaItem.Type.IMAGE
        ) { percent, _, _ -> view?.uploadProgressUpdated((percent ?: 0f).toInt()) }
            .doOnSubscribe { disposable ->
                view?.uploadStarted()
            }
            .flatMap { objectKey -> meAPI.updateProfilePicture(objectKey) }
            .subscribe({ user ->
                view?.uploadCompleted()
            }) { it ->
                onError(it)
            }.addTo(bag)
    }

    private fun onError(throwable: Throwable) {
        throwable.handle()
        view?.uploadFailed(throwable)
    }

    override fun attachView(view: ProfileImageCropView?) {
        super.attachView(view)
        // Enabling on attach gives each newly attached view a usable done button.
        view?.setDoneButtonEnabled(true)
    }

    override fun detachView(retainInstance: Boolean) {
        bag.clear()
        super.detachView(retainInstance)
    }
}
