/*
 * Maps a domain Goal to and from a flat UI model that holds the scorer and assist provider
 * directly.
 */
package com.beltetia.ui.view.match.inputv3

import com.beltetia.domain.models.match.Goal
import com.beltetia.domain.models.user.User

data class GoalUiModel(
    val id: Int,
    val goalScorer: User? = null,
    val assistProvider: User? = null,
) {
    /**
     * Always builds an Assist, even when assistProvider is null.
     */
    fun toGoal(): Goal = Goal(
        id = id,
        user = goalScorer,
        assist = Goal.Assist(assistProvider),
    )

    companion object {
        fun fromGoal(goal: Goal): GoalUiModel = GoalUiModel(
            id = goal.id,
            goalScorer = goal.user,
            assistProvider = goal.assist?.user,
        )
    }
}
