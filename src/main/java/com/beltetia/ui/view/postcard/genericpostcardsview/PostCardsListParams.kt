/*
 * Groups a page's display params, page definition and source origin into one value that can be
 * parcelled or serialized.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PostCardsListParams(
    val params: PostCardsParams.Params,
    val page: PostCardsParams.Page,
    val pageSource: Origin
) : Parcelable, Serializable
