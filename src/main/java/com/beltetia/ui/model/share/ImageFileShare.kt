/*
 * Wraps an image file, addressed by a URI, as a Share that also carries its pixel size, an
 * optional message and an optional tracking key.
 */
package com.beltetia.ui.model.share

import android.util.Size
import com.beltetia.domain.models.share.Share
import com.beltetia.domain.utils.analytics.properties.ShareType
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
    val trackingKey: String?

    constructor(
        uri: URI,
        size: Size,
        message: String? = null,
        trackingKey: String? = null
    ) : super(shareType = ShareType.SHARE, tags = null) {
        this.uri = uri
        this.size = size
        this.message = message
        this.trackingKey = trackingKey
    }
}
