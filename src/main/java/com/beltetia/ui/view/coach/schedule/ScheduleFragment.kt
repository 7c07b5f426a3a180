/*
 * Shows a schedule as a collapsible month calendar above a paged list of element cards, and keeps
 * the two in step. onViewCreated builds the views, the calendar listener and the list.
 * observeData, called from onViewCreated, then routes the view model's cards, calendar events and
 * pending-action count into handleDataState, handleCalendarEvents and the toolbar badge. The list
 * holds days as pairs of cards: the even-index card has a yyyy-MM-dd date as its id. The today
 * jump, the scroll-driven month title and load-more paging all depend on that even/odd layout. The
 * shared selectedDay is written by calendar taps, month swipes and scrollToToday, and is read by
 * the toolbar title, the add button and day tracking.
 */
package com.beltetia.ui.view.coach.schedule

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.github.sundeepk.compactcalendarview.domain.Event
import com.google.android.material.appbar.AppBarLayout
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.RemoteCalendarEvents
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.data.DataResource
import com.beltetia.domain.models.data.LoadingResource
import com.beltetia.domain.models.data.SuccessResource
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.livedata.Status
import com.beltetia.lib.recycler.PaddingBottomItemDecoration
import com.beltetia.lib.util.StringUtils
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.base.baseendlesslistfragment.EndlessRecyclerViewScrollListener
import com.beltetia.ui.databinding.FragmentScheduleBinding
import com.beltetia.ui.extension.getDisplayMessage
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.view.coach.team.CoachTasksFragment
import com.beltetia.ui.view.element.adapter.ElementCardsAdapter
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class ScheduleFragment : Hilt_ScheduleFragment<FragmentScheduleBinding>() {

    /**
     * Callback for the host; showPendingTasksBadge forwards every pending-action count to it
     * before updating the badge.
     */
    interface FragmentChangesListener {
        fun onPendingActionsChanged(count: Int)
    }

    private lateinit var adapter: ElementCardsAdapter
    /**
     * Non-null exactly while the tasks overlay is open. The actionTasks click handler uses it to
     * choose between opening and closing, and onHiddenChanged clears it.
     */
    var coachTasksFragment: CoachTasksFragment? = null
    var fragmentChangesListener: FragmentChangesListener? = null

    @Inject lateinit var navigator: Navigator
    /**
     * Navigation targets. The add button uses toCreateMatch, and both the empty state and the
     * must-have-a-team dialog use toTeamJoin.
     */
    interface Navigator {
        fun toCreateMatch(fragment: ScheduleFragment, team: Team, slug: String, selectedDay: Date)
        fun toTeamJoin(scheduleFragment: ScheduleFragment)
    }

    internal val viewModel: ScheduleViewModel by viewModels()

    /**
     * Shared reference day. It starts as now, moves to 4pm of a tapped day or to the first day of
     * a swiped month, and is passed to toCreateMatch.
     */
    var selectedDay: Date = Date()

    override val themeNsEnabled: Boolean = true

    /**
     * Resets selectedDay to now and moves the calendar, the list and the title to it. It falls
     * back to the empty screen when the adapter has no cards.
     */
    fun scrollToToday() {
        binding {
            selectedDay = Date()
            calendarView.setCurrentDate(selectedDay)

            if (adapter.dataSet.isEmpty()) {
                setupScreenForEmpty(this)
                return@binding
            }
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val cardsWithDate = adapter.dataSet
                .filterIndexed { index, _ -> index % 2 == 0 } // filter out only cards which have date as id.
            val userListPosition = findClosestEvent(formatter, cardsWithDate, selectedDay)
            // Offset position by 1 because of the main list header item.
            recyclerView.smoothScrollToPosition(userListPosition + 1)
            // The title follows the chosen day, for example "March, 2024" with its first letter
            // capitalized.
            val monthTitle = StringUtils.capitalize(SimpleDateFormat("MMMM, yyyy").format(selectedDay))
            toolbarTitle.text = monthTitle
            // Collapses the calendar with animation so the scrolled list is in view.
            appBar.setExpanded(false, true)
        }
    }

    /**
     * When the fragment is hidden, the tasks button goes back to its closed look and the overlay
     * reference is dropped. The next tap on the button therefore opens a fresh tasks fragment.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            binding {
                ImageViewCompat.setImageTintList(
                    actionTasks,
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), resolveResId(R.attr.colorBackgroundHeader, requireThemedContext())))
                )
                actionTasks.background = null
                coachTasksFragment = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding {
            initViews(this)
            initCalendarView(this)
            setupRecyclerView(this)
        }
        // Observation starts once per view, after the adapter that handleDataState writes into
        // is built.
        observeData()
    }

    /**
     * Finds the event to focus on within the provided list.
     *
     * @param formatter [SimpleDateFormat] used to parse dates in the correct format.
     * @param list List of events to analyze in order to find the one with the closest date to [comparable].
     * @param comparable [Date] used as reference point to find the appropriate one within the [list].
     */
    private fun findClosestEvent(formatter: SimpleDateFormat, list: List<ElementCard>, comparable: Date): Int {

        // Binary search by halving. Example with day ids 01, 05, 09, 12 of a month and comparable
        // the 7th: the middle is index 2 (the 9th), which is later, so the search continues in
        // [01, 05]. The middle there is index 1 (the 5th), which is earlier, so it continues in
        // [05] and returns the position of the 5th. Parsed ids fall at midnight, so a comparable
        // with a time of day seldom hits the exact-match branch.
        try {
            // Case where only 1 event exists in the list. Return its index.
            if (list.size == 1) {
                // A single remaining card ends the recursion; its date id is turned back into an
                // adapter position.
                return adapter.getCardPosition(list[0].idAsString)
            }

            // Pick an event in the middle of the list.
            val compareDate = list[list.size / 2].idAsString
            // Try to find an event in either the first half or second half of the list
            // based on the date relative to the comparable.
            val resultDate = formatter.parse(compareDate)

            // The later half keeps the middle element (subList from size / 2). A two-element list
            // therefore shrinks to one element and the recursion ends.
            if (resultDate.time < comparable.time) {
                // Recursively search for closest event from the 2nd half of the list.
                return findClosestEvent(formatter, list.subList(list.size / 2, list.size), comparable)
            }

            if (resultDate.time > comparable.time) {
                // Recursively search for closest event from the 1st half of the list.
                return findClosestEvent(formatter, list.subList(0, list.size / 2), comparable)
            }

            // Found the exact date.
            if (resultDate.time == comparable.time) {
                // The parsed date is formatted back to yyyy-MM-dd, which gives the same id the
                // adapter looks up.
                return adapter.getCardPosition(formatter.format(resultDate))
            }
        } catch (e: ParseException) {
            e.handleAndDisplay()
        }

        // Position 0 is returned after a parse failure or when no branch returns.
        return 0
    }

    private fun setupRecyclerView(binding: FragmentScheduleBinding) {
        // The list shares the screen with the collapsing app bar and pages through cards with the
        // endless scroll listener below.
        binding.recyclerView.setHasFixedSize(true)
        val llm = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = llm
        adapter = ElementCardsAdapter()
        binding.recyclerView.adapter = adapter
        // 80 dp of padding after the last card.
        val bottomSpacing = ScreenParameters.toPx(80f)

        binding.recyclerView.addItemDecoration(PaddingBottomItemDecoration(bottomSpacing))

        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(llm) {
            override fun onLoadMore(totalItemsCount: Int, lastItemId: String?) {
                // The id of the card two positions before the end is the paging cursor sent to
                // onDataRequested. If no card exists there, the request is skipped and only
                // logged.
                adapter.getItem(adapter.itemCount - 2)?.let { item ->
                    viewModel.onDataRequested(item.idAsString)
                } ?: run {
                    TLog.e("onLoadMore", "Couldn't find item id at position ${adapter.itemCount - 2}")
                }
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // The add button hides while the user drags the list and comes back once
                    // scrolling stops.
                    RecyclerView.SCROLL_STATE_IDLE -> binding.fab.show()
                    RecyclerView.SCROLL_STATE_DRAGGING -> binding.fab.hide()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as LinearLayoutManager).also { layoutManager ->
                    val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

                    // Update the month only when scrolling across day items
                    if (firstCompletelyVisibleItemPosition % 2 == 0 && firstCompletelyVisibleItemPosition != 0) {
                        val itemBefore = adapter.dataSet[firstCompletelyVisibleItemPosition - 2] as ElementCard // days are pairs of title and items
                        val firstCompletelyVisibleItem = adapter.dataSet[firstCompletelyVisibleItemPosition] as ElementCard
                        val df = SimpleDateFormat("yyyy-MM-dd")

                        try {
                            val firstCompletelyVisibleItemDate = df.parse(firstCompletelyVisibleItem.idAsString)
                            val itemBeforeDate = df.parse(itemBefore.idAsString)

                            // 30 Days in milliseconds are (30 x 24 x 60 x 60 x 1000).
                            if (firstCompletelyVisibleItemDate.time - itemBeforeDate.time <= 30L * 24 * 60 * 60 * 1000) {
                                val monthTitle = StringUtils.capitalize(SimpleDateFormat("MMMM, yyyy").format(firstCompletelyVisibleItemDate))
                                binding.toolbarTitle.text = monthTitle
                            }
                        } catch (e: ParseException) {
                            e.handleAndDisplay()
                        }
                    }
                }
            }
        })
    }
    /**
     * Sets the first title to the current month and wires day taps and month swipes to the list,
     * the view model and the tracker.
     */
    private fun initCalendarView(binding: FragmentScheduleBinding) {
        val monthTitle = StringUtils.capitalize(SimpleDateFormat("MMMM, yyyy").format(Date()))
        binding.toolbarTitle.text = monthTitle
        binding.calendarView.shouldDrawIndicatorsBelowSelectedDays(true)
        binding.calendarView.shouldSelectFirstDayOfMonthOnScroll(true)

        // Captured by the listener below to tell swipe direction. It is replaced after each month
        // scroll.
        var lastMonth = Date()
        binding.calendarView.setListener(object : CompactCalendarView.CompactCalendarViewListener {

            override fun onDayClick(dateClicked: Date) {
                selectedDay = dateClicked
                selectedDay.time += 16 * 60 * 60 * 1000 // Move to 4pm of the clicked day
                // Dots added by addEventsToCalendar are looked up for the tapped day to decide
                // between scrolling the list and nudging the add button.
                val events = binding.calendarView.getEvents(dateClicked)
                if (events.isNotEmpty()) {
                    val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                    // Day cards use yyyy-MM-dd ids, so the tapped date formatted the same way
                    // finds its card. scrollToPositionWithOffset with 0 puts that card at the top.
                    val itemPosition = adapter.getCardPosition(SimpleDateFormat("yyyy-MM-dd").format(dateClicked))
                    layoutManager.scrollToPositionWithOffset(itemPosition, 0)
                    binding.appBar.setExpanded(false, true)
                } else {
                    // For a day with no events, the add button pulses to 1.2x and back as a hint.
                    binding.fab.animate().scaleX(1.2f).scaleY(1.2f).withEndAction {
                        binding.fab.animate().scaleX(1f).scaleY(1f)
                    }.setInterpolator(AccelerateDecelerateInterpolator()).start()
                }
                // Called after selectedDay has moved to 4pm, so the day offset that trackDayTapped
                // computes is based on that time.
                trackDayTapped(binding, dateClicked)
            }

            override fun onMonthScroll(firstDayOfNewMonth: Date) {
                selectedDay = firstDayOfNewMonth
                // Swiping to a month loads cards from its first day.
                viewModel.onDataRequested(firstDayOfNewMonth)
                val monthTitle = StringUtils.capitalize(SimpleDateFormat("MMMM, yyyy").format(firstDayOfNewMonth))
                binding.toolbarTitle.text = monthTitle
                // A first day earlier than the previous month means "Back in time". The first
                // swipe is compared with the moment the listener was set up.
                Tracker.onScheduleSwiped(if (lastMonth.time > firstDayOfNewMonth.time) "Back in time" else "Forward in Time")
                lastMonth = firstDayOfNewMonth
            }
        })
    }

    /**
     * Wires refresh, the tasks toggle, the toolbar tap, app bar collapse tracking and the add
     * button.
     */
    private fun initViews(binding: FragmentScheduleBinding) {

        binding.swiperefreshlayout.setOnRefreshListener {
            // Pull-to-refresh and the error view's button both call retry.
            viewModel.retry()
        }

        // Toggles the tasks overlay. Closing restores the header-colored tint, pops the back stack
        // entry named TASKSFRAGMENTTAG inclusively and clears the reference. Opening adds a
        // CoachTasksFragment into tasks_container with a back stack entry, collapses the app bar
        // and switches to a white icon on a rounded black background.
        binding.actionTasks.setOnClickListener {
            if (coachTasksFragment != null) {
                // While the overlay is open the toolbar is not clickable, so the toolbar's
                // expand/collapse tap listener does not react.
                binding.toolbar.isClickable = true
                ImageViewCompat.setImageTintList(
                    binding.actionTasks,
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), resolveResId(R.attr.colorBackgroundHeader, requireThemedContext())))
                )
                binding.actionTasks.background = null

                fragmentManager?.popBackStack(TASKSFRAGMENTTAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                coachTasksFragment = null
                Tracker.onTaskViewButtonTapped("Close")
            } else {
                binding.toolbar.isClickable = false
                coachTasksFragment = CoachTasksFragment.newInstance(viewModel.user)
                coachTasksFragment?.let { tasksFragment ->
                    val transaction = fragmentManager?.beginTransaction()
                    transaction?.add(R.id.tasks_container, tasksFragment)
                    transaction?.addToBackStack(TASKSFRAGMENTTAG)
                    transaction?.commit()
                }
                binding.appBar.setExpanded(false, true)
                ImageViewCompat.setImageTintList(
                    binding.actionTasks,
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
                )
                binding.actionTasks.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_corners_black)

                Tracker.onTaskViewButtonTapped("Open")
            }
        }

        setupToolbarListener(binding)

        // Tracks the last fully-collapsed state, so drag permissions change only when that state
        // flips.
        var isCollapsed = true
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val seekPosition = abs(verticalOffset) - binding.appBar.totalScrollRange
            // At offset 0 (fully expanded) the title goes back to the month of selectedDay. The
            // text is set only if it differs.
            if (verticalOffset == 0) {
                val title = StringUtils.capitalize(SimpleDateFormat("MMMM, yyyy").format(selectedDay))
                if (binding.toolbarTitle.text != title) binding.toolbarTitle.text = title
            }
            val newCollapsedStatus = seekPosition == 0
            if (isCollapsed != newCollapsedStatus) {
                isCollapsed = newCollapsedStatus
                // Dragging and nested scrolling are on whenever the bar is not fully collapsed,
                // and off once it is.
                setCollapseToolbarActivationStatus(binding, !isCollapsed)
            }
            // The arrow turns in proportion to the collapse. With a 300 px range and offset -150
            // it sits at 90 degrees; fully collapsed it sits at 180.
            binding.datePickerArrow.rotation = abs(verticalOffset) * 180f / binding.appBar.totalScrollRange
        })

        // Only an active team can create a match, on selectedDay. A missing or inactive team gets
        // the join-team dialog instead.
        binding.fab.setOnClickListener {
            if (context != null) {
                val team = requireCurrentUser.team
                if (team != null && team.isActive) {
                    navigator.toCreateMatch(this, team, team.slug, selectedDay)
                    return@setOnClickListener
                }
                showMustHaveATeamDialog()
            }
        }
    }

    /**
     * Enables or disables dragging of the app bar and nested scrolling of the list.
     */
    private fun setCollapseToolbarActivationStatus(binding: FragmentScheduleBinding, status: Boolean) {
        // Turns nested scrolling of the refresh container on or off, and installs the same flag as
        // the app bar's drag permission.
        ViewCompat.setNestedScrollingEnabled(binding.swiperefreshlayout, status)
        val layoutParams: CoordinatorLayout.LayoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // The bar may have no Behavior yet; one is then created and installed so a drag callback
        // can be attached.
        val appBarLayoutBehavior = if (layoutParams.behavior == null) {
            AppBarLayout.Behavior().apply {
                layoutParams.behavior = this
            }
        } else {
            layoutParams.behavior as AppBarLayout.Behavior
        }

        appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return status
            }
        })
    }

    /**
     * Cards, calendar events and the pending count follow the view lifecycle. Each update applies
     * only while a binding exists.
     */
    private fun observeData() {
        viewModel.cards.observe(viewLifecycleOwner) { list ->
            list?.let { resource ->
                binding?.apply {
                    handleDataState(
                        binding = this,
                        status = resource.status,
                        data = resource.data,
                        message = resource.error?.getDisplayMessage(),
                        emptyStateData = resource.emptyStateData
                    )
                }
            } ?: run {
                // No data received: show the error state.
                binding?.setupScreenForError("Data is null")
            }
        }
        viewModel.calendarEvents.observe(viewLifecycleOwner) { calendarEventsResource ->
            calendarEventsResource?.let { resource ->
                binding?.let { binding ->
                    handleCalendarEvents(binding, resource)
                }
            }
        }
        activity?.also { lc ->
            viewModel.pendingActionsCount.observe(viewLifecycleOwner) { count ->
                count?.let {
                    binding?.showPendingTasksBadge(it)
                }
            }
        }
    }

    /**
     * Maps the view model status to the screen. Every state but ERROR hides the error view, and a
     * SUCCESS without data shows the error screen.
     */
    private fun handleDataState(
        binding: FragmentScheduleBinding,
        status: Status,
        data: List<ElementCard>?,
        message: String?,
        emptyStateData: Map<String, String>?
    ) {
        when (status) {
            Status.LOADING -> {
                binding.errorView.setVisible(false)
                binding.setupScreenForLoading(true)
            }
            Status.SUCCESS -> {
                binding.errorView.setVisible(false)
                binding.setupScreenForLoading(false)
                data?.also {
                    binding.setupScreenForSuccess(it)
                } ?: run {
                    binding.setupScreenForError(null)
                }
            }
            Status.ERROR -> {
                binding.setupScreenForLoading(false)
                binding.setupScreenForError(message)
            }
            Status.EMPTY -> {
                binding.errorView.setVisible(false)
                binding.setupScreenForLoading(false)
                setupScreenForEmpty(binding)
            }
        }
    }

    /**
     * The toolbar tap listener is attached again here because the error and empty screens remove
     * it.
     */
    private fun FragmentScheduleBinding.setupScreenForSuccess(elementCards: List<ElementCard>) {
        setupToolbarListener(this)
        swiperefreshlayout.setVisible(true)
        // The cast needs the list to be an ArrayList at runtime; any other List type throws
        // ClassCastException. The whole list is replaced and redrawn.
        adapter.dataSet = elementCards as ArrayList<ElementCard>
        adapter.notifyDataSetChanged()
        fab.show()
    }

    /**
     * Tapping the toolbar expands or collapses the bar, decided by integer division. With height
     * 600 and bottom 200, 400 / 200 = 2 > 0, so the bar expands. With bottom 400, 200 / 400 = 0,
     * so it collapses.
     */
    private fun setupToolbarListener(binding: FragmentScheduleBinding) {
        binding.toolbar.setOnClickListener {
            val currentVisibility = binding.appBar.height - binding.appBar.bottom
            val shouldBeExpanded = currentVisibility / binding.appBar.bottom > 0
            binding.appBar.setExpanded(shouldBeExpanded, true)
            val trackerEvent = if (shouldBeExpanded) "Expand" else "Collapse"
            Tracker.onScheduleToolbarTapped(trackerEvent)
        }
    }

    /**
     * Picks one loading indicator: none when loading ends, the centered progress bar when the list
     * is empty and no pull-refresh is running, and otherwise the pull-refresh spinner.
     */
    private fun FragmentScheduleBinding.setupScreenForLoading(isLoading: Boolean) {
        emptyViewContainer.setVisible(false)
        swiperefreshlayout.setVisible(true)

        when {
            isLoading.not() -> {
                progressBar.setVisible(false)
                swiperefreshlayout.isRefreshing = false
            }
            adapter.itemCount == 0 && !swiperefreshlayout.isRefreshing -> {
                progressBar.setVisible(true)
            }
            else -> {
                swiperefreshlayout.isRefreshing = true
            }
        }
    }

    /**
     * Hides content and the add button and collapses the bar at once. It then fills the error view
     * with generic title, body and retry text and repeats the body as a toast.
     */
    private fun FragmentScheduleBinding.setupScreenForError(@Suppress("UNUSED_PARAMETER") message: String?) {
        toolbar.setOnClickListener(null)
        appBar.setExpanded(false, false)
        emptyViewContainer.setVisible(false)
        swiperefreshlayout.setVisible(false)
        fab.setVisible(false)
        fab.hide()

        errorView.setTitle(stringRes(R.string.error_generic_title, requireContext()))
        val errorMessage = stringRes(R.string.error_unknown_message, requireContext())
        errorView.setBody(errorMessage)
        errorView.setButtonText(stringRes(R.string.error_retry_button, requireContext()))
        errorView.onButtonClicked {
            viewModel.retry()
        }
        errorView.setVisible(true)

        TToast.executeShort(context, errorMessage)
    }

    private fun setupCalendarToLoading(binding: FragmentScheduleBinding) {
        // Pulses the calendar's alpha between 1 and 0.9 for as long as events load. The pulse ends
        // when handleCalendarEvents starts its fade-in animation on the same view.
        val animation: Animation = AlphaAnimation(1f, 0.9f)
        animation.duration = 1000
        animation.startOffset = 50
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = Animation.INFINITE
        binding.calendarView.startAnimation(animation)
    }

    /**
     * Only loading and success are handled here; any other resource type leaves the calendar
     * unchanged.
     */
    private fun handleCalendarEvents(binding: FragmentScheduleBinding, resource: DataResource<List<RemoteCalendarEvents>>) {
        when (resource) {
            is LoadingResource -> setupCalendarToLoading(binding)
            is SuccessResource -> handleCalendarEvents(binding, resource.value)
        }
    }

    /**
     * Replaces the pulse with a fade-in from 0.3, then adds dots day by day.
     */
    private fun handleCalendarEvents(binding: FragmentScheduleBinding, data: List<RemoteCalendarEvents>) {

        // Fade the calendar view back in after loading
        val fadeIn = AlphaAnimation(0.3f, 1.0f)
        binding.calendarView.startAnimation(fadeIn)
        binding.calendarView.alpha = 1f

        data.forEach { calendarEvent ->
            val eventsOfTheDay = binding.calendarView.getEvents(calendarEvent.date.time)
            addEventsToCalendar(binding, calendarEvent, eventsOfTheDay)
        }
    }

    /**
     * Adds the event(s) per day of month. Creates colored dots in the calendar view.
     * Dot color depends on event type.
     */
    private fun addEventsToCalendar(
        binding: FragmentScheduleBinding,
        calendarEvent: RemoteCalendarEvents,
        eventsOfTheDay: MutableList<Event>
    ) {
        // Clears the day list fetched for this date before adding its events again.
        eventsOfTheDay.clear()
        calendarEvent.events.forEach { lightEvent ->
            when (lightEvent.type) {
                "match" -> {
                    // A match with pending actions gets a red dot, and any other match a light
                    // gray dot. trackDayTapped reads red as a match.
                    val eventColor = if (lightEvent.actionsPending) {
                        Color.RED
                    } else {
                        Color.LTGRAY
                    }
                    // The event type string is stored as the Event data; trackDayTapped reads it
                    // back as a String.
                    val eventToAdd = Event(
                        eventColor,
                        calendarEvent.date.time,
                        lightEvent.type
                    )
                    // Skips adding an equal event already in the day's list.
                    if (!eventsOfTheDay.contains(eventToAdd)) {
                        binding.calendarView.addEvent(eventToAdd)
                    }
                }
                "training" -> {
                    // Trainings get green dots. Any type other than "match" or "training" adds no
                    // dot.
                    val eventToAdd = Event(
                        Color.GREEN,
                        calendarEvent.date.time,
                        lightEvent.type
                    )
                    if (!eventsOfTheDay.contains(eventToAdd)) {
                        binding.calendarView.addEvent(eventToAdd)
                    }
                }
            }
        }
    }

    private fun showJoinTeamFlow() {
        navigator.toTeamJoin(this)
    }

    /**
     * An error view that is already shown wins: the empty screen is not drawn over it. Otherwise
     * the list is hidden and the toolbar tap listener is removed.
     */
    private fun setupScreenForEmpty(binding: FragmentScheduleBinding) {
        val isErrorViewVisible = binding.errorView.visibility == View.VISIBLE
        if (isErrorViewVisible) return
        binding.toolbar.setOnClickListener(null)
        binding.appBar.setExpanded(false, false)
        binding.swiperefreshlayout.setVisible(false)
        val currentUser = requireCurrentUser
        val hasTeam = currentUser.team != null
        val textData = mutableMapOf<String, String>()
        // With no team, the texts use the no-team strings. With an inactive team they use the
        // inactive-team strings. An active team leaves the map empty, so the texts become null and
        // the tracker gets "".
        if (hasTeam.not()) {
            textData["title"] = stringRes(R.string.team_empty_in_season_no_team_title, requireContext())
            textData["message"] = stringRes(R.string.team_empty_in_season_no_team_message, requireContext())
            textData["cta"] = stringRes(R.string.team_empty_in_season_no_team_cta, requireContext())
        } else if (hasTeam) {
            val team = currentUser.team
            if (team == null || !team.isActive) {
                textData["title"] = stringRes(R.string.team_empty_in_season_inactive_team_title, requireContext())
                textData["message"] = stringRes(R.string.team_empty_in_season_inactive_team_message, requireContext())
                textData["cta"] = stringRes(R.string.team_empty_in_season_inactive_team_cta, requireContext())
            }
        }

        Tracker.teamEmptyStateShown(true, hasTeam, textData["cta"] ?: "")
        binding.emptyViewTextTitle.text = textData["title"]
        binding.emptyViewMessageTv.text = textData["message"]
        binding.emptyViewBtn.text = textData["cta"]
        // The button always starts the join-team flow, whatever text it shows.
        binding.emptyViewBtn.setOnClickListener {
            showJoinTeamFlow()
        }
        binding.emptyViewContainer.setVisible(true)
    }

    /**
     * Requires the host activity to be an AppCompatActivity. The positive button starts the
     * join-team flow and closes the dialog.
     */
    private fun showMustHaveATeamDialog() {
        AlertDialog
            .Builder(activity as AppCompatActivity, R.style.AlertDialogThemeLight_Destructive_Negative)
            .setTitle(R.string.schedule_add_alert_title)
            .setMessage(R.string.schedule_add_alert_message)
            .setPositiveButton(R.string.schedule_calendar_empty_cta) { dialog, _ ->
                showJoinTeamFlow()
                dialog?.dismiss()
            }
            .show()
    }

    private fun FragmentScheduleBinding.showPendingTasksBadge(count: Int) {
        fragmentChangesListener?.onPendingActionsChanged(count)
        // A count below 1 removes the badge found through the activity. Otherwise a new badge is
        // inflated with the count and pinned 2 dp from the container's end at its top.
        if (count < 1) {
            val notificationBadgeView = activity?.findViewById<View>(R.id.notification_badge)
            if (notificationBadgeView != null) {
                toolbarContainerLayout.removeView(notificationBadgeView)
                toolbarContainerLayout.invalidate()
            }
        } else {
            toolbarContainerLayout.findViewById<View>(R.id.notification_badge)?.let { toolbarContainerLayout.removeView(it) }
            val notificationBadge = LayoutInflater.from(context).inflate(
                R.layout.notification_badge,
                toolbarContainerLayout,
                false
            )
            val badge = notificationBadge as TextView
            badge.text = count.toString()
            toolbarContainerLayout.addView(badge)
            val set = ConstraintSet()
            set.clone(toolbarContainerLayout)
            set.connect(R.id.notification_badge, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, ScreenParameters.toPx(2f))
            set.connect(R.id.notification_badge, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ScreenParameters.toPx(0f))
            set.applyTo(toolbarContainerLayout)
        }
    }

    /**
     * Reports the tapped day's distinct capitalized event types, or "Empty". isMatch becomes true
     * when any dot is red, meaning a match with pending actions.
     */
    private fun trackDayTapped(binding: FragmentScheduleBinding, dateClicked: Date) {
        val events = binding.calendarView.getEvents(dateClicked)
        val result = ArrayList<String>()
        var isMatch = false
        if (events.isEmpty()) {
            result.add("Empty")
        } else {
            events.forEach {
                val eventName = StringUtils.capitalize(it.data as String)
                if (!result.contains(eventName)) {
                    result.add(eventName)
                }
                if (it.color == Color.RED && !isMatch) {
                    isMatch = true
                }
            }
        }
        // getTime() gets the milliseconds of the date.
        // 86400000 is the number of milliseconds per day.
        Tracker.onScheduleDayTapped(isMatch, result, (selectedDay.time - Date().time) / 86400000)
    }

    companion object {

        /**
         * Name of the back stack entry popped when the tasks overlay is closed.
         */
        const val TASKSFRAGMENTTAG = "tasksFragmentTag"
        @JvmStatic fun newInstance(): ScheduleFragment {
            return ScheduleFragment()
        }
    }
}
