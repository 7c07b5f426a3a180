/*
 * Declares app-level actions the domain layer calls into: handling a joined team, building a Moshi
 * for REST, restarting, giving the version and opening match editing.
 */
package com.beltetia.domain.interactor

import android.content.Context

import com.squareup.moshi.Moshi
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.team.JoinResult

public interface AppInteractor {
    public fun onTeamJoined(teamJoinedResult: JoinResult.Team?)
    public val defaultGoogleWebClientID: String
    public fun createMoshiREST(ignoreExcludeWriteAnnotations: Boolean): Moshi
    public fun restartApp()
    public fun appVersion(): String
    /**
     * matchSlug and match default to null, while userTeamSlug and source must always be passed.
     */
    public fun editMatch(
        context: Context,
        matchSlug: String? = null,
        match: NewMatch? = null,
        userTeamSlug: String,
        source: Origin
    )
}
