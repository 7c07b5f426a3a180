/*
 * Lets a coach rate a team after a match: six evaluation sliders feed a radar chart, a notes box
 * holds free text, and a save button sends both to TeamFeedbackViewModel. The match and team slugs
 * come in as intent extras, either through start or the deep link, and are passed to
 * viewModel.init. The view model answers on two streams. liveData fills the sliders, notes, match
 * result and button state, and singleLiveEvent either closes the screen or opens the player
 * feedback list. The userHasChangedAValue flag is written both by the slider listener and by each
 * data update.
 */
package com.beltetia.beltetia.views.coach.feedback.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.SeekBar

import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar

import com.beltetia.data.UserCache
import com.beltetia.domain.models.EvaluationRadarChartValues
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.coach.TeamFeedback
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.coach.feedback.FeedbackNotesView
import com.beltetia.beltetia.views.coach.feedback.player.list.PlayerFeedbackListActivity
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.element.MatchResultElementView
import com.beltetia.ui.view.widget.EvaluationRadarChartView
import com.beltetia.ui.view.widget.EvaluationSeekBar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AppDeepLink("/matches/{match_slug}/teams/{team_slug}/feedback/team")
@AndroidEntryPoint
class TeamFeedbackActivity : Hilt_TeamFeedbackActivity() {

    /**
     * Nullable, but onCreate always assigns it, falling back to an empty string.
     */
    private var matchSlug: String? = null
    private lateinit var teamSlug: String
    /**
     * Holds Origin.UNKNOWN when the intent carries no source extra.
     */
    private var origin: Origin? = null
    private val viewModel: TeamFeedbackViewModel by viewModels()

    @Inject
    lateinit var inviteController: InviteController

    override fun onCreate(savedInstanceState: Bundle?) {

        // Missing slugs become empty strings instead of failing, so viewModel.init always receives
        // non-null values.
        matchSlug = intent.extras?.getString(EXTRA_MATCH_SLUG) ?: ""
        teamSlug = intent.extras?.getString(EXTRA_TEAM_SLUG) ?: ""
        // start leaves out EXTRA_SOURCE when its source is null, so this fallback covers that case
        // too.
        origin = intent.extras?.getParcelable(EXTRA_SOURCE) ?: Origin.UNKNOWN
        super.onCreate(savedInstanceState)
        Tracker.matchFeedbackFlowStarted(origin ?: Origin.UNKNOWN)
        initViews()
        bindData()

        // Runs after bindData, so both observers are already registered when the view model starts
        // loading.
        viewModel.init(matchSlug ?: "", teamSlug)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_team_feedback, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_invite_members -> {
                // asCoach is null when UserCache has no current user.
                inviteController.inviteToTeam(
                    context = this,
                    source = ViewOrigin.TEAM_FEEDBACK_TEAM_INPUT,
                    presentationContext = Properties.PresentationContext.USER,
                    teamSlug = teamSlug,
                    asCoach = UserCache.getCurrentUser()?.isCoaching
                )
            }
        }
        // The super result is returned even after the invite item has been handled.
        return super.onOptionsItemSelected(item)
    }

    private fun bindData() {
        // Navigation comes from one-off events, while screen content comes from liveData below.
        viewModel.singleLiveEvent.observe(this@TeamFeedbackActivity) { onViewModelEvent(event = it) }
        viewModel.liveData.observe(this@TeamFeedbackActivity) { onDataUpdated(feedback = it) }
    }

    /**
     * The position in this array is the radar chart axis index, so physical is 0 and attacking is
     * 5. Reordering it remaps the chart axes.
     */
    val seekbarIds: Array<Int> =
        arrayOf(
            R.id.seekbar_physical,
            R.id.seekbar_mentality,
            R.id.seekbar_defending,
            R.id.seekbar_tactical,
            R.id.seekbar_technical,
            R.id.seekbar_attacking
        )

    val seekbarListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {

            // Fires for every progress change, whether the user drags the slider or code sets it.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Code-driven changes set the flag back to false. Only a user drag enables the
                // save button here.
                userHasChangedAValue = fromUser
                if (userHasChangedAValue) {
                    seekBar?.progress = progress
                    setSaveButtonEnabled(true)
                }
                // Mirror the changed slider's value on the matching axis of the radar chart
                seekbarIds
                    .filter { seekbarId -> seekBar != null && seekBar.tag is Int && seekbarId == seekBar.tag }
                    .forEach { seekbarId ->
                        findViewById<EvaluationRadarChartView>(R.id.evaluation_radar_chart)?.set(
                            index = seekbarIds.indexOf(seekbarId),
                            value = progress
                        )
                    }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        }

    /**
     * Attaches the shared listener to each slider together with its id. When token is non-null,
     * every slider is also set to that value.
     */
    private fun initSliders(token: Int?) {
        seekbarIds.forEach { seekbarId ->
            (findViewById<View>(seekbarId) as? EvaluationSeekBar)?.setOnSeekBarChangeListener(seekbarListener, seekbarId)
            if (token != null) {
                (findViewById<View>(seekbarId) as? EvaluationSeekBar)?.set(token.toFloat())
            }
        }
    }

    private fun initViews() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<MatchResultElementView>(R.id.match_result_element_view)?.usingManualLayout = true
        findViewById<MatchResultElementView>(R.id.match_result_element_view)?.setStyle(MatchResultElement.Theme.DARK)
        findViewById<MatchResultElementView>(R.id.match_result_element_view)?.setTheme(ElementCard.Theme.DARK)
        // All six sliders start at 5 until the view model supplies stored values.
        initSliders(5)
        findViewById<Button>(R.id.fab_next_btn)?.setOnClickListener { onSaveButtonClick() }
    }

    private var userHasChangedAValue = false

    /**
     * The button is enabled only when the feedback already has content. Its label switches between
     * the save text and the team feedback title accordingly.
     */
    private fun onDataUpdated(feedback: TeamFeedback) {

        setSaveButtonEnabled(feedback.hasFeedback())
        setSaveButtonText(
            if (feedback.hasFeedback()) App.getLocalizedString(R.string.utility_save_feedback)
            else App.getLocalizedString(R.string.feedback_team_button_title)
        )
        setTeamEvaluationSliders(feedback.teamEvaluationChartValues)
        feedback.matchResultElement?.source = ViewOrigin.TEAM_FEEDBACK_TEAM_INPUT
        setMatchResultElement(feedback.matchResultElement ?: MatchResultElement(source = ViewOrigin.TEAM_FEEDBACK_TEAM_INPUT))
        setNotes(feedback.notes)

    }

    /**
     * Sends only notes and chart values, with null notes sent as an empty string. The view model
     * then answers with an event, such as OnFeedbackSaved.
     */
    private fun onSaveButtonClick() {

        viewModel.postTeamFeedback(
            TeamFeedback(
                notes = getNotes() ?: "",
                teamEvaluationChartValues = getRadarChart()
            )
        )
    }

    private fun setNotes(notes: String?) {
        findViewById<FeedbackNotesView?>(R.id.feedback_notes_view)
            ?.set(textBoxHint = App.getLocalizedString(R.string.feedback_team_freetext_placeholder),
                feedbackNotes = notes)
    }

    private fun setTeamEvaluationSliders(teamEvaluationChartValues: EvaluationRadarChartValues?) {
        // True when the values are absent or report isNull(). Any slider change triggered by the
        // set calls below then resets the flag through the listener.
        userHasChangedAValue = teamEvaluationChartValues?.isNull() ?: true
        (findViewById<View>(R.id.seekbar_physical) as? EvaluationSeekBar)?.set(teamEvaluationChartValues?.physical)
        (findViewById<View>(R.id.seekbar_mentality) as? EvaluationSeekBar)?.set(teamEvaluationChartValues?.mentality)
        (findViewById<View>(R.id.seekbar_defending) as? EvaluationSeekBar)?.set(teamEvaluationChartValues?.defending)
        (findViewById<View>(R.id.seekbar_tactical) as? EvaluationSeekBar)?.set(teamEvaluationChartValues?.tactical)
        (findViewById<View>(R.id.seekbar_technical) as? EvaluationSeekBar)?.set(teamEvaluationChartValues?.technical)
        (findViewById<View>(R.id.seekbar_attacking) as? EvaluationSeekBar)?.set(teamEvaluationChartValues?.attacking)
    }

    private fun getNotes(): String? {
        return findViewById<FeedbackNotesView?>(R.id.feedback_notes_view)?.notes
    }

    /**
     * Reads the chart values back from the sliders rather than from the chart view. Each axis is
     * null when its slider's get() returns null.
     */
    private fun getRadarChart(): EvaluationRadarChartValues {
        return EvaluationRadarChartValues(
            physical = getSeekbarValue(R.id.seekbar_physical),
            mentality = getSeekbarValue(R.id.seekbar_mentality),
            defending = getSeekbarValue(R.id.seekbar_defending),
            tactical = getSeekbarValue(R.id.seekbar_tactical),
            technical = getSeekbarValue(R.id.seekbar_technical),
            attacking = getSeekbarValue(R.id.seekbar_attacking)
        )
    }

    private fun setMatchResultElement(matchResultElement: MatchResultElement) {
        findViewById<MatchResultElementView>(R.id.match_result_element_view)?.element = matchResultElement
    }

    private fun setSaveButtonEnabled(isEnabled: Boolean) {
        findViewById<Button>(R.id.fab_next_btn)?.isEnabled = isEnabled
    }
    private fun setSaveButtonText(text: String) {
        findViewById<Button?>(R.id.fab_next_btn)?.text = text
    }

    /**
     * Opens the player list using the slugs carried by the event, not this activity's own fields.
     */
    private fun showPlayerFeedback(matchSlug: String, teamSlug: String) = PlayerFeedbackListActivity.start(
        context = this,
        matchSlug = matchSlug,
        teamSlug = teamSlug,
        origin = ViewOrigin.TEAM_FEEDBACK_TEAM_INPUT
    )

    /**
     * The result is null whenever the slider's get() returns null.
     */
    fun getSeekbarValue(@IdRes seekbarViewId: Int): Float? {
        return (findViewById<EvaluationSeekBar>(seekbarViewId).get())?.toFloat()
    }

    companion object {

        const val EXTRA_MATCH_SLUG = "match_slug"
        const val EXTRA_TEAM_SLUG = "team_slug"
        const val EXTRA_SOURCE = "source"

        /**
         * The only way to build this screen's intent from code. The extra keys must match the
         * reads in onCreate.
         */
        fun start(
            context: Context,
            matchSlug: String,
            teamSlug: String,
            source: Origin?
        ) {
            val intent = Intent(context, TeamFeedbackActivity::class.java).apply {
                putExtra(EXTRA_MATCH_SLUG, matchSlug)
                putExtra(EXTRA_TEAM_SLUG, teamSlug)
                // A null source is left out, and onCreate then falls back to Origin.UNKNOWN.
                source?.let {
                    putExtra(EXTRA_SOURCE, source)
                }
            }
            context.startActivity(intent)
        }
    }

    private fun onViewModelEvent(event: TeamFeedbackViewModel.Event)  {
        // Finish closes the screen, and OnFeedbackSaved moves on to the player feedback list. Any
        // other event is ignored.
        when(event) {
            TeamFeedbackViewModel.Event.Finish -> finish()
            is TeamFeedbackViewModel.Event.OnFeedbackSaved -> showPlayerFeedback(
                matchSlug = event.matchSlug,
                teamSlug = event.teamSlug
            )
            else -> {}
        }
    }

}
