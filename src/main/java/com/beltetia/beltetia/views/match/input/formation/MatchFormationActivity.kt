/*
 * Lets the user pick a formation for a lineup that arrives in the intent, by swiping a horizontal,
 * snapping carousel of formations above a preview of that lineup. onCreate reads the lineup, and
 * createPresenter hands it to the presenter. onPostCreate then sets up the views and the carousel
 * before calling presenter.init, and the presenter updates the screen through showFormations,
 * showLineup and showFormationChanges. When a drag settles on a different item,
 * ScrollSelectionListener reports it to onFormationSelected, which asks the presenter whether the
 * change is allowed. Leaving goes through hasChanges: choose returns the lineup as the result,
 * while close and back ask before discarding changes.
 */
package com.beltetia.beltetia.views.match.input.formation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.lineup.NewLineup
import com.beltetia.lib.util.itemdecorations.SpacesItemDecoration
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.base.BaseMvpFragmentActivity
import com.beltetia.beltetia.views.match.input.formation.adapter.FormationAdapter
import com.beltetia.beltetia.views.match.input.formation.adapter.FormationItem
import com.beltetia.utils.TToast
import kotlinx.android.synthetic.main.activity_match_formation.*
import java.io.Serializable

class MatchFormationActivity : BaseMvpFragmentActivity<MatchFormationMvpView, MatchFormationPresenter>(), MatchFormationMvpView, FormationAdapter.SelectedListener {

    /**
     * Built in initRecycler and null before then, so every call on it uses ?. and is skipped while
     * it is missing.
     */
    private var formationAdapter: FormationAdapter? = null
    /**
     * Assigned in onCreate ahead of super.onCreate. The same object is passed to the presenter and
     * put into the result when choose_btn is tapped.
     */
    private var newLineup: NewLineup? = null
    var linearSnapHelper = LinearSnapHelper()
    /**
     * Set to true only while onFormationSelected runs. The scroll listener ignores settled
     * positions while it is true.
     */
    var isFormationSelectingInProgress: Boolean = false

    /**
     * Reads newLineup, so this gives the intent's lineup only once onCreate has assigned it.
     */
    override fun createPresenter() = MatchFormationPresenter(newLineup)

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        initViews()
        initRecycler()
        presenter.init()
    }

    private fun initViews() {
        lineup_view.showPlayerNames = false
        lineup_view.source = ViewOrigin.MATCH_INPUT

        choose_btn.setOnClickListener {
            val intent = Intent()
            // The cast makes putExtra use its Serializable overload. A null lineup is stored as a
            // null extra.
            intent.putExtra(LINEUP_EXTRA, newLineup as Serializable?)
            setResult(Activity.RESULT_OK, intent)
            presenter.trackDoneEvent()
            finish()
        }
        // Feeding the preview's touch events to the recycler lets a drag over the lineup swipe
        // through formations. Returning true consumes the event, so the preview itself never
        // handles it.
        lineup_view.setOnTouchListener { _, event ->
            recycler_view.onTouchEvent(event)
            true
        }
        close_btn.setOnClickListener { closeView() }
    }

    override fun onBackPressed() {
        if (presenter.hasChanges()) {
            showUnsavedChangesDialog()
        } else {
            presenter.trackCancelledEvent()
            super.onBackPressed()
        }
    }

    private fun closeView() {
        if (presenter.hasChanges()) {
            showUnsavedChangesDialog()
        } else {
            presenter.trackCancelledEvent()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // as? gives null when the extra is missing or is not a NewLineup.
        newLineup = intent.getSerializableExtra(LINEUP_EXTRA) as? NewLineup

        // finish only schedules the close, so super.onCreate below still runs on this path.
        if (newLineup == null) {
            finishWithError()
        }
        super.onCreate(savedInstanceState)
    }

    private fun finishWithError() {
        TToast.executeShort(App.context, R.string.error_unknown_retry)
        finish()
    }

    override fun getLayoutRes() = R.layout.activity_match_formation

    private fun initRecycler() {
        // Adjust padding to center the first view
        val sidePadding = ScreenParameters.toPx(51.5F)
        val verticalPadding = ScreenParameters.toPx(4F)
        val windowSize = getWindowSize(this)
        // This padding starts the first item near the screen centre. For example, on a 1080 px
        // wide window where toPx(51.5F) gives 155, the padding is 540 - 155 = 385 px on each side.
        val padding = windowSize.x / 2 - sidePadding
        recycler_view.setPadding(padding, verticalPadding, padding, verticalPadding)

        recycler_view.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
                val scroller = object : LinearSmoothScroller(this@MatchFormationActivity) {
                    // calculateSpeedPerPixel returns milliseconds per pixel. At 480 dpi this gives
                    // 60 / 480 = 0.125 ms, so a 1000 px scroll takes about 125 ms.
                    private val SPEED = 60f

                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return SPEED / displayMetrics.densityDpi
                    }
                }

                scroller.targetPosition = position
                startSmoothScroll(scroller)
            }
        }
        recycler_view.addItemDecoration(SpacesItemDecoration(0, ScreenParameters.toPx(6F)))
        recycler_view.setHasFixedSize(true)
        recycler_view.addOnScrollListener(object : ScrollSelectionListener() {
            override fun onScrollFinished(newPosition: Int) {
                // Both the guard flag and NO_POSITION stop a settled scroll from starting a nested
                // or invalid selection.
                if (!isFormationSelectingInProgress && newPosition != RecyclerView.NO_POSITION) {
                    onFormationSelected(newPosition)
                }
            }
        })

        // This replaces the instance from the field initializer. ScrollSelectionListener reads the
        // field on every call, so it queries this attached helper.
        linearSnapHelper = LinearSnapHelper()
        linearSnapHelper.attachToRecyclerView(recycler_view)

        formationAdapter = FormationAdapter(this)
        recycler_view.adapter = formationAdapter
    }

    @Deprecated("I removed the setClickListener in the adapter. Smoothscrolltoposition doesn't work for some reason, and it looks terrible without it.")
    override fun onFormationSelected(position: Int) {
        isFormationSelectingInProgress = true

        // Returns when the adapter is missing or gives no formation for this position.
        val newFormation = formationAdapter?.getFormation(position) ?: return

        // If the presenter refuses, the adapter and the presenter are left unchanged and the
        // carousel stays where the drag left it. Otherwise the list jumps without animation, and
        // the value returned by selectFormation, when not null, is passed to the presenter.
        if (presenter.canChangeFormation(newFormation)) {
            recycler_view.scrollToPosition(position)
            formationAdapter?.selectFormation(position)?.let {
                presenter.formationSelected(it)
            }
        }

        isFormationSelectingInProgress = false
    }

    // MVP

    override fun showFormations(formationList: List<FormationItem>, defaultIndex: Int) {
        formationAdapter?.setFormationList(formationList)
        // Jumps straight to the default item with no smooth scroll, so no selection is reported.
        recycler_view.scrollToPosition(defaultIndex)
    }

    override fun showUnsavedChangesDialog() {
        val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogThemeLight)
                .setTitle(R.string.match_input_discard_changes)
                .setNeutralButton(R.string.utility_cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.utility_discard) { dialog, _ ->
                    dialog.dismiss()
                    presenter.trackCancelledEvent()
                    finish()
                }
                .create()

        alertDialog.show()
        // getButton is called after show() because the dialog's button views exist only once it is
        // shown.
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
    }

    abstract inner class ScrollSelectionListener : RecyclerView.OnScrollListener() {
        /**
         * Holds the item that was snapped when a drag began, and goes back to NO_POSITION once
         * scrolling is idle.
         */
        private var scrollStartPosition = RecyclerView.NO_POSITION

        abstract fun onScrollFinished(newPosition: Int)

        /**
         * Example: a drag starts with item 2 snapped and settles on 4, so onScrollFinished(4) is
         * called. If it settles back on 2, nothing is called. A scroll that reaches idle without a
         * drag, such as scrollToPosition, still has no start position and reports nothing. The
         * SETTLING state between drag and idle is ignored.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val snapView = (recyclerView.layoutManager as LinearLayoutManager?)?.let {
                linearSnapHelper.findSnapView(it)
            }
            // With no snap view, for example an empty list, the state change is ignored and the
            // start position is kept.
            if (snapView != null) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        recyclerView.apply {
                            val position = getChildAdapterPosition(snapView)
                            if (position != RecyclerView.NO_POSITION) {
                                scrollStartPosition = position
                            }
                        }
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        recyclerView.apply {
                            val position = getChildAdapterPosition(snapView)
                            if (scrollStartPosition != position
                                    && scrollStartPosition != RecyclerView.NO_POSITION
                                    && position != RecyclerView.NO_POSITION) {
                                onScrollFinished(position)
                            }
                            scrollStartPosition = RecyclerView.NO_POSITION
                        }
                    }
                }
            }
        }
    }

    override fun showLineup(newLineup: NewLineup) {
        // Clicks on the preview are turned off, while drags still reach the recycler through the
        // touch listener set in initViews.
        lineup_view.isClickable = false
        lineup_view.set(newLineup.formation, false, ViewOrigin.MATCH_INPUT)
    }

    override fun showFormationChanges(newLineup: NewLineup) {
        // A null formation leaves the preview unchanged.
        newLineup.formation?.let { lineup_view.animateFormationChanges(it) }
    }

    companion object {
        const val LINEUP_EXTRA = "LINEUP_EXTRA"

        private fun getWindowSize(context: Context): Point {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = windowManager.defaultDisplay
            val point = Point()
            // Fills the point with the default display's size in pixels, and only its width is
            // used, for the padding.
            display.getSize(point)
            return point
        }

        @JvmStatic
        fun newIntent(context: Context, lineup: NewLineup?): Intent {
            // as? turns a null or non-serializable lineup into a null extra, which onCreate then
            // treats as an error.
            return Intent(context, MatchFormationActivity::class.java).putExtra(LINEUP_EXTRA, lineup as? Serializable)
        }
    }
}
