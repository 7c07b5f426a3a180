/*
 * Shows a match's players grouped under position headers, each player row with its feedback
 * status, followed by an invite header and an invite row. onCreate reads the match slug, team slug
 * and origin from the launch extras, and createPresenter passes them to the presenter. The
 * presenter answers through showPlayerFeedbackList, setMatchResultElement and
 * startPlayerFeedbackActivity. Tapping a player goes to the presenter, which opens the
 * single-player screen with request code 131; an OK result from it reloads the list through
 * presenter.loadData. close() sets RESULT_OK and finishes.
 */
package com.beltetia.beltetia.views.coach.feedback.player.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.controllers.ScreenParameters
import com.beltetia.data.UserCache
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.PlayerListFeedback
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.lib.recycler.PaddingBottomItemDecoration
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.coach.feedback.player.single.PlayerFeedbackActivity
import com.beltetia.beltetia.views.listitems.SkillCategoryUserListItem
import com.beltetia.beltetia.views.listitems.UserFeedbackListItem
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.listitems.InvitePlayerListItem
import dagger.hilt.android.AndroidEntryPoint
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.activity_player_feedback_list.*
import javax.inject.Inject

/**
 * The deep link placeholders match_slug and team_slug have the same names as the extra keys read
 * in onCreate.
 */
@AndroidEntryPoint
@AppDeepLink("/matches/{match_slug}/teams/{team_slug}/feedback/users")
class PlayerFeedbackListActivity :
    Hilt_PlayerFeedbackListActivity<PlayerFeedbackListView, PlayerFeedbackListPresenter>(),
    PlayerFeedbackListView,
    FlexibleAdapter.OnItemClickListener,
    InvitePlayerListItem.OnInviteClickListener {

    /**
     * onCreate forces the team_slug extra with !!, so launching without it throws a
     * NullPointerException.
     */
    lateinit var teamSlug: String
    private var origin: Origin? = null
    private var matchSlug: String? = null
    /**
     * Replaced by showPlayerFeedbackList on each non-null list. It stays null until the first list
     * arrives, and onBackPressed and the empty check treat null like an empty list.
     */
    private var adapter: FlexibleAdapter<*>? = null
    private var skipButton: MenuItem? = null

    @Inject
    lateinit var inviteController: InviteController

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // createPresenter reads these three fields, so they are filled from the extras before
        // super.onCreate and initViews.
        matchSlug = intent.extras?.getString("match_slug")
        teamSlug = intent.extras?.getString("team_slug")!!
        origin = intent.extras?.getParcelable("source")
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun getLayoutRes(): Int = R.layout.activity_player_feedback_list
    // endregion

    // region Navigation
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 131 comes from startPlayerFeedbackActivity, and only an OK result reloads the
        // list. The invite code closes the screen whatever its result code.
        if (requestCode == PLAYER_FEEDBACK_REQ_CODE && resultCode == Activity.RESULT_OK) {
            refresh()
        } else if (requestCode == INVITE_ACTIVITY_REQ_CODE) {
            close()
        }
    }

    override fun onBackPressed() {
        val adapter = adapter
        // With no list shown, back goes through close() and returns RESULT_OK. Otherwise default
        // back handling applies and the result stays as already set, which is RESULT_CANCELED by
        // default.
        if (adapter == null || adapter.isEmpty) {
            close()
            return
        }

        super.onBackPressed()
    }

    override fun close() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    // endregion

    // region Private functions
    private fun initViews() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val saveBtn: Button = findViewById(R.id.save_btn)
        saveBtn.setOnClickListener { presenter.onSaveButtonClicked() }

        recycler_view.setHasFixedSize(true)
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.addItemDecoration(PaddingBottomItemDecoration(ScreenParameters.toPx(48f)))

        val emptyViewBtn: Button = findViewById(R.id.empty_view_btn)
        emptyViewBtn.setOnClickListener {
            // Shown in the empty state. It makes the same invite call as onInviteClicked but tags
            // it with MATCH_FEEDBACK as the view origin.
            inviteController.inviteToTeam(this, ViewOrigin.MATCH_FEEDBACK, Properties.PresentationContext.USER,
                teamSlug = teamSlug,
                asCoach = UserCache.currentUser?.isCoaching)
        }

        // Match Header
        match_result_element_view?.usingManualLayout = true
        match_result_element_view?.setStyle(MatchResultElement.Theme.DARK)
        match_result_element_view?.setTheme(ElementCard.Theme.DARK)
    }

    /**
     * Each group becomes a header holding one UserFeedbackListItem per player. An invite header
     * with no players and the invite row are always appended. For groups of 3 and 2 players, the
     * result has 4 top-level entries (two headers, the invite header and the invite row), with 5
     * player sub-items.
     */
    private fun createItems(items: List<PlayerListFeedback.PlayerFeedbackPositionGroup>): ArrayList<IFlexible<*>> {
        val result = ArrayList<IFlexible<*>>()
        for (group in items) {
            val header = SkillCategoryUserListItem(group)
            for (user in group.players) {
                header.addSubItem(UserFeedbackListItem(user.user, user.feedbackStatus))
            }
            result.add(header)
        }
        val inviteHeader = SkillCategoryUserListItem(PlayerListFeedback.PlayerFeedbackPositionGroup(App.getLocalizedString(R.string.utility_invite), ArrayList()))
        // Passing this routes taps on the row to onInviteClicked.
        val invite = InvitePlayerListItem(teamSlug, ViewOrigin.TEAM_FEEDBACK_PLAYER_LIST, this@PlayerFeedbackListActivity)
        result.add(inviteHeader)
        result.add(invite)
        return result
    }

    override fun createPresenter(): PlayerFeedbackListPresenter {
        return PlayerFeedbackListPresenter(matchSlug, teamSlug, origin ?: Origin.UNKNOWN)
    }
    // endregion

    // region Listeners

    override fun onItemClick(view: View?, position: Int): Boolean {
        // Headers and the invite row return false, so the click is left unconsumed.
        if (position != RecyclerView.NO_POSITION) {
            // The position counts headers as well as player rows, so the type check picks out
            // player rows.
            val item = adapter?.getItem(position)
            if (item is UserFeedbackListItem) {
                presenter.onItemClick(item)
                return true
            }
        }

        return false
    }

    override fun onInviteClicked() {
        inviteController.inviteToTeam(this, ViewOrigin.TEAM_FEEDBACK_PLAYER_LIST, Properties.PresentationContext.USER,
            teamSlug = teamSlug,
            asCoach = UserCache.currentUser?.isCoaching)
    }

    // endregion

    // region PlayerFeedbackListView
    override fun showPlayerFeedbackList(playerListFeedback: PlayerListFeedback?) {
        // Hides the loader on every call, including a null list, and a null list leaves the
        // previous adapter in place.
        loading_lottie_view.visibility = View.GONE
        playerListFeedback?.let {
            val items = createItems(it.positionGroups)
            empty_view.visibility = View.GONE
            recycler_view.visibility = View.VISIBLE
            save_btn.visibility = View.VISIBLE
            skipButton?.isVisible = false
            adapter = FlexibleAdapter(items)
            // expandAll shows every player row under its header, and addListener registers this
            // activity for onItemClick.
            adapter?.expandAll()
            adapter?.addListener(this)
            // Passing true also removes and recycles the rows of the previous adapter.
            recycler_view.swapAdapter(adapter, true)
        }

        // True when the adapter is null or empty. createItems always adds the invite header and
        // row, so a non-null list never leaves the adapter empty. In practice this runs when null
        // arrives before any list has been shown.
        if (adapter?.isEmpty != false) {
            empty_view.visibility = View.VISIBLE
            recycler_view.visibility = View.GONE
            save_btn.visibility = View.GONE
            skipButton?.isVisible = true
        }
    }

    override fun startPlayerFeedbackActivity(matchSlug: String?, teamSlug: String?, userSlug: String) {
        // Request code 131 ties the result back to the refresh in onActivityResult.
        PlayerFeedbackActivity.startForResult(this@PlayerFeedbackListActivity, matchSlug, teamSlug, userSlug, ViewOrigin.TEAM_FEEDBACK_PLAYER_LIST, PLAYER_FEEDBACK_REQ_CODE)
    }

    override fun setMatchResultElement(matchResultElement: MatchResultElement) {
        match_result_element_view?.element = matchResultElement
    }

    private fun refresh() {
        presenter.loadData()
    }
    // endregion

    companion object {
        private const val PLAYER_FEEDBACK_REQ_CODE = 131
        private const val INVITE_ACTIVITY_REQ_CODE = 132

        @JvmStatic
        fun start(context: Context, matchSlug: String?, teamSlug: String?, origin: Origin) {
            context.startActivity(getIntent(context, matchSlug, teamSlug, origin))
        }

        @JvmStatic
        fun startForResult(activity: Activity, matchSlug: String?, teamSlug: String?, origin: Origin, requestCode: Int) {
            // The caller receives RESULT_OK when this screen closes through close().
            activity.startActivityForResult(getIntent(activity, matchSlug, teamSlug, origin), requestCode)
        }

        /**
         * These keys must match the ones read in onCreate, where origin is read back with
         * getParcelable.
         */
        private fun getIntent(context: Context, matchSlug: String?, teamSlug: String?, origin: Origin): Intent {
            val intent = Intent(context, PlayerFeedbackListActivity::class.java)
            intent.apply {
                putExtra("match_slug", matchSlug)
                putExtra("team_slug", teamSlug)
                putExtra("source", origin)
            }
            return intent
        }
    }
}
