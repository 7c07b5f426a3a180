/*
 * Shows a coach's list of element cards from TasksViewModel and switches the screen between
 * loading, empty, error and content states. The user is passed in through newInstance's arguments
 * and handed to the view model in onCreate. onViewCreated builds the list and the pull-to-refresh,
 * and then starts observing the cards resource, whose status drives handleDataState. A
 * pull-to-refresh calls viewModel.retry, and each later emission updates the same adapter.
 */
package com.beltetia.ui.view.coach.team

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.lib.livedata.Status
import com.beltetia.lib.recycler.PaddingBottomItemDecoration
import com.beltetia.ui.databinding.FragmentTasksBinding
import com.beltetia.ui.view.base.ViewBindingFragment
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.getDisplayMessage
import com.beltetia.ui.view.element.adapter.ElementCardsAdapter
import com.beltetia.utils.TLog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoachTasksFragment : ViewBindingFragment<FragmentTasksBinding>() {

    /**
     * Assigned in setupRecyclerView. Reading it before onViewCreated throws, so the loading and
     * success paths depend on the view being built first.
     */
    private lateinit var adapter: ElementCardsAdapter

    private val viewModel: TasksViewModel by viewModels()

    // region Tab Methods

    private fun handleDataState(
        binding: FragmentTasksBinding,
        status: Status,
        cardsData: List<ElementCard>?,
        error: String?
    ) {
        // Each branch first hides the state it may be leaving and then shows the new one. EMPTY
        // hides loading before showing the empty texts, so the spinner and the refresh indicator
        // stop.
        when (status) {
            Status.LOADING -> {
                setupScreenForEmpty(binding, false)
                setupScreenForLoading(binding, true)
            }
            Status.SUCCESS -> {
                setupScreenForEmpty(binding, false)
                setupScreenForLoading(binding, false)
                // A SUCCESS with null data goes to the error path with a null message, and the
                // rows already in the list stay as they are.
                cardsData?.let {
                    setupScreenForSuccess(binding, it)
                } ?: setupScreenForError(null)
            }
            Status.ERROR -> {
                setupScreenForEmpty(binding, false)
                setupScreenForLoading(binding, false)
                setupScreenForError(error)
            }
            Status.EMPTY -> {
                setupScreenForLoading(binding, false)
                setupScreenForEmpty(binding, true)
            }
            else -> {}
        }
    }

    // endregion

    // region Start/Create Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the value that newInstance stored. If it is missing or is not a User,
        // viewModel.user is set to null.
        viewModel.user = arguments?.get(ARGUMENT_USER) as? User
    }

    private fun observeData() {
        viewModel.cards.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                binding?.let { binding ->
                    handleDataState(
                        binding,
                        resource.status,
                        resource.data,
                        resource.error?.getDisplayMessage()
                    )
                }
            } else {
                // A null resource is reported as an error without touching the binding.
                setupScreenForError("Data is null")
            }
        }
    }

    // endregion

    // region onBind Method

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding {
            initViews(it)
            setupRecyclerView(it)
        }
        // Observing starts once per view, after the adapter that the loading and success paths
        // read has been created.
        observeData()
    }

    private fun initViews(binding: FragmentTasksBinding) {
        // The swipe gesture asks for the data again. The refreshing indicator stays on until a
        // later status other than LOADING clears it.
        binding.swiperefreshlayout.setOnRefreshListener {
            viewModel.retry()
        }
    }

    private fun setupRecyclerView(binding: FragmentTasksBinding) {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Adds 80 dp of space, converted to pixels, below each item.
        binding.recyclerView.addItemDecoration(PaddingBottomItemDecoration(ScreenParameters.toPx(80F)))

        adapter = ElementCardsAdapter()
        binding.recyclerView.adapter = adapter
    }

    // endregion

    // region Screen Setup Methods

    private fun setupScreenForEmpty(binding: FragmentTasksBinding, shouldShow: Boolean) {
        // The list and the empty texts never show together. Showing the empty state hides the
        // swipe layout that holds the list.
        binding.swiperefreshlayout.setVisible(!shouldShow)
        binding.emptyTitle.setVisible(shouldShow)
        binding.emptySubtitle.setVisible(shouldShow)
    }

    private fun setupScreenForError(error: String?) {
        // Shows the message through the display extension and logs it. The message may be null.
        display(RuntimeException(error))
        TLog.e("TasksFragment", "Error getting data $error")
    }

    private fun setupScreenForLoading(binding: FragmentTasksBinding, shouldShow: Boolean) {
        if (shouldShow) {
            // The full-screen progress bar appears only on a first load. For example, if the list
            // already shows five cards, or a swipe refresh is spinning, that existing content or
            // indicator is enough and the bar stays hidden.
            if (adapter.itemCount == 0 && !binding.swiperefreshlayout.isRefreshing) {
                binding.progressBar.setVisible(true)
            }
        } else {
            binding.progressBar.setVisible(false)
            binding.swiperefreshlayout.isRefreshing = false
        }
    }

    private fun setupScreenForSuccess(binding: FragmentTasksBinding, cards: List<ElementCard>) {
        // Makes the list visible again, since an earlier EMPTY state may have hidden it.
        binding.swiperefreshlayout.setVisible(true)
        // Replaces the whole data set and redraws every row.
        adapter.setDataSet(cards as ArrayList<ElementCard>)
        adapter.notifyDataSetChanged()
    }

    // endregion

    companion object {
        /**
         * Stores the user as a Serializable under ARGUMENT_USER, where onCreate reads it back.
         * Passing null is allowed.
         */
        @JvmStatic
        fun newInstance(user: User?): CoachTasksFragment {
            val fragment = CoachTasksFragment()
            val args = Bundle()

            args.putSerializable(ARGUMENT_USER, user)
            fragment.arguments = args

            return fragment
        }

        const val ARGUMENT_USER = "user"
    }
}
