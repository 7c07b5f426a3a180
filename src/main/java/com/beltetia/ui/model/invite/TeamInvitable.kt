package com.beltetia.ui.model.invite

import com.beltetia.domain.models.team.Team

interface TeamInvitable : Invitable {
    var team: Team?
    /**
     * Team and slug are separate properties, and either may be null.
     */
    val teamSlug: String?
}
