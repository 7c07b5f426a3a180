/*
 * Helpers that read and change the scores, sides and validity of a NewMatch. Changes happen in
 * place on the match passed in. Score edits go through modifyScore, which passes the null-amount
 * case on to setScore.
 */
package com.beltetia.domain.utils

import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.team.MatchResult
import com.beltetia.domain.models.team.Team
import java.util.Date

object MatchUtils {

    @JvmStatic
    fun modifyScore(match: NewMatch?, home: Boolean, amount: Int?) {
        if (match == null) {
            return
        }

        if (amount == null) {
            setScore(match, home, null)
            return
        }

        val score = if (home) {
            match.homeTeamScore
        } else {
            match.awayTeamScore
        }.let {
            when {
                amount > 0 -> {
                    if (it == null || it >= 99) {
                        1
                    } else {
                        it + amount
                    }
                }
                it != null -> it - 1
                else -> it
            }
        }?.takeIf {
            it >= 0
        }
        if (home) {
            match.homeResult?.score = score
        } else {
            match.awayResult?.score = score
        }
    }

    @JvmStatic
    fun resultReduced(oldMatch: NewMatch?, newMatch: NewMatch?): Boolean {
        if (oldMatch == null) {
            return false
        }
        if (newMatch == null) {
            return true
        }
        val oldUserResult = oldMatch.userResult.score ?: -1
        val oldOpponentResult = oldMatch.opponentResult?.score ?: -1
        val newUserResult = newMatch.userResult.score ?: -1
        val newOpponentResult = newMatch.opponentResult?.score ?: -1

        return newUserResult < oldUserResult || newOpponentResult < oldOpponentResult
    }

    @JvmStatic
    fun setScore(match: NewMatch?, home: Boolean, score: Int?) {
        if (match != null) {
            if (home) {
                match.homeResult?.score = score
            } else {
                match.awayResult?.score = score
            }
        }
    }

    @JvmStatic
    fun hasValidResult(match: NewMatch?): Boolean {
        // A result is valid only when both team scores are non-null.
        return match?.homeTeamScore != null && match.awayTeamScore != null
    }

    @JvmStatic
    private fun hasValidTeams(match: NewMatch?): Boolean {
        return match?.homeTeam != null && match.awayTeam != null
    }

    @JvmStatic
    fun isValidForCreation(match: NewMatch): Boolean {
        return hasValidTeams(match)
    }

    @JvmStatic
    fun isValidForDeletion(match: NewMatch?): Boolean {
        // Deletion needs both a slug and the match's canDelete flag.
        return match?.slug != null && match.canDelete
    }

    @JvmStatic
    fun makeMatchForCreation(userTeam: Team, date: Date): NewMatch {
        return NewMatch.editableMatch(userTeam, date)
    }


    @JvmStatic
    fun switchUserSide(match: NewMatch) {
        match.userIsHome = !match.userIsHome
    }

}
