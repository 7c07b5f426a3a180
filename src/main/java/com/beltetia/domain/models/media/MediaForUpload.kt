package com.beltetia.domain.models.media

import android.net.Uri
import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.android.parcel.Parcelize

/**
 * JvmOverloads gives Java callers an overload per trailing optional parameter, while uri, fileName
 * and source are always required.
 */
@Parcelize
class MediaForUpload @JvmOverloads constructor(
  val uri: Uri,
  val fileName: String,
  val source: Origin,
  val caption: String? = null,
  val matchSlug: String? = null,
  val matchUserSlug: String? = null,
  val taggedUsers: List<String>? = null,
  val skillIds: List<Int>? = null,
  val hashtags: List<String>? = null
) : Parcelable
