/*
 * Parcelable holder for the search type that is passed between screens.
 */
package com.beltetia.ui.view.search

import android.os.Parcelable

import com.beltetia.domain.models.search.SearchType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchParams(
    val searchType: SearchType
) : Parcelable
