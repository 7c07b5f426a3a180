/*
 * Shows a month calendar above a list of date-keyed cards, both fed by ScheduleViewModel. Card
 * resources switch the screen between loading, success, empty and error states, calendar resources
 * add colored day markers, and a pending-actions count drives a toolbar badge. Tapping a day,
 * scrolling the list or swiping months keeps selectedDay, the list position and the month title in
 * step, and month swipes ask the ViewModel for more data. The ViewModel is created in onCreate
 * because every handler and observer wired in onViewCreated calls into it. A toolbar button
 * toggles a TasksFragment over tasks_container, and the FAB starts match creation for selectedDay.
 */
package com.beltetia.beltetia.views.coach.schedule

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.github.sundeepk.compactcalendarview.domain.Event
import com.google.android.material.appbar.AppBarLayout
import com.beltetia.controllers.ScreenParameters
import com.beltetia.data.UserCache
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.RemoteCalendarEvents
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.data.DataResource
import com.beltetia.domain.models.data.LoadingResource
import com.beltetia.domain.models.data.SuccessResource
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.lib.livedata.Status
import com.beltetia.lib.recycler.PaddingBottomItemDecoration
import com.beltetia.lib.util.StringUtils
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.card.adapter.ElementCardsAdapter
import com.beltetia.beltetia.views.coach.team.TasksFragment
import com.beltetia.beltetia.views.creatematch.CreateMatchActivity
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity
import com.beltetia.ui.Tracker
import com.beltetia.ui.base.baseendlesslistfragment.EndlessRecyclerViewScrollListener
import com.beltetia.ui.extension.getDisplayMessage
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import kotlinx.android.synthetic.main.fragment_schedule.*

class ScheduleFragment : BaseFragment(R.layout.fragment_schedule) {
    private lateinit var adapter: ElementCardsAdapter
    private lateinit var viewModel: ScheduleViewModel

    // Day the FAB creates a match for and the day the title and tracking use; changed by day taps,
    // month swipes and scrollToToday.
    var selectedDay = Date()
    // Set by the host to receive the pending-actions count each time the badge is refreshed.
    var fragmentChangesListener: FragmentChangesListener? = null

    // Non-null means the tasks panel is treated as open, so the next tap on action_tasks closes
    // it.
    var tasksFragment: TasksFragment? = null

    // When this fragment is hidden, the tasks button goes back to its closed look and the
    // reference is dropped, so the next tap opens a new panel; the back stack entry is not popped
    // here.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            ImageViewCompat.setImageTintList(
                action_tasks,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
            )
            action_tasks.background = null
            tasksFragment = null
        }
    }

    // The ViewModel exists before any view is made, so the handlers set up in onViewCreated can
    // call it.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initCalendarView()
        setupRecyclerView()
        // Observers are tied to viewLifecycleOwner, so they are removed with the view and added
        // again each time a view is created.
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Resets selectedDay to now, moves the calendar there, then scrolls the list toward the card
    // closest to today; with no cards it falls back to the empty state with no data, which ends on
    // the error screen.
    fun scrollToToday() {
        selectedDay = Date()
        calendar_view.setCurrentDate(selectedDay)

        if (adapter.dataSet.isEmpty()) {
            setupScreenForEmpty(null)
        } else {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            // Only even positions are taken as day cards, the same pairing the scroll listener
            // relies on; findClosestEvent needs them in ascending date order.
            val cards = arrayListOf<ElementCard>().apply {
                adapter.dataSet.forEachIndexed { index, any ->
                    if (index % 2 == 0)
                        add(any as ElementCard)
                }
            }

            val closestEventPosition = findClosestEvent(dateFormat, cards, selectedDay)

            // One past the found card is targeted, so the entry following the day card is scrolled
            // into view.
            recycler_view.smoothScrollToPosition(closestEventPosition + 1)

            toolbar_title.text =
                StringUtils.capitalize(SimpleDateFormat("MMMM, yyyy").format(selectedDay))
            app_bar.setExpanded(false, true)
        }
    }

    // Binary search over cards whose idAsString is a yyyy-MM-dd date, returning the adapter
    // position of the matching or nearest earlier card. Example with cards 01, 05, 09, 12 and a
    // target of 07: size 4 gives middle 09, which is later, so it searches [01, 05]; middle 05 is
    // earlier, so it searches [05] and returns the position of 05. An unparsable id is reported
    // and gives position 0.
    private fun findClosestEvent(
        formatter: SimpleDateFormat,
        list: List<ElementCard>,
        comparable: Date
    ): Int {
        return try {
            if (list.size == 1)
                return adapter.getCardPosition(list[0].idAsString)

            // A later middle element is excluded from the next range, but an earlier one is kept,
            // so the search can still settle on it when nothing matches exactly.
            val position = list.size / 2
            val currentElement = formatter.parse(list[position].idAsString)

            when {
                currentElement.time < comparable.time ->
                    findClosestEvent(
                        formatter,
                        list.subList(position, list.size),
                        comparable
                    )
                currentElement.time > comparable.time ->
                    findClosestEvent(
                        formatter,
                        list.subList(0, position),
                        comparable
                    )
                // The target usually carries a time of day while parsed ids are at midnight, so an
                // exact match only happens when the target is itself at midnight.
                currentElement.time == comparable.time ->
                    adapter.getCardPosition(formatter.format(currentElement))
                else -> 0
            }
        } catch (e: ParseException) {
            ErrorHandler.handleError(e, false, true)
            0
        }
    }

    // Reports which event types the tapped day has, whether any of them is red (a match with
    // pending actions), and how many whole days selectedDay lies from now.
    fun trackDayTapped(dateClicked: Date) {
        val events = calendar_view.getEvents(dateClicked)

        val types = arrayListOf<String>()
        var hasActions = false
        if (events.isEmpty()) {
            types.add("Empty")
        } else
            events.forEach {
                val type = StringUtils.capitalize(it.data as String)
                if (!types.contains(type)) {
                    types.add(type)
                }

                if (it.color == Color.RED && !hasActions) {
                    hasActions = true
                }
            }

        // Integer division truncates toward zero: a day tapped for tomorrow is shifted to 16:00 by
        // onDayClick, so at 10:00 today the gap is 30 hours and gives 1.
        val daysAhead = ((selectedDay.time - Date().time) / (1000 * 60 * 60 * 24))
        Tracker.onScheduleDayTapped(hasActions, types, daysAhead)
    }

    // Turns one day's remote events into calendar markers: matches are red when actions are
    // pending and light gray otherwise, trainings are green, and any other type is skipped. The
    // type string is stored as the event data, which trackDayTapped reads back as a String.
    private fun addEventsToCalendar(
        calendarEvent: RemoteCalendarEvents,
        eventsOfTheDay: MutableList<Event>
    ) {
        eventsOfTheDay.clear()
        calendarEvent.events.forEach {
            when (it.type) {
                "match" -> {
                    val event = Event(
                        if (it.actionsPending)
                            Color.RED
                        else
                            Color.LTGRAY,
                        calendarEvent.date.time,
                        it.type
                    )
                    if (!eventsOfTheDay.contains(event)) {
                        calendar_view.addEvent(event)
                    }
                }
                "training" -> {
                    val event = Event(
                        Color.GREEN,
                        calendarEvent.date.time,
                        it.type
                    )
                    if (!eventsOfTheDay.contains(event)) {
                        calendar_view.addEvent(event)
                    }
                }
            }
        }
    }

    // Turns nested scrolling of the list and dragging of the app bar on or off together; a default
    // AppBarLayout.Behavior is attached first if the layout has none, so the drag callback always
    // has a behavior to sit on.
    private fun setCollapseToolbarActivationStatus(isEnabled: Boolean) {
        ViewCompat.setNestedScrollingEnabled(swiperefreshlayout, isEnabled)
        val params = app_bar.layoutParams as CoordinatorLayout.LayoutParams
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        val behavior = params.behavior as AppBarLayout.Behavior

        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout) = isEnabled
        })
    }

    // Pulses the calendar between full and 90% opacity every second until handleCalendarEvents
    // starts another animation on it.
    private fun setupCalendarToLoading() {
        val alphaAnimation = AlphaAnimation(1.0f, 0.9f)
        alphaAnimation.duration = 1000
        alphaAnimation.startOffset = 50
        alphaAnimation.repeatMode = Animation.REVERSE
        alphaAnimation.repeatCount = Animation.INFINITE
        calendar_view.startAnimation(alphaAnimation)
    }

    // Sets up the card list with room for the FAB at the bottom, paging through the ViewModel and
    // updating the FAB and title as the list moves.
    private fun setupRecyclerView() {
        recycler_view.apply {
            setHasFixedSize(true)

            val layoutManager = LinearLayoutManager(this@ScheduleFragment.context)
            recycler_view.layoutManager = layoutManager
            this@ScheduleFragment.adapter = ElementCardsAdapter()
            recycler_view.adapter = this@ScheduleFragment.adapter

            addItemDecoration(
                PaddingBottomItemDecoration(
                    ScreenParameters.toPx(80f)
                )
            )

            addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
                // The item at itemCount - 2 is used as the paging key; with cards in pairs this is
                // the last day card, whose date id is sent to the ViewModel.
                override fun onLoadMore(totalItemsCount: Int, lastItemId: String?) {
                    this@ScheduleFragment.adapter.getItem(
                        this@ScheduleFragment.adapter.itemCount - 2
                    )?.let { item ->
                        viewModel.onDataRequested(item.idAsString)
                    } ?: run {
                        TLog.e(
                            "onLoadMore",
                            "Couldn't find item id at position ${this@ScheduleFragment.adapter.itemCount - 2}"
                        )
                    }
                }
            })

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // The FAB hides while the user drags and comes back when scrolling stops; the
                    // settling state leaves it unchanged.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            fab.show()
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            fab.hide()
                        }
                    }
                }

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)

                    val manager = recycler_view.layoutManager as LinearLayoutManager
                    // Returns -1 when no item is fully visible; -1 % 2 is -1 in Kotlin, so that
                    // case skips the block below.
                    val firstVisible = manager.findFirstCompletelyVisibleItemPosition()

                    // Only even, non-zero positions hold a day card with an earlier day card two
                    // positions back to compare with; for example position 4 is compared with
                    // position 2.
                    if (firstVisible % 2 == 0 && firstVisible != 0) {
                        val lastCard = this@ScheduleFragment.adapter.dataSet[firstVisible - 2] as ElementCard
                        val currentFirstCard = this@ScheduleFragment.adapter.dataSet[firstVisible] as ElementCard

                        val df = SimpleDateFormat("yyyy-MM-dd")
                        try {
                            val firstDate = df.parse(currentFirstCard.idAsString)
                            val lastDate = df.parse(lastCard.idAsString)
                            // Only update the title when the cards are at most 30 days apart
                            if (firstDate.time - lastDate.time <= 30L * 24 * 60 * 60 * 1000)
                                toolbar_title.text =
                                    StringUtils.capitalize(
                                        SimpleDateFormat("MMMM, yyyy")
                                            .format(firstDate)
                                    )
                        } catch (e: ParseException) {
                            ErrorHandler.handleError(e, false, true)
                        }
                    }
                }
            })
        }
    }

    // Shown when the ViewModel reports no cards; does nothing while the error view is up, so an
    // error is not hidden by an empty state.
    private fun setupScreenForEmpty(emptyStateData: Map<String, String?>?) {
        if (error_view.visibility == View.VISIBLE)
            return

        toolbar.setOnClickListener(null)
        app_bar.setExpanded(false, false)

        swiperefreshlayout.setVisible(false)

        // Texts come from the map keys title, message and cta, and the button opens the team join
        // flow; without data the error screen is shown instead.
        if (emptyStateData != null) {
            empty_view_title_tv.text = emptyStateData["title"]
            empty_view_message_tv.text = emptyStateData["message"]
            empty_view_btn.text = emptyStateData["cta"]

            empty_view_btn.setOnClickListener {
                showJoinTeamFlow()
            }

            empty_view_container.setVisible(true)
        } else {
            setupScreenForError(null)
        }
    }

    private fun showJoinTeamFlow() {
        activity?.let { activity ->
            TeamJoinFlowActivity.start(activity, ViewOrigin.SCHEDULE_CALENDAR)
        }
    }

    // The passed message is only logged; the screen and the toast always use generic localized
    // texts, and the retry button asks the ViewModel to load again.
    private fun setupScreenForError(message: String?) {
        toolbar.setOnClickListener(null)
        app_bar.setExpanded(false, false)

        empty_view_container.setVisible(false)
        swiperefreshlayout.setVisible(false)

        fab.setVisible(false)
        fab.hide()

        error_view.setTitle(App.getLocalizedString(R.string.error_generic_title))
        error_view.setBody(App.getLocalizedString(R.string.error_unknown_message))
        error_view.setButtonText(App.getLocalizedString(R.string.error_retry_button))
        error_view.onButtonClicked {
            viewModel.retry()
        }
        error_view.setVisible(true)

        TToast.executeShort(
            context,
            App.getLocalizedString(R.string.error_unknown_message)
        )
        TLog.e("ScheduleFragment", "Error getting data $message")
    }

    // While loading, the central progress bar is used only for a first load with an empty list and
    // no swipe in progress; otherwise the swipe spinner shows progress. Both are cleared when
    // loading ends.
    private fun setupScreenForLoading(isLoading: Boolean) {
        empty_view_container.setVisible(false)
        swiperefreshlayout.setVisible(true)

        if (!isLoading) {
            progress_bar.setVisible(false)
            swiperefreshlayout.isRefreshing = false
        } else {
            if (adapter.itemCount == 0 && !swiperefreshlayout.isRefreshing) {
                progress_bar.setVisible(true)
            } else {
                swiperefreshlayout.isRefreshing = true
            }
        }
    }

    // The cast needs the ViewModel to deliver an ArrayList; the toolbar tap listener is restored
    // here because the empty and error screens remove it.
    private fun setupScreenForSuccess(elementCards: List<ElementCard>) {
        setupToolbarListener()

        swiperefreshlayout.setVisible(true)

        adapter.dataSet = elementCards as ArrayList<ElementCard>
        adapter.notifyDataSetChanged()
        fab.show()
    }

    // Toolbar taps expand or collapse the app bar depending on how far it is collapsed.
    private fun setupToolbarListener() {
        toolbar.setOnClickListener {
            // Integer division makes this true only when bottom is at most half the height: height
            // 800 and bottom 200 give 600 / 200 = 3, so it expands; bottom 500 gives 300 / 500 =
            // 0, so it collapses, as it also does when fully expanded.
            val newState = (app_bar.height - app_bar.bottom) / app_bar.bottom > 0

            app_bar.setExpanded(newState, true)
            Tracker.onScheduleToolbarTapped(
                if (newState)
                    "Expand"
                else
                    "Collapse"
            )
        }
    }

    // Maps a card resource status to a screen; SUCCESS without data is shown as an error, and
    // statuses not listed are ignored.
    private fun handleDataState(
        status: Status,
        data: List<ElementCard>?,
        message: String?,
        emptyStateData: Map<String, String?>?
    ) {
        // The error view is hidden for every status except ERROR, so a later load, result or empty
        // state replaces an error screen.
        when (status) {
            Status.LOADING -> {
                error_view.setVisible(false)
                setupScreenForLoading(true)
            }
            Status.SUCCESS -> {
                error_view.setVisible(false)
                setupScreenForLoading(false)
                data?.let { setupScreenForSuccess(it) } ?: setupScreenForError(null)
            }
            Status.ERROR -> {
                setupScreenForLoading(false)
                setupScreenForError(message)
            }
            Status.EMPTY -> {
                error_view.setVisible(false)
                setupScreenForLoading(false)
                setupScreenForEmpty(emptyStateData)
            }
            else -> {
            }
        }
    }

    private fun initViews() {
        swiperefreshlayout.setOnRefreshListener {
            viewModel.retry()
        }

        // Toggles the tasks panel, with tasksFragment as the open flag; the toolbar is made
        // unclickable while the panel is open, and the icon tint and background mark the state.
        action_tasks.setOnClickListener {
            if (tasksFragment != null) {
                // Close
                toolbar.isClickable = true

                ImageViewCompat.setImageTintList(
                    action_tasks,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                )

                action_tasks.background = null

                // Closing pops the activity's back stack up to and including the entry added under
                // TASKS_FRAGMENT_TAG when opening.
                activity?.supportFragmentManager?.popBackStack(
                    TASKS_FRAGMENT_TAG,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                tasksFragment = null

                Tracker.onTaskViewButtonTapped("Close")
            } else {
                // Open
                toolbar.isClickable = false

                tasksFragment = TasksFragment.newInstance(viewModel.user)
                tasksFragment?.let { tasksFragment ->
                    val fragmentManager = fragmentManager

                    // Opening adds the panel through this fragment's own fragment manager and
                    // records it on the back stack under TASKS_FRAGMENT_TAG, which the close
                    // branch pops.
                    fragmentManager?.beginTransaction()?.also { fragmentTransaction ->

                        fragmentTransaction.add(R.id.tasks_container, tasksFragment)
                        fragmentTransaction.addToBackStack(TASKS_FRAGMENT_TAG)
                        fragmentTransaction.commit()
                    }
                }
                app_bar.setExpanded(false, true)

                ImageViewCompat.setImageTintList(
                    action_tasks,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                )

                action_tasks.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_corners_black)

                Tracker.onTaskViewButtonTapped("Open")
            }
        }

        setupToolbarListener()

        // True only when the app bar is scrolled by its whole range; the callback below fires on
        // every offset change, so this flag makes the collapse handling run only when that state
        // flips.
        var isScreenExpanded = true
        // With a scroll range of 600, an offset of -600 gives seekPosition 0, so the flag becomes
        // true and nested scrolling and app bar dragging are switched off; an offset of -200 gives
        // -400 and switches them on. The arrow turns 90 degrees at -300.
        app_bar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val seekPosition = abs(verticalOffset) - app_bar.totalScrollRange

            // When the app bar is fully expanded, the title goes back to the month of selectedDay;
            // it is only reassigned when the text differs.
            if (verticalOffset == 0) {
                val text = StringUtils.capitalize(SimpleDateFormat("MMMM, yyyy").format(selectedDay))
                if (toolbar_title.text != text) {
                    toolbar_title.text = text
                }
            }

            if (isScreenExpanded != (seekPosition == 0)) {
                isScreenExpanded = seekPosition == 0
                setCollapseToolbarActivationStatus(!isScreenExpanded)
            }

            // Rotate the arrow from 0 to 180 degrees as the app bar collapses
            date_picker_arrow.rotation =
                abs(verticalOffset.toFloat()) * 180f / app_bar.totalScrollRange
        })

        // Match creation needs a cached user with an active team and uses selectedDay as the date;
        // a user without one gets the join-team dialog, and with no cached user nothing happens.
        fab.setOnClickListener {
            context?.let { context ->
                UserCache.getCurrentUser()?.let { currentUser ->
                    val team = currentUser.team
                    if (team != null && team.isActive)
                        CreateMatchActivity.start(
                            context = context,
                            creatingTeam = team,
                            teamSlug = team.slug,
                            date = selectedDay,
                            source = ViewOrigin.SCHEDULE_CALENDAR
                        )
                    else
                        showMustHaveATeamDialog()
                }
            }
        }
    }

    // Scoped to this fragment, so the same ViewModel is returned while the fragment is kept,
    // including after a configuration change.
    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ScheduleViewModelFactory())
            .get(ScheduleViewModel::class.java)
    }

    private fun initCalendarView() {
        toolbar_title.text = StringUtils.capitalize(SimpleDateFormat("MMMM, yyyy").format(Date()))
        calendar_view.shouldDrawIndicatorsBelowSelectedDays(true)
        calendar_view.shouldSelectFirstDayOfMonthOnScroll(true)

        // Last month shown, compared with each new month to tell the swipe direction; it starts at
        // the current date.
        var displayedMonth = Date()
        calendar_view.setListener(object :
            CompactCalendarView.CompactCalendarViewListener {
            override fun onDayClick(dateClicked: Date) {
                // selectedDay and dateClicked are the same Date object, so the 16-hour shift is
                // also seen by the event lookup and tracking below.
                selectedDay = dateClicked
                selectedDay.time += 16 * 60 * 60 * 1000

                val events = calendar_view.getEvents(dateClicked)
                // A day with events scrolls the list so that day's card sits at the top and
                // collapses the calendar; an empty day only pulses the FAB to 1.2 times its size
                // and back.
                if (events.isNotEmpty()) {
                    val manager = recycler_view.layoutManager as LinearLayoutManager
                    manager.scrollToPositionWithOffset(
                        adapter.getCardPosition(
                            SimpleDateFormat("yyyy-MM-dd").format(
                                dateClicked
                            )
                        ),
                        0
                    )
                    app_bar.setExpanded(false, true)
                } else {
                    fab.animate().scaleX(1.2f).scaleY(1.2f).withEndAction {
                        fab.animate().scaleX(1f).scaleY(1f)
                    }.setInterpolator(AccelerateDecelerateInterpolator()).start()
                }

                trackDayTapped(dateClicked)
            }

            // A swipe makes the first day of the new month the selected day and asks the ViewModel
            // for that month's data. Example: shown month on the 15th, swiped to the 1st of the
            // month before, is tracked as going back.
            override fun onMonthScroll(firstDayOfNewMonth: Date) {
                selectedDay = firstDayOfNewMonth

                viewModel.onDataRequested(firstDayOfNewMonth)
                toolbar_title.text =
                    StringUtils.capitalize(SimpleDateFormat("MMMM, yyyy").format(firstDayOfNewMonth))

                Tracker.onScheduleSwiped(
                    if (displayedMonth.time > firstDayOfNewMonth.time)
                        "Back in time"
                    else
                        "Forward in Time"
                )

                displayedMonth = firstDayOfNewMonth
            }
        })
    }

    // Connects the three ViewModel streams: cards drive the screen state, calendar events drive
    // the markers, and the pending-actions count drives the badge; a null card resource is shown
    // as an error.
    private fun observeData() {
        viewModel.getCards().observe(viewLifecycleOwner, Observer { resource ->
            resource?.let {
                handleDataState(it.status, it.data, it.error?.getDisplayMessage(), it.emptyStateData)
            } ?: setupScreenForError("Data is null")
        })

        viewModel.getCalendarEvents().observe(viewLifecycleOwner, Observer {
            handleCalendarEvents(it)
        })

        // The badge observer is only registered when the fragment is attached to an activity when
        // this runs.
        activity?.let { activity ->
            viewModel.getPendingActionsCount().observe(viewLifecycleOwner, Observer {
                it?.let { count -> showPendingTasksBadge(count) }
            })
        }
    }

    // Rebuilds the badge at the top end of the toolbar container for a positive count and removes
    // it for zero or less; the host listener is told the count in both cases.
    private fun showPendingTasksBadge(count: Int) {
        fragmentChangesListener?.onPendingActionsChanged(count)

        if (count < 1) {
            activity?.findViewById<View>(R.id.notification_badge)?.let { badgeView ->
                toolbar_container_layout.removeView(badgeView)
                toolbar_container_layout.invalidate()
            }
        } else {
            // Any earlier badge is removed first, so repeated counts never stack several badges.
            toolbar_container_layout.findViewById<View>(R.id.notification_badge)?.let { oldBadge ->
                toolbar_container_layout.removeView(oldBadge)
            }
            val badgeView = LayoutInflater.from(context)
                .inflate(R.layout.notification_badge, toolbar_container_layout, false) as TextView

            badgeView.text = count.toString()

            toolbar_container_layout.addView(badgeView)

            // The constraints target R.id.notification_badge, so they reach the new badge only
            // when the inflated root carries that id, which the removal lookups also depend on.
            val constraintSet = ConstraintSet()
            constraintSet.clone(toolbar_container_layout)
            constraintSet.connect(
                R.id.notification_badge,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                ScreenParameters.toPx(2f)
            )
            constraintSet.connect(
                R.id.notification_badge,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                ScreenParameters.toPx(0f)
            )
            constraintSet.applyTo(toolbar_container_layout)
        }
    }

    // Loading starts the calendar pulse, success hands the list to the overload below, and any
    // other resource is ignored, leaving the markers as they are.
    private fun handleCalendarEvents(calendarEventsResource: DataResource<List<RemoteCalendarEvents>>?) {
        when (calendarEventsResource) {
            is LoadingResource -> setupCalendarToLoading()
            is SuccessResource<*> -> handleCalendarEvents(
                calendarEventsResource.value as List<RemoteCalendarEvents>
            )
            else -> Unit
        }
    }

    // Ends the loading pulse by starting a new animation and restoring full opacity, then adds
    // markers for each remote day, using the calendar's existing events for that date.
    private fun handleCalendarEvents(calendarEvents: List<RemoteCalendarEvents>) {
        AlphaAnimation(0.3f, 1.0f).let { alphaAnimation ->
            calendar_view.startAnimation(alphaAnimation)
            calendar_view.alpha = 1f
        }
        calendarEvents.forEach {
            calendar_view.getEvents(it.date.time).let { eventsOfTheDay ->
                addEventsToCalendar(it, eventsOfTheDay)
            }
        }
    }

    // The cast requires the host activity to be an AppCompatActivity; the positive button opens
    // the team join flow and closes the dialog.
    private fun showMustHaveATeamDialog() {
        AlertDialog.Builder(
            activity as AppCompatActivity,
            R.style.AlertDialogThemeLight_Destructive_Negative
        ).setTitle(App.getLocalizedString(R.string.schedule_add_alert_title))
            .setMessage(App.getLocalizedString(R.string.schedule_add_alert_message))
            .setPositiveButton(
                R.string.schedule_calendar_empty_cta
            ) { dialog, _ ->
                showJoinTeamFlow()
                dialog?.dismiss()
            }
            .show()
    }

    // Implemented by the host to learn the pending-actions count whenever the badge is refreshed.
    interface FragmentChangesListener {
        fun onPendingActionsChanged(count: Int)
    }

    companion object {
        /**
         * Same name for adding the tasks panel to the back stack and popping it, so both must keep
         * using this constant.
         */
        const val TASKS_FRAGMENT_TAG = "tasks_fragment_tag"

        @JvmStatic
        fun newInstance(): ScheduleFragment = ScheduleFragment()
    }
}
