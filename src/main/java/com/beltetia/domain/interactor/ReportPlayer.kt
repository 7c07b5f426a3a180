/*
 * Declares reporting a player as a Completable built from Params.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.Origin
import io.reactivex.Completable

interface ReportPlayer {
    fun reportPlayer(params: Params): Completable

    /**
     * userId, teamId, source and type are required; matchId and message are nullable.
     */
    data class Params(
        val userId: String,
        val teamId: String,
        val matchId: String?,
        val source: Origin,
        val message: String?,
        val type: Type
    )

    enum class Type {
        TEAM_MEMBERSHIP,
        OTHER
    }
}
