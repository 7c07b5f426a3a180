/*
 * Bundles a video Uri with a nullable data string, duration and time added, made Parcelable by
 * @Parcelize.
 */
package com.beltetia.lib.util

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VideoDataUri(val uri: Uri,
                        val data: String?,
                        val duration: Long,
                        val dateAdded: Long) : Parcelable
