/*
 * Declares endorsing a user for a match, with overloads taking one skill id or a list.
 */
package com.beltetia.domain.interactor

import io.reactivex.Completable

interface PostMatchEndorsements {
    fun postMatchEndorsements(userSlug: String, matchSlug: String, skillId: Int): Completable
    fun postMatchEndorsements(userSlug: String, matchSlug: String, skillIdList: List<Int>): Completable
}
