/*
 * Holds a media file queued for upload, with optional caption, match, tagging, skill and hashtag
 * data. Parcelize makes it Parcelable, and JvmOverloads adds Java constructors that leave out
 * trailing optionals. The annotations constructor leaves skillIds and hashtags null and drops
 * tagged users whose id is null.
 */
package com.beltetia.domain.models.media

import android.net.Uri
import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.android.parcel.Parcelize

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
) : Parcelable {

  /**
   * An upload described by a post's annotations: its description, match and tagged users.
   */
  constructor(uri: Uri, fileName: String, source: Origin, annotations: MediaAnnotations) : this(
    uri = uri,
    fileName = fileName,
    source = source,
    caption = annotations.description,
    matchSlug = annotations.userMatch?.matchSlug,
    matchUserSlug = annotations.userMatch?.userSlug,
    taggedUsers = annotations.taggedUsers?.mapNotNull { it.id }
  )
}
