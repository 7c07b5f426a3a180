/*
 * Lets the user pick a formation for a match lineup from a horizontally snapping strip of
 * formation cards, with the chosen formation previewed on a pitch view. The lineup arrives as a
 * serializable intent extra and is read in onCreate. The views are wired in onPostCreate, which
 * then shows the lineup and the list. When a scroll settles on a new card, a selection runs: it
 * updates the lineup's formation and animates the pitch. On the choose button, the edited lineup
 * is returned as the activity result, and leaving with unsaved changes first asks for
 * confirmation.
 */
package com.beltetia.ui.view.match.input.formation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.lineup.NewLineup
import com.beltetia.domain.models.staticdata.Formation
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.util.itemdecorations.SpacesItemDecoration
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.ActivityMatchFormationBinding
import com.beltetia.ui.extension.display
import com.beltetia.ui.view.base.context
import com.beltetia.ui.view.match.input.formation.adapter.FormationAdapter
import com.beltetia.ui.view.match.input.formation.adapter.FormationItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import java.io.Serializable

@AndroidEntryPoint
class MatchFormationActivity : Hilt_MatchFormationActivity<ActivityMatchFormationBinding>(), FormationAdapter.SelectedListener {
    override val themeNsEnabled: Boolean = true

    @Inject lateinit var matchInteractor: MatchInteractor

    private lateinit var newLineup: NewLineup


    /**
     * Shared by the close button, with the same check as onBackPressed: with changes, the discard
     * dialog decides whether to finish; otherwise it finishes at once without setting a result.
     */
    private fun closeView() {
        if (hasChanges()) {
            showUnsavedChangesDialog()
        } else {
            trackCancelledEvent()
            finish()
        }
    }

    private fun finishWithError() {
        RuntimeException(R.string.error_unknown_retry.stringRes(this)).display()
        finish()
    }

    /**
     * Replaced in initRecycler. ScrollSelectionListener reads this field at scroll time, so it
     * always uses the helper that is attached to the list.
     */
    var linearSnapHelper = LinearSnapHelper()

    private var formationAdapter: FormationAdapter? = null

    /**
     * Formation name from the incoming lineup, kept unchanged so the tracking events can compare
     * the final choice against the starting one.
     */
    private var defaultFormationName = ""
    private var isChanged = false

    /**
     * Builds the card strip so one card can sit centred, and a settled scroll becomes a selection.
     */
    private fun initRecycler(binding: ActivityMatchFormationBinding) {
        val positionCardWidth = ScreenParameters.toPx(51.5f)
        val padding = ScreenParameters.toPx(4f)
        val windowWidth = binding.context.getWindowSize().x
        // Side padding is half the window width minus the card width. For a 1080 px window and a
        // 155 px card this gives 385 px per side, so the first and last cards can still reach the
        // middle.
        val leftPadding = windowWidth / FIRST_ONE - positionCardWidth
        binding.recyclerView.setPadding(leftPadding, padding, leftPadding, padding)

        binding.recyclerView.layoutManager = object : LinearLayoutManager(binding.context, RecyclerView.HORIZONTAL, false) {
            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
                val smoothScroller = object : LinearSmoothScroller(this@MatchFormationActivity) {
                    private val SPEED = 60f

                    // Gives milliseconds per pixel. At 480 dpi this is 60/480 = 0.125 ms, so a
                    // 1000 px scroll takes about 125 ms.
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return SPEED / displayMetrics.densityDpi
                    }
                }

                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }

        binding.recyclerView.addItemDecoration(SpacesItemDecoration(0, ScreenParameters.toPx(6f)))
        binding.recyclerView.setHasFixedSize(true)

        // Turns a finished drag into a selection. Positions arriving while a selection is already
        // running are ignored.
        binding.recyclerView.addOnScrollListener(object : ScrollSelectionListener() {
            override fun onScrollFinished(newPosition: Int) {
                if (isFormationSelectingInProgress.not() && newPosition != RecyclerView.NO_POSITION) {
                    this@MatchFormationActivity.onFormationSelected(newPosition)
                }
            }
        })

        linearSnapHelper = LinearSnapHelper()
        linearSnapHelper.attachToRecyclerView(binding.recyclerView)

        formationAdapter = FormationAdapter(this)
        binding.recyclerView.adapter = formationAdapter
    }

    /**
     * Hides player names on the pitch, since only the shape of the formation is shown here.
     */
    private fun initViews(binding: ActivityMatchFormationBinding) {
        binding.lineupView.showPlayerNames = false
        binding.lineupView.source = ViewOrigin.MATCH_INPUT

        // Returns the edited lineup under LINEUP_EXTRA so the caller can read it from the result
        // intent.
        binding.chooseBtn.setOnClickListener {
            val intent = Intent()
            intent.putExtra(LINEUP_EXTRA, newLineup as Serializable)
            setResult(Activity.RESULT_OK, intent)
            trackDoneEvent()
            finish()
        }

        // Forwards touches on the pitch to the card strip, so swiping over the pitch also scrolls
        // the formations. Returning true consumes the event.
        binding.lineupView.setOnTouchListener { v, event ->
            binding.recyclerView.onTouchEvent(event)
            true
        }
        binding.closeBtn.setOnClickListener { closeView() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one that is not a NewLineup, ends the activity with an error message
        // instead of leaving newLineup unset.
        val previousNewLineup = intent.getSerializableExtra(LINEUP_EXTRA) as? NewLineup
        if (previousNewLineup == null) {
            finishWithError()
        } else {
            this.newLineup = previousNewLineup
            previousNewLineup.formation?.let {
                defaultFormationName = it.name ?: ""
            }
        }
    }

    /**
     * Views are set up here rather than in onCreate. initRecycler must run before init() because
     * showFormations needs the adapter it creates.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding {
            initViews(this)
            initRecycler(this)
        }
        init()
    }

    private fun setLineup() {
        showLineup(binding, newLineup)
    }

    /**
     * Marks the card whose name matches the lineup's formation as active and scrolls to it. For
     * formations [A, B, C] with B chosen, defaultIndex is 1. With no match it stays 0. Missing
     * static data yields an empty list.
     */
    private fun setFormations() {
        val formationList = ArrayList<FormationItem>()
        var defaultIndex = 0

        val allFormations = StaticData.INSTANCE?.formations ?: ArrayList()
        val chosenFormationName = newLineup.formation?.name

        allFormations.forEach {
            val isActive = TextUtils.equals(chosenFormationName, it.name)
            formationList.add(FormationItem(it, isActive))
            if (isActive) {
                defaultIndex = allFormations.indexOf(it)
            }
        }

        showFormations(binding, formationList, defaultIndex)
    }

    fun init() {
        setLineup()
        setFormations()
        trackShowEvent()
    }

    override fun onBackPressed() {
        if (hasChanges()) {
            showUnsavedChangesDialog()
        } else {
            trackCancelledEvent()
            super.onBackPressed()
        }
    }

    /**
     * Set for the length of onFormationSelected so the scroll listener does not start a second
     * selection meanwhile.
     */
    var isFormationSelectingInProgress = false

    @Deprecated("I removed the setClickListener in the adapter. Smoothscrolltoposition doesn't work for some reason, and it looks terrible without it.")
    override fun onFormationSelected(position: Int) {
        isFormationSelectingInProgress = true
        val formation = formationAdapter?.getFormation(position)
        if (formation != null) {
            if (canChangeFormation(formation)) {
                binding.recyclerView.scrollToPosition(position)
                val selectedFormation = formationAdapter?.selectFormation(position)
                selectedFormation?.let { formationSelected(it) }
            }
            isFormationSelectingInProgress = false
        }
    }

    fun hasChanges(): Boolean {
        return this.isChanged
    }

    fun canChangeFormation(formation: Formation): Boolean {
        return TextUtils.equals(formation.name, newLineup.formation?.name).not()
    }

    /**
     * Any selection that reaches here counts as a change for the unsaved-changes check. The pitch
     * only animates when the formation id actually differs.
     */
    fun formationSelected(formation: Formation) {
        isChanged = true
        if (formation.id != newLineup.formation?.id) {
            newLineup.formation = formation
            // The substitutes formation is kept equal to the main formation.
            newLineup.substitutesFormation = formation
            showFormationChanges(binding, newLineup)
        }
    }

    fun showUnsavedChangesDialog() {
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogThemeLight)
            .setTitle(R.string.match_input_discard_changes)
            .setNeutralButton(R.string.utility_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.utility_discard) { dialog, _ ->
                dialog.dismiss()
                trackCancelledEvent()
                finish()
            }.create()

        // The button colours are set after show because the dialog builds its button views only
        // when it is shown.
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
    }

    /**
     * Records the snapped card when a drag starts and compares it with the snapped card once
     * scrolling is idle. The callback fires only when both positions are valid and differ, so a
     * drag that returns to the same card selects nothing. Without a snap view, the state change is
     * ignored.
     */
    abstract inner class ScrollSelectionListener : RecyclerView.OnScrollListener() {

        private var scrollStartPosition = RecyclerView.NO_POSITION

        abstract fun onScrollFinished(newPosition: Int)

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val snapView = (recyclerView.layoutManager as LinearLayoutManager?)?.let { linearSnapHelper.findSnapView(it) } ?: return
            val newSnapPosition = recyclerView.getChildAdapterPosition(snapView)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (scrollStartPosition != newSnapPosition &&
                        scrollStartPosition != RecyclerView.NO_POSITION &&
                        newSnapPosition != RecyclerView.NO_POSITION
                    ) {
                        onScrollFinished(newSnapPosition)
                    }
                    // Reset after every idle state so the next callback needs a fresh drag start.
                    scrollStartPosition = RecyclerView.NO_POSITION
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    if (newSnapPosition != RecyclerView.NO_POSITION) {
                        scrollStartPosition = newSnapPosition
                    }
                }
                else -> {
                    // no implementation
                }
            }
        }
    }


    /********************************************************************************
     * Tracking
     ********************************************************************************/
    fun trackCancelledEvent() {
        Tracker.formationPickerCancelled()
    }

    fun trackDoneEvent() {
        // This local flag compares the final name with the starting name. It can differ from the
        // field isChanged, which is set by any selection.
        val selectedFormationName = newLineup.formation?.name.orEmpty()
        val isChanged = TextUtils.equals(this.defaultFormationName, selectedFormationName).not()
        Tracker.formationPickerDone(selectedFormationName, isChanged)
    }

    fun trackShowEvent() {
        Tracker.formationPickerShown(ViewOrigin.MATCH_INPUT, this.defaultFormationName)
    }



    /********************************************************************************
     * View layer
     ********************************************************************************/
    fun showFormations(binding: ActivityMatchFormationBinding, formationList: List<FormationItem>, defaultIndex: Int) {
        formationAdapter?.setFormationList(formationList)
        binding.recyclerView.scrollToPosition(defaultIndex)
    }

    fun showFormationChanges(binding: ActivityMatchFormationBinding, newLineup: NewLineup) {
        binding.lineupView.animateFormationChanges(newLineup.formation!!)
    }

    fun showLineup(binding: ActivityMatchFormationBinding, newLineup: NewLineup) {
        binding.lineupView.isClickable = false
        binding.lineupView.set(newLineup.formation, false, ViewOrigin.MATCH_INPUT)
    }

    companion object {
        private const val FIRST_ONE = 2

        const val LINEUP_EXTRA = "LINEUP_EXTRA"

        @JvmStatic
        fun newIntent(context: Context, lineup: NewLineup?): Intent {
            val intent = Intent(context, MatchFormationActivity::class.java)
            intent.putExtra(LINEUP_EXTRA, lineup as Serializable?)
            return intent
        }

        /**
         * Returns the default display's size in pixels and is used to centre the cards.
         */
        private fun Context.getWindowSize(): Point {
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            return size
        }
    }
}
