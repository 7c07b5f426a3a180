/*
 * Screen where a coach writes notes about one player in a match, opened by deep link or by the
 * companion helpers. Intent extras supply the match, team and user slugs and the origin, and
 * createPresenter hands them to PlayerFeedbackPresenter. The presenter calls back to show the
 * player, toggle loading, set the match result and close. Saving sends the current notes text to
 * the presenter, and close sets the result code read by callers that used startForResult.
 */
package com.beltetia.beltetia.views.coach.feedback.player.single

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.airbnb.lottie.LottieAnimationView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.base.BaseMvpFragmentActivity
import com.beltetia.beltetia.views.coach.feedback.FeedbackNotesView
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.element.MatchResultElementView
import com.beltetia.ui.view.user.UserListItemView
import com.beltetia.utils.TToast

import kotlin.jvm.JvmStatic

@AppDeepLink("/matches/{match_slug}/teams/{team_slug}/feedback/users/{user_slug}")
class PlayerFeedbackActivity : BaseMvpFragmentActivity<PlayerFeedbackView, PlayerFeedbackPresenter>(), PlayerFeedbackView {

    private lateinit var matchSlug: String
    private lateinit var teamSlug: String
    private lateinit var userSlug: String
    private var origin: Origin = Origin.UNKNOWN

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extras bundle becomes an empty slug, and a missing origin becomes UNKNOWN.
        matchSlug = intent.extras?.getString("match_slug", "") ?: ""
        teamSlug = intent.extras?.getString("team_slug", "") ?: ""
        userSlug = intent.extras?.getString("user_slug", "") ?: ""
        origin = intent.extras?.getParcelable<Origin>("source") ?: Origin.UNKNOWN
        // The fields are filled before super.onCreate so they are ready for createPresenter, which
        // reads them; an unset lateinit would throw there.
        super.onCreate(savedInstanceState)
        // Views are looked up by id, so this runs after super.onCreate rather than before it.
        initViews()
    }

    private fun initViews() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Button>(R.id.save_btn).setOnClickListener {
            // The notes are read when the button is clicked, so the text saved is whatever is
            // typed at that moment.
            presenter.onSaveButtonClicked(
                findViewById<FeedbackNotesView>(R.id.feedback_notes).notes
            )
        }
        // The match result view is optional in the layout
        findViewById<MatchResultElementView?>(R.id.match_result_element_view)?.usingManualLayout = true
        // Each lookup is null-safe on its own, so a layout without this view skips all three
        // settings.
        findViewById<MatchResultElementView?>(R.id.match_result_element_view)?.setStyle(MatchResultElement.Theme.DARK)
        findViewById<MatchResultElementView?>(R.id.match_result_element_view)?.setTheme(ElementCard.Theme.DARK)
    }

    override fun showLoadingState(isLoading: Boolean) {
        // Loading shows the spinner at alpha 1 and hides the save button at alpha 0; when loading
        // ends the two swap.
        findViewById<LottieAnimationView>(R.id.small_lottie_spinner).animate().alpha(if (isLoading) 1f else 0f)
        findViewById<Button>(R.id.save_btn).animate().alpha(if (isLoading) 0f else 1f)
        findViewById<LottieAnimationView>(R.id.small_lottie_spinner).alpha = if (isLoading) 1f else 0f
        findViewById<Button>(R.id.save_btn).alpha = if (isLoading) 0f else 1f
    }

    override fun showPlayerFeedback(
        playerPhotoUrl: String,
        playerFullName: String,
        playerFirstName: String,
        feedbackNotes: String,
        playerPositionName: String
    ) {
        // The position name is used twice: as this heading and as the subtitle of the user item.
        findViewById<TextView>(R.id.skill_category_name_tv).text = playerPositionName

        findViewById<UserListItemView>(R.id.user_list_item_view).apply {
            loadProfileImage(playerPhotoUrl)
            setTitle(playerFullName)
            setSubtitle(playerPositionName)
        }

        // The placeholder is localized, with the player's first name filled in under the key
        // "user".
        findViewById<FeedbackNotesView>(R.id.feedback_notes).set(
            textBoxHint = App.getLocalizedString(
                R.string.feedback_player_freetext_placeholder,
                "user" to playerFirstName
            ),
            feedbackNotes = feedbackNotes
        )
    }

    override fun setMatchResultElement(matchResultElement: MatchResultElement) {
        findViewById<MatchResultElementView?>(R.id.match_result_element_view)?.element = matchResultElement
    }

    override fun close(changesMade: Boolean) {
        // RESULT_OK tells a caller that used startForResult that changes were made; the toast
        // appears only in that case.
        setResult(if (changesMade) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        if (changesMade) TToast.execute(
            this,
            App.getLocalizedString(R.string.edit_media_changes_saved)
        )
        // finish is posted 500 ms later on the main looper rather than called right away.
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 500)
    }

    /**
     * The user slug becomes the presenter's playerSlug.
     */
    override fun createPresenter(): PlayerFeedbackPresenter {
        return PlayerFeedbackPresenter(
            matchSlug = matchSlug,
            teamSlug = teamSlug,
            playerSlug = userSlug,
            origin = origin
        )
    }

    override fun getLayoutRes(): Int = R.layout.activity_player_feedback

    companion object {
        /**
         * Opens the screen without waiting for a result; startForResult is needed to receive the
         * code set in close.
         */
        @JvmStatic
        fun start(
            context: Context,
            matchSlug: String?,
            teamSlug: String?,
            userSlug: String,
            origin: Origin
        ) {
            val intent = getIntent(
                context,
                matchSlug,
                teamSlug,
                userSlug,
                origin = origin
            )
            context.startActivity(intent)
        }

        fun startForResult(
            activity: Activity,
            matchSlug: String?,
            teamSlug: String?,
            userSlug: String,
            origin: Origin,
            requestCode: Int
        ) {
            val intent = getIntent(
                activity,
                matchSlug,
                teamSlug,
                userSlug,
                origin
            )
            activity.startActivityForResult(intent, requestCode)
        }

        private fun getIntent(
            context: Context,
            matchSlug: String?,
            teamSlug: String?,
            userSlug: String,
            origin: Origin
        ): Intent {
            // These keys must match the ones read in onCreate and are the same as the deep-link
            // placeholder names; origin goes in as a Parcelable because onCreate reads it back
            // with getParcelable.
            return Intent(context, PlayerFeedbackActivity::class.java).apply {
                putExtra("match_slug", matchSlug)
                putExtra("team_slug", teamSlug)
                putExtra("user_slug", userSlug)
                putExtra("source", origin)
            }
        }
    }
}
