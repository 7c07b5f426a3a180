/*
 * Declares reading a shortlist's filters and its users, both optionally narrowed by gender.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.shortlist.Shortlist
import io.reactivex.Single

interface ShortlistInteractor {

    fun getShortlistFilters(id: String, gender: Gender?): Single<Shortlist>

    /**
     * Takes a nullable filter string, count and cursor, and answers with the whole Shortlist.
     */
    fun getShortlistUsers(
        id: String,
        gender: Gender?,
        filter: String?,
        first: Int?,
        after: String?
    ): Single<Shortlist>
}
