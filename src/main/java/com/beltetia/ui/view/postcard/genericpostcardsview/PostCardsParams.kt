/*
 * Bundles shared screen settings with a non-empty list of page descriptors so both can be passed
 * as Parcelable or Serializable. Each page is combined with the shared Params to build its own
 * list params. singlePage lets callers tell a one-page setup from a multi-page one.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.utils.Theme
import com.beltetia.domain.utils.analytics.events.Tracking
import com.beltetia.lib.extension.ParcelableNonEmptyList
import com.beltetia.lib.extension.toNotEmptyParcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class PostCardsParams(
    val params: Params,
    val pagesParams: ParcelableNonEmptyList<Page>,
) : Parcelable, Serializable {

    /**
     * The first page goes ahead of the vararg rest, so the list given to toNotEmptyParcelable is
     * never empty; for example, (p, a, b, c) yields [a, b, c].
     */
    constructor(params: Params, page: Page, vararg pagesParams: Page) : this(params, mutableListOf(page).apply {
        addAll(pagesParams.toList())
    }.toNotEmptyParcelable()!!)

    /**
     * Builds one PostCardsListParams per page, in page order, each with the shared params and its
     * presentationContext.
     */
    fun getPageListParams(): List<PostCardsListParams> = pagesParams.map {
        PostCardsListParams(
            params,
            it,
            params.presentationContext
        )
    }

    @Parcelize
    data class Params(
        val source: Origin,
        val presentationContext: Origin = ViewOrigin.GENERIC_POST_CARDS_VIEW,
        val title: String? = null,
        val theme: Theme? = null,
    ) : Parcelable, Serializable

    @Parcelize
    data class Page(
        val endpoint: PostCardsEndpoint,
        val emptyParams: EmptyParams? = null,
        val tabTitle: String? = null,
        val type: String? = null,
        val refreshEnabled: Boolean? = null,
        val tracking: Tracking? = null,
    ) : Parcelable, Serializable

    /**
     * Null whenever two or more pages exist; for example, a three-page list yields null.
     */
    val singlePage: Page? get() = if (pagesParams.size == 1) pagesParams[0] else null
}
