/*
 * Turns a team-search result intent into a TEAM deeplink that carries the chosen team and a
 * first-joined flag, then runs it with the caller's context and origin.
 */
package com.beltetia.beltetia.views.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.ui.deeplink.DeeplinkController

object TeamUtils {

    @JvmStatic
    fun processFindTeamResult(context: Context, intent: Intent, source: Origin?) {
        if (intent.hasExtra("team") || intent.hasExtra("club")) {
            val team =
                intent.getSerializableExtra("team") as? Team ?: return

            val bundle = Bundle().apply {
                this.putSerializable("team", team)
                this.putBoolean("first_joined", true)
            }
            DeeplinkController.execute(
                Deeplink.Builder()
                    .setType(DeeplinkType.TEAM)
                    .setExtras(bundle)
                    .setSlug(team.slug)
                    .setSource(source)
                    .create(),
                context
            )
        }
    }
}
