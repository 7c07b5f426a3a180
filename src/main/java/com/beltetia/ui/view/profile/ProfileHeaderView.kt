/*
 * Renders a profile header with picture, name, position, follow counts and player action buttons,
 * handing all navigation to the injected Navigator with itself as the origin view. The binding is
 * inflated once at construction, and each bind call fills the values and attaches click listeners
 * for the given user. The editable-picture tap is wired only when the current user is the one
 * shown, and it reports the source field read at tap time.
 */
package com.beltetia.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.databinding.IncludeProfileHeaderUnifiedBinding
import com.beltetia.ui.view.base.ViewBindingView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ProfileHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewBindingView<IncludeProfileHeaderUnifiedBinding> {

    @Inject
    lateinit var currentUserInteractor: CurrentUserInteractor

    @Inject
    lateinit var navigator: Navigator

    /**
     * Read when the picture is tapped, not at bind time, so setting it after bind still applies;
     * null falls back to Origin.UNKNOWN.
     */
    var source: Origin? = null

    init {
        inflate()
    }

    fun bind(user: User?) {
        // A null user leaves whatever the previous bind displayed.
        if (user == null) return

        binding { binding ->
            binding.imageProfile.loadImage(user.pictureUrl)
            binding.textName.text = user.fullName

            val isPlayer = user.isPlayer()

            // The position shows only for players with a non-blank localized name; a player with a
            // blank name, or a non-player with any name, gets the line hidden.
            if (isPlayer && user.primaryPosition?.localizedName.isNullOrBlank().not()) {
                binding.textPosition.text = user.primaryPosition?.localizedName
                binding.textPosition.visible()
            } else {
                binding.textPosition.gone()
            }

            binding.textFollowingCount.text = user.followingsCount.toString()
            binding.textFollowersCount.text = user.followersCount.toString()

            binding.containerFollowing.setOnClickListener { navigator.toFollowings(this@ProfileHeaderView, user) }
            binding.containerFollowers.setOnClickListener { navigator.toFollowers(this@ProfileHeaderView, user) }

            // Card, stats and teams buttons are shown only for players, matching the listeners
            // wired just below.
            binding.containerActions.visibleGone(isPlayer)

            if (isPlayer) {
                binding.buttonCard.setOnClickListener { navigator.toProfileCard(this@ProfileHeaderView, user) }
                // Career overview takes only the slug, unlike the other routes, which take the
                // whole user.
                binding.buttonStats.setOnClickListener { navigator.toCareerOverview(this@ProfileHeaderView, user.slug) }
                binding.buttonTeams.setOnClickListener { navigator.toTeams(this@ProfileHeaderView, user) }
            }

            // Only the current user may edit the profile from the picture.
            if (currentUserInteractor.isIt(user)) {
                binding.imageProfile.setOnClickListener {
                    navigator.toEditProfile(this@ProfileHeaderView, source ?: Origin.UNKNOWN)
                }
            } else {
                binding.imageProfile.setOnClickListener(null)
            }
        }
    }

    /**
     * Every route receives the header itself as from, so the implementation can find its context
     * or host from the view.
     */
    interface Navigator {
        fun toProfileCard(from: ProfileHeaderView, user: User)
        fun toFollowers(from: ProfileHeaderView, user: User)
        fun toFollowings(from: ProfileHeaderView, user: User)
        fun toTeams(from: ProfileHeaderView, user: User)
        fun toCareerOverview(from: ProfileHeaderView, userSlug: String)
        fun toEditProfile(from: ProfileHeaderView, source: Origin)
    }
}
