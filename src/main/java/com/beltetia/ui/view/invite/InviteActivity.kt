/*
 * Shows an invite screen for an Invitable passed in the intent. newIntent stores the invite as a
 * serializable "invite" extra. onCreate reads it back as an Invite, shows
 * InviteViaAppButtonsFragment in the content container, and finishes once that fragment reports
 * done or cancel. Intents with no extras, or with a value that is not an Invite, close the
 * activity at once. DeeplinkIntents turns deep link paths into these intents: it picks an
 * AppInvite, TeamInvite or TeamCoachInvite from the link's extras and copies the extras onto the
 * result.
 */
package com.beltetia.ui.view.invite

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.beltetia.domain.models.Origin
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.ui.UiApp
import com.beltetia.ui.model.invite.Invitable
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsFragment
import com.beltetia.ui.view.invite.invitetypes.AppInvite
import com.beltetia.ui.view.invite.invitetypes.TeamCoachInvite
import com.beltetia.ui.view.invite.invitetypes.TeamInvite
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.Date
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class InviteActivity : Hilt_InviteActivity(0) {

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager has already restored the fragment, so the existing
        // one is reused and the isAdded check below keeps it from being added a second time.
        intent.extras
            ?.getSerializable("invite")
            ?.let { it as? Invite }
            ?.let { invite ->
                val fragment = supportFragmentManager.findFragmentById(android.R.id.content) as? InviteViaAppButtonsFragment
                    ?: InviteViaAppButtonsFragment.newInstance(invite)
                // Whichever stream emits, output or cancel, each emission calls finish.
                Observable.merge(fragment.doneAction.outputs, fragment.doneAction.cancel)
                    .subscribe { finish() }
                if (!fragment.isAdded) {
                    supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, fragment)
                        .commit()
                }
            }
            ?: finish()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, invite: Invitable): Intent {
            // The invite is the only extra set here; the deep link methods add their own extras
            // afterwards.
            return Intent(context, InviteActivity::class.java)
                .apply {
                    val args = Bundle().apply {
                        putSerializable("invite", invite)
                    }

                    putExtras(args)
                }
        }

        @JvmStatic
        fun showAppInvite(context: Context, source: Origin, presentationContext: Properties.PresentationContext) {
            // Wraps the given origin and presentation context in an AppInvite.
            start(context, AppInvite(context, source, presentationContext))
        }

        @JvmStatic
        fun start(context: Context, invite: Invitable) {
            val intent = newIntent(context, invite)
            context.startActivity(intent)
        }
    }

    object DeeplinkIntents {
        /**
         * Stored as a parcelable Origin under "source". Both invite types fall back to
         * Origin.DEEPLINK when it is absent.
         */
        var Bundle.source: Origin? by BundleExtraParcelable<Origin>("source")

        @JvmStatic
        @AppDeepLink("/invite")
        fun asNormalInvite(context: Context, extras: Bundle): Intent {
            // Only the presence of the key is checked. For example, "/invite" with a team_slug
            // parameter is routed to asTeamInvite even though it came through the plain invite
            // path.
            return if (extras.containsKey("team_slug")) {
                asTeamInvite(context, extras)
            } else {
                // The raw deep link extras are copied alongside the serialized invite.
                newIntent(context, AppInvite(context, Origin.DEEPLINK, Properties.PresentationContext.USER))
                    .apply { putExtras(extras) }
            }
        }

        @JvmStatic
        @AppDeepLink("/me/teams/{team_slug}/invite")
        fun asTeamInvite(context: Context, extras: Bundle): Intent {
            // Only the exact value "coach" selects TeamCoachInvite. A missing or any other type
            // falls through to TeamInvite.
            val type = extras.getString("type")
            val opponentTeam = extras.getString("opponent_team_name")
            // Read only if it is stored as a Date; any other type, such as a string, gives null.
            val matchDate = extras.get("match_date") as? Date
            val invite = if (type == "coach") {
                TeamCoachInvite(
                    context = context,
                    source = extras.source ?: Origin.DEEPLINK,
                    teamSlug = extras.getString("team_slug"),
                    asCoach = UiApp.currentUser?.isCoaching,
                    opponentTeamName = opponentTeam,
                    matchDate = matchDate,
                )
            } else {
                TeamInvite(
                    context = context,
                    source = extras.source ?: Origin.DEEPLINK,
                    _teamSlug = extras.getString("team_slug"),
                    asCoach = UiApp.currentUser?.isCoaching
                )
            }

            // The deep link extras are merged onto the intent after the "invite" extra.
            return newIntent(context, invite)
                .apply { putExtras(extras) }
        }
    }
}
