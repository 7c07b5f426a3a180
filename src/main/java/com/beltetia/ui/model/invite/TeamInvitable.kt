package com.beltetia.ui.model.invite

import com.beltetia.domain.models.team.Team

interface TeamInvitable : Invitable {
    fun getTeam() : Team?
    fun setTeam(team: Team?)
    /**
     * Team and slug have separate getters, and either may return null.
     */
    fun getTeamSlug() : String?
}
