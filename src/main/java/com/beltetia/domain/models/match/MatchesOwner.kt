/*
 * Parcelable sealed hierarchy with three cases: a user by slug with optional team slug and
 * requester flag, a club by id, and one singleton.
 */
package com.beltetia.domain.models.match

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class MatchesOwner : Parcelable {
    @Parcelize class User(val slug: String, val teamSlug: String?, val requester: Boolean = false) : MatchesOwner()
    @Parcelize class Club(val id: String) : MatchesOwner()
    @Parcelize object VideoScout : MatchesOwner()
}
