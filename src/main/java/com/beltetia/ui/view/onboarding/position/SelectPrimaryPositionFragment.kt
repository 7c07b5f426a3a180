/*
 * Shows a horizontally scrolling, snapping strip of formations above a lineup view, where the
 * current user picks a position, and enables the save button once a position is chosen. A
 * formation is chosen in one of two ways: by tapping an item through formationListener, or by a
 * drag that settles on a different centred item through ScrollSelectionListener. Both paths lead
 * to onFormationSelected, which selects the item in the adapter and, through formationSelected,
 * animates the lineup to the new formation. initView builds newLineup from the first static
 * formation before setLineup and setFormations read it. Saving tracks the chosen position and
 * formation, then calls navigator, which must be set before the button is tapped.
 */
package com.beltetia.ui.view.onboarding.position

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.lineup.NewLineup
import com.beltetia.domain.models.staticdata.Formation
import com.beltetia.domain.models.staticdata.Position
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.util.itemdecorations.SpacesItemDecoration
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentSelectPositionBinding
import com.beltetia.ui.selectPreferredPositionCompleted
import com.beltetia.ui.selectPreferredPositionFormationChanged
import com.beltetia.ui.selectPreferredPositionShown
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.base.getContext
import com.beltetia.ui.view.match.input.formation.adapter.FormationAdapter
import com.beltetia.ui.view.match.input.formation.adapter.FormationItem
import com.beltetia.ui.view.onboarding.intro.OnboardingVpIntroFragment
import com.beltetia.ui.view.widget.imageview.WebImageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectPrimaryPositionFragment : BaseFragment<FragmentSelectPositionBinding>() {

    override val themeNsEnabled: Boolean = true

    /**
     * Must be assigned by the host before the save button is tapped; onContinue runs right after
     * the completion event is tracked.
     */
    lateinit var navigator: Navigator
    private lateinit var newLineup: NewLineup

    @Inject
    lateinit var staticData: StaticData

    /**
     * Set to true by every formationSelected call, including calls that keep the same formation.
     */
    private var isChanged = false
    private var formationAdapter: FormationAdapter? = null

    val adapter: OnboardingVpIntroFragment.PagerAdapter by lazy { OnboardingVpIntroFragment.PagerAdapter() }

    interface Navigator {
        fun onContinue()
    }

    override fun init(binding: FragmentSelectPositionBinding, view: View) {
        initView(binding, view)
    }

    private fun getWindowSize(context: Context): Point {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size
    }

    private fun FragmentSelectPositionBinding.initRecycler() {
        // Side padding is half the window width minus one item width, which lets the first and
        // last items scroll to the centre. For example, a 1080 px wide window with an item width
        // of 155 px gives 540 − 155 = 385 px of padding on each side.
        val itemWidth = ScreenParameters.toPx(51.5f)
        val itemWidthHalf = (getWindowSize(this.getContext()).x / 2) - itemWidth
        val padding = ScreenParameters.toPx(4f)
        recyclerView.setPadding(itemWidthHalf, padding, itemWidthHalf, padding)
        recyclerView.layoutManager = object : LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView,
                state: RecyclerView.State?,
                position: Int
            ) {
                // The returned value is milliseconds per pixel, here 60 / densityDpi. At 480 dpi
                // this is 0.125 ms per pixel, so a 400 px scroll lasts about 50 ms.
                val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
                    private val SPEED = 60f
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return SPEED / displayMetrics.densityDpi
                    }
                }
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
        recyclerView.addItemDecoration(SpacesItemDecoration(0, ScreenParameters.toPx(12f)))
        recyclerView.setHasFixedSize(true)
        // The in-progress flag ignores scroll ends that happen while onFormationSelected is
        // already handling a selection; -1 is RecyclerView.NO_POSITION.
        recyclerView.addOnScrollListener(object : ScrollSelectionListener() {
            override fun onScrollFinished(newPosition: Int) {
                if (!isFormationSelectingInProgress && newPosition != -1) {
                    onFormationSelected(newPosition)
                }
            }
        })
        // Replaces the field's initial helper with the one attached here. ScrollSelectionListener
        // reads the field at scroll time, so findSnapView uses this attached instance.
        linearSnapHelper = LinearSnapHelper()
        linearSnapHelper.attachToRecyclerView(recyclerView)
        formationAdapter = FormationAdapter(formationListener)
        recyclerView.adapter = formationAdapter
    }


    /**
     * Reassigned in initRecycler; ScrollSelectionListener looks up the centred item through this
     * field.
     */
    var linearSnapHelper: LinearSnapHelper = LinearSnapHelper()
    /**
     * True while onFormationSelected runs, so that the scroll listener does not trigger a second
     * selection.
     */
    internal var isFormationSelectingInProgress = false

    private fun initView(binding: FragmentSelectPositionBinding, view: View) {

        // If staticData has no formations, the lineup starts with a null formation, and
        // setFormations later scrolls to index 0 with no item marked as selected.
        newLineup = NewLineup(staticData.formations.getOrNull(0))

        binding.lineupView.setShowPlayerNames(false)
        binding.lineupView.setSource(ViewOrigin.ONBOARDING_SELECT_POSITION)

        binding.buttonSave.isEnabled = false
        // The position id from the lineup view is converted to Int and matched against
        // staticData.positions. The tracked position is null when no id is set or no position
        // matches.
        binding.buttonSave.setOnClickListener {

            this.binding {
                val selectedFormation = lineupView.formation
                val selectedPositionId = lineupView.currentUserPositionId

                val selectedPosition: Position? = selectedPositionId
                    ?.toInt()
                    ?.let { id ->
                        staticData.positions.firstOrNull { it.id == id }
                    }

                Tracker.selectPreferredPositionCompleted(selectedPosition, selectedFormation)
            }

            navigator.onContinue()
        }

        binding.initRecycler()
        setLineup(binding)

        binding.setFormations()

        Tracker.selectPreferredPositionShown()
    }

    val formationListener = FormationAdapter.SelectedListener { position -> this.onFormationSelected(position) }

    /**
     * Looks up the formation at the adapter position, jumps the list there without animation,
     * marks it as selected in the adapter, and applies it to the lineup. The tracking event fires
     * whenever the formation is non-null, even if canChangeFormation refuses the change.
     */
    internal fun onFormationSelected(position: Int) {
        isFormationSelectingInProgress = true
        formationAdapter?.run {
            val selectedFormation = getFormation(position)
            if (selectedFormation != null) {
                if (canChangeFormation(selectedFormation)) {
                    binding?.recyclerView?.scrollToPosition(position)
                    val formation = formationAdapter?.selectFormation(position)
                    formation?.let { formationSelected(it) }
                }
                isFormationSelectingInProgress = false
                Tracker.selectPreferredPositionFormationChanged(selectedFormation)
            }
        }
    }

    /**
     * Marks the item whose name equals the lineup's current formation name, and uses that item's
     * index for the first scroll. For example, with formations [A, B, C] and a current formation
     * B, index becomes 1. When nothing matches, index stays 0.
     */
    private fun FragmentSelectPositionBinding.setFormations() {
        val formations: List<Formation> = staticData.formations
        var currentFormation: String? = null
        newLineup.formation?.name?.let {
            currentFormation = it
        }
        val formationItems: MutableList<FormationItem> = ArrayList<FormationItem>()
        var index = 0

        for (formation in formations) {
            val selected = TextUtils.equals(currentFormation, formation.name)
            formationItems.add(FormationItem(formation, selected))
            if (selected) {
                index = formations.indexOf(formation)
            }
        }
        showFormations(formationItems, index)
    }

    private fun setLineup(binding: FragmentSelectPositionBinding) {
        // Forwards every touch on the pitch to the recycler, so that swiping across the lineup
        // also scrolls the formations. Returning true consumes the event.
        binding.lineupView.setOnTouchListener { _, event ->
            binding.recyclerView.onTouchEvent(event)
            true
        }
        binding.lineupView.setEditPositionEnabled(true)
        // The current user is drawn with the localized "me" string and a placeholder profile image
        // in place of their own name and picture.
        binding.lineupView.setOnCurrentUser{
            it.copy(name = R.string.utility_me.stringRes(binding.getContext()),
                imageUrl = WebImageView.makeDrawableResIdUrl(R.drawable.ic_placeholder_profile_accent))
        }
        binding.lineupView.setPlayerImageStrokeWidth(0)
        binding.lineupView.setShowPlayerNames(true)
        // Save is enabled only while the current user has a non-null position on the pitch.
        binding.lineupView.setOnCurrentUserPositionChanged {
            this@SelectPrimaryPositionFragment.binding {
                buttonSave.isEnabled = it != null
            }
        }

        binding.showLineup(newLineup)

    }

    fun FragmentSelectPositionBinding.showLineup(
        newLineup: NewLineup
    ) {

        this.lineupView.set(
            newLineup.formation, false,
            ViewOrigin.MATCH_INPUT
        )
    }

    /**
     * Reports only user drags that come to rest on a different centred item. DRAGGING records the
     * start position, and IDLE compares it with the end position and then resets it. Programmatic
     * scrolls never enter DRAGGING, so the start stays NO_POSITION and nothing is reported. For
     * example, a drag from item 2 that settles on item 4 calls onScrollFinished(4), while a drag
     * that settles back on item 2 calls nothing.
     */
    abstract inner class ScrollSelectionListener : RecyclerView.OnScrollListener() {
        private var scrollStartPosition = RecyclerView.NO_POSITION

        abstract fun onScrollFinished(newPosition: Int)

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val centerView = layoutManager?.let { linearSnapHelper.findSnapView(it) }
            // Returns when no view lies near the centre, for example when the list is empty, which
            // leaves scrollStartPosition unchanged.
            if (centerView == null) return
            val currentPosition = recyclerView.getChildAdapterPosition(centerView)
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> if (currentPosition != RecyclerView.NO_POSITION) {
                    scrollStartPosition = currentPosition
                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    val newPosition = currentPosition
                    if (scrollStartPosition != newPosition && scrollStartPosition != RecyclerView.NO_POSITION &&
                        newPosition != RecyclerView.NO_POSITION
                    ) {
                        onScrollFinished(newPosition)
                    }
                    scrollStartPosition = RecyclerView.NO_POSITION
                }
            }
        }
    }

    fun canChangeFormation(formation: Formation): Boolean = true

    /**
     * Returns without changes when the formation has the same id as the current one. Otherwise it
     * sets both the main and the substitutes formation and then animates the lineup.
     */
    fun formationSelected(formation: Formation) {
        isChanged = true

        val currentFormation = newLineup.formation

        if (currentFormation != null && formation.id == currentFormation.id) return

        newLineup.apply {
            this.formation = formation
            substitutesFormation = formation
            showFormationChanges(this)
        }
    }

    fun showFormationChanges(newLineup: NewLineup) {

        binding {
            // The non-null assertion relies on formationSelected assigning the formation just
            // before this call.
            lineupView.animateFormationChanges(newLineup.formation!!)
        }
    }

    /**
     * Fills the adapter first, so that scrollToPosition has items to reach at defaultIndex.
     */
    fun FragmentSelectPositionBinding.showFormations(
        formationList: List<FormationItem>,
        defaultIndex: Int
    ) {
        formationAdapter?.setFormationList(formationList)
        recyclerView.scrollToPosition(defaultIndex)
    }

}
