/*
 * Shows a list of users alongside a row of share buttons that send a team invite for
 * `params.teamSlug`. The activity-scoped `MatchInputFlowViewModel` carries state across the match
 * input flow: each tapped share option records an invite there, and `saveMatchObservable` later
 * reads that flag for its completion event. Setup runs once from `init`, which fills the list from
 * `params.users` and wires each button to `invite`. Buttons for apps that aren't installed are
 * hidden, and WhatsApp falls back to SMS.
 */
package com.beltetia.ui.view.match.inputv2.motmvoting

import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.share.ShareMethod
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.extension.ParcelableNonEmptyList
import com.beltetia.lib.extension.android.applyDefaultItemListMarginLp
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.util.ExternalApps
import com.beltetia.lib.util.hasAppInstalled
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentMotmVotingInviteBinding
import com.beltetia.ui.motmVoteInviteCompleted
import com.beltetia.ui.motmVoteInviteShown
import com.beltetia.ui.motmVotingInviteOptionTapped
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.base.context
import com.beltetia.ui.view.match.inputv2.MatchInputFlowViewModel
import com.beltetia.ui.view.match.inputv2.flow.MatchInputFlowTargetable
import com.beltetia.ui.view.user.UserListItemView
import com.beltetia.ui.view.widget.recycler.ItemViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class MotmVotingInviteFragment :
    Hilt_MotmVotingInviteFragment<FragmentMotmVotingInviteBinding>(),
    MatchInputFlowTargetable,
    ParamsFragment<MotmVotingInviteFragment.Params> {

    /**
     * Opts this fragment into the base class's themed styling.
     */
    override val themeNsEnabled: Boolean = true

    @Inject
    lateinit var inviteController: InviteController
    private val matchInputViewModel: MatchInputFlowViewModel by activityViewModels()
    /**
     * Guards `saveMatchObservable` so the completion event is tracked only once per fragment
     * instance.
     */
    private var saved = false

    @Parcelize
    data class Params(
        val users: ParcelableNonEmptyList<User>,
        val teamSlug: String,
        val source: Origin,
    ) : Parcelable

    /**
     * Each row uses the `POSITION` config, shows the user's full name, and shows a fixed invite
     * subtitle; the logo subtitle is always hidden.
     */
    private val adapter = ItemViewAdapter<User, UserListItemView>(
        viewHolder = { parent ->
            val view = UserListItemView(parent.context)
                .applyDefaultItemListMarginLp()
            view.config = UserListItemView.Config.POSITION
            view.profilePictureImage.apply {
                // Zero width and zero color remove the outline around the profile picture.
                strokeWidth = 0
                strokeColor = 0
            }
            view
        },
        bind = { view, _, user ->
            val profilePicture = user.profilePicture
            if (profilePicture != null) {
                view.loadProfileImage(profilePicture)
            } else {
                view.profilePictureImage.setImageResource(R.drawable.ic_player_oval)
            }
            view.logoSubtitle.gone()
            view.titleText.text = user.fullName
            view.subtitleText.setTextRes(R.string.vote_added_players_invite_item_subtitle)
        },
    )

    /**
     * Calls the private binding extension `init` below, not itself, then records that the screen
     * was shown with the number of listed users.
     */
    override fun init(binding: FragmentMotmVotingInviteBinding, view: View) {
        init(binding)

        Tracker.motmVoteInviteShown(
            playerCount = params.users.size,
            isOnboarding = isOnboarding,
        )
    }

    /**
     * True only when the fragment was opened with the `ONBOARDING` origin.
     */
    private val isOnboarding: Boolean
        get() {
            return params.source == ViewOrigin.ONBOARDING
        }

    /**
     * Maps the opening origin to the origin reported to `InviteController`, for example
     * `ONBOARDING` gives `ONBOARDING_MOTM_VOTING_INVITE`, and any other origin gives
     * `MOTM_VOTING_INVITE`.
     */
    private val source: Origin
        get() {
            if (isOnboarding) {
                return ViewOrigin.ONBOARDING_MOTM_VOTING_INVITE
            }

            return ViewOrigin.MOTM_VOTING_INVITE
        }

    private fun FragmentMotmVotingInviteBinding.init() {
        recyclerView
            .withLinearLayoutManager()
            .withDividerItemDecoration(R.attr.itemListDivider24.resolveResId(context))
            .adapter = adapter

        adapter.submitList(params.users)

        // The WhatsApp container is always shown; if WhatsApp isn't installed, the same tap sends
        // the invite by SMS instead.
        containerWhatsapp.onClick {
            val whatsappApp = ExternalApps.App.Whatsapp
            if (whatsappApp.hasAppInstalled(context)) {
                invite(it, ShareMethod.App(whatsappApp))
            } else {
                invite(it, ShareMethod.Sms)
            }
        }
        setupAppButton(imageIg, ExternalApps.App.Instagram)
        setupAppButton(imageSnap, ExternalApps.App.Snapchat)
        setupAppButton(imageMessenger, ExternalApps.App.FacebookMessenger)
        // Share-sheet and copy buttons don't depend on any installed app, so they are wired
        // directly.
        imageShare.onClick { invite(it, ShareMethod.Sheet) }
        imageCopy.onClick { invite(it, ShareMethod.Clipboard) }
    }

    /**
     * The flag returned by `hasAppInstalled` decides visibility, and the block passed to it
     * attaches the click handler that invites through that app.
     */
    private fun setupAppButton(imageView: ImageView, app: ExternalApps.App) {
        val imageVisible = app.hasAppInstalled(imageView.context) {
            imageView.onClick {
                invite(imageView, ShareMethod.App(app))
            }
        }
        imageView.visibleGone(imageVisible)
        // A hidden button is also removed from `flowApps` so it is no longer arranged there.
        if (imageView.visibility != View.VISIBLE) {
            binding?.flowApps?.removeView(imageView)
        }
    }

    /**
     * Opens the invite for the chosen method, tracks the tap, then marks the shared view model as
     * having invited, which the completion event reports later; a tap counts even if the user then
     * cancels the share.
     */
    private fun invite(view: View, method: ShareMethod) {
        inviteController.showTeamInvite(
            activityContext = view.context,
            source = source,
            teamSlug = params.teamSlug,
            shareMethod = method,
        )
        Tracker.motmVotingInviteOptionTapped(
            shareMethod = method,
            isOnboarding = isOnboarding,
        )
        matchInputViewModel.setHasInvited()
    }

    /**
     * Exposes the shared view model's match data, so it reads and writes the same `NewMatch` as
     * the rest of the flow.
     */
    fun getLiveData(): MutableLiveData<NewMatch> {
        return matchInputViewModel.matchLiveData
    }

    /**
     * Always returns null. On the first call it tracks whether any invite option was tapped.
     */
    override fun saveMatchObservable(): Single<NewMatch>? {
        if (!saved) {
            Tracker.motmVoteInviteCompleted(
                hasInvited = matchInputViewModel.hasInvited,
            )
        }

        saved = true
        return null
    }
}
