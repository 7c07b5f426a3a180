/*
 * Wraps an image file, addressed by a URI, as a Share that also carries its pixel size, an
 * optional message and an optional key from which the tracking value is derived.
 */
package com.beltetia.ui.model.share

import android.util.Size
import com.beltetia.domain.models.share.Share
import com.beltetia.domain.utils.analytics.events.Tracking
import java.io.File
import java.net.URI

open class ImageFileShare : Share {

    /**
     * The File is built from uri only on first read, and java.io.File throws
     * IllegalArgumentException unless uri is an absolute file-scheme URI.
     */
    val file: File by lazy { File(uri) }

    val uri: URI
    val size: Size
    override val message: String?
    val trackingKey: String?

    constructor(
        uri: URI,
        size: Size,
        message: String? = null,
        trackingKey: String? = null
    ) : super() {
        this.uri = uri
        this.size = size
        this.message = message
        this.trackingKey = trackingKey
    }

    /**
     * With a non-null trackingKey this returns a copy of the inherited tracking built with that
     * key; otherwise it returns the inherited value unchanged.
     */
    override val tracking: Tracking
        get() = if (trackingKey != null) super.tracking.copy(trackingKey) else super.tracking
}
