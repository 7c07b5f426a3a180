/*
 * Shows the cards loaded by TasksViewModel and switches the screen between loading, empty, error
 * and list states. newInstance puts the user in the arguments, onCreate builds the view model from
 * them, and onViewCreated wires pull-to-refresh, sets up the list, then observes the cards. Every
 * Resource the view model posts goes through handleDataState, which toggles the progress bar, the
 * swipe layout and the empty texts. The adapter must exist before observing starts, because the
 * loading branch reads its item count.
 */
package com.beltetia.beltetia.views.coach.team

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.lib.livedata.Status
import com.beltetia.lib.recycler.PaddingBottomItemDecoration
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.card.adapter.ElementCardsAdapter
import com.beltetia.ui.extension.getDisplayMessage
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast

class TasksFragment: BaseFragment(R.layout.fragment_tasks) {

    private lateinit var viewModel: TasksViewModel
    private lateinit var adapter: ElementCardsAdapter

    /**
     * Every branch except EMPTY hides the empty texts first, so a stale empty state never stays
     * under a list or a progress bar.
     */
    private fun handleDataState(status: Status, data: List<ElementCard>?, message: String?) {
        when (status) {
            Status.LOADING -> {
                setupScreenForEmpty(false)
                setupScreenForLoading(true)
            }

            Status.SUCCESS -> {
                setupScreenForEmpty(false)
                setupScreenForLoading(false)

                // SUCCESS with null data falls back to the error path, which shows a toast and
                // logs.
                data?.let {
                    setupScreenForSuccess(it)
                } ?: setupScreenForError(null)
            }

            Status.ERROR -> {
                setupScreenForEmpty(false)
                setupScreenForLoading(false)
                setupScreenForError(message)
            }

            Status.EMPTY -> {
                // setupScreenForEmpty(true) also hides the swipe layout, so the current list is
                // not shown while the empty texts are.
                setupScreenForLoading(false)
                setupScreenForEmpty(true)
            }

            else -> {} //do nothing
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(user: User?): TasksFragment {
            val fragment = TasksFragment()
            val args = Bundle()
            // A null user is stored as null and comes back as null in initViewModel.
            args.putSerializable("user", user)
            fragment.arguments = args
            return fragment
        }
    }

    private fun initViewModel() {
        // The "as? User" cast yields null when the argument is missing. ViewModelProvider only
        // calls the factory when this fragment has no TasksViewModel yet, so a retained instance
        // keeps its first user.
        viewModel = ViewModelProvider(
            this,
            MatchesCoachViewModelFactory(arguments?.get("user") as? User)
        )[TasksViewModel::class.java]
    }

    private fun setupRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(PaddingBottomItemDecoration(ScreenParameters.toPx(80f)))
        adapter = ElementCardsAdapter()
        recyclerView.adapter = adapter
    }

    private fun setupScreenForEmpty(shouldShow: Boolean) {
        // The list container and the empty texts are always shown opposite to each other.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout).setVisible(!shouldShow)

        val emptyViewTitle = requireView().findViewById<AppCompatTextView>(R.id.empty_title)
        emptyViewTitle.setVisible(shouldShow)

        val emptyViewSubtitle = requireView().findViewById<AppCompatTextView>(R.id.empty_subtitle)
        emptyViewSubtitle.setVisible(shouldShow)
    }

    /**
     * The view state is left as it is; the user always sees the same localized generic message,
     * and the given message only goes to the log.
     */
    private fun setupScreenForError(message: String?) {
        TToast.executeShort(context, App.getLocalizedString(R.string.error_unknown_message))
        TLog.e("TasksFragment","Error getting data $message")
    }

    private fun setupScreenForLoading(shouldShow: Boolean) {
        if (shouldShow.not()) {
            // Stopping the refresh indicator here ends a pull-to-refresh once any result or empty
            // state arrives.
            requireView().findViewById<ProgressBar>(R.id.progress_bar).setVisible(shouldShow)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout).setRefreshing(false)
        } else {
            // The progress bar shows only on a first load: with cards already listed, they stay
            // visible, and during a pull the swipe indicator is shown instead.
            if (adapter.itemCount == 0 && !requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout).isRefreshing) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar).setVisible(true)
            }
        }
    }

    private fun setupScreenForSuccess(elementCards: List<ElementCard>) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout).setVisible(true)
        // The cast throws ClassCastException unless the list is an ArrayList at runtime.
        adapter.setDataSet(elementCards as ArrayList<ElementCard>)
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating the view model here means it is ready before onViewCreated attaches listeners
        // and observers.
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Must run before observeData, because adapter is lateinit and is read by
        // setupScreenForLoading.
        setupRecyclerView()
        observeData()
    }

    private fun initViews() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout).setOnRefreshListener {
            // The LOADING status that follows arrives while isRefreshing is true, so the progress
            // bar stays hidden.
            viewModel.retry()
        }
    }

    private fun observeData() {
        // Using viewLifecycleOwner removes the observer when the view is destroyed; when it
        // observes again, LiveData delivers the latest value again.
        viewModel.cards.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                handleDataState(status = resource.status, data = resource.data, message = resource.error?.getDisplayMessage())
            } else {
                setupScreenForError("Data is null")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
