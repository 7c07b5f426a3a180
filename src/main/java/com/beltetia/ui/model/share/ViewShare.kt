/*
 * Turns an on-screen View into an image file and wraps that file as an ImageFileShare. Callers
 * invoke the companion like a constructor and get back a Single. Rendering runs on the io
 * scheduler, and then the file's URI and the view's current width and height become the share.
 */
package com.beltetia.ui.model.share

import android.util.Size
import android.view.View
import com.beltetia.utils.TErrors
import com.beltetia.lib.extension.android.toFile
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URI
import java.util.UUID

class ViewShare private constructor(
    uri: URI,
    size: Size,
    message: String?,
    trackingKey: String?
) : ImageFileShare(uri = uri, size = size, message = message, trackingKey = trackingKey) {

    companion object {
        /**
         * When viewToFile yields null, RxJava's fromCallable signals a NullPointerException, so
         * the Single fails and map never runs.
         */
        operator fun invoke(
            view: View,
            message: String? = null,
            trackingKey: String? = null
        ): Single<ViewShare> = Single.fromCallable<File> { viewToFile(view) }
            .subscribeOn(Schedulers.io())
            .map {
                createViewShare(
                    view = view,
                    message = message,
                    trackingKey = trackingKey,
                    file = it
                )
            }

        private fun viewToFile(view: View): File? {
            // A random UUID name gives every rendered file its own name, even when the same view
            // is shared repeatedly.
            val filename = UUID.randomUUID().toString()
            return view.toFile(filename)
                .takeIf { it != null }
                ?: run {
                    TErrors.warn("Failed to generate file from bitmap.")
                    null
                }
        }

        /**
         * view.width and view.height are read here, after rendering. A view that has not been laid
         * out reports 0, which gives a zero Size.
         */
        private fun createViewShare(
            view: View,
            message: String?,
            trackingKey: String?,
            file: File
        ) = ViewShare(
            uri = file.toURI(),
            size = Size(view.width, view.height),
            message = message,
            trackingKey = trackingKey
        )
    }
}
