/*
 * Shows the current user's leaderboard result: name, picture, zone, ranking, points and a message
 * chosen by zone. initView hides the content and disables the continue button. It then observes
 * the view model's current-user data, swapping the content with a loading animation and passing
 * each loaded user to update. update fills every view and turns the continue button back on after
 * a short delay. Params given to the secondary constructor are passed to with and read back
 * through params().
 */
package com.beltetia.ui.view.journey.achievement

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.beltetia.domain.models.leaderboard.LeaderboardZone
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.lib.extension.android.disable
import com.beltetia.lib.extension.android.enable
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.pluralRes
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.extension.display
import com.beltetia.ui.view.user.MeViewModel
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class LeaderboardLevelUpFragment() : Hilt_LeaderboardLevelUpFragment(R.layout.fragment_leaderboard_level_up) {

    constructor(params: LeaderboardLevelUpParams) : this() {
        this.with(params)
    }

    override val isThemeNsEnabled: Boolean get() = true

    private val viewModel: MeViewModel by viewModels()

    override fun initView(view: View) {
        view.findViewById<AppCompatTextView>(R.id.text_continue).onClick { navigateUp() }

        // The button stays disabled so continue cannot be tapped before any user is shown; only
        // update enables it again.
        view.findViewById<AppCompatTextView>(R.id.text_continue).disable()

        // The content stays hidden until the loading callback reports that loading is over.
        view.findViewById<ConstraintLayout>(R.id.container_view).gone()

        viewModel.currentUserLiveData.observeAll(
            viewLifecycleOwner,
            { user ->
                update(user)
            },
            { show ->
                view.findViewById<ConstraintLayout>(R.id.container_view).visibleGone(!show)
                // While show is true the loading animation is visible and the content is hidden;
                // when it is false the two swap.
                view.findViewById<LottieAnimationView>(R.id.lottie_loading).visibleGone(show)
            },
            { throwable ->
                throwable.display()
            }
        )
    }

    fun update(currentUser: User) {
        // Returns without doing anything when the fragment has no view.
        val view = view ?: return

        view.findViewById<AppCompatTextView>(R.id.text_title).textOrGone(
            currentUser.firstName?.let { stringRes(R.string.united_leaderboard_card_title, view.context, "name" to it) }
        )

        view.findViewById<ProfilePictureImageView>(R.id.image_profile).loadImage(
            currentUser.pictureUrl
        )

        // Underscores in the zone name become spaces for display, so a name like scout_zone is
        // shown with a space before it is capitalized.
        val zone = currentUser.leaderboard?.zoneName?.replace("_", " ")?.capitalize()
        view.findViewById<AppCompatTextView>(R.id.text_level).textOrGone(zone)

        // The ranking goes through toInt and gets a leading hash, so a ranking of 3 shows as #3.
        view.findViewById<AppCompatTextView>(R.id.text_ranking).textOrGone(
            currentUser.leaderboard?.ranking?.let { "#" + it.toInt() }
        )
        view.findViewById<AppCompatTextView>(R.id.text_points).textOrGone(
            currentUser.leaderboard?.points?.let { R.plurals.number_of_points.pluralRes(view.context, it.toInt()) }
        )
        // Unknown zone names fall back to ROOKIE; the display name has spaces where the enum has underscores
        val zoneType = zone?.let {
            // A null zone skips this block, leaving zoneType null, so the message falls to the
            // else branch.
            try {
                LeaderboardZone.Type.valueOf(it.replace(" ", "_").uppercase(Locale.ROOT))
            } catch (e: Exception) {
                LeaderboardZone.Type.ROOKIE
            }
        }
        view.findViewById<AppCompatTextView>(R.id.text_message).textOrGone(
            stringRes(when (zoneType) {
                LeaderboardZone.Type.DREAMER -> R.string.journey_level_completed_message_dreamer
                LeaderboardZone.Type.SCOUT_ZONE -> R.string.journey_level_completed_message_scout_zone
                else -> R.string.journey_level_completed_message_amateur
            }, view.context)
        )

        // The button is enabled 300 ms after the views are filled, not straight away.
        view.postDelayed({
            view.findViewById<AppCompatTextView>(R.id.text_continue).enable()
        }, 300)
    }

    private val params: LeaderboardLevelUpParams get() = params()
}
